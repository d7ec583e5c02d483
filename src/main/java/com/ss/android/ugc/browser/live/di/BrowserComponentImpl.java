/*
 * Wires the live browser screen's dependencies. A caller gets a Builder from builder(), binds the
 * host Activity and calls build(), which fills in default modules and runs initialize to turn the
 * Activity and modules into provider objects. The two inject overloads then set fields on a
 * LiveBrowserActivity or a BrowserFragment through the injector helpers. Activity fields are
 * fetched from the combination module on each injection, while the fragment's JS message handler
 * and WebView config come from cached providers made once per component. Every method first checks
 * MossProxy.iS and, when that passes, uses the MossProxy.aD result instead of running its own
 * body.
 */
package com.ss.android.ugc.browser.live.di;

import android.app.Activity;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.browser.live.activity.LiveBrowserActivity;
import com.ss.android.ugc.browser.live.activity.LiveBrowserActivityMembersInjector;
import com.ss.android.ugc.browser.live.fragment.BrowserFragment;
import com.ss.android.ugc.browser.live.fragment.BrowserFragmentInjector;
import com.ss.android.ugc.browser.live.jsbridge.JsMessageHandler;
import com.ss.android.ugc.browser.live.webconfig.WebViewConfig;
import com.ss.android.ugc.core.depend.app.AppContextFactory;
import com.ss.android.ugc.core.depend.app.AppUpdaterFactory;
import com.ss.di.provider.AppServiceProviderImpl;
import com.ss.di.provider.ProvideAntiSpamFactory;
import com.ss.di.provider.ProvideFollowServiceFactory;
import com.ss.di.provider.ProvideShareDialogHelperFactory;
import com.ss.di.provider.ProvideShareFactory;
import com.ss.di.provider.ProvideUserCenterFactory;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Instances come only from Builder.build, because the constructor is private.
 */
public final class BrowserComponentImpl implements LiveBrowserComponent {
    /**
     * Passed to every MossProxy call in this class, together with the receiver (null in static
     * methods), the argument values and the argument types.
     */
    public static IMoss changeQuickRedirect;
    /**
     * These six factory fields are created in initialize from the combination module and are read
     * only there, as inputs to the JsMessageHandler and WebViewConfig factories.
     */
    private AppContextFactory dependModuleC;
    private AppUpdaterFactory dependModuleD;
    /**
     * Kept for injectActivity, which asks this module for the share helper, the share
     * implementation and the user center on every injection.
     */
    private com.ss.di.provider.AppServiceProviderImpl combinationModule;
    private com.ss.di.provider.ProvideUserCenterFactory userCenterModule;
    private com.ss.di.provider.ProvideAntiSpamFactory shareModule;
    private com.ss.di.provider.ProvideFollowServiceFactory shareImplModule;
    /**
     * Wraps the Activity bound on the Builder so that the JS handler factory can receive it as a
     * Provider.
     */
    private Provider<Activity> activityProvider;
    /**
     * Both providers are DoubleCheck wrappers, so the first get() creates the object and later
     * calls on this component return that same instance.
     */
    private Provider<JsMessageHandler> jsHandlerProvider;
    private Provider<WebViewConfig> webViewConfigProvider;

    /**
     * Returns a fresh Builder unless the MossProxy check diverts the call.
     */
    public static LiveBrowserComponent.Builder builder() {
        return MossProxy.iS(new Object[0], null, changeQuickRedirect, true, 280, new Class[0], LiveBrowserComponent.Builder.class) ? (LiveBrowserComponent.Builder) MossProxy.aD(new Object[0], null, changeQuickRedirect, true, 280, new Class[0], LiveBrowserComponent.Builder.class) : new Builder();
    }

    /**
     * Called only by Builder.build after the defaults are filled and bind is checked, so
     * initialize can read every builder field without null checks.
     */
    private BrowserComponentImpl(Builder builder) {
        initialize(builder);
    }

    /**
     * Public injection point for the activity; the work happens in injectActivity, and its return
     * value is dropped here.
     */
    @Override
    public void inject(LiveBrowserActivity liveBrowserActivity) {
        if (MossProxy.iS(new Object[]{liveBrowserActivity}, this, changeQuickRedirect, false, 282, new Class[]{LiveBrowserActivity.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{liveBrowserActivity}, this, changeQuickRedirect, false, 282, new Class[]{LiveBrowserActivity.class}, Void.TYPE);
        } else {
            injectActivity(liveBrowserActivity);
        }
    }

    private LiveBrowserActivity injectActivity(LiveBrowserActivity liveBrowserActivity) {
        if (MossProxy.iS(new Object[]{liveBrowserActivity}, this, changeQuickRedirect, false, 284, new Class[]{LiveBrowserActivity.class}, LiveBrowserActivity.class)) {
            return (LiveBrowserActivity) MossProxy.aD(new Object[]{liveBrowserActivity}, this, changeQuickRedirect, false, 284, new Class[]{LiveBrowserActivity.class}, LiveBrowserActivity.class);
        }
        // Each field is filled from combinationModule at injection time rather than from a stored
        // provider, so a second inject call asks the module again.
        LiveBrowserActivityMembersInjector.injectShareHelper(liveBrowserActivity, com.ss.di.provider.ProvideShareDialogHelperFactory.proxyProvideIShareDialogHelper(this.combinationModule));
        LiveBrowserActivityMembersInjector.injectShareImpl(liveBrowserActivity, com.ss.di.provider.ProvideShareFactory.proxyProvideShare(this.combinationModule));
        LiveBrowserActivityMembersInjector.injectUserCenter(liveBrowserActivity, com.ss.di.provider.ProvideUserCenterFactory.proxyProvideIUserCenter(this.combinationModule));
        return liveBrowserActivity;
    }

    /**
     * Fragment counterpart of inject(LiveBrowserActivity), with the same MossProxy check in front.
     */
    @Override
    public void inject(BrowserFragment browserFragment) {
        if (MossProxy.iS(new Object[]{browserFragment}, this, changeQuickRedirect, false, 283, new Class[]{BrowserFragment.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{browserFragment}, this, changeQuickRedirect, false, 283, new Class[]{BrowserFragment.class}, Void.TYPE);
        } else {
            injectFragment(browserFragment);
        }
    }

    private BrowserFragment injectFragment(BrowserFragment browserFragment) {
        if (MossProxy.iS(new Object[]{browserFragment}, this, changeQuickRedirect, false, 285, new Class[]{BrowserFragment.class}, BrowserFragment.class)) {
            return (BrowserFragment) MossProxy.aD(new Object[]{browserFragment}, this, changeQuickRedirect, false, 285, new Class[]{BrowserFragment.class}, BrowserFragment.class);
        }
        // The first fragment injected by this component creates the handler and the config; later
        // fragments receive the same two instances.
        BrowserFragmentInjector.injectMBaseJsMessageHandler(browserFragment, this.jsHandlerProvider.get());
        BrowserFragmentInjector.injectWebViewConfig(browserFragment, this.webViewConfigProvider.get());
        return browserFragment;
    }

    private void initialize(Builder builder) {
        if (MossProxy.iS(new Object[]{builder}, this, changeQuickRedirect, false, 281, new Class[]{Builder.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{builder}, this, changeQuickRedirect, false, 281, new Class[]{Builder.class}, Void.TYPE);
            return;
        }
        // Order matters: the activity provider and the five factories must exist before the
        // JsMessageHandler factory is built from them, and dependModuleC must exist before the
        // WebViewConfigFactory.
        this.combinationModule = builder.combinationModule;
        // bind is non-null here because build throws when it is missing.
        this.activityProvider = InstanceFactory.create(builder.bind);
        this.dependModuleC = AppContextFactory.create(builder.combinationModule);
        this.userCenterModule = ProvideUserCenterFactory.create(builder.combinationModule);
        this.dependModuleD = AppUpdaterFactory.create(builder.combinationModule);
        this.shareModule = ProvideAntiSpamFactory.create(builder.combinationModule);
        this.shareImplModule = ProvideFollowServiceFactory.create(builder.combinationModule);
        // Wrapping in DoubleCheck makes the handler lazy and shared; without it, each fragment
        // injection would build a new handler from the factory.
        this.jsHandlerProvider = DoubleCheck.provider(JsMessageHandlerFactory.create(builder.browserFragmentModule, this.activityProvider, this.dependModuleC, this.userCenterModule, this.dependModuleD, this.shareModule, this.shareImplModule));
        this.webViewConfigProvider = DoubleCheck.provider(WebViewConfigFactory.create(builder.browserFragmentModule, this.dependModuleC));
    }

    /**
     * Collects the Activity and the two modules. Only the Activity has a setter, so the modules
     * are created in build when they are still null.
     */
    private static final class Builder implements LiveBrowserComponent.Builder {
        public static IMoss changeQuickRedirect;
        /**
         * Set by bindActivity and required before build.
         */
        public Activity bind;
        public LiveBrowserModule browserFragmentModule;
        public com.ss.di.provider.AppServiceProviderImpl combinationModule;

        @Override
        public LiveBrowserComponent.Builder bind(Activity activity) {
            return MossProxy.iS(new Object[]{activity}, this, changeQuickRedirect, false, 288, new Class[]{Activity.class}, LiveBrowserComponent.Builder.class) ? (LiveBrowserComponent.Builder) MossProxy.aD(new Object[]{activity}, this, changeQuickRedirect, false, 288, new Class[]{Activity.class}, LiveBrowserComponent.Builder.class) : bindActivity(activity);
        }

        public Builder bindActivity(Activity activity) {
            if (MossProxy.iS(new Object[]{activity}, this, changeQuickRedirect, false, 287, new Class[]{Activity.class}, Builder.class)) {
                return (Builder) MossProxy.aD(new Object[]{activity}, this, changeQuickRedirect, false, 287, new Class[]{Activity.class}, Builder.class);
            }
            // checkNotNull throws NullPointerException for a null activity, so a bad value fails
            // here rather than later in build.
            this.bind = Preconditions.checkNotNull(activity);
            return this;
        }

        @Override
        public LiveBrowserComponent build() {
            if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 286, new Class[0], LiveBrowserComponent.class)) {
                return (LiveBrowserComponent) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 286, new Class[0], LiveBrowserComponent.class);
            }
            // A missing module is created with its no-argument constructor, so calling build()
            // right after bind() still yields both modules.
            if (this.combinationModule == null) {
                this.combinationModule = new com.ss.di.provider.AppServiceProviderImpl();
            }
            if (this.browserFragmentModule == null) {
                this.browserFragmentModule = new LiveBrowserModule();
            }
            // The Activity has no default: build() without bind() throws IllegalStateException
            // with the message "android.app.Activity must be set".
            if (this.bind == null) {
                throw new IllegalStateException(Activity.class.getCanonicalName() + " must be set");
            }
            return new BrowserComponentImpl(this);
        }
    }
}
