/*
 * Contract for one candidate url handler; it returns true when it takes the url.
 */
package com.ss.android.ugc.live.schema.hook.impl;

import android.content.Context;

public interface Hook {
    boolean checkHook(Context context, String url);
}
