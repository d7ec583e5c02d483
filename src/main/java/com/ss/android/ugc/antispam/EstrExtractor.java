/*
 * Singleton RxJava map step in AntiSpamClient.getEstrFromAPI that turns each ApiResponse2 into its
 * EstrBean payload through AntiSpamClient.extractEstr. It runs on the io thread before results
 * move to the main thread. A null payload returned here becomes an RxJava error.
 */
package com.ss.android.ugc.antispam;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.model.ApiResponse2;

import io.reactivex.functions.Function;

public final class EstrExtractor implements Function {
    public static IMoss changeQuickRedirect;
    static final Function INSTANCE = new EstrExtractor();

    private EstrExtractor() {
    }

    @Override
    public Object apply(Object apiResponse2) {
        if (MossProxy.iS(new Object[]{apiResponse2}, this, changeQuickRedirect, false, 48, new Class[]{Object.class}, Object.class)) {
            return MossProxy.aD(new Object[]{apiResponse2}, this, changeQuickRedirect, false, 48, new Class[]{Object.class}, Object.class);
        }
        return AntiSpamClient.extractEstr((ApiResponse2) apiResponse2);
    }
}
