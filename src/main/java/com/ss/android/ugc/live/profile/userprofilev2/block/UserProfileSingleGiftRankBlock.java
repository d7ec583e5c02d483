/*
 * Shows the top three of a user's gift ranking as avatars with rank icons, and opens the fans
 * ranking page when tapped. onViewCreated binds the views and, unless AppConfig2.IS_FG is set,
 * subscribes to the User2 observable. bindUser stores the user and shows or hides the panel based
 * on ProfileDisplayHelper's show type. onClickRank builds the ranking URL from the user stored by
 * bindUser.
 */
package com.ss.android.ugc.live.profile.userprofilev2.block;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.boomlite.R;
import com.ss.android.ugc.core.api.ApiConstants;
import com.ss.android.ugc.core.api.AppConfig2;
import com.ss.android.ugc.core.lightblock.InjectableBlock;
import com.ss.android.ugc.core.model.user.profile.User2;
import com.ss.android.ugc.core.utils.AppContextHolder;
import com.ss.android.ugc.core.utils.TimeFormatHelper;
import com.ss.android.ugc.core.utils.V3Utils;
import com.ss.android.ugc.core.widget.HSImageView;
import com.ss.android.ugc.live.profile.userprofilev2.helper.ProfileDisplayHelper;
import com.ss.android.ugc.live.schema.SchemaUtils;

import java.util.Locale;

public class UserProfileSingleGiftRankBlock extends InjectableBlock {
    public static IMoss changeQuickRedirect;
    /**
     * The ranking page template is built once in the static initializer, with user id (%d),
     * enter_from (%s) and room id (%d) filled in that order by onClickRank.
     */
    private static final String rankUrlFormat;
    @BindView(R.id.ll_single_gift) LinearLayout mGiftLayout;
    @BindView(R.id.first_user_avatar) HSImageView avatar1;
    @BindView(R.id.iv_top1) ImageView icon1;
    @BindView(R.id.second_user_avatar) HSImageView avatar2;
    @BindView(R.id.iv_top2) ImageView icon2;
    @BindView(R.id.third_user_avatar) HSImageView avatar3;
    @BindView(R.id.iv_top3) ImageView icon3;
    /**
     * The last user passed to bindUser; it is null until the first emission and is read by
     * onClickRank.
     */
    private User2 user;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup viewGroup) {
        if (MossProxy.iS(new Object[]{inflater, viewGroup}, this, changeQuickRedirect, false, 12224, new Class[]{LayoutInflater.class, ViewGroup.class}, View.class)) {
            return (View) MossProxy.aD(new Object[]{inflater, viewGroup}, this, changeQuickRedirect, false, 12224, new Class[]{LayoutInflater.class, ViewGroup.class}, View.class);
        }
        return inflater.inflate(R.layout.user_profile_single_gift_rank, viewGroup, false);
    }

    @Override
    public void onViewCreated() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 12225, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 12225, new Class[0], Void.TYPE);
            return;
        }
        ButterKnife.bind(this, this.mView);
        // With IS_FG set, the panel is hidden and no subscription is made, so bindUser is never
        // called from here and user stays null.
        if (AppConfig2.IS_FG) {
            mGiftLayout.setVisibility(View.GONE);
            return;
        }
        register(this.getObservableNotNull(User2.class).subscribe(new SingleGiftRankBlockConsumer(this), SingleGiftRankBlockNoopConsumer.INSTANCE));
    }

    @OnClick(R.id.ll_single_gift) public void onClickRank() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 12226, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 12226, new Class[0], Void.TYPE);
            return;
        }
        V3Utils.newEvent(V3Utils.TYPE.CLICK, V3Utils.BELONG.VIDEO, "other_profile").putModule("live_fire").submit("contribution_ranklist_click");
        // With the placeholders filled in order, id 42 and room 7 give a path containing
        // user/42/rank/fans_v3/ and a query ending in enter_from=other_profile&room_id=7.
        String rankUrl = TimeFormatHelper.format(Locale.US, rankUrlFormat, this.user.getId(), "other_profile", this.user.getLiveRoomId());
        // Only openScheme is inside the try; a NullPointerException from it is caught and the
        // click simply ends.
        try {
            SchemaUtils.openScheme(this.mContext, rankUrl, AppContextHolder.getString(R.string.list_fans));
            return;
        }
        catch (NullPointerException e) {
            return;
        }
    }

    static {
        // API_URL_PREFIX_I is read when the class is initialized, so the template stays fixed from
        // then on.
        rankUrlFormat = ApiConstants.API_URL_PREFIX_I + "/hotsoon/in_app/user/%d/rank/fans_v3/?hide_nav_bar=1&enter_from=%s&room_id=%d";
    }

    final void bindUser(User2 user2) {
        if (MossProxy.iS(new Object[]{user2}, this, changeQuickRedirect, false, 12227, new Class[]{User2.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{user2}, this, changeQuickRedirect, false, 12227, new Class[]{User2.class}, Void.TYPE);
            return;
        }
        this.user = user2;
        // Only show type 3 displays the gift panel; any other value hides it.
        if (ProfileDisplayHelper.getLiveAndGiftShowType(user2) == 3) {
            mGiftLayout.setVisibility(View.VISIBLE);
            // Both arrays follow rank order, with index 0 holding the first-place views and index
            // 2 the third, and they are passed alongside the list from getGiftRankList.
            ImageView[] icons = new ImageView[3];
            icons[0] = this.icon1;
            icons[1] = this.icon2;
            icons[2] = this.icon3;
            HSImageView[] avatars = new HSImageView[3];
            avatars[0] = this.avatar1;
            avatars[1] = this.avatar2;
            avatars[2] = this.avatar3;
            ProfileDisplayHelper.setGiftRankIcon(avatars, icons, ProfileDisplayHelper.getGiftRankList(user2));
            return;
        }
        mGiftLayout.setVisibility(View.GONE);
    }
}
