/*
 * Holds a live remind area on the profile and hides it for users whose live-and-gift show type is
 * not 1. onCreateView inflates the layout, and onViewCreated binds the views through ButterKnife
 * and subscribes to the User2 stream. bindUser stores the user id and sets the area's visibility.
 * Every method except onClickRemind first calls MossProxy.iS, and when that returns true it runs
 * MossProxy.aD and returns.
 */
package com.ss.android.ugc.live.profile.userprofilev2.block;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.boomlite.R;
import com.ss.android.ugc.core.depend.user.IUserCenter;
import com.ss.android.ugc.core.lightblock.InjectableBlock;
import com.ss.android.ugc.core.model.user.profile.User2;
import com.ss.android.ugc.live.profile.userprofilev2.helper.ProfileDisplayHelper;

public class UserProfileLiveRemindBlock extends InjectableBlock {
    public static IMoss changeQuickRedirect;
    @BindView(R.id.ll_remind_live) LinearLayout mRemindLayout;
    @BindView(R.id.tv_remind) TextView mRemindText;
    @BindView(R.id.progress_anchor_remind) ProgressBar progressBar;
    /**
     * Overwritten from each user passed to bindUser.
     */
    private long userId;
    IUserCenter userCenter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container) {
        return MossProxy.iS(new Object[]{inflater, container}, this, changeQuickRedirect, false, 12169, new Class[]{LayoutInflater.class, ViewGroup.class}, View.class)?(View)MossProxy.aD(new Object[]{inflater, container}, this, changeQuickRedirect, false, 12169, new Class[]{LayoutInflater.class, ViewGroup.class}, View.class):inflater.inflate(R.layout.user_profile_live_remind_block, container, false);
    }

    @OnClick(R.id.tv_remind)
    public void onClickRemind() {
    }

    @Override
    public void onViewCreated() {
        if(MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 12170, new Class[0], void.class)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 12170, new Class[0], void.class);
        } else {
            // Binding comes first because bindUser reads mRemindLayout, which stays null until
            // ButterKnife fills it.
            ButterKnife.bind(this, this.mView);
            this.register(this.getObservableNotNull(User2.class).subscribe(new LiveRemindBlockConsumer(this), LiveRemindBlockNoopConsumer.INSTANCE));
        }
    }

    final void bindUser(User2 user) {
        if(MossProxy.iS(new Object[]{user}, this, changeQuickRedirect, false, 12172, new Class[]{User2.class}, void.class)) {
            MossProxy.aD(new Object[]{user}, this, changeQuickRedirect, false, 12172, new Class[]{User2.class}, void.class);
        } else {
            this.userId = user.getId();
            // Only show type 1 keeps the layout. This method never makes it visible again, so once
            // hidden it stays hidden here for later users.
            if(ProfileDisplayHelper.getLiveAndGiftShowType(user) != 1) {
                this.mRemindLayout.setVisibility(View.GONE);
            }
        }
    }
}
