/*
 * Shows activity status and flame rank text for a User2. onCreateView inflates the block's layout
 * without attaching it, and onViewCreated binds the three views and then subscribes the shared
 * FlameRankInfoConsumer.INSTANCE to the non-null User2 stream. A tap on the rank layout reads the
 * current User2 through getData.
 */
package com.ss.android.ugc.live.profile.block;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.boomlite.R;
import com.ss.android.ugc.core.lightblock.InjectableBlock;
import com.ss.android.ugc.core.model.user.profile.User2;

public class UserProfileFlameRankinfoBlock extends InjectableBlock {
    public static IMoss changeQuickRedirect;
    @BindView(R.id.activity_status_info)
    TextView mActivityStatusInfo;
    @BindView(R.id.flame_rank_info)
    TextView mFlameRankInfo;
    @BindView(R.id.flame_rank_info_layout)
    View mFlameRankInfoLayout;

    @OnClick({R.id.flame_rank_info_layout})
    public void jumpFlameRankInfo() {
        // A redirect reported by MossProxy.iS runs MossProxy.aD in place of this handler and
        // returns early.
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 11491, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 11491, new Class[0], Void.TYPE);
            return;
        }
        User2 user = getData(User2.class);
    }

    @Override
    public void onViewCreated() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 11490, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 11490, new Class[0], Void.TYPE);
            return;
        }
        // Binding comes before the subscription so the views are assigned before any user is
        // delivered.
        ButterKnife.bind(this, this.mView);
        // The consumer is a single static instance, not one created from this block, so every
        // instance of the block subscribes the same object.
        getObservableNotNull(User2.class).subscribe(FlameRankInfoConsumer.INSTANCE);
    }

    static final void onUserChanged(User2 user) {
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        if (MossProxy.iS(new Object[]{layoutInflater, viewGroup}, this, changeQuickRedirect, false, 11489, new Class[]{LayoutInflater.class, ViewGroup.class}, View.class)) {
            return (View) MossProxy.aD(new Object[]{layoutInflater, viewGroup}, this, changeQuickRedirect, false, 11489, new Class[]{LayoutInflater.class, ViewGroup.class}, View.class);
        }
        // attachToRoot false returns the inflated view unattached, with viewGroup only supplying
        // layout params.
        return layoutInflater.inflate(R.layout.user_profile_flame_rankinfo, viewGroup, false);
    }
}
