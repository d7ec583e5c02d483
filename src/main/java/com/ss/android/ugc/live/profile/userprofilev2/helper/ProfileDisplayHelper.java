/*
 * Static helpers that turn profile user data into display choices and styled views. The resource
 * pickers map a pay rank level or the user's verification flags to a drawable id, using -1 when
 * none applies. getLiveAndGiftShowType combines the gift-rank count with live record stats into a
 * show type code. The gift-rank count and list both prefer the weekly fans list over the other
 * fans list. setLiveRecordIcon turns each room's creation time into a relative time, and
 * setRecordTimeText picks one of four text layouts for it by type.
 */
package com.ss.android.ugc.live.profile.userprofilev2.helper;

import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bytedance.common.utility.UIUtils;
import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.boomlite.R;
import com.ss.android.ugc.core.model.ImageModel;
import com.ss.android.ugc.core.model.user.User;
import com.ss.android.ugc.core.model.user.profile.User2;
import com.ss.android.ugc.core.model.user.RoomInfo;
import com.ss.android.ugc.core.utils.AppContextHolder;
import com.ss.android.ugc.core.utils.TimeUtils;
import com.ss.android.ugc.core.utils.ImageUtils;
import com.ss.android.ugc.core.widget.HSImageView;

import java.util.List;

public class ProfileDisplayHelper {
    public static IMoss changeQuickRedirect;
    /**
     * 32dp converted to pixels once, when the class loads, using the application context; used as
     * both avatar width and height.
     */
    private static final int avatarSize = (int) UIUtils.dip2Px(AppContextHolder.getContext(), 32.0f);

    /**
     * Buckets the level by descending thresholds and returns -1 for zero or negative levels. For
     * example, 25 fails the >31 and >27 tests but passes >23, giving the 24_27 drawable, while any
     * level above 31 gives 32_45.
     */
    public static int getPayLevelResId(int payRankLevel) {
        return payRankLevel > 31 ? R.drawable.audience_level_32_45 : payRankLevel > 27 ? R.drawable.audience_level_28_31 : payRankLevel > 23 ? R.drawable.audience_level_24_27 : payRankLevel > 19 ? R.drawable.audience_level_20_23 : payRankLevel > 16 ? R.drawable.audience_level_17_19 : payRankLevel > 13 ? R.drawable.audience_level_14_16 : payRankLevel > 10 ? R.drawable.audience_level_11_13 : payRankLevel > 0 ? R.drawable.audience_level_1_10 : -1;
    }

    /**
     * Flags are checked in a fixed priority: organization first, then enterprise, then the
     * verified flag. A user with several flags set gets only the first match, and a null user or
     * one with none gets -1.
     */
    public static int getVerifyResId(User2 user2) {
        if (MossProxy.iS(new Object[]{user2}, null, changeQuickRedirect, true, 12238, new Class[]{User2.class}, Integer.TYPE)) {
            return ((Integer) MossProxy.aD(new Object[]{user2}, null, changeQuickRedirect, true, 12238, new Class[]{User2.class}, Integer.TYPE)).intValue();
        } else if (user2 == null) {
            return -1;
        } else {
            if (user2.isBindOrganization()) {
                return R.drawable.icon_v_organization_new;
            }
            if (user2.isEnterpriseVerifiedAccount()) {
                return R.drawable.icon_v_enterprise_new;
            }
            if (user2.isHotSoonVerified()) {
                return R.drawable.icon_v_huoshan_new;
            }
            return -1;
        }
    }

    /**
     * then is 1 only when stats exist with a record count below 1. With no gift ranking, a
     * positive record count gives 2; otherwise isNeedRemind gives 1 or -1. With a ranking, then of
     * 0 or isNeedRemind gives 4, otherwise 3. Example: stats with record count 0, three ranked
     * fans and isNeedRemind false make then 1 and return 3.
     */
    public static int getLiveAndGiftShowType(User2 mUser2) {
        if (MossProxy.iS(new Object[]{mUser2}, null, changeQuickRedirect, true, 12239, new Class[]{User2.class}, Integer.TYPE)) {
            return ((Integer) MossProxy.aD(new Object[]{mUser2}, null, changeQuickRedirect, true, 12239, new Class[]{User2.class}, Integer.TYPE)).intValue();
        }
        int then;
        int type;
        int rankCount = getGiftRankCount(mUser2);
        // Returning here when there are no stats and no ranking means the stats are non-null
        // whenever rankCount is 0 further down.
        if (mUser2.getStats() == null && rankCount == 0) {
            return -1;
        }
        // Missing stats are treated like having records, so then stays 0.
        if (mUser2.getStats() == null || mUser2.getStats().getRecordCount() >= 1) {
            then = 0;
        } else {
            then = 1;
        }
        if (rankCount == 0) {
            if (mUser2.getStats().getRecordCount() > 0) {
                type = 2;
            } else if (!mUser2.isNeedRemind()) {
                type = -1;
            } else {
                type = 1;
            }
        } else if (then == 0 || mUser2.isNeedRemind()) {
            type = 4;
        } else {
            type = 3;
        }
        return type;
    }

    /**
     * A non-empty weekly list wins even if the other list is longer; when both are null or empty
     * the count is 0.
     */
    public static int getGiftRankCount(User2 mUser2) {
        if (MossProxy.iS(new Object[]{mUser2}, null, changeQuickRedirect, true, 12240, new Class[]{User2.class}, Integer.TYPE)) {
            return ((Integer) MossProxy.aD(new Object[]{mUser2}, null, changeQuickRedirect, true, 12240, new Class[]{User2.class}, Integer.TYPE)).intValue();
        } else if (mUser2 == null) {
            return 0;
        } else {
            if (mUser2.getTopFansWeekly() != null && !mUser2.getTopFansWeekly().isEmpty()) {
                return mUser2.getTopFansWeekly().size();
            }
            if (mUser2.getTopFans() == null || mUser2.getTopFans().isEmpty()) {
                return 0;
            }
            return mUser2.getTopFans().size();
        }
    }

    /**
     * Makes the same choice as getGiftRankCount, so the returned list's size equals that count; no
     * ranking is reported as null, never as an empty list.
     */
    public static List<User> getGiftRankList(User2 mUser2) {
        if (MossProxy.iS(new Object[]{mUser2}, null, changeQuickRedirect, true, 12241, new Class[]{User2.class}, List.class)) {
            return (List) MossProxy.aD(new Object[]{mUser2}, null, changeQuickRedirect, true, 12241, new Class[]{User2.class}, List.class);
        } else if (mUser2 == null) {
            return null;
        } else {
            if (mUser2.getTopFansWeekly() != null && !mUser2.getTopFansWeekly().isEmpty()) {
                return mUser2.getTopFansWeekly();
            }
            if (mUser2.getTopFans() == null || mUser2.getTopFans().isEmpty()) {
                return null;
            }
            return mUser2.getTopFans();
        }
    }

    /**
     * Room i styles text view i, so the array must hold at least as many views as there are rooms.
     * Views past the room count are left untouched, and a null list changes nothing.
     */
    public static void setLiveRecordIcon(TextView[] mLiveTextViews, List<RoomInfo> rooms) {
        if (MossProxy.iS(new Object[]{mLiveTextViews, rooms}, null, changeQuickRedirect, true, 12242, new Class[]{TextView[].class, List.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{mLiveTextViews, rooms}, null, changeQuickRedirect, true, 12242, new Class[]{TextView[].class, List.class}, Void.TYPE);
        } else if (rooms != null) {
            for (int i = 0; i < rooms.size(); i++) {
                RoomInfo room = rooms.get(i);
                mLiveTextViews[i].setBackgroundResource(R.drawable.bg_profile_live_item);
                // The creation time is multiplied by 1000 in long arithmetic before
                // TimeUtils.getTime turns it into the relative time that selects the layout.
                setRecordTimeText(TimeUtils.getTime(room.getCreateTime() * 1000L), mLiveTextViews[i]);
            }
        }
    }

    /**
     * User i is paired with avatar view i and rank number view i, so both arrays need at least as
     * many entries as there are users. Only the views for present users are made visible; the rest
     * keep whatever visibility they had.
     */
    public static void setGiftRankIcon(HSImageView[] mUserGiftIcon, ImageView[] mRankNumberView, List<User> profileGiftRankingUsers) {
        if (MossProxy.iS(new Object[]{mUserGiftIcon, mRankNumberView, profileGiftRankingUsers}, null, changeQuickRedirect, true, 12243, new Class[]{HSImageView[].class, ImageView[].class, List.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{mUserGiftIcon, mRankNumberView, profileGiftRankingUsers}, null, changeQuickRedirect, true, 12243, new Class[]{HSImageView[].class, ImageView[].class, List.class}, Void.TYPE);
        } else if (profileGiftRankingUsers != null) {
            for (int i = 0; i < profileGiftRankingUsers.size(); i++) {
                ImageModel avatar = profileGiftRankingUsers.get(i).getAvatarThumb();
                // The avatar is requested at avatarSize in both dimensions.
                ImageUtils.bindAvatar(mUserGiftIcon[i], avatar, avatarSize, avatarSize);
                mUserGiftIcon[i].setVisibility(View.VISIBLE);
                mRankNumberView[i].setVisibility(View.VISIBLE);
            }
        }
    }

    private static void setRecordTimeText(TimeUtils.TimeModels.RelativeTime relativeTime, TextView textView) {
        if (MossProxy.iS(new Object[]{relativeTime, textView}, null, changeQuickRedirect, true, 12244, new Class[]{TimeUtils.TimeModels.RelativeTime.class, TextView.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{relativeTime, textView}, null, changeQuickRedirect, true, 12244, new Class[]{TimeUtils.TimeModels.RelativeTime.class, TextView.class}, Void.TYPE);
        } else {
            // The relative time type decides how the record time is laid out
            switch (relativeTime.type) {
                case 0:
                    setDurationText(relativeTime, textView);
                    break;
                case 1:
                    setDaysAgoText(relativeTime, textView);
                    break;
                case 2:
                    setMonthText(relativeTime, textView);
                    break;
                case 3:
                    setYearsAgoText(relativeTime, textView);
                    break;
                // Any type outside 0 to 3 leaves the text view unchanged.
                default:
                    break;
            }
        }
    }

    /**
     * Builds two zero-padded fields joined by a colon: first 5 and second 7 give 05:07, while 12
     * and 30 give 12:30. Unlike the other layouts, it sets fake bold on the whole paint and one
     * 12sp size for all the text.
     */
    private static void setDurationText(TimeUtils.TimeModels.RelativeTime relativeTime, TextView textView) {
        if (MossProxy.iS(new Object[]{relativeTime, textView}, null, changeQuickRedirect, true, 12245, new Class[]{TimeUtils.TimeModels.RelativeTime.class, TextView.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{relativeTime, textView}, null, changeQuickRedirect, true, 12245, new Class[]{TimeUtils.TimeModels.RelativeTime.class, TextView.class}, Void.TYPE);
        } else {
            StringBuilder builder = new StringBuilder();
            if (relativeTime.first < 10) {
                builder.append(0);
            }
            builder.append(relativeTime.first);
            builder.append(":");
            if (relativeTime.second < 10) {
                builder.append(0);
            }
            builder.append(relativeTime.second);
            textView.getPaint().setFakeBoldText(true);
            textView.setTextColor(AppContextHolder.getColor(R.color.hs_w1));
            // Unit 2 is TypedValue.COMPLEX_UNIT_SP.
            textView.setTextSize(2, 12.0f);
            textView.setText(builder.toString());
        }
    }

    /**
     * Styles the formatted string by position counted from its end. Bold and 12sp cover everything
     * before the last three characters, the third-from-last character gets neither, and the last
     * two get 10sp. For a 6-character result, indices 0 to 2 are bold at 12sp, index 3 is plain,
     * and indices 4 and 5 are 10sp.
     */
    private static void setDaysAgoText(TimeUtils.TimeModels.RelativeTime relativeTime, TextView textView) {
        if (MossProxy.iS(new Object[]{relativeTime, textView}, null, changeQuickRedirect, true, 12246, new Class[]{TimeUtils.TimeModels.RelativeTime.class, TextView.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{relativeTime, textView}, null, changeQuickRedirect, true, 12246, new Class[]{TimeUtils.TimeModels.RelativeTime.class, TextView.class}, Void.TYPE);
        } else {
            String text = AppContextHolder.getString(R.string.live_days_ago, Integer.valueOf(relativeTime.first));
            SpannableString spannable = new SpannableString(text);
            // StyleSpan(1) is Typeface.BOLD and flag 33 is Spanned.SPAN_INCLUSIVE_INCLUSIVE, the
            // same values the month and years layouts use.
            spannable.setSpan(new StyleSpan(1), 0, text.length() - 3, 33);
            spannable.setSpan(new AbsoluteSizeSpan((int) AppContextHolder.sp2px(12.0f)), 0, text.length() - 3, 33);
            spannable.setSpan(new AbsoluteSizeSpan((int) AppContextHolder.sp2px(10.0f)), text.length() - 2, text.length(), 33);
            textView.setTextColor(AppContextHolder.getColor(R.color.hs_w1));
            textView.setText(spannable);
        }
    }

    /**
     * relativeTime.first indexes the month_list array for the name, and second is the number
     * formatted into the string; the spans assume that number sits at the string's start. With
     * second 7, index 0 is bold at 12sp and 10sp applies from index 2. With second 23, indices 0
     * and 1 are bold and 10sp applies from index 3.
     */
    private static void setMonthText(TimeUtils.TimeModels.RelativeTime relativeTime, TextView textView) {
        if (MossProxy.iS(new Object[]{relativeTime, textView}, null, changeQuickRedirect, true, 12247, new Class[]{TimeUtils.TimeModels.RelativeTime.class, TextView.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{relativeTime, textView}, null, changeQuickRedirect, true, 12247, new Class[]{TimeUtils.TimeModels.RelativeTime.class, TextView.class}, Void.TYPE);
        } else {
            String[] months = AppContextHolder.getStringArray(R.array.month_list);
            String text = AppContextHolder.getString(R.string.live_month, Integer.valueOf(relativeTime.second), months[relativeTime.first]);
            SpannableString spannable = new SpannableString(text);
            int numberEnd;
            if (relativeTime.second < 10) {
                numberEnd = 1;
            } else {
                numberEnd = 2;
            }
            spannable.setSpan(new StyleSpan(1), 0, numberEnd, 33);
            spannable.setSpan(new AbsoluteSizeSpan((int) AppContextHolder.sp2px(12.0f)), 0, numberEnd, 33);
            // The smaller text starts one character after the number
            spannable.setSpan(new AbsoluteSizeSpan((int) AppContextHolder.sp2px(10.0f)), numberEnd + 1, text.length(), 33);
            textView.setTextColor(AppContextHolder.getColor(R.color.hs_w1));
            textView.setText(spannable);
        }
    }

    /**
     * Same layout as setMonthText, but the number is relativeTime.first and no month name is used:
     * first 3 bolds index 0 at 12sp, while first 15 bolds indices 0 and 1.
     */
    private static void setYearsAgoText(TimeUtils.TimeModels.RelativeTime relativeTime, TextView textView) {
        if (MossProxy.iS(new Object[]{relativeTime, textView}, null, changeQuickRedirect, true, 12248, new Class[]{TimeUtils.TimeModels.RelativeTime.class, TextView.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{relativeTime, textView}, null, changeQuickRedirect, true, 12248, new Class[]{TimeUtils.TimeModels.RelativeTime.class, TextView.class}, Void.TYPE);
        } else {
            String text = AppContextHolder.getString(R.string.live_years_ago, Integer.valueOf(relativeTime.first));
            SpannableString spannable = new SpannableString(text);
            int numberEnd;
            // Any value of 10 or more is treated as two characters wide.
            if (relativeTime.first < 10) {
                numberEnd = 1;
            } else {
                numberEnd = 2;
            }
            spannable.setSpan(new StyleSpan(1), 0, numberEnd, 33);
            spannable.setSpan(new AbsoluteSizeSpan((int) AppContextHolder.sp2px(12.0f)), 0, numberEnd, 33);
            // The smaller text starts one character after the number
            spannable.setSpan(new AbsoluteSizeSpan((int) AppContextHolder.sp2px(10.0f)), numberEnd + 1, text.length(), 33);
            textView.setTextColor(AppContextHolder.getColor(R.color.hs_w1));
            textView.setText(spannable);
        }
    }
}
