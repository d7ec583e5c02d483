// Stand-in for the maker's error-report service setup: nothing is sent anywhere.
package com.ss.android.report;

import android.content.Context;

public final class ApiErrorReporter {
    private ApiErrorReporter() {
    }

    public static void init(Context context) {
    }
}
