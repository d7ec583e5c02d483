/*
 * Wraps a native ad in a ready-made view. The constructor builds a container and an options view
 * tinted with the config's icon colour, then picks one of two layout implementations. The
 * HEIGHT_50 type gets one; every other type gets the other. It applies the config's b() value to
 * this view, registers the ad with the views the chosen layout reports, and adds the layout's view
 * centred at full size. Detaching from the window calls a() on that layout.
 */
package com.facebook.ads;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.facebook.ads.internal.layout.a;
import com.facebook.ads.internal.w.b.y;

public class f extends p {
    private final com.facebook.ads.internal.view.h.c a;

    f(Context context, s nativeAd, com.facebook.ads.internal.t.j config) {
        super(context);
        l container = new l(getContext());
        AdOptionsView adOptionsView = new AdOptionsView(getContext(), nativeAd, this);
        adOptionsView.setIconColor(config.c());
        com.facebook.ads.internal.t.k adViewType = nativeAd.a().a();
        if (adViewType == com.facebook.ads.internal.t.k.HEIGHT_50) {
            this.a = new com.facebook.ads.internal.view.h.b(context, nativeAd.a, config, adViewType, container, adOptionsView);
        } else {
            this.a = new a(context, nativeAd.a, adOptionsView, null, container, adViewType, config);
        }
        y.a((View) this, config.b());
        nativeAd.registerViewForInteraction(this, container, this.a.getViewsForInteraction());
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(-1, -1);
        layoutParams.gravity = 17;
        addView(this.a.getView(), layoutParams);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // super runs first, then the chosen layout's a() is called.
        this.a.a();
    }
}
