/*
 * Shows a profile section with a user's live-broadcast record count and recent rooms next to the
 * top three gift-rank avatars, and opens either the live record screen or the fans rank page when
 * tapped. onCreateView inflates the layout, and onViewCreated binds the views and subscribes to
 * the User2 stream. bindUser fills both halves through bindLiveRecord and bindGiftRank. It also
 * stores the user and a remind type, which the two click handlers read later, so a tap depends on
 * bindUser having run. Each method first calls MossProxy.iS, and when that returns true it runs
 * MossProxy.aD and returns without running its own body.
 */
package com.ss.android.ugc.live.profile.userprofilev2.block;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.boomlite.R;
import com.ss.android.ugc.core.api.ApiConstants;
import com.ss.android.ugc.core.lightblock.InjectableBlock;
import com.ss.android.ugc.core.model.user.profile.User2;
import com.ss.android.ugc.core.utils.AppContextHolder;
import com.ss.android.ugc.core.utils.CountFormatter;
import com.ss.android.ugc.core.utils.TimeFormatHelper;
import com.ss.android.ugc.core.utils.V3Utils;
import com.ss.android.ugc.core.widget.HSImageView;
import com.ss.android.ugc.live.profile.userprofilev2.LiveRecordActivity;
import com.ss.android.ugc.live.profile.userprofilev2.helper.ProfileDisplayHelper;
import com.ss.android.ugc.live.schema.SchemaUtils;

import java.util.Locale;

public class UserProfileLiveAndRankBlock extends InjectableBlock {

    public static IMoss changeQuickRedirect;
    /**
     * onClickRank fills this with the user id, the enter_from value and the live room id, in that
     * order; for example, id 42 and room 7 give
     * ".../user/42/rank/fans_v3/?hide_nav_bar=1&enter_from=other_profile&room_id=7".
     */
    private static final String RANK_URL = ApiConstants.API_URL_PREFIX_I + "/hotsoon/in_app/user/%d/rank/fans_v3/?hide_nav_bar=1&enter_from=%s&room_id=%d";
    @BindView(R.id.ll_live_and_rank) LinearLayout mContainer;
    @BindView(R.id.rl_single_live) RelativeLayout mRecordLayout;
    @BindView(R.id.tv_live_count) TextView mLiveCount;
    @BindView(R.id.live_record_one) TextView mTimeOne;
    @BindView(R.id.live_record_two) TextView mTimeTwo;
    @BindView(R.id.live_record_three) TextView mTimeThree;

    @BindView(R.id.rl_single_gift) RelativeLayout mGiftLayout;
    @BindView(R.id.iv_top1) ImageView icon1;
    @BindView(R.id.first_user_avatar) HSImageView avatar1;
    @BindView(R.id.iv_top2) ImageView icon2;
    @BindView(R.id.second_user_avatar) HSImageView avatar2;
    @BindView(R.id.iv_top3) ImageView icon3;
    @BindView(R.id.third_user_avatar) HSImageView avatar3;

    /**
     * Sent to LiveRecordActivity as "need_remind_type". It is -1 when no remind is needed or the
     * stats are missing, 1 when a remind is needed and the record count is zero or less, and 2
     * when the count is above zero. Only bindUser changes it, and only for show type 4.
     */
    private int needRemindType = -1;

    /**
     * Holds the last user passed to bindUser; both click handlers read its id, and onClickRank
     * also reads its room id, so neither can run usefully before bindUser.
     */
    private User2 user;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container) {
        if (MossProxy.iS(new Object[]{inflater, container}, this, changeQuickRedirect, false, 12158, new Class[]{LayoutInflater.class, ViewGroup.class}, View.class)) {
            return (View) MossProxy.aD(new Object[]{inflater, container}, this, changeQuickRedirect, false, 12158, new Class[]{LayoutInflater.class, ViewGroup.class}, View.class);
        }
        return inflater.inflate(R.layout.user_profile_live_record_and_gift, container, false);
    }

    @Override
    public void onViewCreated() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 12159, new Class[0], void.class)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 12159, new Class[0], void.class);
            return;
        }
        // Views must be bound before subscribing because bindUser writes to the @BindView fields;
        // ButterKnife fills them by constructing UserProfileLiveAndRankBlock_ViewBinding.
        ButterKnife.bind(this, mView);
        // getObservableNotNull supplies only non-null User2 values. The no-op consumer is passed
        // as the error handler, so stream errors are dropped, and the subscription is handed to
        // register.
        register(getObservableNotNull(User2.class).subscribe(new LiveAndRankBlockConsumer(this), LiveAndRankBlockNoopConsumer.INSTANCE));
    }

    @OnClick(R.id.rl_single_live)
    public void onClickRecord() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 12162, new Class[0], void.class)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 12162, new Class[0], void.class);
            return;
        }
        Intent intent = new Intent(this.mContext, LiveRecordActivity.class);
        // The user id and the stored remind type travel to the record screen as extras.
        intent.putExtra("user_id", this.user.getId());
        intent.putExtra("need_remind_type", this.needRemindType);
        // FLAG_ACTIVITY_NEW_TASK lets startActivity succeed even when mContext is not an Activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        this.mContext.startActivity(intent);
        // Logs the tap as a profile_tab_click event in module live_fire after the screen is
        // launched.
        V3Utils.newEvent(V3Utils.TYPE.CLICK, V3Utils.BELONG.RELATION, "other_profile").put("event_module", "live_fire").put("action_type", "live").submit("profile_tab_click");
    }

    @OnClick(R.id.rl_single_gift)
    public void onClickRank() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 12163, new Class[0], void.class)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 12163, new Class[0], void.class);
            return;
        }
        V3Utils.newEvent(V3Utils.TYPE.CLICK, V3Utils.BELONG.VIDEO, "other_profile").putModule("live_fire").submit("contribution_ranklist_click");
        // Long.valueOf boxes the two ids for the %d slots of RANK_URL, and "other_profile" fills
        // the %s slot.
        String url = TimeFormatHelper.format(Locale.US, RANK_URL, Long.valueOf(this.user.getId()), "other_profile", Long.valueOf(this.user.getLiveRoomId()));
        // A NullPointerException from opening the scheme is caught and discarded, so in that case
        // the tap does nothing beyond the event logged above.
        try {
            SchemaUtils.openScheme(this.mContext, url, AppContextHolder.getString(R.string.list_fans));
        } catch (NullPointerException e) {
        }
    }

    private void bindLiveRecord(User2 user) {
        if (MossProxy.iS(new Object[]{user}, this, changeQuickRedirect, false, 12160, new Class[]{User2.class}, void.class)) {
            MossProxy.aD(new Object[]{user}, this, changeQuickRedirect, false, 12160, new Class[]{User2.class}, void.class);
            return;
        }
        // Stays 0 when the user has no stats, so the label then shows a count of zero instead of
        // throwing.
        int recordCount = 0;
        if (user.getStats() != null) {
            recordCount = user.getStats().getRecordCount();
        }
        this.mLiveCount.setText(AppContextHolder.getString(R.string.live_record_count, CountFormatter.getDisplayCount(recordCount)));
        // The three TextViews are passed in order with the user's latest rooms, and
        // ProfileDisplayHelper fills them.
        ProfileDisplayHelper.setLiveRecordIcon(new TextView[]{this.mTimeOne, this.mTimeTwo, this.mTimeThree}, user.getLatestRooms());
    }

    private void bindGiftRank(User2 user) {
        if (MossProxy.iS(new Object[]{user}, this, changeQuickRedirect, false, 12161, new Class[]{User2.class}, void.class)) {
            MossProxy.aD(new Object[]{user}, this, changeQuickRedirect, false, 12161, new Class[]{User2.class}, void.class);
            return;
        }
        // Avatars and rank icons are listed in the same first-to-third order, so index i of one
        // array pairs with index i of the other.
        HSImageView[] hsav = new HSImageView[]{this.avatar1, this.avatar2, this.avatar3};
        ImageView[] imageViews = new ImageView[]{this.icon1, this.icon2, this.icon3};
        ProfileDisplayHelper.setGiftRankIcon(hsav, imageViews, ProfileDisplayHelper.getGiftRankList(user));
    }

    final void bindUser(User2 user) {
        if (MossProxy.iS(new Object[]{user}, this, changeQuickRedirect, false, 12164, new Class[]{User2.class}, void.class)) {
            MossProxy.aD(new Object[]{user}, this, changeQuickRedirect, false, 12164, new Class[]{User2.class}, void.class);
            return;
        }
        this.user = user;
        // Show type 4 is the only value that displays this section. Any other value hides the
        // container and leaves needRemindType and the child views as they were.
        if (ProfileDisplayHelper.getLiveAndGiftShowType(user) == 4) {
            this.mContainer.setVisibility(View.VISIBLE);
            bindLiveRecord(user);
            bindGiftRank(user);
            if (user.isNeedRemind()) {
                if (user.getStats() == null) {
                    this.needRemindType = -1;
                } else {
                    // For example, a record count of 5 gives 2, and a count of 0 gives 1.
                    this.needRemindType = user.getStats().getRecordCount() > 0 ? 2 : 1;
                }
            } else {
                this.needRemindType = -1;
            }
        } else {
            this.mContainer.setVisibility(View.GONE);
        }
    }
}
