/*
 * Exposes FeedbackModule's alert configuration through Dagger's Factory contract. get() forwards
 * to getFeedbackSettings(), which asks the stored module for a configuration and refuses null.
 * create builds the factory, and proxyProvideFeedbackSettings calls the module directly. Every
 * method first checks MossProxy.iS and, when it reports a redirect, returns the cast MossProxy.aD
 * result with the same arguments instead of running its body.
 */
package com.ss.android.ugc.live.daggerproxy.feedback;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.depend.feedback.FeedbackAlertConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FeedbackSettingsFactory implements Factory {
    // Set by the hotfix framework; when a patch is installed, MossProxy redirects the calls below.
    public static IMoss changeQuickRedirect;
    /**
     * Module supplied at construction and queried on every lookup. No null check is made here, so
     * a null module surfaces only at the first get().
     */
    private final FeedbackModule module;

    public FeedbackSettingsFactory(FeedbackModule feedbackModule) {
        this.module = feedbackModule;
    }

    public static FeedbackSettingsFactory create(FeedbackModule feedbackModule) {
        // Static constructor helper that gives MossProxy a null receiver and a true flag. The
        // instance methods pass this and false.
        return MossProxy.iS(new Object[]{feedbackModule}, null, changeQuickRedirect, true, 4826, new Class[]{FeedbackModule.class}, FeedbackSettingsFactory.class) ? (FeedbackSettingsFactory) MossProxy.aD(new Object[]{feedbackModule}, null, changeQuickRedirect, true, 4826, new Class[]{FeedbackModule.class}, FeedbackSettingsFactory.class) : new FeedbackSettingsFactory(feedbackModule);
    }

    public static FeedbackAlertConfig proxyProvideFeedbackSettings(FeedbackModule feedbackModule) {
        // Calls provideFeedbackSettings on the given module without building a factory, with the
        // same null rejection as getFeedbackSettings.
        return MossProxy.iS(new Object[]{feedbackModule}, null, changeQuickRedirect, true, 4827, new Class[]{FeedbackModule.class}, FeedbackAlertConfig.class) ? (FeedbackAlertConfig) MossProxy.aD(new Object[]{feedbackModule}, null, changeQuickRedirect, true, 4827, new Class[]{FeedbackModule.class}, FeedbackAlertConfig.class) : Preconditions.checkNotNull(feedbackModule.provideFeedbackSettings(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Object get() {
        // Satisfies the raw Factory signature. An unpatched call passes this redirect check and
        // then the one inside getFeedbackSettings.
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 4828, new Class[0], Object.class) ? (Object) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 4828, new Class[0], Object.class) : getFeedbackSettings();
    }

    public FeedbackAlertConfig getFeedbackSettings() {
        // Builds no cache: each call asks the module again, which by default yields a new
        // FeedbackAlertSetting. A null result throws NullPointerException via checkNotNull.
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 4825, new Class[0], FeedbackAlertConfig.class) ? (FeedbackAlertConfig) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 4825, new Class[0], FeedbackAlertConfig.class) : Preconditions.checkNotNull(this.module.provideFeedbackSettings(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
