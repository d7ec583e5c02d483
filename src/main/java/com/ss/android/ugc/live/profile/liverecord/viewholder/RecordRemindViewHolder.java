/*
 * Shows a reminder row about the user's last live. bind takes a timestamp in seconds, or a
 * negative value when there has been no live, and sets the reminder text and the empty view from
 * it. For a past live it counts whole days back from the start of today. In the empty case it also
 * makes the row span every column of a staggered grid.
 */
package com.ss.android.ugc.live.profile.liverecord.viewholder;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;
import android.widget.TextView;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.boomlite.R;
import com.ss.android.ugc.core.utils.AppContextHolder;

import java.util.Calendar;
import java.util.GregorianCalendar;

public class RecordRemindViewHolder extends RecyclerView.ViewHolder {

    public static IMoss changeQuickRedirect;
    private TextView emptyView;
    private TextView remindText;

    /**
     * Package-private, so only code in this package can build these holders.
     */
    RecordRemindViewHolder(View itemView) {
        super(itemView);
        emptyView = (TextView) itemView.findViewById(R.id.tv_empty_view);
        remindText = (TextView) itemView.findViewById(R.id.tv_remind_text);
    }

    public void bind(long mineLiveDays) {
        if (MossProxy.iS(new Object[]{new Long(mineLiveDays)}, this, changeQuickRedirect, false, 11903, new Class[]{Long.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{new Long(mineLiveDays)}, this, changeQuickRedirect, false, 11903, new Class[]{Long.TYPE}, Void.TYPE);
            return;
        }
        // A negative value is the only signal for "no live yet"; zero is treated as a real time.
        boolean isEmpty = mineLiveDays < 0;
        Calendar cal = Calendar.getInstance();
        int year = cal.get(Calendar.YEAR);
        int month = cal.get(Calendar.MONTH);
        int day = cal.get(Calendar.DAY_OF_MONTH);
        // milliseconds from the last live (given in seconds) to the start of today
        GregorianCalendar calendar = new GregorianCalendar(year, month, day);
        long distance = calendar.getTimeInMillis() - 1000 * mineLiveDays;
        emptyView.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
        // Whole days are truncated and then one is added. A live 30 hours before today's midnight
        // gives a distance of 108,000,000 ms, which is 1 day, so 2 is shown. A live earlier today
        // gives a negative distance that truncates to 0, so 1 is shown.
        String remindStringText = mineLiveDays < 0 ? AppContextHolder.getString(R.string.not_live_yet) : AppContextHolder.getString(R.string.recent_live_time, (int) (distance / 86400000L) + 1);
        remindText.setText(remindStringText);
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) itemView.getLayoutParams();
        if (isEmpty) {
            // Full span is set only in the empty case and only with staggered grid params; a
            // non-empty bind leaves the flag as it was.
            if (params instanceof StaggeredGridLayoutManager.LayoutParams) {
                StaggeredGridLayoutManager.LayoutParams linearLayoutParams = (StaggeredGridLayoutManager.LayoutParams) params;
                linearLayoutParams.setFullSpan(true);
            }
        }
    }
}
