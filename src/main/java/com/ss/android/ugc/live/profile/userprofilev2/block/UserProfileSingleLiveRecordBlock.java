/*
 * Shows a user's live broadcast record count and recent room times, and opens LiveRecordActivity
 * when tapped. onViewCreated binds the views and subscribes LiveRecordBindConsumer, which calls
 * bindUser with each User2, with NoOpConsumer as the error handler. bindUser stores the user and
 * the remind type that onClickRecord later puts into the intent.
 */
package com.ss.android.ugc.live.profile.userprofilev2.block;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.boomlite.R;
import com.ss.android.ugc.core.lightblock.InjectableBlock;
import com.ss.android.ugc.core.model.user.profile.User2;
import com.ss.android.ugc.core.utils.AppContextHolder;
import com.ss.android.ugc.core.utils.CountFormatter;
import com.ss.android.ugc.core.utils.V3Utils;
import com.ss.android.ugc.live.profile.userprofilev2.LiveRecordActivity;
import com.ss.android.ugc.live.profile.userprofilev2.helper.ProfileDisplayHelper;

public class UserProfileSingleLiveRecordBlock extends InjectableBlock {
    public static IMoss changeQuickRedirect;
    @BindView(R.id.ll_single_live) LinearLayout mRecordLayout;
    @BindView(R.id.tv_live_count) TextView mLiveCount;
    @BindView(R.id.live_record_one) TextView mTimeOne;
    @BindView(R.id.live_record_two) TextView mTimeTwo;
    @BindView(R.id.live_record_three) TextView mTimeThree;
    /**
     * Passed to LiveRecordActivity as need_remind_type: it starts at -1 from the constructor, then
     * becomes 2 or -1 each time bindUser shows the panel.
     */
    private int remindType;
    /**
     * The last user from bindUser, read by onClickRecord for the user_id extra.
     */
    private User2 user;

    public UserProfileSingleLiveRecordBlock() {
        this.remindType = -1;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup viewGroup) {
        if (MossProxy.iS(new Object[]{inflater, viewGroup}, this, changeQuickRedirect, false, 12231, new Class[]{LayoutInflater.class, ViewGroup.class}, View.class)) {
            return (View) MossProxy.aD(new Object[]{inflater, viewGroup}, this, changeQuickRedirect, false, 12231, new Class[]{LayoutInflater.class, ViewGroup.class}, View.class);
        }
        return inflater.inflate(R.layout.user_profile_single_live_record, viewGroup, false);
    }

    @Override
    public void onViewCreated() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 12232, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 12232, new Class[0], Void.TYPE);
            return;
        }
        ButterKnife.bind(this, this.mView);
        register(this.getObservableNotNull(User2.class).subscribe(new LiveRecordBindConsumer(this), NoOpConsumer.instance));
    }

    @OnClick(R.id.ll_single_live) public void onClickRecord() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 12233, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 12233, new Class[0], Void.TYPE);
            return;
        }
        Intent intent = new Intent(this.mContext, LiveRecordActivity.class);
        intent.putExtra("user_id", this.user.getId());
        intent.putExtra("need_remind_type", this.remindType);
        // NEW_TASK lets startActivity succeed even when mContext is not an Activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        this.mContext.startActivity(intent);
        // Logged after the activity is started, under the other_profile page with module live_fire
        // and action live.
        V3Utils.newEvent(V3Utils.TYPE.CLICK, V3Utils.BELONG.RELATION, "other_profile").put("event_module", "live_fire").put("action_type", "live").submit("profile_tab_click");
    }

    final void bindUser(User2 user2) {
        if (MossProxy.iS(new Object[]{user2}, this, changeQuickRedirect, false, 12234, new Class[]{User2.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{user2}, this, changeQuickRedirect, false, 12234, new Class[]{User2.class}, Void.TYPE);
            return;
        }
        this.user = user2;
        // Only show type 2 displays the record panel; any other value hides it and leaves
        // remindType as it was.
        if (ProfileDisplayHelper.getLiveAndGiftShowType(user2) == 2) {
            // A missing stats object counts as 0 records, which is still formatted and shown.
            int n = user2.getStats() != null ? user2.getStats().getRecordCount() : 0;
            // The count goes through CountFormatter.getDisplayCount before it is inserted into the
            // live_record_count string.
            this.mLiveCount.setText((CharSequence)AppContextHolder.getString(R.string.live_record_count, new Object[]{CountFormatter.getDisplayCount(n)}));
            this.mRecordLayout.setVisibility(View.VISIBLE);
            // The three time views are handed in layout order, one to three, to setLiveRecordIcon
            // along with getLatestRooms.
            TextView[] timeViews = new TextView[3];
            timeViews[0] = this.mTimeOne;
            timeViews[1] = this.mTimeTwo;
            timeViews[2] = this.mTimeThree;
            ProfileDisplayHelper.setLiveRecordIcon(timeViews, user2.getLatestRooms());
            // Read from this.user, which was just set to user2: 2 when a reminder is needed,
            // otherwise -1.
            this.remindType = this.user.isNeedRemind() ? 2 : -1;
            return;
        }
        this.mRecordLayout.setVisibility(View.GONE);
    }

}
