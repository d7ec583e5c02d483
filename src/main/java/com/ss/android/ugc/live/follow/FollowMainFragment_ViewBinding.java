/*
 * Finds the fragment's view pager and tab strip in an inflated view, assigns them to the fragment,
 * and clears them again on unbind. The target reference doubles as the bound flag, so unbind must
 * follow construction and can succeed only once.
 */
package com.ss.android.ugc.live.follow;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bytedance.ies.uikit.rtl.RtlViewPager;
import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.boomlite.R;
import com.ss.android.ugc.live.widget.PagerSlidingTabStrip;

public class FollowMainFragment_ViewBinding<T extends FollowMainFragment> implements Unbinder {
    // Patch hook checked by MossProxy before each method body.
    public static IMoss changeQuickRedirect;
    protected T target;

    @Override
    public void unbind() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 8741, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 8741, new Class[0], Void.TYPE);
            return;
        }
        T target = this.target;
        if (target == null) {
            // A second unbind ends here, because the first one set target to null.
            throw new IllegalStateException("Bindings already cleared.");
        }
        target.mFollowViewPager = null;
        target.mPagerTabStrip = null;
        this.target = null;
    }

    public FollowMainFragment_ViewBinding(T target, View view) {
        this.target = target;
        // findRequiredViewAsType fails if the id is absent or the view has another type; the
        // quoted field name only labels that error.
        target.mFollowViewPager = Utils.findRequiredViewAsType(view, R.id.follow_main_viewpager, "field 'mFollowViewPager'", RtlViewPager.class);
        target.mPagerTabStrip = Utils.findRequiredViewAsType(view, R.id.follow_tab_strip, "field 'mPagerTabStrip'", PagerSlidingTabStrip.class);
    }
}
