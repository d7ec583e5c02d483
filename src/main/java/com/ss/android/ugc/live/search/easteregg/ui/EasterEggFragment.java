/*
 * Shows a full-screen dialog that plays a search easter egg, either an image bound through
 * ImageUtils or a web page in a child BrowserFragment, and reports how it went to an
 * EasterEggStore. On the first resume it starts loading and starts a load timer. A successful load
 * marks the egg as shown, reveals the mask and close button, and starts a display timer; the load
 * timer closes the dialog only if nothing has been shown yet. Every exit goes through close, which
 * turns a reason code into a load status of 1 or 2 for the store and then dismisses. Each method
 * first asks MossProxy.iS whether to hand the call to MossProxy.aD, and skips its own body when it
 * does.
 */
package com.ss.android.ugc.live.search.easteregg.ui;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bytedance.common.utility.UIUtils;
import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.boomlite.R;
import com.ss.android.ugc.browser.live.fragment.BaseBrowserFragment;
import com.ss.android.ugc.browser.live.fragment.BrowserFragment;
import com.ss.android.ugc.browser.live.fragment.BaseBrowserFragment.OnPageLoadListener;
import com.ss.android.ugc.core.api.AppConfig2;
import com.ss.android.ugc.core.injection.UserAwareFragment;
import com.ss.android.ugc.core.model.ImageModel;
import com.ss.android.ugc.core.utils.ImageUtils;
import com.ss.android.ugc.core.utils.PicassoImageLoader.ImageLoadListener;
import com.ss.android.ugc.core.widget.HSImageView;
import com.ss.android.ugc.live.ad.event.AdClickHandler;
import com.ss.android.ugc.live.schema.SchemaUtils;
import com.ss.android.ugc.live.search.easteregg.EasterEggStore;
import com.ss.android.ugc.live.search.easteregg.tracking.EasterEggTracker;
import com.ss.android.ugc.live.search.easteregg.model.EasterEgg;
import com.ss.android.ugc.live.tools.utils.ChannelUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observable;

import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.concurrent.TimeUnit;

public class EasterEggFragment extends UserAwareFragment implements OnPageLoadListener {
    /**
     * Passed, together with a per-method number, to every MossProxy.iS and MossProxy.aD call in
     * this class.
     */
    public static IMoss changeQuickRedirect;

    @BindView(R.id.easter_egg_mask)
    View maskView;
    @BindView(R.id.easter_egg_close)
    View closeView;
    @BindView(R.id.easter_egg_webview)
    View easterEggWebView;
    @BindView(R.id.easter_egg_webview_interceptor)
    View webViewInterceptorView;
    @BindView(R.id.easter_egg_gif)
    HSImageView easterEggGifView;

    /**
     * Read from the arguments in onCreate. It stays null when there are no arguments, and
     * loadEasterEgg then treats it as invalid.
     */
    private EasterEgg easterEgg;
    /**
     * Receives load status values: 1 for loaded and 2 for load failed. It is set only through
     * setEasterEggMonitor and is not stored in the arguments, so a fragment re-created from its
     * arguments has no monitor and every report is skipped.
     */
    private EasterEggStore monitor;
    /**
     * Becomes true once the content has loaded. closeIfNotShown checks it so that the load timer
     * never closes content that is already on screen.
     */
    private boolean shown;
    private boolean loadStarted;
    @Nullable
    BaseBrowserFragment webFragment;
    /**
     * Used only by logEvent to stamp events with the time down to milliseconds.
     */
    private SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm:ss.SSS");
    /**
     * Indexed by the CLOSE_BY_* codes 0 to 5, so each text must stay at its constant's position;
     * for example close(4) logs "click content".
     */
    private static final String[] closeReasons = {
            "show timeout", "load timeout", "load error",
            "click close", "click content", "search failed"
    };

    public static EasterEggFragment newInstance(EasterEgg easterEgg, EasterEggStore monitor) {
        if (MossProxy.iS(new Object[]{easterEgg, monitor}, null, changeQuickRedirect, true, 12984, new Class[]{EasterEgg.class, EasterEggStore.class}, EasterEggFragment.class)) {
            return (EasterEggFragment) MossProxy.aD(new Object[]{easterEgg, monitor}, null, changeQuickRedirect, true, 12984, new Class[]{EasterEgg.class, EasterEggStore.class}, EasterEggFragment.class);
        } else {
            // The egg travels as a Parcelable in the arguments, so it survives re-creation. The
            // monitor is only assigned to a field.
            EasterEggFragment fragment = new EasterEggFragment();
            Bundle args = new Bundle();
            args.putParcelable("easter_egg", easterEgg);
            fragment.setArguments(args);
            fragment.setEasterEggMonitor(monitor);
            return fragment;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        if (MossProxy.iS(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 12985, new Class[]{Bundle.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 12985, new Class[]{Bundle.class}, Void.TYPE);
            return;
        }
        super.onCreate(savedInstanceState);
        // The style must be set here, before the dialog is created, for the no-title
        // EasterEggDialog theme to apply.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.EasterEggDialog);
        readArguments();
    }

    private void readArguments() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 12995, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 12995, new Class[0], Void.TYPE);
        } else if (getArguments() == null) {
            // With no arguments the dialog is dismissed at once and easterEgg stays null.
            dismissAllowingStateLoss();
        } else {
            easterEgg = getArguments().getParcelable("easter_egg");
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater,
            @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        if (MossProxy.iS(new Object[]{inflater, container, savedInstanceState}, this, changeQuickRedirect, false, 12986, new Class[]{LayoutInflater.class, ViewGroup.class, Bundle.class}, View.class)) {
            return (View) MossProxy.aD(new Object[]{inflater, container, savedInstanceState}, this, changeQuickRedirect, false, 12986, new Class[]{LayoutInflater.class, ViewGroup.class, Bundle.class}, View.class);
        } else {
            // Inflates with attachToRoot false, because the dialog machinery attaches the view.
            // ButterKnife.bind then fills the @BindView fields and wires the @OnClick methods.
            View view = LayoutInflater.from(getActivity()).inflate(R.layout.layout_easter_egg, container, false);
            ButterKnife.bind(this, view);
            return view;
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        if (MossProxy.iS(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 12987, new Class[]{Bundle.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 12987, new Class[]{Bundle.class}, Void.TYPE);
            return;
        }
        super.onActivityCreated(savedInstanceState);
        // Gives the dialog window a transparent background and the full screen size, anchored to
        // the bottom, so the egg covers the whole screen.
        if (getDialog() != null && getDialog().getWindow() != null) {
            Window window = getDialog().getWindow();
            window.setBackgroundDrawable(new ColorDrawable(getContext().getResources().getColor(R.color.transparent)));
            window.setLayout(UIUtils.getScreenWidth(getContext()), UIUtils.getScreenHeight(getContext()));
            WindowManager.LayoutParams attributes = window.getAttributes();
            attributes.gravity = Gravity.BOTTOM;
            attributes.height = UIUtils.getScreenHeight(getContext());
            window.setAttributes(attributes);
        }
    }

    @Override
    public void onResume() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 12988, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 12988, new Class[0], Void.TYPE);
            return;
        }
        super.onResume();
        // The content is loaded and the load timeout registered only on the first resume.
        if (loadStarted) {
            return;
        }
        loadStarted = true;
        loadEasterEgg();
        scheduleLoadTimeout();
    }

    private void scheduleShowTimeout() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 12998, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 12998, new Class[0], Void.TYPE);
            return;
        }
        // Display time in seconds, 8 when there is no egg. For example, getMaxShowTime() of 5
        // closes the dialog 5 s after a successful load unless it has closed earlier.
        long time = easterEgg != null ? easterEgg.getMaxShowTime() : 8;
        // The timer emits a single value after the delay and delivers it on the main thread,
        // because the close it leads to touches views and dismisses the dialog.
        register(Observable.timer(time, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new EasterEggFragmentConsumer(this), NoOpConsumer.INSTANCE));
    }

    final void onShowTimeout(Long aLong) {
        if (MossProxy.iS(new Object[]{aLong}, this, changeQuickRedirect, false, 13010, new Class[]{Long.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{aLong}, this, changeQuickRedirect, false, 13010, new Class[]{Long.class}, Void.TYPE);
        } else {
            // A show timeout is not a failure code, so it reports status 1.
            close(CLOSE_BY_TIMEOUT_SHOW);
        }
    }

    private void scheduleLoadTimeout() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 12997, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 12997, new Class[0], Void.TYPE);
            return;
        }
        // Load deadline in seconds, 2 when there is no egg. If the content has not loaded when the
        // deadline passes, the dialog closes with status 2.
        long time = easterEgg != null ? easterEgg.getLoadTimeout() : 2L;
        register(Observable.timer(time, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new LoadTimeoutConsumer(this), EmptyConsumer.INSTANCE)
        );
    }

    final void onLoadTimeout(Long aLong) {
        if (MossProxy.iS(new Object[]{aLong}, this, changeQuickRedirect, false, 13011, new Class[]{Long.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{aLong}, this, changeQuickRedirect, false, 13011, new Class[]{Long.class}, Void.TYPE);
        } else {
            closeIfNotShown();
        }
    }

    private void closeIfNotShown() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 12999, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 12999, new Class[0], Void.TYPE);
        } else if (!shown) {
            close(CLOSE_BY_TIMEOUT_LOADING);
        }
    }

    private void loadEasterEgg() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 13001, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 13001, new Class[0], Void.TYPE);
            return;
        }
        // A null or invalid egg is reported as failed and dismissed without choosing a view.
        if (easterEgg == null || !easterEgg.valid()) {
            if (monitor != null) {
                // 2: load failed
                monitor.easterEggLoadStatus().onNext(2);
            }
            dismissAllowingStateLoss();
            return;
        }

        EasterEggTracker.mocEasterEggLoading(easterEgg);

        // 1: gif, 2: web page
        switch (easterEgg.getType()) {
            case 1:
                showGif();
                break;
            case 2:
                showWebView();
                break;
        }
    }

    private void showGif() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 13002, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 13002, new Class[0], Void.TYPE);
            return;
        }
        easterEggWebView.setVisibility(View.GONE);
        easterEggGifView.setVisibility(View.VISIBLE);
        UIUtils.getScreenWidth(getContext());
        UIUtils.getScreenHeight(getContext());

        // onFailed closes with the loading-error reason, which reports 2. onSuccess marks the egg
        // as shown and starts the display timer.
        ImageUtils.bindImage(easterEggGifView, easterEgg.getGif(), new ImageLoadListener() {
            public static IMoss changeQuickRedirect;

            @Override
            public void onFailed(Exception e) {
                if (MossProxy.iS(new Object[]{e}, this, changeQuickRedirect, false, 13015, new Class[]{Exception.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{e}, this, changeQuickRedirect, false, 13015, new Class[]{Exception.class}, Void.TYPE);
                    return;
                }
                easterEggGifView.setVisibility(View.GONE);
                close(CLOSE_BY_ERROR_LOADING);
            }

            @Override
            public void onSuccess(ImageModel imageModel) {
                if (MossProxy.iS(new Object[]{imageModel}, this, changeQuickRedirect, false, 13014, new Class[]{ImageModel.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{imageModel}, this, changeQuickRedirect, false, 13014, new Class[]{ImageModel.class}, Void.TYPE);
                } else {
                    onEasterEggLoadSuccess();
                }
            }

            @Override
            public void onLoadStarted() {

            }
        });
    }

    private void showWebView() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 13003, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 13003, new Class[0], Void.TYPE);
            return;
        }
        easterEggGifView.setVisibility(View.GONE);
        // INVISIBLE rather than GONE keeps the container's layout space, so the child browser can
        // be placed and load while hidden. It becomes VISIBLE in onPageFinished.
        easterEggWebView.setVisibility(View.INVISIBLE);
        webFragment = createWebFragment();
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        // The browser goes into the easter_egg_webview container. commitAllowingStateLoss avoids
        // the exception a plain commit throws after the state has been saved.
        transaction.replace(R.id.easter_egg_webview, webFragment);
        transaction.commitAllowingStateLoss();
    }

    @NonNull
    private BaseBrowserFragment createWebFragment() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 13004, new Class[0], BaseBrowserFragment.class)) {
            return (BaseBrowserFragment) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 13004, new Class[0], BaseBrowserFragment.class);
        } else {
            BrowserFragment webFragment = new BrowserFragment();
            webFragment.setUseProgressBar(false);
            webFragment.setUseTransparentBackground(true);
            // Routes page events to onPageStarted, onPageFinished and onPageReceivedError in this
            // class.
            webFragment.setOnPageLoadListener(this);
            webFragment.setArguments(buildWebArguments());
            return webFragment;
        }
    }

    private Bundle buildWebArguments() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 13005, new Class[0], Bundle.class)) {
            return (Bundle) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 13005, new Class[0], Bundle.class);
        } else {
            Bundle webArgs = new Bundle();
            // easterEgg is non-null here, because loadEasterEgg only reaches showWebView after its
            // validity check.
            webArgs.putString("url", easterEgg.getH5Url());
            webArgs.putBoolean("show_toolbar", false);
            webArgs.putBoolean("bundle_user_webview_title", false);
            webArgs.putBoolean("bundle_enable_app_cache", true);
            return webArgs;
        }
    }

    @OnClick(R.id.easter_egg_close)
    public void onCloseClick() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 12989, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 12989, new Class[0], Void.TYPE);
        } else {
            // Close reason 3 is not a failure code, so the store receives 1.
            EasterEggTracker.mocEasterClose(easterEgg);
            close(CLOSE_BY_CLICK_CLOSE);
        }
    }

    /**
     * Taps on the web interceptor, the image and the whole container all lead to the same
     * content-click handling.
     */
    @OnClick({R.id.easter_egg_webview_interceptor, R.id.easter_egg_gif, R.id.easter_egg_container})
    public void onGifClick() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 12990, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 12990, new Class[0], Void.TYPE);
        } else {
            handleEasterEggClick();
        }
    }

    @Override
    public void onPageStarted() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 12991, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 12991, new Class[0], Void.TYPE);
            return;
        }
        // Hides the page while it loads, so a half-rendered page is never shown.
        if (webFragment != null && webFragment.getWebView() != null) {
            webFragment.getWebView().setVisibility(View.GONE);
        }

        logEvent("Page start");
    }

    @Override
    public void onPageFinished() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 12992, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 12992, new Class[0], Void.TYPE);
            return;
        }

        logEvent("Page finished");
        // The body of onEasterEggLoadSuccess returns true, so the container, the interceptor and
        // the page are revealed together once loading finishes.
        if (onEasterEggLoadSuccess()) {
            easterEggWebView.setVisibility(View.VISIBLE);
            webViewInterceptorView.setVisibility(View.VISIBLE);
            if (webFragment != null && webFragment.getWebView() != null) {
                webFragment.getWebView().setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onPageReceivedError(int errCode) {
        if (MossProxy.iS(new Object[]{errCode}, this, changeQuickRedirect, false, 12993, new Class[]{Integer.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{errCode}, this, changeQuickRedirect, false, 12993, new Class[]{Integer.TYPE}, Void.TYPE);
        } else {
            // The error code is not inspected: any reported error closes with the loading-error
            // reason and status 2.
            close(CLOSE_BY_ERROR_LOADING);
        }
    }

    private void logEvent(String event) {
        if (MossProxy.iS(new Object[]{event}, this, changeQuickRedirect, false, 12994, new Class[]{String.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{event}, this, changeQuickRedirect, false, 12994, new Class[]{String.class}, Void.TYPE);
            return;
        }
        // The message is built only when ChannelUtils.isOpen() is true.
        if (ChannelUtils.isOpen()) {
            String message = event + " at " + timeFormat.format(new Date());
        }
    }

    /**
     * Used as indexes into closeReasons and checked by isFailureCode, so the values must stay 0 to
     * 5.
     */
    private static final int CLOSE_BY_TIMEOUT_SHOW = 0;
    private static final int CLOSE_BY_TIMEOUT_LOADING = 1;
    private static final int CLOSE_BY_ERROR_LOADING = 2;
    private static final int CLOSE_BY_CLICK_CLOSE = 3;
    private static final int CLOSE_BY_CLICK_CONTENT = 4;
    private static final int CLOSE_BY_SEARCH_FAILED = 5;

    public void close(int reason) {
        if (MossProxy.iS(new Object[]{new Integer(reason)}, this, changeQuickRedirect, false, 13000, new Class[]{Integer.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{new Integer(reason)}, this, changeQuickRedirect, false, 13000, new Class[]{Integer.TYPE}, Void.TYPE);
            return;
        }
        // For example, close(1) logs "Closed by load timeout" and, because 1 is a failure code,
        // sends 2 to the store.
        logEvent("Closed by " + closeReasons[reason]);
        if (monitor != null) {
            // 1: loaded, 2: load failed
            monitor.easterEggLoadStatus().onNext(isFailureCode(reason) ? 2 : 1);
        }
        // Allows dismissal even after the state has been saved, because timers and load callbacks
        // can fire at any time.
        dismissAllowingStateLoss();
    }

    /**
     * Reasons 1, 2 and 5 count as failures. Reasons 0, 3 and 4 (show timeout, close click, content
     * click) report the egg as loaded.
     */
    private boolean isFailureCode(int reason) {
        return CLOSE_BY_TIMEOUT_LOADING == reason
                || CLOSE_BY_ERROR_LOADING == reason || CLOSE_BY_SEARCH_FAILED == reason;
    }

    private void handleEasterEggClick() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 13006, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 13006, new Class[0], Void.TYPE);
            return;
        }

        // Tracked before the null check, so every tap is counted, even one that opens nothing.
        EasterEggTracker.mocEasterClick(easterEgg);
        if (easterEgg == null) {
            return;
        }
        // With neither URL set, the tap is ignored and the dialog stays open.
        if (TextUtils.isEmpty(easterEgg.getOpenUrl()) && TextUtils.isEmpty(easterEgg.getSchemeUrl())) {
            return;
        }


        // The open URL is tried first and the scheme is used only when that attempt returns false.
        // The dialog closes with status 1 either way.
        if (!tryOpenByOpenUrl()) {
            openScheme();
        }
        close(CLOSE_BY_CLICK_CONTENT);
    }

    private boolean tryOpenByOpenUrl() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 13008, new Class[0], Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 13008, new Class[0], Boolean.TYPE)).booleanValue();
        }
        boolean tryOpenByOpenUrl = false;
        if (easterEgg != null && !TextUtils.isEmpty(easterEgg.getOpenUrl())) {
            String openUrl = replaceBackUrl(easterEgg.getOpenUrl());
            // Passes the open URL with its placeholder replaced. The other arguments are fixed
            // values.
            tryOpenByOpenUrl = AdClickHandler.tryOpenByOpenUrl(getContext(), 0L, -1, openUrl, "", null);
        }
        return tryOpenByOpenUrl;
    }

    private void openScheme() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 13007, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 13007, new Class[0], Void.TYPE);
        } else if (easterEgg != null && !TextUtils.isEmpty(easterEgg.getSchemeUrl())) {
            SchemaUtils.openScheme(getContext(), easterEgg.getSchemeUrl(), "");
        }
    }

    private String replaceBackUrl(String originUrl) {
        if (MossProxy.iS(new Object[]{originUrl}, this, changeQuickRedirect, false, 13009, new Class[]{String.class}, String.class)) {
            return (String) MossProxy.aD(new Object[]{originUrl}, this, changeQuickRedirect, false, 13009, new Class[]{String.class}, String.class);
        } else if (TextUtils.isEmpty(originUrl)) {
            return null;
        } else {
            try {
                // For example, "x?back=__back_url__" becomes "x?back=snssdk" followed by the AID
                // and "%3A%2F%2Feaster_egg", because URLEncoder encodes ':' as %3A and '/' as %2F.
                if (originUrl.contains("__back_url__")) {
                    originUrl = originUrl.replace("__back_url__",
                            URLEncoder.encode(TextUtils.concat("snssdk", String.valueOf(AppConfig2.AID), "://easter_egg").toString(), "UTF-8"));
                }
            } catch (Exception ignored) {
            }

            return originUrl;
        }
    }

    public boolean onEasterEggLoadSuccess() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 12996, new Class[0], Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 12996, new Class[0], Boolean.TYPE)).booleanValue();
        }
        // Reports 1 as soon as the content loads. A later close reports again, using its own
        // reason.
        if (monitor != null) {
            // 1: loaded
            monitor.easterEggLoadStatus().onNext(1);
        }
        // Set before the display timer starts, so the pending load timeout sees the egg as shown
        // and leaves it alone.
        shown = true;
        maskView.setVisibility(View.VISIBLE);
        closeView.setVisibility(View.VISIBLE);
        // The display timer starts only here, so the display time counts from the successful load
        // and not from the moment the dialog opened.
        scheduleShowTimeout();
        EasterEggTracker.mocEasterEggShow(easterEgg);
        return true;
    }

    public void setEasterEggMonitor(EasterEggStore monitor) {
        this.monitor = monitor;
    }


    /**
     * readArguments in onCreate overwrites this field whenever arguments exist, so a value set
     * before onCreate is replaced by the one in the arguments.
     */
    public void setEasterEgg(EasterEgg easterEgg) {
        this.easterEgg = easterEgg;
    }
}
