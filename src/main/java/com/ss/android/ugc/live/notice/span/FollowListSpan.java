/*
 * Clickable span that opens the follow list screen for one notice, passing a title and the notice
 * id in a string map built at click time. The setter can replace the title before the click, while
 * the constructor fixes the notice. The text is drawn in its own colour with no underline.
 */
package com.ss.android.ugc.live.notice.span;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.utils.AppContextHolder;
import com.ss.android.ugc.live.notice.model.Notice;
import com.ss.android.ugc.live.notice.di.FollowListActivity;

import java.util.HashMap;

public class FollowListSpan extends ClickableSpan {
    public static IMoss changeQuickRedirect;

    private Notice notice;
    private String nextActivityTitle;

    public String getNextActivityTitle() {
        return nextActivityTitle;
    }

    public long getNoticeId() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 10989, new Class[0], Long.TYPE)) {
            return ((Long) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 10989, new Class[0], Long.TYPE)).longValue();
        }
        // The id is read from the notice at click time, so a span built with a null notice throws
        // here.
        return notice.getId();
    }

    public void setNextActivityTitle(String nextActivityTitle) {
        this.nextActivityTitle = nextActivityTitle;
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        if (MossProxy.iS(new Object[]{ds}, this, changeQuickRedirect, false, 10987, new Class[]{TextPaint.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{ds}, this, changeQuickRedirect, false, 10987, new Class[]{TextPaint.class}, Void.TYPE);
            return;
        }
        // The superclass is not called, so ClickableSpan's link colour is never applied and the
        // paint only loses its underline.
        ds.setUnderlineText(false);
    }

    @Override
    public void onClick(View widget) {
        if (MossProxy.iS(new Object[]{widget}, this, changeQuickRedirect, false, 10988, new Class[]{View.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{widget}, this, changeQuickRedirect, false, 10988, new Class[]{View.class}, Void.TYPE);
        } else {
            // The map holds only strings, so the notice id is converted to text. The screen is
            // started with the application context from AppContextHolder, not the clicked view's
            // context.
            HashMap<String, String> map = new HashMap<>();
            map.put("key", "notice");
            map.put("title", getNextActivityTitle());
            map.put("noticeId", String.valueOf(getNoticeId()));
            map.put("enter_from", "message");
            map.put("source", "message");
            map.put("log_pb", "");
            FollowListActivity.startFollowListActivity(AppContextHolder.getContext(), map, false);
        }
    }

    public FollowListSpan(Notice notice, String title) {
        super();
        this.notice = notice;
        this.nextActivityTitle = title;
    }
}
