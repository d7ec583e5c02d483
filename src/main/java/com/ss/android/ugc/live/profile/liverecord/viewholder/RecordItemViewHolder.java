/*
 * Fills one row of a list of past live rooms. bind(Object) casts the item to LiveRoom.
 * bind(LiveRoom, int) writes the visitor count and the duration, then turns the room's creation
 * time into a relative time. bindRecordTime sends that value to one of four formatters, and each
 * one restyles the same timeLayoutView with its own text, spans, background and size.
 * bindClockTime changes the view's text size and fake-bold flag, so the other formatters restore
 * the values that were captured from the inflated layout before any bind ran.
 */
package com.ss.android.ugc.live.profile.liverecord.viewholder;

import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.StyleSpan;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.boomlite.R;
import com.ss.android.ugc.core.model.room.RoomStats;
import com.ss.android.ugc.core.utils.AppContextHolder;
import com.ss.android.ugc.core.utils.TimeUtils;
import com.ss.android.ugc.core.viewholder.BaseViewHolder;
import com.ss.android.ugc.live.liveroom.model.LiveRoom;

public class RecordItemViewHolder extends BaseViewHolder {
    /**
     * Field initializers run after the super constructor has set itemView, and they run in textual
     * order, so these lookups happen before the defaults below read timeLayoutView.
     */
    TextView visitorCountView = (TextView) itemView.findViewById(R.id.visitor_count);
    TextView timeLayoutView = (TextView) itemView.findViewById(R.id.time_layout);
    TextView recordTimeView = (TextView) itemView.findViewById(R.id.record_time);
    /**
     * Kept in pixels, which is why the formatters restore it with COMPLEX_UNIT_PX. Together with
     * the flag below, it undoes the bold 12 sp style that bindClockTime leaves on a reused holder.
     */
    private final float defaultTimeTextSize = timeLayoutView.getTextSize();
    private final boolean defaultTimeFakeBold = timeLayoutView.getPaint().isFakeBoldText();

    public static IMoss changeQuickRedirect;
    /**
     * The last room passed to bind(LiveRoom, int); it becomes null when a null room is bound.
     */
    LiveRoom liveRoom;

    /**
     * Inflating with the parent and attachToRoot false gives the row the parent's layout params
     * but leaves attaching it to the list.
     */
    public RecordItemViewHolder(ViewGroup parent) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.user_profile_record_item, parent, false));

    }

    private void bindRecordTime(TimeUtils.TimeModels.RelativeTime relativeTime) {
        // When MossProxy.iS returns true, the call goes to MossProxy.aD and nothing below runs.
        // Every method here except the constructor opens with this same check.
        if (MossProxy.iS(new Object[]{relativeTime}, this, changeQuickRedirect, false, 11896, new Class[]{TimeUtils.TimeModels.RelativeTime.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{relativeTime}, this, changeQuickRedirect, false, 11896, new Class[]{TimeUtils.TimeModels.RelativeTime.class}, Void.TYPE);
            return;
        }
        // type: 0 = clock time, 1 = days ago, 2 = month, 3 = years ago
        switch (relativeTime.type) {
            case 0:
                bindClockTime(relativeTime);
                break;
            case 1:
                bindDaysAgo(relativeTime);
                break;
            case 2:
                bindMonth(relativeTime);
                break;
            case 3:
                bindYearsAgo(relativeTime);
                break;
        }
    }

    private void bindClockTime(TimeUtils.TimeModels.RelativeTime relativeTime) {
        if (MossProxy.iS(new Object[]{relativeTime}, this, changeQuickRedirect, false, 11897, new Class[]{TimeUtils.TimeModels.RelativeTime.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{relativeTime}, this, changeQuickRedirect, false, 11897, new Class[]{TimeUtils.TimeModels.RelativeTime.class}, Void.TYPE);
            return;
        }
        // Pads each part to two digits: first 9 and second 5 give "09:05". Values of 10 or more
        // are appended as they are.
        StringBuilder stringBuilder = new StringBuilder();
        if (relativeTime.first < 10) {
            stringBuilder.append(0);
        }
        stringBuilder.append(relativeTime.first);
        stringBuilder.append(":");
        if (relativeTime.second < 10) {
            stringBuilder.append(0);
        }
        stringBuilder.append(relativeTime.second);

        // Only this formatter sets a fixed bold 12 sp style; the others undo it with the saved
        // defaults.
        timeLayoutView.getPaint().setFakeBoldText(true);
        timeLayoutView.setBackgroundResource(R.drawable.bg_profile_record_day);
        timeLayoutView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12F);
        timeLayoutView.setGravity(Gravity.CENTER);
        timeLayoutView.setText(stringBuilder.toString());
    }

    private void bindDaysAgo(TimeUtils.TimeModels.RelativeTime relativeTime) {
        if (MossProxy.iS(new Object[]{relativeTime}, this, changeQuickRedirect, false, 11898, new Class[]{TimeUtils.TimeModels.RelativeTime.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{relativeTime}, this, changeQuickRedirect, false, 11898, new Class[]{TimeUtils.TimeModels.RelativeTime.class}, Void.TYPE);
            return;
        }
        // The day count is used both to pick the plural form and as the format argument.
        String ago = AppContextHolder.getQuantityString(R.plurals.days_ago, relativeTime.first, relativeTime.first);
        SpannableString spanStr = new SpannableString(ago);
        // Bold and 17 sp cover everything but the last three characters, and 10 sp covers the last
        // two, so the character at length minus three gets neither size span. The plural text must
        // be at least three characters long for these offsets to be valid.
        spanStr.setSpan(new StyleSpan(Typeface.BOLD), 0, ago.length() - 3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spanStr.setSpan(new AbsoluteSizeSpan((int) AppContextHolder.sp2px(17F)),  0, ago.length() - 3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spanStr.setSpan(new AbsoluteSizeSpan((int) AppContextHolder.sp2px(10F)),  ago.length() - 2, ago.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        // Restores the style that bindClockTime may have changed on this reused view.
        timeLayoutView.getPaint().setFakeBoldText(defaultTimeFakeBold);
        timeLayoutView.setTextSize(TypedValue.COMPLEX_UNIT_PX, defaultTimeTextSize);
        timeLayoutView.setBackgroundResource(R.drawable.bg_profile_record_day);
        timeLayoutView.setGravity(Gravity.CENTER);
        timeLayoutView.setText(spanStr);
    }

    private void bindMonth(TimeUtils.TimeModels.RelativeTime relativeTime) {
        if (MossProxy.iS(new Object[]{relativeTime}, this, changeQuickRedirect, false, 11899, new Class[]{TimeUtils.TimeModels.RelativeTime.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{relativeTime}, this, changeQuickRedirect, false, 11899, new Class[]{TimeUtils.TimeModels.RelativeTime.class}, Void.TYPE);
            return;
        }
        // first indexes the month name array and must be within its range; second is the day
        // number placed at the start of the formatted string.
        String[] monthList = AppContextHolder.getStringArray(R.array.month_list);
        // number of digits of the day, which is emphasised at the start of the text
        int ago = relativeTime.second < 10 ? 1 : 2;
        String monthString = AppContextHolder.getString(R.string.live_month, relativeTime.second, monthList[relativeTime.first]);
        SpannableString spanStr = new SpannableString(monthString);
        // With day 7, ago is 1: index 0 is bold and 17 sp, index 1 keeps the view's size, and 10
        // sp runs from index 2 to the end. Day 23 shifts each boundary by one.
        spanStr.setSpan(new StyleSpan(Typeface.BOLD), 0, ago, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spanStr.setSpan(new AbsoluteSizeSpan((int) AppContextHolder.sp2px(17F)),  0, ago, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spanStr.setSpan(new AbsoluteSizeSpan((int) AppContextHolder.sp2px(10F)),  ago + 1, monthString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        timeLayoutView.getPaint().setFakeBoldText(defaultTimeFakeBold);
        timeLayoutView.setTextSize(TypedValue.COMPLEX_UNIT_PX, defaultTimeTextSize);
        timeLayoutView.setBackgroundResource(R.drawable.bg_profile_record_month);
        timeLayoutView.setGravity(Gravity.CENTER);
        timeLayoutView.setText(spanStr);
    }

    private void bindYearsAgo(TimeUtils.TimeModels.RelativeTime relativeTime) {
        if (MossProxy.iS(new Object[]{relativeTime}, this, changeQuickRedirect, false, 11900, new Class[]{TimeUtils.TimeModels.RelativeTime.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{relativeTime}, this, changeQuickRedirect, false, 11900, new Class[]{TimeUtils.TimeModels.RelativeTime.class}, Void.TYPE);
            return;
        }
        // Digit count of the year value that leads the plural text; values from 10 up count as two
        // digits.
        int ago = relativeTime.first < 10 ? 1 : 2;
        String yearsAgo = AppContextHolder.getQuantityString(R.plurals.years_ago, relativeTime.first, relativeTime.first);
        SpannableString spanStr = new SpannableString(yearsAgo);
        // Here the number is 12 sp rather than 17, and the 10 sp span starts right at ago with no
        // gap. For 12 years, ago is 2, so indexes 0 and 1 are bold and 12 sp and the rest is 10
        // sp.
        spanStr.setSpan(new StyleSpan(Typeface.BOLD), 0, ago, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spanStr.setSpan(new AbsoluteSizeSpan((int) AppContextHolder.sp2px(12F)), 0, ago , Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spanStr.setSpan(new AbsoluteSizeSpan((int) AppContextHolder.sp2px(10F)), ago, yearsAgo.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        timeLayoutView.getPaint().setFakeBoldText(defaultTimeFakeBold);
        timeLayoutView.setTextSize(TypedValue.COMPLEX_UNIT_PX, defaultTimeTextSize);
        timeLayoutView.setBackgroundResource(R.drawable.bg_profile_record_year);
        timeLayoutView.setGravity(Gravity.CENTER);
        timeLayoutView.setText(spanStr);
    }

    @Override
    public void bind(Object item, int position) {
        // Passes the item on unchanged; an item that is not a LiveRoom fails the cast with
        // ClassCastException.
        if (MossProxy.iS(new Object[]{item, new Integer(position)}, this, changeQuickRedirect, false, 11902, new Class[]{Object.class, Integer.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{item, new Integer(position)}, this, changeQuickRedirect, false, 11902, new Class[]{Object.class, Integer.TYPE}, Void.TYPE);
        } else {
            bind((LiveRoom) item, position);
        }
    }

    public void bind(LiveRoom liveRoom, int position) {
        if (MossProxy.iS(new Object[]{liveRoom, new Integer(position)}, this, changeQuickRedirect, false, 11901, new Class[]{LiveRoom.class, Integer.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{liveRoom, new Integer(position)}, this, changeQuickRedirect, false, 11901, new Class[]{LiveRoom.class, Integer.TYPE}, Void.TYPE);
            return;
        }

        // Stored before the null check, so a null room clears the field but leaves the views
        // showing the previous row's data.
        this.liveRoom = liveRoom;
        if (this.liveRoom == null) {
            return;
        }
        // Without stats the visitor count text is cleared.
        RoomStats lLiveRoomStat = this.liveRoom.stats;
        if (lLiveRoomStat != null) {
            // getTotalUser is used both to pick the plural form and as the number shown.
            visitorCountView.setText(AppContextHolder.getQuantityString(R.plurals.visitor_count, lLiveRoomStat.getTotalUser(), lLiveRoomStat.getTotalUser()));
        } else {
            visitorCountView.setText("");
        }
        // times are in seconds
        recordTimeView.setText(AppContextHolder.getString(R.string.live_time, TimeUtils.timeToString((this.liveRoom.finishTime - this.liveRoom.createTime) * 1000L)));
        // The creation time is scaled the same way before it is turned into the relative time that
        // picks the formatter.
        bindRecordTime(TimeUtils.getTime(this.liveRoom.createTime * 1000L));
    }
}
