/*
 * Contract for startup steps that need a Context before running.
 */
package com.ss.android.ugc.live.language;

import android.content.Context;

public interface AppInitializer {
    void init(Context context);
}
