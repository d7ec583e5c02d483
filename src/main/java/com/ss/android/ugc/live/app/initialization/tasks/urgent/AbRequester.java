/*
 * Network callback given to ExperimentValues.init. The experiment library calls request with a
 * config URL and gets back the response body from ExperimentInitializer.doGetRequest, or null when
 * no client is available or the request fails.
 */
package com.ss.android.ugc.live.app.initialization.tasks.urgent;

import com.bytedance.dataplatform.RequestCallback;
import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

public final class AbRequester implements RequestCallback {

    public static IMoss changeQuickRedirect;

    static final RequestCallback INSTANCE = new AbRequester();

    private AbRequester() {
    }

    @Override
    public String request(String configUrl) {
        return MossProxy.iS(new Object[]{configUrl}, this, changeQuickRedirect, false, 4050, new Class[]{String.class},
                String.class) ? (String) MossProxy.aD(new Object[]{configUrl}, this, changeQuickRedirect, false, 4050,
                new Class[]{String.class}, String.class) : ExperimentInitializer.doGetRequest(configUrl);
    }
}
