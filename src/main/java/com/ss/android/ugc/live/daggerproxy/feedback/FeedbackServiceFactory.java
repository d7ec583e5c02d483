/*
 * Adapts FeedbackModule to Dagger's Factory interface: get() forwards to getFeedbackService(),
 * which asks the held module for a service and rejects null. The static create and proxy methods
 * let callers build the factory, or reach the module directly without one. Each method first calls
 * MossProxy.iS with its arguments, receiver, static flag and an integer. It hands the same values
 * to MossProxy.aD when iS returns true, and runs its plain body only when iS returns false.
 */
package com.ss.android.ugc.live.daggerproxy.feedback;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.depend.feedback.FeedbackService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FeedbackServiceFactory implements Factory {
    // Set by the hotfix framework; when a patch is installed, MossProxy redirects the calls below.
    public static IMoss changeQuickRedirect;
    /**
     * Every unpatched lookup goes through this module. It is stored unchecked, so a null module
     * fails only when a service is first requested.
     */
    private final FeedbackModule module;

    public FeedbackServiceFactory(FeedbackModule feedbackModule) {
        this.module = feedbackModule;
    }

    public static FeedbackServiceFactory create(FeedbackModule feedbackModule) {
        // Static builder that passes null as the receiver and true as the flag to MossProxy,
        // unlike the instance methods, which pass this and false.
        return MossProxy.iS(new Object[]{feedbackModule}, null, changeQuickRedirect, true, 4822, new Class[]{FeedbackModule.class}, FeedbackServiceFactory.class) ? (FeedbackServiceFactory) MossProxy.aD(new Object[]{feedbackModule}, null, changeQuickRedirect, true, 4822, new Class[]{FeedbackModule.class}, FeedbackServiceFactory.class) : new FeedbackServiceFactory(feedbackModule);
    }

    public static FeedbackService proxyProvideFeedBackService(FeedbackModule feedbackModule) {
        // Static twin of getFeedbackService that takes the module as an argument instead of using
        // a held one, and applies the same non-null rule to its result.
        return MossProxy.iS(new Object[]{feedbackModule}, null, changeQuickRedirect, true, 4823, new Class[]{FeedbackModule.class}, FeedbackService.class) ? (FeedbackService) MossProxy.aD(new Object[]{feedbackModule}, null, changeQuickRedirect, true, 4823, new Class[]{FeedbackModule.class}, FeedbackService.class) : Preconditions.checkNotNull(feedbackModule.provideFeedBackService(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Object get() {
        // Untyped entry point required by Factory. It has its own redirect check before falling
        // through to getFeedbackService, so an unpatched call passes two checks.
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 4824, new Class[0], Object.class) ? (Object) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 4824, new Class[0], Object.class) : getFeedbackService();
    }

    public FeedbackService getFeedbackService() {
        // Asks the module for a fresh service on every call. Preconditions.checkNotNull throws
        // NullPointerException with the quoted message if the module yields null.
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 4821, new Class[0], FeedbackService.class) ? (FeedbackService) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 4821, new Class[0], FeedbackService.class) : Preconditions.checkNotNull(this.module.provideFeedBackService(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
