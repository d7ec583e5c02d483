/*
 * Declares a single callback that receives request cache extras together with a request error.
 */
package com.ss.android.ugc.core.network.hook;

import com.ss.android.ugc.core.model.RequestError;
import com.ss.android.ugc.core.model.CacheExtra;

public interface ExtraDataHook {
    void hookExtraData(CacheExtra cacheExtra, RequestError requestError);
}
