/*
 * Shows up to three top-fan avatars on a profile and opens the fans ranking page when that row is
 * tapped. onCreateView inflates user_profile_top_layout and picks the label text from the
 * constructor flag. onViewCreated binds the views and subscribes a RankBlockUserConsumer, built
 * with this block, to the User2 stream. displayUser passes the user's top fans to the list form of
 * displayRank, which pads them into three slots and hands the avatars and verified flags to the
 * six-argument form that lays out the images. Each method first runs the MossProxy.iS check; when
 * that is true, it hands its arguments to MossProxy.aD and skips its own body.
 */
package com.ss.android.ugc.live.profile.block;

import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.boomlite.R;
import com.ss.android.ugc.core.api.ApiConstants;
import com.ss.android.ugc.core.api.AppConfig2;
import com.ss.android.ugc.core.lightblock.InjectableBlock;
import com.ss.android.ugc.core.model.ImageModel;
import com.ss.android.ugc.core.model.user.User;
import com.ss.android.ugc.core.model.user.profile.User2;
import com.ss.android.ugc.core.utils.AppContextHolder;
import com.ss.android.ugc.core.utils.PicassoImageLoader;
import com.ss.android.ugc.core.utils.TimeFormatHelper;
import com.ss.android.ugc.core.utils.V3Utils;
import com.ss.android.ugc.live.schema.SchemaUtils;

import java.util.List;
import java.util.Locale;

public class UserProfileRankBlock extends InjectableBlock {

    public static IMoss changeQuickRedirect;

    private static final String FANS_LIST_URL = ApiConstants.API_URL_PREFIX_I + "/hotsoon/in_app/user/%d/rank/fans/";
    public static final String ROOM_FANS_LIST_V2 = ApiConstants.API_URL_PREFIX_I + "/hotsoon/in_app/user/%d/rank/fans_v2/?enter_from=%s&room_id=%d";
    /**
     * onTopClick fills this template with the user id (%d), enter_from (%s) and room id (%d), in
     * that order; hide_nav_bar=1 is fixed in the query.
     */
    public static final String ROOM_FANS_LIST_V3 = ApiConstants.API_URL_PREFIX_I + "/hotsoon/in_app/user/%d/rank/fans_v3/?hide_nav_bar=1&enter_from=%s&room_id=%d";

    @BindView(R.id.top_layout) View mTopLayout;
    @BindView(R.id.top1) ImageView mHeaderRankFirst;
    @BindView(R.id.top2) ImageView mHeaderRankSecond;
    @BindView(R.id.top3) ImageView mHeaderRankThird;

    /**
     * This is set once by the constructor and read in onCreateView to choose which label string is
     * shown.
     */
    private boolean showLiveTicketList;

    @Override public void onViewCreated() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 11537, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 11537, new Class[0], Void.TYPE);
            return;
        }
        ButterKnife.bind(this, mView);
        getObservableNotNull(User2.class).subscribe(new RankBlockUserConsumer(this));
    }

    @OnClick(R.id.top_layout) public void onTopClick() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 11538, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 11538, new Class[0], Void.TYPE);
            return;
        }
        // Without a User2 there is no id for the URL, so the tap does nothing and no event is
        // logged.
        if (getData(User2.class) == null) {
            return;
        }
        final User2 user = getData(User2.class);

        // The arguments follow the template's placeholder order; for user id 42 and room 7 the URL
        // ends in /user/42/rank/fans_v3/?hide_nav_bar=1&enter_from=other_profile&room_id=7.
        String url = TimeFormatHelper.format(Locale.US, ROOM_FANS_LIST_V3,
                user.getId(), "other_profile", user.getLiveRoomId());
        try {
            SchemaUtils.openScheme(mContext, url, AppContextHolder.getString(R.string.list_fans));
        } catch (NullPointerException e){

        }

        // The click event is submitted after the page is requested, under the live_fire module.
        V3Utils.newEvent(V3Utils.TYPE.CLICK, V3Utils.BELONG.VIDEO, "other_profile")
                .putModule("live_fire")
                .submit("contribution_ranklist_click");
    }


    public UserProfileRankBlock(boolean showLiveTicketList) {
        this.showLiveTicketList = showLiveTicketList;
    }

    final void displayUser(User2 user) {
        if (MossProxy.iS(new Object[]{user}, this, changeQuickRedirect, false, 11541, new Class[]{User2.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{user}, this, changeQuickRedirect, false, 11541, new Class[]{User2.class}, Void.TYPE);
            return;
        }
        displayRank(user.getTopFans());
    }

    public void displayRank(List<User> topFans) {
        if (MossProxy.iS(new Object[] { topFans }, this, changeQuickRedirect, false, 11539, new Class[] { List.class }, Void.TYPE)) {
            MossProxy.aD(new Object[] { topFans }, this, changeQuickRedirect, false, 11539, new Class[] { List.class }, Void.TYPE);
            return;
        }
        // A null or empty list hides the whole block view, not just the avatar row.
        if (topFans != null && !topFans.isEmpty()) {
            getView().setVisibility(View.VISIBLE);
            // The array has three slots and toArray fills only as many as the sublist holds; with
            // two fans, users[2] stays null, so the third avatar is passed as null and hidden.
            User[] users = new User[3];
            topFans.subList(0, Math.min(users.length, topFans.size())).toArray(users);
            // A non-empty list whose avatars are all null leaves the block view visible, while the
            // six-argument displayRank hides mTopLayout.
            displayRank(users[0] == null ? null : users[0].getAvatarThumb(), users[0] != null && users[0].isVerified(), users[1] == null ? null : users[1].getAvatarThumb(), users[1] != null && users[1].isVerified(), users[2] == null ? null : users[2].getAvatarThumb(), users[2] != null && users[2].isVerified());
            return;
        }

        getView().setVisibility(View.GONE);
    }


    @Override public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        if (MossProxy.iS(new Object[] { layoutInflater, viewGroup }, this, changeQuickRedirect, false, 11536, new Class[] { LayoutInflater.class, ViewGroup.class }, View.class)) {
            return (View) MossProxy.aD(new Object[] { layoutInflater, viewGroup }, this, changeQuickRedirect, false, 11536, new Class[] { LayoutInflater.class, ViewGroup.class }, View.class);
        }
        View view = layoutInflater.inflate(R.layout.user_profile_top_layout, viewGroup, false);
        ((TextView) view.findViewById(R.id.live_list_label)).setText(showLiveTicketList ? R.string
                .live_ticket_list : R.string.profile_live_ticket_list);
        return view;
    }

    public void displayRank(ImageModel first, boolean firstVerify, ImageModel second, boolean secondVerify, ImageModel thrid, boolean thridVerify) {
        if (MossProxy.iS(new Object[] { first, new Byte(firstVerify ? (byte) 1 : (byte) 0), second, new Byte(secondVerify ? (byte) 1 : (byte) 0), thrid, new Byte(thridVerify ? (byte) 1 : (byte) 0) }, this, changeQuickRedirect, false, 11540, new Class[] { ImageModel.class, Boolean.TYPE, ImageModel.class, Boolean.TYPE, ImageModel.class, Boolean.TYPE }, Void.TYPE)) {
            MossProxy.aD(new Object[] { first, new Byte(firstVerify ? (byte) 1 : (byte) 0), second, new Byte(secondVerify ? (byte) 1 : (byte) 0), thrid, new Byte(thridVerify ? (byte) 1 : (byte) 0) }, this, changeQuickRedirect, false, 11540, new Class[]{ImageModel.class, Boolean.TYPE, ImageModel.class, Boolean.TYPE, ImageModel.class, Boolean.TYPE}, Void.TYPE);
            return;
        }
        // In the i18n build the row is always hidden, even when there are fans; otherwise a
        // non-null avatar in any one slot is enough to show it.
        if (AppConfig2.IS_I18N || (first == null && second == null && thrid == null)) {
            mTopLayout.setVisibility(View.GONE);
            return;
        }
        mTopLayout.setVisibility(View.VISIBLE);
        Resources r = mContext.getResources();
        int avatarSize = r.getDimensionPixelOffset(R.dimen.watch_user_head_size);
        // Avatars are placed from the right; each shown one pushes the next one further left
        int offset = 0;
        // The third avatar keeps the margin from its layout; only the second and first get their
        // right margin set from offset.
        if (thrid != null) {
            mHeaderRankThird.setVisibility(View.VISIBLE);
            PicassoImageLoader.loadImage(mHeaderRankThird, thrid);
            offset += avatarSize + r.getDimensionPixelOffset(R.dimen.profile_top_user_margin);
        } else {
            mHeaderRankThird.setVisibility(View.GONE);
        }

        // Take an avatar size of 40px and a margin of 8px. With all three shown, the second gets
        // rightMargin 48 and the first 96; with the third missing, the second gets 0 and the first
        // 48.
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) mHeaderRankSecond.getLayoutParams();
        if (second != null) {
            params.rightMargin = offset;
            mHeaderRankSecond.setLayoutParams(params);
            mHeaderRankSecond.setVisibility(View.VISIBLE);
            PicassoImageLoader.loadImage(mHeaderRankSecond, second);
            offset += avatarSize + r.getDimensionPixelOffset(R.dimen.profile_top_user_margin);
        } else {
            mHeaderRankSecond.setVisibility(View.GONE);
        }

        params = (ViewGroup.MarginLayoutParams) mHeaderRankFirst.getLayoutParams();
        // The first avatar's width is never added to offset, since no avatar is placed to its
        // left.
        if (first != null) {
            params.rightMargin = offset;
            mHeaderRankFirst.setLayoutParams(params);
            mHeaderRankFirst.setVisibility(View.VISIBLE);
            PicassoImageLoader.loadImage(mHeaderRankFirst, first);
        } else {
            mHeaderRankFirst.setVisibility(View.GONE);
        }
    }
}
