/*
 * Connects AdGuideFragment to its inflated layout. The constructor looks up each required view in
 * source, stores three of them in the fragment's fields and attaches debouncing click listeners
 * that call onGuideActionClick and onReplayClick. It keeps its own references to the two clickable
 * views so unbind can detach their listeners after the fragment's fields are cleared. unbind must
 * run at most once: afterwards target is null and a second call throws IllegalStateException.
 */
package com.ss.android.ugc.live.ad.detail.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.boomlite.R;

public class AdGuideFragment_ViewBinding<T extends AdGuideFragment> implements Unbinder {
    public static IMoss changeQuickRedirect;
    protected T target;

    /**
     * Held only so unbind can remove the listeners; the replay container has no matching fragment
     * field.
     */
    private View actionContainerView;
    private View replayContainerView;

    public AdGuideFragment_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is missing from source, and the description string
        // names the field and method in that error.
        view = Utils.findRequiredView(source, R.id.video_ad_action_guide_action_container, "field 'mNativeAdActionContainer' and method 'onGuideActionClick'");
        target.mNativeAdActionContainer = view;
        actionContainerView = view;
        // DebouncingOnClickListener drops a further click that arrives before its re-enable post
        // runs, so a double tap runs the handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static IMoss changeQuickRedirect;

            @Override public void doClick(View v) {
                if (MossProxy.iS(new Object[]{v}, this, changeQuickRedirect, false, 3545, new Class[]{View.class}, void.class)) {
                    MossProxy.aD(new Object[]{v}, this, changeQuickRedirect, false, 3545, new Class[]{View.class}, void.class);
                    return;
                }
                target.onGuideActionClick();
            }
        });
        // findRequiredViewAsType also casts, failing if the view is not an ImageView or a TextView
        // respectively.
        target.mNativeAdGuideIconView = Utils.findRequiredViewAsType(source, R.id.video_ad_action_guide_action_icon, "field 'mNativeAdGuideIconView'", ImageView.class);
        target.mNativeAdGuideTextView = Utils.findRequiredViewAsType(source, R.id.video_ad_action_guide_action_text, "field 'mNativeAdGuideTextView'", TextView.class);
        view = Utils.findRequiredView(source, R.id.video_ad_action_guide_replay_container, "method 'onReplayClick'");
        replayContainerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static IMoss changeQuickRedirect;

            @Override public void doClick(View v) {
                if (MossProxy.iS(new Object[]{v}, this, changeQuickRedirect, false, 3546, new Class[]{View.class}, void.class)) {
                    MossProxy.aD(new Object[]{v}, this, changeQuickRedirect, false, 3546, new Class[]{View.class}, void.class);
                    return;
                }
                target.onReplayClick();
            }
        });
    }

    @Override public void unbind() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 3544, new Class[0], void.class)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 3544, new Class[0], void.class);
            return;
        }
        final T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mNativeAdActionContainer = null;
        target.mNativeAdGuideIconView = null;
        target.mNativeAdGuideTextView = null;

        // Removing the listeners drops the anonymous classes that hold target, so the views no
        // longer reach the fragment.
        actionContainerView.setOnClickListener(null);
        actionContainerView = null;
        replayContainerView.setOnClickListener(null);
        replayContainerView = null;

        this.target = null;
    }
}
