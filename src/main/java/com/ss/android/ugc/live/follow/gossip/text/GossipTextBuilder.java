/*
 * Builds styled, clickable sentences for gossip entries from string resources that mark name
 * positions with Annotation spans. Each public method fills its template with nicknames, or a
 * nickname and a count, and copies the result into a SpannableString. It gives the whole text a
 * base 14dp size and g_4 color through applyTextStyle, then walks the Annotation spans. Each
 * annotation keyed "style" with a known value gets applyUserSpan, which stacks bold, size, hs_d1
 * color and a UserNameSpan carrying the matching user and GossipItem. Context and eventType are
 * fixed at construction and shared by all calls.
 */
package com.ss.android.ugc.live.follow.gossip.text;

import android.content.Context;
import android.text.Annotation;
import android.text.SpannableString;
import android.text.SpannedString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.boomlite.R;
import com.ss.android.ugc.core.model.user.User;
import com.ss.android.ugc.core.text.TextFormatter;
import com.ss.android.ugc.core.utils.AppContextHolder;
import com.ss.android.ugc.live.follow.gossip.model.item.GossipItem;
import com.ss.android.ugc.live.notice.span.UserNameSpan;

public class GossipTextBuilder {
    // Patch hook checked by MossProxy before each method body.
    public static IMoss changeQuickRedirect;
    /**
     * Used both to read the template resources and to build each UserNameSpan.
     */
    private Context context;
    /**
     * Handed unchanged to every UserNameSpan this builder creates.
     */
    private String eventType;

    public GossipTextBuilder(Context context, String eventType) {
        this.context = context;
        this.eventType = eventType;
    }

    /**
     * Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either edge of the range is
     * not covered by these spans.
     */
    private void applyTextStyle(SpannableString spannableString, int start, int end) {
        if (MossProxy.iS(new Object[]{spannableString, new Integer(start), new Integer(end)}, this, changeQuickRedirect, false, 8864, new Class[]{SpannableString.class, Integer.TYPE, Integer.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{spannableString, new Integer(start), new Integer(end)}, this, changeQuickRedirect, false, 8864, new Class[]{SpannableString.class, Integer.TYPE, Integer.TYPE}, Void.TYPE);
            return;
        }
        // The same 14dp size that applyUserSpan uses, so name ranges keep the size of the text
        // around them and stand out only by color and weight.
        AbsoluteSizeSpan absoluteSizeSpan = new AbsoluteSizeSpan(AppContextHolder.dp2Px(14.0f));
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(AppContextHolder.getColor(R.color.g_4));
        spannableString.setSpan(absoluteSizeSpan, start, end, 33);
        spannableString.setSpan(foregroundColorSpan, start, end, 33);
    }

    public CharSequence followText(User user, GossipItem gossipItem, int count) {
        if (MossProxy.iS(new Object[]{user, gossipItem, new Integer(count)}, this, changeQuickRedirect, false, 8866, new Class[]{User.class, GossipItem.class, Integer.TYPE}, CharSequence.class)) {
            return (CharSequence) MossProxy.aD(new Object[]{user, gossipItem, new Integer(count)}, this, changeQuickRedirect, false, 8866, new Class[]{User.class, GossipItem.class, Integer.TYPE}, CharSequence.class);
        }
        // A null user gives an empty nickname for the template, but the null itself still reaches
        // applyUserSpan and UserNameSpan.
        String nickName = user == null ? "" : user.getNickName();
        SpannedString spannedString = TextFormatter.format((SpannedString) this.context.getText(R.string.gossip_follow_action_new), nickName, Integer.valueOf(count));
        SpannableString spannableString = new SpannableString(spannedString);
        // Applied over the whole text before the annotation loop, so each name range has the base
        // spans beneath its own.
        applyTextStyle(spannableString, 0, spannedString.length());
        // Spans are read from the copy while offsets come from spannedString. The copy keeps the
        // same spans at the same positions, so the two agree.
        for (Annotation annotation : (Annotation[]) spannableString.getSpans(0, spannableString.length(), Annotation.class)) {
            // Only the "user" value is styled here; the count and any other annotation keep just
            // the base style.
            if ("style".equals(annotation.getKey()) && "user".equals(annotation.getValue())) {
                applyUserSpan(this.context, user, spannableString, spannedString.getSpanStart(annotation), spannedString.getSpanEnd(annotation), gossipItem);
            }
        }
        return spannableString;
    }

    public CharSequence likeText(User user, GossipItem gossipItem, int count) {
        if (MossProxy.iS(new Object[]{user, gossipItem, new Integer(count)}, this, changeQuickRedirect, false, 8867, new Class[]{User.class, GossipItem.class, Integer.TYPE}, CharSequence.class)) {
            return (CharSequence) MossProxy.aD(new Object[]{user, gossipItem, new Integer(count)}, this, changeQuickRedirect, false, 8867, new Class[]{User.class, GossipItem.class, Integer.TYPE}, CharSequence.class);
        }
        // Same flow as followText; only the template resource differs.
        String nickName = user == null ? "" : user.getNickName();
        SpannedString spannedString = TextFormatter.format((SpannedString) this.context.getText(R.string.gossip_like_action_new), nickName, Integer.valueOf(count));
        SpannableString spannableString = new SpannableString(spannedString);
        applyTextStyle(spannableString, 0, spannedString.length());
        for (Annotation annotation : (Annotation[]) spannableString.getSpans(0, spannableString.length(), Annotation.class)) {
            if ("style".equals(annotation.getKey()) && "user".equals(annotation.getValue())) {
                applyUserSpan(this.context, user, spannableString, spannedString.getSpanStart(annotation), spannedString.getSpanEnd(annotation), gossipItem);
            }
        }
        return spannableString;
    }

    /**
     * Takes two actors: user and gossipItem fill the "user" annotation, user2 and gossipItem2 the
     * "author" one, and the two nicknames fill the template in that order.
     */
    public CharSequence commentText(User user, GossipItem gossipItem, User user2, GossipItem gossipItem2) {
        if (MossProxy.iS(new Object[]{user, gossipItem, user2, gossipItem2}, this, changeQuickRedirect, false, 8868, new Class[]{User.class, GossipItem.class, User.class, GossipItem.class}, CharSequence.class)) {
            return (CharSequence) MossProxy.aD(new Object[]{user, gossipItem, user2, gossipItem2}, this, changeQuickRedirect, false, 8868, new Class[]{User.class, GossipItem.class, User.class, GossipItem.class}, CharSequence.class);
        }
        String nickName = user == null ? "" : user.getNickName();
        String nickName2 = user2 == null ? "" : user2.getNickName();
        SpannedString spannedString = TextFormatter.format((SpannedString) this.context.getText(R.string.gossip_comment_action_new), nickName, nickName2);
        SpannableString spannableString = new SpannableString(spannedString);
        applyTextStyle(spannableString, 0, spannedString.length());
        for (Annotation annotation : (Annotation[]) spannableString.getSpans(0, spannableString.length(), Annotation.class)) {
            if ("style".equals(annotation.getKey())) {
                switch (annotation.getValue()) {
                    case "user":
                        applyUserSpan(this.context, user, spannableString, spannedString.getSpanStart(annotation), spannedString.getSpanEnd(annotation), gossipItem);
                        break;
                    case "author":
                        applyUserSpan(this.context, user2, spannableString, spannedString.getSpanStart(annotation), spannedString.getSpanEnd(annotation), gossipItem2);
                        break;
                    // Any other annotation value is skipped and keeps only the base style.
                    default:
                        break;
                }
            }
        }
        return spannableString;
    }

    /**
     * Same as commentText but with the like-comment template; the user/author pairing is
     * unchanged.
     */
    public CharSequence likeCommentText(User user, GossipItem gossipItem, User user2, GossipItem gossipItem2) {
        if (MossProxy.iS(new Object[]{user, gossipItem, user2, gossipItem2}, this, changeQuickRedirect, false, 8869, new Class[]{User.class, GossipItem.class, User.class, GossipItem.class}, CharSequence.class)) {
            return (CharSequence) MossProxy.aD(new Object[]{user, gossipItem, user2, gossipItem2}, this, changeQuickRedirect, false, 8869, new Class[]{User.class, GossipItem.class, User.class, GossipItem.class}, CharSequence.class);
        }
        String nickName = user == null ? "" : user.getNickName();
        String nickName2 = user2 == null ? "" : user2.getNickName();
        SpannedString spannedString = TextFormatter.format((SpannedString) this.context.getText(R.string.gossip_like_comment_action_new), nickName, nickName2);
        SpannableString spannableString = new SpannableString(spannedString);
        applyTextStyle(spannableString, 0, spannedString.length());
        for (Annotation annotation : (Annotation[]) spannableString.getSpans(0, spannableString.length(), Annotation.class)) {
            if ("style".equals(annotation.getKey())) {
                switch (annotation.getValue()) {
                    case "user":
                        applyUserSpan(this.context, user, spannableString, spannedString.getSpanStart(annotation), spannedString.getSpanEnd(annotation), gossipItem);
                        break;
                    case "author":
                        applyUserSpan(this.context, user2, spannableString, spannedString.getSpanStart(annotation), spannedString.getSpanEnd(annotation), gossipItem2);
                        break;
                    default:
                        break;
                }
            }
        }
        return spannableString;
    }

    /**
     * Adds four spans over one name range. The UserNameSpan gets the user and GossipItem passed
     * in, plus the eventType shared by this builder.
     */
    private void applyUserSpan(Context context, User user, SpannableString spannableString, int start, int end, GossipItem gossipItem) {
        if (MossProxy.iS(new Object[]{context, user, spannableString, new Integer(start), new Integer(end), gossipItem}, this, changeQuickRedirect, false, 8863, new Class[]{Context.class, User.class, SpannableString.class, Integer.TYPE, Integer.TYPE, GossipItem.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{context, user, spannableString, new Integer(start), new Integer(end), gossipItem}, this, changeQuickRedirect, false, 8863, new Class[]{Context.class, User.class, SpannableString.class, Integer.TYPE, Integer.TYPE, GossipItem.class}, Void.TYPE);
            return;
        }
        // 1 is Typeface.BOLD, so names are drawn bold.
        StyleSpan styleSpan = new StyleSpan(1);
        AbsoluteSizeSpan absoluteSizeSpan = new AbsoluteSizeSpan(AppContextHolder.dp2Px(14.0f));
        UserNameSpan userNameSpan = new UserNameSpan(user, context);
        userNameSpan.setEventType(this.eventType);
        userNameSpan.setGossip(gossipItem);
        // The hs_d1 color sets names apart from the g_4 color laid over the whole text.
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(AppContextHolder.getColor(R.color.hs_d1));
        spannableString.setSpan(absoluteSizeSpan, start, end, 33);
        spannableString.setSpan(userNameSpan, start, end, 33);
        spannableString.setSpan(foregroundColorSpan, start, end, 33);
        spannableString.setSpan(styleSpan, start, end, 33);
    }
}
