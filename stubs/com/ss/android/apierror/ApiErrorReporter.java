// Stand-in for the maker's API error reporter: failed API calls are logged; urls pass unchanged.
package com.ss.android.apierror;

import android.util.Log;

public class ApiErrorReporter {
    private static final ApiErrorReporter INSTANCE = new ApiErrorReporter();

    public static ApiErrorReporter getInstance() {
        return INSTANCE;
    }

    public String filterUrl(String url) {
        return url;
    }

    public void onApiError(String url, Throwable error) {
        Log.w("ApiErrorReporter", "api error at " + url, error);
    }
}
