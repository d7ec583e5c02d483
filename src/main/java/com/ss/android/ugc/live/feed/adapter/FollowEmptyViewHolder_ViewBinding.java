/*
 * Wires the recommend button of a FollowEmptyViewHolder: the constructor looks up the required
 * view by id, keeps it, and sends debounced clicks to the holder's onRecommendClick. unbind
 * detaches that listener and drops both references, so it can run once per binding; a second call
 * throws IllegalStateException.
 */
package com.ss.android.ugc.live.feed.adapter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.boomlite.R;

public class FollowEmptyViewHolder_ViewBinding<T extends FollowEmptyViewHolder> implements Unbinder {
    public static IMoss changeQuickRedirect;
    protected T target;
    private View recommendView;

    @Override
    public void unbind() {
        // When MossProxy.iS reports true for this method's id, the call goes to MossProxy.aD
        // instead and the cleanup below is skipped.
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 7920, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 7920, new Class[0], Void.TYPE);
            return;
        }
        T t = this.target;
        // A null target means unbind already ran, so the code falls through to the exception.
        if (t != null) {
            this.recommendView.setOnClickListener(null);
            this.recommendView = null;
            this.target = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }

    public FollowEmptyViewHolder_ViewBinding(final T target, View source) {
        this.target = target;
        // The description string is what ButterKnife puts in its error when no view with this id
        // exists in source.
        View view = Utils.findRequiredView(source, R.id.btn_check_recommend, "method 'onRecommendClick'");
        this.recommendView = view;
        // DebouncingOnClickListener drops clicks that arrive right after one it has handled, so a
        // quick double tap calls onRecommendClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static IMoss changeQuickRedirect;

            @Override
            public void doClick(View p0) {
                if (MossProxy.iS(new Object[]{p0}, this, changeQuickRedirect, false, 7921, new Class[]{View.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{p0}, this, changeQuickRedirect, false, 7921, new Class[]{View.class}, Void.TYPE);
                } else {
                    target.onRecommendClick();
                }
            }
        });
    }
}
