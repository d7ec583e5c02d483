/*
 * Butter Knife binding that fills a BannerViewHolder's viewPager and mIndicatorView from a root
 * view and clears them on unbind. Construction must come first, and unbind may run only once,
 * because a second call finds target null and throws.
 */
package com.ss.android.ugc.live.feed.adapter.banner;

import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.boomlite.R;
import com.ss.android.ugc.live.feed.banner.widget.RoundIndicatorView;

public class BannerViewHolder_ViewBinding<T extends BannerViewHolder> implements Unbinder {
    public static IMoss changeQuickRedirect;
    protected T target;

    @Override
    public void unbind() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 8044, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 8044, new Class[0], Void.TYPE);
            return;
        }
        T t = this.target;
        if (t == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Dropping these references means the holder no longer keeps these views alive.
        t.viewPager = null;
        t.mIndicatorView = null;
        this.target = null;
    }

    public BannerViewHolder_ViewBinding(T t, View view) {
        this.target = t;
        // findRequiredViewAsType throws if the root view lacks the id, and the error names the
        // field using the given description.
        t.viewPager = Utils.findRequiredViewAsType(view, R.id.viewpager, "field 'viewPager'", ViewPager.class);
        t.mIndicatorView = Utils.findRequiredViewAsType(view, R.id.indicator, "field 'mIndicatorView'", RoundIndicatorView.class);
    }
}
