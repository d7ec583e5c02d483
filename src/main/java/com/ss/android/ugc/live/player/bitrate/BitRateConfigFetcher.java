/*
 * Wraps the remote bit-rate settings query in a Callable so it can run on a background task
 * runner. BitRateManager.syncBitRateConfig commits the shared INSTANCE to TaskManager, together
 * with the handler and the code 1 that BitRateConfigHandler.handleMessage switches on.
 */
package com.ss.android.ugc.live.player.bitrate;

import com.bytedance.ies.api.exceptions.local.EmptyResponseException;
import com.bytedance.ies.api.exceptions.local.JSONParseException;
import com.bytedance.ies.api.exceptions.local.ResponseNoDataException;
import com.bytedance.ies.api.exceptions.local.ResponseWrongFormatException;
import com.bytedance.ies.api.exceptions.server.ApiServerException;
import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.http.legacy.client.HttpResponseException;

import java.util.concurrent.Callable;

import org.json.JSONException;

public final class BitRateConfigFetcher implements Callable {
    public static IMoss changeQuickRedirect;
    /**
     * A single stateless instance, so each sync submits the same object.
     */
    static final Callable INSTANCE = new BitRateConfigFetcher();

    private BitRateConfigFetcher() {
    }

    @Override
    public Object call() throws EmptyResponseException, JSONParseException, ResponseNoDataException, ResponseWrongFormatException, ApiServerException, HttpResponseException, JSONException {
        // When MossProxy.iS reports true, the value from MossProxy.aD is returned instead.
        // Otherwise the query runs on the calling thread and its exceptions propagate to the
        // caller.
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 11330, new Class[0], Object.class) ? MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 11330, new Class[0], Object.class) : BitRateConfigApi.queryBitRateConfig();
    }
}
