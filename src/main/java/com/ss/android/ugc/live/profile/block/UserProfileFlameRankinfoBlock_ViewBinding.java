/*
 * Binds the flame rank views of a UserProfileFlameRankinfoBlock. The constructor looks up the rank
 * layout and two text views in the source view and stores them on the target. It also routes taps
 * on the layout, through a debouncing listener, to the target's jumpFlameRankInfo. unbind reverses
 * all of this by nulling the target's fields, removing the click listener and dropping both
 * references, so it can succeed only once per binding.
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

public class UserProfileFlameRankinfoBlock_ViewBinding<T extends UserProfileFlameRankinfoBlock> implements Unbinder {
    public static IMoss changeQuickRedirect;
    protected T target;
    private View flameRankInfoLayoutView;

    public UserProfileFlameRankinfoBlock_ViewBinding(final T target, View source) {
        this.target = target;
        // The description string names the field and the method bound to this id, and it goes into
        // the error Utils reports when the layout lacks the view.
        View findRequiredView = Utils.findRequiredView(source, R.id.flame_rank_info_layout, "field 'mFlameRankInfoLayout' and method 'jumpFlameRankInfo'");
        target.mFlameRankInfoLayout = findRequiredView;
        // The layout view is also kept here so that unbind can detach its click listener after the
        // target's field has been cleared.
        this.flameRankInfoLayoutView = findRequiredView;
        findRequiredView.setOnClickListener(new DebouncingOnClickListener() {
            public static IMoss changeQuickRedirect;

            public void doClick(View p0) {
                // When MossProxy.iS returns true, the call goes to MossProxy.aD instead and
                // jumpFlameRankInfo is not run for this tap.
                if (MossProxy.iS(new Object[]{p0}, this, changeQuickRedirect, false, 11494, new Class[]{View.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{p0}, this, changeQuickRedirect, false, 11494, new Class[]{View.class}, Void.TYPE);
                } else {
                    target.jumpFlameRankInfo();
                }
            }
        });
        target.mFlameRankInfo = Utils.findRequiredViewAsType(source, R.id.flame_rank_info, "field 'mFlameRankInfo'", TextView.class);
        target.mActivityStatusInfo = Utils.findRequiredViewAsType(source, R.id.activity_status_info, "field 'mActivityStatusInfo'", TextView.class);
    }

    @Override // butterknife.Unbinder
    public void unbind() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 11493, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 11493, new Class[0], Void.TYPE);
            return;
        }
        T t = this.target;
        // A second unbind finds target already null and throws instead of silently passing.
        if (t == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        t.mFlameRankInfoLayout = null;
        t.mFlameRankInfo = null;
        t.mActivityStatusInfo = null;
        this.flameRankInfoLayoutView.setOnClickListener(null);
        this.flameRankInfoLayoutView = null;
        this.target = null;
    }
}
