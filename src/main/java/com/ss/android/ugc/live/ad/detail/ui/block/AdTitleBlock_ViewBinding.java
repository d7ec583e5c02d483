/*
 * Wires AdTitleBlock's views the ButterKnife way. The constructor looks up each required view in
 * source, stores it in the matching field of target, and attaches debounced click listeners that
 * call onReportClick and onCloseClick. The report and close views are also kept here so that
 * unbind can detach their listeners, null every view field on the target and drop the target. A
 * second unbind throws.
 */
package com.ss.android.ugc.live.ad.detail.ui.block;

import android.view.View;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.boomlite.R;

public class AdTitleBlock_ViewBinding<T extends AdTitleBlock> implements Unbinder {
    public static IMoss changeQuickRedirect;
    protected T target;
    /**
     * Kept only so unbind can remove the click listener.
     */
    private View reportView;
    private View closeView;

    public AdTitleBlock_ViewBinding(final T target, View source) {
        this.target = target;
        // findRequiredView and findRequiredViewAsType throw when the id is absent from source,
        // naming the field in the message, and the AsType variant also casts to the given class.
        target.mBuryView = Utils.findRequiredViewAsType(source, R.id.bury, "field 'mBuryView'", CheckedTextView.class);
        target.mFireIconView = Utils.findRequiredView(source, R.id.fire_icon, "field 'mFireIconView'");
        target.mTipsTextView = Utils.findRequiredViewAsType(source, R.id.tips, "field 'mTipsTextView'", TextView.class);
        View view = Utils.findRequiredView(source, R.id.report, "field 'mReportView' and method 'onReportClick'");
        target.mReportView = view;
        this.reportView = view;
        // The debouncing listener drops clicks that come too soon after an accepted one, so a
        // quick double tap reaches onReportClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static IMoss changeQuickRedirect;

            @Override
            public void doClick(View v) {
                if (MossProxy.iS(new Object[]{v}, this, changeQuickRedirect, false, 3419, new Class[]{View.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{v}, this, changeQuickRedirect, false, 3419, new Class[]{View.class}, Void.TYPE);
                } else {
                    target.onReportClick();
                }
            }
        });
        target.mMusicInfoView = Utils.findRequiredView(source, R.id.ll_music_info, "field 'mMusicInfoView'");
        target.tipsLayout = Utils.findRequiredView(source, R.id.tips_layout, "field 'tipsLayout'");
        View closeView = Utils.findRequiredView(source, R.id.close, "field 'mCloseView' and method 'onCloseClick'");
        // The close view is cast to ImageView, so a layout with another view type at that id fails
        // here.
        target.mCloseView = Utils.castView(closeView, R.id.close, "field 'mCloseView'", ImageView.class);
        this.closeView = closeView;
        closeView.setOnClickListener(new DebouncingOnClickListener() {
            public static IMoss changeQuickRedirect;

            @Override
            public void doClick(View v) {
                if (MossProxy.iS(new Object[]{v}, this, changeQuickRedirect, false, 3420, new Class[]{View.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{v}, this, changeQuickRedirect, false, 3420, new Class[]{View.class}, Void.TYPE);
                } else {
                    target.onCloseClick();
                }
            }
        });
    }

    @Override
    public void unbind() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 3418, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 3418, new Class[0], Void.TYPE);
            return;
        }
        T target = this.target;
        if (target == null) {
            // A second unbind finds target already cleared and throws.
            throw new IllegalStateException("Bindings already cleared.");
        }
        target.mBuryView = null;
        target.mFireIconView = null;
        target.mTipsTextView = null;
        target.mReportView = null;
        target.mMusicInfoView = null;
        target.tipsLayout = null;
        target.mCloseView = null;
        // Detaching the listeners stops them from calling back into the target after unbind.
        this.reportView.setOnClickListener(null);
        this.reportView = null;
        this.closeView.setOnClickListener(null);
        this.closeView = null;
        this.target = null;
    }
}
