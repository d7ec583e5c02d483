/*
 * Shows up to three top-fan avatars and opens the fans ranking page on click. bind copies the
 * first three users of the list into bindTopUsers. bindTopUsers shows or hides each avatar and
 * stacks them from the right by setting right margins. The click listener reads mUserId, which
 * only bind sets and only for a non-empty list, so clicks do nothing until such a bind has
 * happened.
 */
package com.ss.android.ugc.live.profile.liverecord.viewholder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.boomlite.R;
import com.ss.android.ugc.core.api.ApiConstants;
import com.ss.android.ugc.core.model.ImageModel;
import com.ss.android.ugc.core.model.user.User;
import com.ss.android.ugc.core.monitor.EventLogger;
import com.ss.android.ugc.core.utils.ImageUtils;
import com.ss.android.ugc.core.utils.TimeFormatHelper;
import com.ss.android.ugc.core.widget.VHeadView;
import com.ss.android.ugc.live.schema.SchemaUtils;

import java.util.List;
import java.util.Locale;

public class TopFansViewHolder extends RecyclerView.ViewHolder {

    public static IMoss changeQuickRedirect;
    /**
     * %d takes the user id, formatted with ASCII digits.
     */
    public static final String ROOM_FANS_LIST = ApiConstants.API_URL_PREFIX_I + "/hotsoon/in_app/user/%d/rank/fans/";
    private VHeadView firstHeadView;
    private VHeadView secondHeadView;
    private VHeadView thirdHeadView;
    private View topLayout;
    /**
     * Gap in pixels between neighbouring avatars, read once from resources.
     */
    private final int headMargin;
    /**
     * Zero until a non-empty list is bound; the click handler treats zero as no user.
     */
    public long mUserId;


    public TopFansViewHolder(View view) {
        super(view);
        firstHeadView = (VHeadView) view.findViewById(R.id.top1);
        secondHeadView = (VHeadView) view.findViewById(R.id.top2);
        thirdHeadView = (VHeadView) view.findViewById(R.id.top3);
        topLayout = view.findViewById(R.id.top_layout);
        headMargin = view.getContext().getResources().getDimensionPixelOffset(R.dimen.profile_top_user_margin);
        // The listener is set once per holder and reads mUserId at click time, so it follows
        // whatever the last bind stored.
        view.setOnClickListener(new View.OnClickListener() {
            public static IMoss changeQuickRedirect;

            @Override
            public void onClick(View view2) {
                if (MossProxy.iS(new Object[]{view2}, this, changeQuickRedirect, false, 11906, new Class[]{View.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{view2}, this, changeQuickRedirect, false, 11906, new Class[]{View.class}, Void.TYPE);
                } else if (mUserId != 0) {
                    // Fills the user id into the ranking path with Locale.US; user 42 gives a path
                    // ending in /user/42/rank/fans/.
                    String roomFansListUrl = TimeFormatHelper.format(Locale.US, ROOM_FANS_LIST, Long.valueOf(mUserId));
                    // A NullPointerException from opening the page is swallowed, so the event
                    // below is still logged.
                    try {
                        SchemaUtils.openScheme(view.getContext(), roomFansListUrl, view.getResources().getString(R.string.list_fans));
                    } catch (NullPointerException ignored) {
                    }
                    EventLogger.onEvent(view.getContext(), "meal_contribution_list", "my_profile");
                }
            }
        });
    }


    public void bind(List<User> topFans, long userId) {
        if (MossProxy.iS(new Object[]{topFans, new Long(userId)}, this, changeQuickRedirect, false, 11904, new Class[]{List.class, Long.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{topFans, new Long(userId)}, this, changeQuickRedirect, false, 11904, new Class[]{List.class, Long.TYPE}, Void.TYPE);
            return;
        }
        // A null or empty list changes nothing: the avatars and mUserId keep the values from the
        // previous bind.
        if (topFans != null && !topFans.isEmpty()) {
            // toArray fills this three-slot array when the list has at most three users, leaving
            // the unused slots null. With more users it returns a new, longer array, and only the
            // first three entries are read.
            User[] users = new User[3];
            users = topFans.toArray(users);

            // A missing user becomes a null image and a false verified flag. A slot is hidden only
            // when its image is null, so a user with no avatar thumb is hidden too.
            bindTopUsers(
                    users[0] == null ? null : users[0].getAvatarThumb(), users[0] == null ? false : users[0].isVerified(),
                    users[1] == null ? null : users[1].getAvatarThumb(), users[1] == null ? false : users[1].isVerified(),
                    users[2] == null ? null : users[2].getAvatarThumb(), users[2] == null ? false : users[2].isVerified()
            );

            this.mUserId = userId;
        }
    }

    private void bindTopUsers(ImageModel first, boolean firstV, ImageModel second, boolean secondV, ImageModel third, boolean thirdV) {
        if (MossProxy.iS(new Object[]{first, new Byte(firstV ? (byte) 1 : 0), second, new Byte(secondV ? (byte) 1 : 0), third, new Byte(thirdV ? (byte) 1 : 0)}, this, changeQuickRedirect, false, 11905, new Class[]{ImageModel.class, Boolean.TYPE, ImageModel.class, Boolean.TYPE, ImageModel.class, Boolean.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{first, new Byte(firstV ? (byte) 1 : 0), second, new Byte(secondV ? (byte) 1 : 0), third, new Byte(thirdV ? (byte) 1 : 0)}, this, changeQuickRedirect, false, 11905, new Class[]{ImageModel.class, Boolean.TYPE, ImageModel.class, Boolean.TYPE, ImageModel.class, Boolean.TYPE}, Void.TYPE);
            return;
        }
        // The whole row is hidden only when all three images are null; any single image keeps it
        // visible.
        if (first == null && second == null && third == null) {
            topLayout.setVisibility(View.GONE);
            return;
        } else {
            topLayout.setVisibility(View.VISIBLE);
        }

        // avatars are laid out from the right, each one shifted by the width taken so far
        int offset = 0;
        int avatarSize = itemView.getResources().getDimensionPixelOffset(R.dimen.watch_user_head_size);
        // The third avatar's margin is never changed: it sits at the far right and sets the
        // starting offset for the others.
        if (third != null) {
            thirdHeadView.setVisibility(View.VISIBLE);
            thirdHeadView.setVAble(thirdV);
            ImageUtils.bindAvatar(thirdHeadView, third, avatarSize, avatarSize);
            offset += avatarSize + headMargin;
        } else {
            thirdHeadView.setVisibility(View.GONE);
        }
        ViewGroup.MarginLayoutParams secondParams = (ViewGroup.MarginLayoutParams) secondHeadView.getLayoutParams();
        if (second != null) {
            // With avatarSize 40 px, headMargin 8 px and all three shown, second gets rightMargin
            // 48 and first gets 96. If the third is hidden, second gets 0 and first gets 48.
            secondParams.rightMargin = offset;
            secondHeadView.setLayoutParams(secondParams);
            secondHeadView.setVisibility(View.VISIBLE);
            secondHeadView.setVAble(secondV);
            ImageUtils.bindAvatar(secondHeadView, second, avatarSize, avatarSize);
            offset += avatarSize + headMargin;
        } else {
            secondHeadView.setVisibility(View.GONE);
        }

        ViewGroup.MarginLayoutParams firstParams = (ViewGroup.MarginLayoutParams) firstHeadView.getLayoutParams();
        if (first != null) {
            // Setting the layout params again applies the new margin on the next layout pass; a
            // hidden first avatar keeps its old margin.
            firstParams.rightMargin = offset;
            firstHeadView.setLayoutParams(firstParams);
            firstHeadView.setVisibility(View.VISIBLE);
            firstHeadView.setVAble(firstV);
            ImageUtils.bindAvatar(firstHeadView, first, avatarSize, avatarSize);
        } else {
            firstHeadView.setVisibility(View.GONE);
        }
    }


}
