/*
 * Holds two string resource ID constants, and the private constructor prevents instances.
 */
package com.ss.android.ugc.live.inappupdate;

public final class R$string {
    public static final int google_api_key = 2131755476;
    public static final int google_app_id = 2131755477;

    private R$string() {
    }
}
