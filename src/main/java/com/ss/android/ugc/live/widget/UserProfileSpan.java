/*
 * Makes a span of text open a user's profile when tapped and record the tap as an analytics event.
 * onClick calls openUserProfile, which starts the profile screen with the stored user id, name and
 * avatar. It then logs an "other_profile" event tagged as a click on a reply in a video's comment
 * list. updateDrawState styles the span in the mention color with no underline.
 */
package com.ss.android.ugc.live.widget;

import android.content.Context;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.boomlite.R;
import com.ss.android.ugc.core.monitor.EventLogger;
import com.ss.android.ugc.live.profile.userprofile.UserProfileActivity;

import java.util.HashMap;
import java.util.Map;

public class UserProfileSpan extends ClickableSpan {
    public static IMoss changeQuickRedirect;
    /**
     * Used both to start the profile activity and to resolve the span color, so it must stay
     * usable for as long as the span can be drawn or tapped.
     */
    private Context context;
    private String userAvatar;
    private String userName;
    private long userId;
    private long replyId;

    private void openUserProfile() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 14432, new Class[0],
                Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 14432, new Class[0],
                    Void.TYPE);
            return;
        }
        UserProfileActivity.startActivity(context, userId, userName, userAvatar, "", "");

        // Fixed labels plus both ids, each written as a decimal string.
        Map<String, String> params = new HashMap<>();
        params.put("event_type", "click");
        params.put("event_belong", "video");
        params.put("event_page", "comment");
        params.put("event_module", "comment_list");
        params.put("source", "reply");
        params.put("user_id", String.valueOf(userId));
        params.put("reply_id", String.valueOf(replyId));
        EventLogger.onEventV3("other_profile", params);
    }

    @Override public void onClick(View view) {
        if (MossProxy.iS(new Object[]{view}, this, changeQuickRedirect, false, 14430,
                new Class[]{View.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{view}, this, changeQuickRedirect, false, 14430,
                    new Class[]{View.class}, Void.TYPE);
            return;
        }
        openUserProfile();
    }

    /**
     * Does not call the superclass, so the default link color and underline are not applied; the
     * color comes only from the resource below.
     */
    public void updateDrawState(TextPaint textPaint) {
        if (MossProxy.iS(new Object[]{textPaint}, this, changeQuickRedirect, false, 14431,
                new Class[]{TextPaint.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{textPaint}, this, changeQuickRedirect, false, 14431,
                    new Class[]{TextPaint.class}, Void.TYPE);
            return;
        }
        textPaint.setUnderlineText(false);
        textPaint.setColor(context.getResources().getColor(R.color.comment_edit_mention));
    }

    public UserProfileSpan(Context context, long userId,long replyId, String userName, String userAvatar) {
        this.context = context;
        this.userId = userId;
        this.replyId = replyId;
        this.userName = userName;
        this.userAvatar = userAvatar;
    }
}
