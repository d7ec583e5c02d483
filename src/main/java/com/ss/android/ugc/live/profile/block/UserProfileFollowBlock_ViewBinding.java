/*
 * Binds UserProfileFollowBlock's follow button and its progress view. Taps on the button go
 * through a debouncing listener to the block's no-argument onFollow. unbind clears both target
 * fields, detaches the listener and drops its references, and it throws on a second call.
 */
package com.ss.android.ugc.live.profile.block;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.boomlite.R;

public class UserProfileFollowBlock_ViewBinding<T extends UserProfileFollowBlock> implements Unbinder {
    public static IMoss changeQuickRedirect;
    protected T target;
    private View followHeaderView;

    public UserProfileFollowBlock_ViewBinding(final T target, View source) {
        this.target = target;
        View findRequiredView = Utils.findRequiredView(source, R.id.follow_header, "field 'mFollowHeader' and method 'onFollow'");
        // castView checks that the view found under follow_header is a TextView, so a layout with
        // another view type fails here with this description.
        target.mFollowHeader = Utils.castView(findRequiredView, R.id.follow_header, "field 'mFollowHeader'", TextView.class);
        // Kept so that unbind can remove the click listener after the target's field is cleared.
        this.followHeaderView = findRequiredView;
        findRequiredView.setOnClickListener(new DebouncingOnClickListener() {
            public static IMoss changeQuickRedirect;

            public void doClick(View p0) {
                if (MossProxy.iS(new Object[]{p0}, this, changeQuickRedirect, false, 11516, new Class[]{View.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{p0}, this, changeQuickRedirect, false, 11516, new Class[]{View.class}, Void.TYPE);
                } else {
                    target.onFollow();
                }
            }
        });
        // The progress view is stored as a plain View, so no type check is made for it.
        target.mProgressHeader = Utils.findRequiredView(source, R.id.follow_header_progress, "field 'mProgressHeader'");
    }

    @Override // butterknife.Unbinder
    public void unbind() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 11515, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 11515, new Class[0], Void.TYPE);
            return;
        }
        T t = this.target;
        if (t == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        t.mFollowHeader = null;
        t.mProgressHeader = null;
        this.followHeaderView.setOnClickListener(null);
        this.followHeaderView = null;
        this.target = null;
    }
}
