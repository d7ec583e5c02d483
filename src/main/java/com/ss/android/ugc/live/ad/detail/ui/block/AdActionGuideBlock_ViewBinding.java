/*
 * Attaches three views of the ad action guide layout to an AdActionGuideBlock, and later detaches
 * them. The constructor finds the background image, the pager and the close button in the source
 * view, and fails if any is missing or has the wrong type. It also wires the close button to
 * onCloseClick. unbind undoes this only once, clearing the fields and the listener, and then drops
 * the target, so a second call throws. Every method first offers itself to MossProxy, which may
 * replace the body.
 */
package com.ss.android.ugc.live.ad.detail.ui.block;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bytedance.ies.uikit.rtl.RtlViewPager;
import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.boomlite.R;

public class AdActionGuideBlock_ViewBinding<T extends AdActionGuideBlock> implements Unbinder {
    // Hot-patch hook: when set, calls are redirected through MossProxy
    public static IMoss changeQuickRedirect;
    protected T target;
    /**
     * Kept apart from target.mBtnClose so that unbind can still remove the listener after it has
     * nulled that field.
     */
    private View closeView;

    @Override
    public void unbind() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 3301, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 3301, new Class[0], Void.TYPE);
        } else {
            T target = this.target;
            // target is null only once a previous unbind has completed, so this guard catches
            // repeated unbinding.
            if (target == null) {
                throw new IllegalStateException("Bindings already cleared.");
            } else {
                target.mGuideBgView = null;
                target.mViewPager = null;
                target.mBtnClose = null;
                // Removing the listener drops the view's reference to the anonymous class, which
                // holds the block through its captured target.
                this.closeView.setOnClickListener(null);
                this.closeView = null;
                this.target = null;
            }
        }
    }

    public AdActionGuideBlock_ViewBinding(final T target, View source) {
        this.target = target;
        target.mGuideBgView = Utils.findRequiredViewAsType(source, R.id.video_ad_action_guide_bg, "field 'mGuideBgView'", ImageView.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.video_ad_action_guide_viewpager, "field 'mViewPager'", RtlViewPager.class);
        // One lookup serves both the field and the click handler, so the error description names
        // both.
        View view = Utils.findRequiredView(source, R.id.video_ad_action_guide_close, "field 'mBtnClose' and method 'onCloseClick'");
        target.mBtnClose = Utils.castView(view, R.id.video_ad_action_guide_close, "field 'mBtnClose'", ImageView.class);
        this.closeView = view;
        // DebouncingOnClickListener screens out rapid repeat clicks before calling doClick; the
        // handler uses the constructor's target, not this.target.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static IMoss changeQuickRedirect;

            @Override
            public void doClick(View clickedView) {
                if (MossProxy.iS(new Object[]{clickedView}, this, changeQuickRedirect, false, 3302, new Class[]{View.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{clickedView}, this, changeQuickRedirect, false, 3302, new Class[]{View.class}, Void.TYPE);
                } else {
                    target.onCloseClick();
                }
            }
        });
    }
}
