/*
 * Connects EasterEggFragment's annotated fields and click handlers to the views of its inflated
 * layout. The constructor looks up each required view and writes it into the target's fields. It
 * also attaches debouncing click listeners: the close button calls onCloseClick, and the web
 * interceptor, the image and the container call onGifClick. The clickable views are kept here so
 * that unbind can detach their listeners; unbind also clears the target's fields and may run only
 * once. Each listener and unbind first offers the call to MossProxy.
 */
package com.ss.android.ugc.live.search.easteregg.ui;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.boomlite.R;
import com.ss.android.ugc.core.widget.HSImageView;

public class EasterEggFragment_ViewBinding<T extends EasterEggFragment> implements Unbinder {
    public static IMoss changeQuickRedirect;
    /**
     * Set to null by unbind and used there to detect a second call.
     */
    protected T target;
    private View closeButton;
    private View webViewInterceptor;
    private View gifButton;
    /**
     * The container has no field on the fragment. It is kept only so its listener can be removed
     * in unbind.
     */
    private View containerView;

    public EasterEggFragment_ViewBinding(final T target, View source) {
        this.target = target;

        // findRequiredView throws when the id is missing from the layout. The string names the
        // member in that error message.
        target.maskView = Utils.findRequiredView(source, R.id.easter_egg_mask, "field 'maskView'");
        View closeButton = Utils.findRequiredView(source, R.id.easter_egg_close, "field 'closeView' and method 'onCloseClick'");
        target.closeView = closeButton;
        this.closeButton = closeButton;
        // ButterKnife's DebouncingOnClickListener collapses rapid repeated taps into a single
        // doClick, so one tap cannot close the dialog twice.
        closeButton.setOnClickListener(new DebouncingOnClickListener() {
            public static IMoss changeQuickRedirect;


            @Override
            public void doClick(View What) {
                if (MossProxy.iS(new Object[]{What}, this, changeQuickRedirect, false, 13020, new Class[]{View.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{What}, this, changeQuickRedirect, false, 13020, new Class[]{View.class}, Void.TYPE);
                } else {
                    target.onCloseClick();
                }
            }
        });

        target.easterEggWebView = Utils.findRequiredView(source, R.id.easter_egg_webview, "field 'easterEggWebView'");
        View webViewInterceptor = Utils.findRequiredView(source, R.id.easter_egg_webview_interceptor, "field 'webViewInterceptorView' and method 'onGifClick'");
        target.webViewInterceptorView = webViewInterceptor;
        this.webViewInterceptor = webViewInterceptor;
        webViewInterceptor.setOnClickListener(new DebouncingOnClickListener() {
            public static IMoss changeQuickRedirect;

			@Override
            public void doClick(View What) {
                if (MossProxy.iS(new Object[]{What}, this, changeQuickRedirect, false, 13021, new Class[]{View.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{What}, this, changeQuickRedirect, false, 13021, new Class[]{View.class}, Void.TYPE);
                } else {
                    target.onGifClick();
                }
            }
        });

        View gif = Utils.findRequiredView(source, R.id.easter_egg_gif, "field 'easterEggGifView' and method 'onGifClick'");
        // castView checks that the view really is an HSImageView before it is stored in the typed
        // field.
        target.easterEggGifView = Utils.castView(gif, R.id.easter_egg_gif, "field 'easterEggGifView'", HSImageView.class);
        gifButton = gif;
        gif.setOnClickListener(new DebouncingOnClickListener() {
            public static IMoss changeQuickRedirect;


            @Override
            public void doClick(View What) {
                if (MossProxy.iS(new Object[]{What}, this, changeQuickRedirect, false, 13022, new Class[]{View.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{What}, this, changeQuickRedirect, false, 13022, new Class[]{View.class}, Void.TYPE);
                } else {
                    target.onGifClick();
                }
            }
        });

        containerView = Utils.findRequiredView(source, R.id.easter_egg_container, "method 'onGifClick'");
        containerView.setOnClickListener(new DebouncingOnClickListener() {
            public static IMoss changeQuickRedirect;

            @Override
            public void doClick(View v) {
                if (MossProxy.iS(new Object[]{v}, this, changeQuickRedirect, false, 13023, new Class[]{View.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{v}, this, changeQuickRedirect, false, 13023, new Class[]{View.class}, Void.TYPE);
                } else {
                    target.onGifClick();
                }
            }
        });
    }

    @Override
    public void unbind() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 13019, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 13019, new Class[0], Void.TYPE);
            return;
        }
        T target = this.target;
        if (target == null) {
            // A second unbind fails here, because the first one cleared target.
            throw new IllegalStateException("Bindings already cleared.");
        }
        target.maskView = null;
        target.closeView = null;
        target.easterEggWebView = null;
        target.webViewInterceptorView = null;
        target.easterEggGifView = null;

        // Removing the listeners stops late taps from calling into a fragment whose view fields
        // are already null.
        closeButton.setOnClickListener(null);
        closeButton = null;
        webViewInterceptor.setOnClickListener(null);
        webViewInterceptor = null;
        gifButton.setOnClickListener(null);
        gifButton = null;
        containerView.setOnClickListener(null);
        containerView = null;

        this.target = null;
    }
}
