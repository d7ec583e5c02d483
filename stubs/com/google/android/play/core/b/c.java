// Stand-in for Play Core's obfuscated update manager factory (not served): the update service it stands for offers no update unless a test sets one.
package com.google.android.play.core.b;

import android.content.Context;

public class c {
    private static volatile a_2 availableUpdate;

    public static b create(Context context) {
        return new b(context.getApplicationContext() != null ? context.getApplicationContext() : context);
    }

    /** For tests: the update that every manager offers from now on; null offers none again. */
    public static void setAvailableUpdate(a_2 update) {
        availableUpdate = update;
    }

    static a_2 availableUpdate() {
        return availableUpdate;
    }
}
