/*
 * Renders a section header row whose label depends on the notice type: "new", "read" or "top". The
 * three labels are read once, when the class is initialized, from the application context.
 */
package com.ss.android.ugc.live.notice.ui;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.boomlite.R;
import com.ss.android.ugc.core.utils.AppContextHolder;
import com.ss.android.ugc.live.notice.model.Notice;

public class NotificationNewOrReadViewHolder extends LiveNoticeViewHolder {
    public static IMoss changeQuickRedirect;
    @BindView(R.id.new_or_read) TextView mText;

    /**
     * These are resolved from AppContextHolder during static initialization, so the app context
     * must exist before the class is first used, and a later locale change is not picked up.
     */
    public static final String NEW_TAG = AppContextHolder
        .getContext().getResources().getString(R.string.new_notice);

    public static final String READ_TAG = AppContextHolder
        .getContext().getResources().getString(R.string.read_notice);

    public static final String TOP_TAG = AppContextHolder
        .getContext().getResources().getString(R.string.top_notice);

    public NotificationNewOrReadViewHolder(View view) {
        super(view);
        ButterKnife.bind(this, view);
    }

    @Override
    public void bind(Notice notice) {
        if (MossProxy.iS(new Object[]{notice}, this, changeQuickRedirect, false, 10847, new Class[]{Notice.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{notice}, this, changeQuickRedirect, false, 10847, new Class[]{Notice.class}, Void.TYPE);
            return;
        }
        // Type 98 maps to the new label, 99 to read and 1000 to top; any other type leaves the
        // TextView unchanged, so a recycled row keeps its earlier label.
        if (notice.getType() == 98) {
            mText.setText(NEW_TAG);
        } else if (notice.getType() == 99) {
            mText.setText(READ_TAG);
        } else if (notice.getType() == 1000) {
            mText.setText(TOP_TAG);
        }
    }
}
