/*
 * Singleton success callback for the estr fetch. It receives, on the main thread, the EstrBean
 * produced by EstrExtractor and passes it to AntiSpamClient.updateEstr, which checks for a
 * non-empty estr before reporting success to Anticheat.
 */
package com.ss.android.ugc.antispam;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.common.applog.EstrBean;

import io.reactivex.functions.Consumer;

public final class EstrBeanConsumer implements Consumer {
    public static IMoss changeQuickRedirect;
    static final Consumer INSTANCE = new EstrBeanConsumer();

    private EstrBeanConsumer() {
    }

    @Override
    public void accept(Object estrBean) {
        if (!MossProxy.iS(new Object[]{estrBean}, this, changeQuickRedirect, false, 49, new Class[]{Object.class}, Void.TYPE)) {
            AntiSpamClient.updateEstr((EstrBean) estrBean);
        } else {
            MossProxy.aD(new Object[]{estrBean}, this, changeQuickRedirect, false, 49, new Class[]{Object.class}, Void.TYPE);
        }
    }
}
