/*
 * Builds the styled, clickable text shown in notice rows. Nicknames become bold 14dp spans that
 * carry a UserNameSpan, @-mentions in comments or media descriptions get coloured UserNameSpan
 * ranges, and like/follow lines are formatted from string resources whose "style" annotations mark
 * where user or "more" spans go. The getSpannableString variants pick a resource by notice type
 * and user count, format it with TextFormatter, then pass it to applyStyleAnnotations, which
 * consumes users from the list one per "user" annotation. resizeContent and calLines estimate line
 * counts from text size and screen width, and when a collapsed notice would pass four lines they
 * truncate it and append an ellipsis plus a view-more span. Each public method first asks
 * MossProxy.iS and, when it reports true, returns MossProxy.aD's result instead of running its own
 * body.
 */
package com.ss.android.ugc.live.notice.helper;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Annotation;
import android.text.Layout;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.SpannedString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.bytedance.common.utility.UIUtils;
import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.boomlite.R;
import com.ss.android.ugc.core.model.media.MediaItem;
import com.ss.android.ugc.core.model.media.TextExtraStruct;
import com.ss.android.ugc.core.model.user.User;
import com.ss.android.ugc.core.model.user.profile.User2;
import com.ss.android.ugc.core.text.TextFormatter;
import com.ss.android.ugc.core.utils.AppContextHolder;
import com.ss.android.ugc.live.detail.comment.model.ItemComment;
import com.ss.android.ugc.live.notice.model.Notice;
import com.ss.android.ugc.live.notice.span.ExpandableTextSpan;
import com.ss.android.ugc.live.notice.span.FollowListSpan;
import com.ss.android.ugc.live.notice.span.UserNameSpan;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * All members are static and the class keeps no per-call state, so results depend only on the
 * arguments, the notice, and the shared resources below.
 */
public class NoticeTextBuilder {
    /**
     * Passed, together with each method's own numeric key, to MossProxy.iS and MossProxy.aD; the
     * guarded methods consult it before running their bodies.
     */
    public static IMoss changeQuickRedirect;
    /**
     * These strings are read once, when the class is initialised, through AppContextHolder's
     * context. AppContextHolder must therefore already hold a context before any member of this
     * class is touched, and a later locale change does not update these values.
     */
    public static final String MORE_USER_PRE = AppContextHolder.getContext().getResources().getString(
            R.string.more_user_pre);
    public static final String MORE_USER_AFTER = AppContextHolder.getContext().getResources().getString(
            R.string.more_user_after);
    public static final String DUNHAO_MARK = AppContextHolder.getContext().getResources().getString(
            R.string.dunhao_mark);
    public static final String AND_MARK = AppContextHolder.getContext().getResources().getString(
            R.string.and_mark);
    public static final String COLON_MARK = AppContextHolder.getContext().getResources().getString(
            R.string.colon_mark);
    public static final String ELLIPSIS_MARK = AppContextHolder.getContext().getResources().getString(
            R.string.ellipsis_mark);
    public static final String VIEW_MORE = AppContextHolder.getContext().getResources().getString(R.string
            .view_more);

    /**
     * Returns a new listener on every call. It maps a touch point to a character offset and fires
     * the ClickableSpan found there, which lets spans react in a TextView that has no movement
     * method of its own.
     */
    public static View.OnTouchListener getLister() {
        if (MossProxy.iS(new Object[0], null, changeQuickRedirect, true, 10974, new Class[0], View.OnTouchListener.class)) {
            return (View.OnTouchListener) MossProxy.aD(new Object[0], null, changeQuickRedirect, true, 10974, new Class[0], View.OnTouchListener.class);
        }
        return new View.OnTouchListener() {
            public static IMoss changeQuickRedirect;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (MossProxy.iS(new Object[]{v, event}, this, changeQuickRedirect, false, 10986, new Class[]{View.class, MotionEvent.class}, Boolean.TYPE)) {
                    return ((Boolean) MossProxy.aD(new Object[]{v, event}, this, changeQuickRedirect, false, 10986, new Class[]{View.class, MotionEvent.class}, Boolean.TYPE)).booleanValue();
                } else {
                    // newSpannable wraps the current text so that getSpans can be called even when
                    // the view holds a plain String; spans already present on the text are carried
                    // into the wrapper.
                    CharSequence text = ((TextView) v).getText();
                    Spannable stringBuffer = Spannable.Factory.getInstance()
                            .newSpannable(text);
                    TextView widget = (TextView) v;
                    boolean isClickable = false;
                    int action = event.getAction();
                    // On DOWN and UP the listener returns true whenever the touch lands on a span.
                    // Returning true on DOWN is what keeps the matching UP coming to this
                    // listener, but onClick itself fires only on UP.
                    if (action == MotionEvent.ACTION_UP ||
                            action == MotionEvent.ACTION_DOWN) {
                        int x = (int) event.getX();
                        int y = (int) event.getY();

                        // Converts view coordinates into layout coordinates by removing padding
                        // and adding scroll. For example, a touch at x=50 with 16px of left
                        // padding and no scroll becomes layout x=34.
                        x -= widget.getTotalPaddingLeft();
                        y -= widget.getTotalPaddingTop();

                        x += widget.getScrollX();
                        y += widget.getScrollY();

                        Layout layout = widget.getLayout();
                        int line = layout.getLineForVertical(y);
                        // getOffsetForHorizontal returns the nearest character offset, so a tap to
                        // the right of a short line resolves to that line's end, and a span ending
                        // there still fires.
                        int off = layout.getOffsetForHorizontal(line, x);

                        // getSpans(off, off) returns every ClickableSpan touching that offset.
                        // When spans overlap, only the first one in the array is clicked.
                        ClickableSpan[] link = stringBuffer.getSpans(off, off, ClickableSpan.class);
                        if (link != null && link.length != 0) {
                            if (action == MotionEvent.ACTION_UP) {
                                link[0].onClick(widget);
                            }
                            isClickable = true;
                        }

                    }
                    // For MOVE, CANCEL and other actions, and for touches that hit no span, this
                    // returns false so the event goes on to the view's normal handling.
                    return isClickable;
                }
            }
        };
    }

    /**
     * Estimates how many characters fit on a line by dividing the usable width by one character's
     * size, treating every character as a square. The screen width and items both pass through
     * dip2Px, and items is subtracted as reserved space.
     */
    public static int calLineWords(TextView textView, int items) {
        if (MossProxy.iS(new Object[]{textView, new Integer(items)}, null, changeQuickRedirect, true, 10977, new Class[]{TextView.class, Integer.TYPE}, Integer.TYPE)) {
            return (Integer) MossProxy.aD(new Object[]{textView, new Integer(items)}, null, changeQuickRedirect, true, 10977, new Class[]{TextView.class, Integer.TYPE}, Integer.TYPE);
        } else {
            Context context = textView.getContext();
            int fontSize = (int) UIUtils.dip2Px(context, textView.getTextSize());
            int screenWidth = (int) UIUtils.dip2Px(context, UIUtils.getScreenWidth(context)) - (int) UIUtils
                    .dip2Px(context, items);
            // Integer division truncates. For example, if the converted width is 1080, items
            // converts to 120 and fontSize is 40, the result is (1080-120)/40 = 24 characters per
            // line.
            int lineWords = screenWidth / fontSize;

            return lineWords;
        }
    }

    /**
     * A null comment yields an empty builder. Otherwise the comment text and its mention list go
     * to getAtSpanBuilder, which applies one styled range per mention.
     */
    public static SpannableStringBuilder getCommentSpanBuilder(Notice notice, Context context, ItemComment itemComment) {
        if (MossProxy.iS(new Object[]{notice, context, itemComment}, null, changeQuickRedirect, true, 10978, new Class[]{Notice.class, Context.class, ItemComment.class}, SpannableStringBuilder.class)) {
            return (SpannableStringBuilder) MossProxy.aD(new Object[]{notice, context, itemComment}, null, changeQuickRedirect, true, 10978, new Class[]{Notice.class, Context.class, ItemComment.class}, SpannableStringBuilder.class);
        } else if (itemComment == null) {
            return new SpannableStringBuilder("");
        } else {
            SpannableStringBuilder text = getAtSpanBuilder(notice, context, itemComment.getText(), itemComment.getAtUserList());
            return text;
        }
    }

    /**
     * Copies the builder from getCommentSpanBuilder into an immutable SpannableString; the spans
     * are carried over.
     */
    public static SpannableString getCommentSpanString(Notice notice, Context context, ItemComment itemComment) {
        if (MossProxy.iS(new Object[]{notice, context, itemComment}, null, changeQuickRedirect, true, 10982, new Class[]{Notice.class, Context.class, ItemComment.class}, SpannableString.class)) {
            return (SpannableString) MossProxy.aD(new Object[]{notice, context, itemComment}, null, changeQuickRedirect, true, 10982, new Class[]{Notice.class, Context.class, ItemComment.class}, SpannableString.class);
        } else {
            return new SpannableString(getCommentSpanBuilder(notice, context, itemComment));
        }
    }

    /**
     * Mirrors getCommentSpanBuilder, but reads the media description and getAiteUserItems instead;
     * a null mediaItem gives an empty builder.
     */
    public static SpannableStringBuilder getDetailAtSpanBuilder(Notice notice, Context context, MediaItem mediaItem) {
        if (MossProxy.iS(new Object[]{notice, context, mediaItem}, null, changeQuickRedirect, true, 10979, new Class[]{Notice.class, Context.class, MediaItem.class}, SpannableStringBuilder.class)) {
            return (SpannableStringBuilder) MossProxy.aD(new Object[]{notice, context, mediaItem}, null, changeQuickRedirect, true, 10979, new Class[]{Notice.class, Context.class, MediaItem.class}, SpannableStringBuilder.class);
        } else if (mediaItem == null) {
            return new SpannableStringBuilder("");
        } else {
            SpannableStringBuilder text = getAtSpanBuilder(notice, context, mediaItem.getDescription(), mediaItem.getAiteUserItems());
            return text;
        }
    }

    public static SpannableString getDetailAtSpanString(Notice notice, Context context, MediaItem mediaItem) {
        if (MossProxy.iS(new Object[]{notice, context, mediaItem}, null, changeQuickRedirect, true, 10981, new Class[]{Notice.class, Context.class, MediaItem.class}, SpannableString.class)) {
            return (SpannableString) MossProxy.aD(new Object[]{notice, context, mediaItem}, null, changeQuickRedirect, true, 10981, new Class[]{Notice.class, Context.class, MediaItem.class}, SpannableString.class);
        } else {
            return new SpannableString(getDetailAtSpanBuilder(notice, context, mediaItem));
        }
    }

    /**
     * A null user or an empty nickname yields an empty builder, so the caller can append the
     * result without checking first. Otherwise four spans cover the whole nickname: 14dp size, a
     * UserNameSpan click target, the hs_d1 colour and bold.
     */
    private static SpannableStringBuilder buildNicknameSpan(Context context, User2 user,
                                                            Notice notice) {
        if (MossProxy.iS(new Object[]{context, user, notice}, null, changeQuickRedirect, true, 10969, new Class[]{Context.class, User2.class, Notice.class}, SpannableStringBuilder.class)) {
            return (SpannableStringBuilder) MossProxy.aD(new Object[]{context, user, notice}, null, changeQuickRedirect, true, 10969, new Class[]{Context.class, User2.class, Notice.class}, SpannableStringBuilder.class);
        } else {
            SpannableStringBuilder builder;
            if (user == null || TextUtils.isEmpty(user.getNickName())) {
                builder = new SpannableStringBuilder("");
            } else {
                builder = new SpannableStringBuilder(user.getNickName());

                StyleSpan nickSpanBold = new StyleSpan(Typeface.BOLD);
                AbsoluteSizeSpan absoluteSizeSpan14 = new AbsoluteSizeSpan((int) UIUtils.dip2Px(AppContextHolder.getContext(), 14f));
                //设置点击span
                UserNameSpan userNameSpan = new UserNameSpan(user, context, notice);

                ForegroundColorSpan foreSpanNormalName = new ForegroundColorSpan(AppContextHolder.getContext().getResources().getColor(R.color.hs_d1));

                // SPAN_EXCLUSIVE_EXCLUSIVE keeps text appended after the nickname, such as the
                // separators in buildUserNamesSpan, from inheriting its style or click target.
                builder.setSpan(absoluteSizeSpan14, 0, builder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                builder.setSpan(userNameSpan, 0, builder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                builder.setSpan(foreSpanNormalName, 0, builder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                builder.setSpan(nickSpanBold, 0, builder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            return builder;
        }
    }

    /**
     * Builds the title line for comment, mention and reply notices. Types 31, 46 and 77 format
     * their resource with the nickname and then append the subtitle. Type 32 places both the
     * nickname and the subtitle inside the reply resource. Any other type shows the bare nickname
     * followed by the subtitle. Every branch reads user.getNickName(), so user must not be null.
     */
    public static SpannableString getSpannableString(Context context, User2 user, Notice
            notice) {
        if (MossProxy.iS(new Object[]{context, user, notice}, null, changeQuickRedirect, true, 10983, new Class[]{Context.class, User2.class, Notice.class}, SpannableString.class)) {
            return (SpannableString) MossProxy.aD(new Object[]{context, user, notice}, null, changeQuickRedirect, true, 10983, new Class[]{Context.class, User2.class, Notice.class}, SpannableString.class);
        } else {
            SpannedString name = null;
            int contentResId = 0;
            //content
            String content = "";
            // content defaults to an empty string, so the append below adds nothing when the
            // notice has no content or no subtitle.
            if (notice.getContent() != null && !TextUtils.isEmpty(notice.getContent().getSubTitle())) {
                content = notice.getContent().getSubTitle();
            }

            switch (notice.getType()) {
                case 31:
                    contentResId = R.string.notification_comment_video_new; //评论了你的视频
                    name = null;
                    break;
                case 46:
                    contentResId = R.string.notification_at_someone_new; //@了你
                    name = null;
                    break;
                case 77:
                    contentResId = R.string.notification_at_someone_in_detail_new;
                    name = null;
                    break;
                // Type 32 leaves contentResId at 0, like the default branch, so the title falls
                // back to the already formatted name at the check below.
                case 32:
                    contentResId = 0;
                    name = TextFormatter.format(context.getText(R.string.notification_reply_new), user.getNickName(), content);
                    break;
                default:
                    name = new SpannedString(user.getNickName());
                    break;
            }

            SpannableStringBuilder sp = new SpannableStringBuilder();
            CharSequence title;
            if (contentResId == 0) {
                title = name;
            } else {
                title = TextFormatter.format(context.getText(contentResId), user.getNickName());
            }

            sp.append(title);

            // Type 32 is skipped here because its subtitle is already inside the formatted reply
            // text; appending it again would show it twice.
            if (notice.getType() != 32) {
                sp.append(content);
            }


            SpannableString ss = SpannableString.valueOf(sp);

            // The user is wrapped in a one-element list, so it is the user bound to the first
            // "user" annotation. A null key is passed on to any "more" span. The default branch's
            // plain SpannedString plus the appended String carry no annotations, so that branch
            // gets no styling here.
            applyStyleAnnotations(context, notice, ss, Arrays.asList(user), null);


            return ss;
        }
    }

    /**
     * Gives the range [start, end) of the caller's builder a 12dp size and the hs_g2 colour. The
     * caller chooses the range.
     */
    public static void setTimeTextStyleSpan(SpannableStringBuilder builder, int start, int end) {
        if (MossProxy.iS(new Object[]{builder, new Integer(start), new Integer(end)}, null, changeQuickRedirect, true, 10970, new Class[]{SpannableStringBuilder.class, Integer.TYPE, Integer.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{builder, new Integer(start), new Integer(end)}, null, changeQuickRedirect, true, 10970, new Class[]{SpannableStringBuilder.class, Integer.TYPE, Integer.TYPE}, Void.TYPE);
        } else {
            AbsoluteSizeSpan timeSize = new AbsoluteSizeSpan((int) UIUtils.dip2Px(AppContextHolder.getContext(),
                    12f)); // 字号span

            ForegroundColorSpan timeTextColor = new ForegroundColorSpan(AppContextHolder.getContext()
                    .getResources()
                    .getColor(R.color.hs_g2)); // 时间字符颜色

            builder.setSpan(timeSize, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.setSpan(timeTextColor, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }

    /**
     * Joins nicknames into one line. Types 51, 52 and 79 read the whole fromUserList, while other
     * types use only the content's single user. A null or empty list gives an empty builder.
     */
    @Deprecated
    private static SpannableStringBuilder buildUserNamesSpan(Context context, String key,
                                                             Notice notice) {

        SpannableStringBuilder stringBuilder = new SpannableStringBuilder();

        List<User> users = null;
        if (notice.getType() == 51
                || notice.getType() == 52
                || notice.getType() == 79) {
            users = notice.getContent().getFromUserList();
        } else {
            users = new ArrayList<>();
            if (notice.getContent().getUser() != null) {
                users.add(notice.getContent().getUser());
            }
        }
        if (users == null || users.isEmpty()) {
            return new SpannableStringBuilder("");
        }

        int length = users.size();

        stringBuilder.append(buildNicknameSpan(context, users.get(0), notice));

        // With two users the line is "A" + AND_MARK + "B". With three it is "A" + DUNHAO_MARK +
        // "B" + AND_MARK + " " + "C". With more than three, the first two names are followed by "
        // " + AND_MARK + " " and the "more" phrase.
        if (length == 2) { // 两个用户
            stringBuilder.append(AND_MARK)
                    .append(buildNicknameSpan(context, users.get(1), notice));

        } else if (length > 2) {
            stringBuilder.append(DUNHAO_MARK)
                    .append(buildNicknameSpan(context, users.get(1), notice));

            if (length == 3) { // 三个用户
                stringBuilder.append(AND_MARK).append(" ")
                        .append(buildNicknameSpan(context, users.get(2), notice));
            } else { // 三个以上用户
                // The count shown comes from getFromUserCount rather than the list size, so it can
                // exceed what the list holds. For example, a fromUserCount of 10 renders
                // MORE_USER_PRE + "8" + MORE_USER_AFTER.
                SpannableStringBuilder builder = new SpannableStringBuilder(MORE_USER_PRE)
                        .append(String.valueOf(notice.getContent().getFromUserCount() - 2))
                        .append(MORE_USER_AFTER);

                builder = builder != null ? builder : new SpannableStringBuilder("");
                // The whole "more" phrase, from 0 to its length, becomes one FollowListSpan
                // carrying the key, styled like a nickname.
                setMoreLikeStyleSpan(notice, key, builder, 0, builder.length());

                stringBuilder.append(" ").append(AND_MARK).append(" ").append(builder);
            }
        }

        return stringBuilder;
    }

    /**
     * Produces the names, then a space and key as visible text, then the subtitle if there is one.
     * twoTextArg is passed on as the FollowListSpan key, while key itself becomes the plain text
     * between the names and the subtitle.
     */
    @Deprecated
    private static SpannableString buildNamesLineSpan(Context context, String key, String
            twoTextArg,
                                                      Notice notice) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        SpannableStringBuilder userNameSpan = buildUserNamesSpan(context, twoTextArg, notice);
        SpannableStringBuilder likeSpan = new SpannableStringBuilder()
                .append(" ")
                .append(key);
        SpannableStringBuilder moreSpan = new SpannableStringBuilder();
        if (!TextUtils.isEmpty(notice.getContent().getSubTitle())) {
            moreSpan.append(notice.getContent().getSubTitle());
        }

        builder.append(userNameSpan)
                .append(likeSpan)
                .append(moreSpan);

        return new SpannableString(builder);
    }

    /****
     * 判断 文本是否超过 maxLine 行
     *
     */
    public static boolean calLines(TextView textView, String content,
                                   final int maxLine, int widthItems) {
        if (MossProxy.iS(new Object[]{textView, content, new Integer(maxLine), new Integer(widthItems)}, null, changeQuickRedirect, true, 10976, new Class[]{TextView.class, String.class, Integer.TYPE, Integer.TYPE}, Boolean.TYPE)) {
            return (Boolean) MossProxy.aD(new Object[]{textView, content, new Integer(maxLine), new Integer(widthItems)}, null, changeQuickRedirect, true, 10976, new Class[]{TextView.class, String.class, Integer.TYPE, Integer.TYPE}, Boolean.TYPE);
        } else if (TextUtils.isEmpty(content)) {
            return false;
        } else {
            // Empty or null content has already returned false above. The estimated line count is
            // the length divided by the characters per line, and the result is true when that
            // count exceeds maxLine or equals it with a remainder. For example, with 24 per line
            // and a maxLine of 4: 96 chars gives false, 97 gives true and 120 gives true.
            final int lineWords = calLineWords(textView, widthItems);

            int length = content.length();
            int line = length / lineWords;
            if (line > maxLine) {
                return true;
            }
            if (line == maxLine && length % lineWords > 0) {
                return true;
            }
            return false;
        }

    }

    /**
     * Empty or null content returns an empty builder before any mention is looked at. Each
     * TextExtraStruct then styles its own range, and setAtSomeoneStyleSpan silently drops ranges
     * it cannot use.
     */
    public static SpannableStringBuilder getAtSpanBuilder(Notice notice, Context context, String content, List<TextExtraStruct> atUserList) {
        if (MossProxy.iS(new Object[]{notice, context, content, atUserList}, null, changeQuickRedirect, true, 10980, new Class[]{Notice.class, Context.class, String.class, List.class}, SpannableStringBuilder.class)) {
            return (SpannableStringBuilder) MossProxy.aD(new Object[]{notice, context, content, atUserList}, null, changeQuickRedirect, true, 10980, new Class[]{Notice.class, Context.class, String.class, List.class}, SpannableStringBuilder.class);
        } else if (TextUtils.isEmpty(content)) {
            return new SpannableStringBuilder("");
        } else {
            SpannableStringBuilder builder = new SpannableStringBuilder(TextUtils.isEmpty(content) ?
                    "" : content);

            if (atUserList != null && !atUserList.isEmpty()) {
                for (TextExtraStruct struct : atUserList) {
                    setAtSomeoneStyleSpan(builder, struct, context, notice);
                }
            }
            return builder;
        }
    }

    /**
     * A null view is left untouched. The limit is fixed at four lines. Expanded notices and text
     * estimated at four lines or fewer are shown whole. Collapsed longer text is cut, and the tail
     * ellipsis + " " + VIEW_MORE is appended.
     */
    public static void resizeContent(TextView contentTextView, SpannableString newContent, Notice
            notice, int widthItems) {
        if (MossProxy.iS(new Object[]{contentTextView, newContent, notice, new Integer(widthItems)}, null, changeQuickRedirect, true, 10975, new Class[]{TextView.class, SpannableString.class, Notice.class, Integer.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{contentTextView, newContent, notice, new Integer(widthItems)}, null, changeQuickRedirect, true, 10975, new Class[]{TextView.class, SpannableString.class, Notice.class, Integer.TYPE}, Void.TYPE);
        } else if (contentTextView != null) {
            if (calLines(contentTextView, newContent.toString(), 4, widthItems)) {
                if (!notice.isExpanded()) {
                    int lineWords = calLineWords(contentTextView, widthItems);
                    SpannableStringBuilder buffer = new SpannableStringBuilder();
                    buffer.append(ELLIPSIS_MARK).append(" ").append(VIEW_MORE);
                    // Only the VIEW_MORE words receive the size, colour and ExpandableTextSpan;
                    // the ellipsis and space stay unstyled.
                    int start = buffer.length() - VIEW_MORE.length();
                    int end = buffer.length();
                    // The full newContent, not the truncated copy, is handed to ExpandableTextSpan
                    // together with the view and the notice.
                    setViewMoreStyleSpan(buffer, contentTextView, newContent, notice, start, end);

                    // The cut leaves room for the tail inside the estimated four lines. For
                    // example, with 24 characters per line and a 6-character tail, index is 96-6 =
                    // 90. subSequence keeps the spans of newContent that fall inside [0, 90).
                    int index = 4 * lineWords - buffer.length();
                    SpannableStringBuilder contentBuffer = new SpannableStringBuilder(newContent
                            .subSequence(0, index));

                    contentBuffer.append(buffer);
                    SpannableString contentSpan = new SpannableString(contentBuffer);
                    contentTextView.setText(contentSpan);
                } else {
                    contentTextView.setText(newContent);
                }
            } else {
                contentTextView.setText(newContent);
            }
        }

    }

    /**
     * 设置@某人的style
     */
    public static void setAtSomeoneStyleSpan(SpannableStringBuilder builder, TextExtraStruct item, Context context, Notice notice) {
        if (MossProxy.iS(new Object[]{builder, item, context, notice}, null, changeQuickRedirect, true, 10973, new Class[]{SpannableStringBuilder.class, TextExtraStruct.class, Context.class, Notice.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{builder, item, context, notice}, null, changeQuickRedirect, true, 10973, new Class[]{SpannableStringBuilder.class, TextExtraStruct.class, Context.class, Notice.class}, Void.TYPE);
        } else if (builder != null) {
            // The item's end is a long cast to int, then widened by one before use. For example,
            // an item with start 3 and end 7 styles the range [3, 8).
            long userId = item.getUserId();
            int start = item.getStart();
            long n = item.getEnd();
            int end = (int) n;
            end += 1;
            int length = builder.length();
            // A range where start is after end, start is past the text, or either value is
            // negative is skipped without styling. An end past the text is clamped to the length:
            // with a length of 6, start 3 and end 9 become [3, 6).
            if (start > end || start > length || start < 0 || end < 0) {
            } // 过滤错误数据
            else {
                end = end > builder.length() ? builder.length() : end;
                // This click target is built from the bare user id instead of a user object,
                // unlike buildNicknameSpan; the notice_at_name_color sets mentions apart from bold
                // nicknames.
                UserNameSpan userNameSpan = new UserNameSpan(userId, context, notice);
                ForegroundColorSpan mCommandTextColor = new ForegroundColorSpan(AppContextHolder
                        .getContext().getResources().getColor(R.color.notice_at_name_color));
                builder.setSpan(userNameSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                builder.setSpan(mCommandTextColor, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
    }

    /**
     * The first switch gathers users. Types 51 and 52 use fromUserList, and an empty list returns
     * empty text. Types 33, 41 and 42 use the single content user, and a null user returns empty
     * text. Every other type falls back to buildNamesLineSpan. The second switch then picks the
     * resource by type and user count.
     */
    public static SpannableString getSpannableString(Context context, String key, String
            twoTextArg,
                                                     Notice notice) {
        if (MossProxy.iS(new Object[]{context, key, twoTextArg, notice}, null, changeQuickRedirect, true, 10984, new Class[]{Context.class, String.class, String.class, Notice.class}, SpannableString.class)) {
            return (SpannableString) MossProxy.aD(new Object[]{context, key, twoTextArg, notice}, null, changeQuickRedirect, true, 10984, new Class[]{Context.class, String.class, String.class, Notice.class}, SpannableString.class);
        } else {
            List<User> users = null;
            int id = 0;
            switch (notice.getType()) {
                case 51:
                case 52:
                    users = notice.getContent().getFromUserList();
                    if (users == null || users.isEmpty()) {
                        return new SpannableString("");
                    }
                    break;
                case 33:
                case 41:
                case 42:
                    User user1 = notice.getContent().getUser();
                    if (user1 == null) {
                        return new SpannableString("");
                    }
                    users = Arrays.asList(user1);
                    break;

                default:
                    return buildNamesLineSpan(context, key, twoTextArg, notice);
            }
            switch (notice.getType()) {
                case 41:
                case 51: {
                    // Video likes pick a resource by user count: one, two, three, or the "more"
                    // variant for four or more. The comment-like branch below follows the same
                    // pattern.
                    switch (users.size()) {
                        case 1:
                            id = R.string.notification_like_your_video_one;
                            break;
                        case 2:
                            id = R.string.notification_like_your_video_two;
                            break;
                        case 3:
                            id = R.string.notification_like_your_video_three;
                            break;
                        default:
                            id = R.string.notification_like_your_video_more;
                            break;
                    }
                }
                break;
                case 42:
                case 52: {
                    switch (users.size()) {
                        case 1:
                            id = R.string.notification_like_your_comment_one;
                            break;
                        case 2:
                            id = R.string.notification_like_your_comment_two;
                            break;
                        case 3:
                            id = R.string.notification_like_your_comment_three;
                            break;
                        default:
                            id = R.string.notification_like_your_comment_more;
                            break;
                    }

                }
                break;
                case 33:
                    id = R.string.notification_follow_new; //关注了你
                    break;
                default:
                    return new SpannableString("");
            }
            // At most three format arguments are used, and a null nickname becomes "". With more
            // than three users the third slot is replaced by the remaining count. For example,
            // five users give [nickA, nickB, 3]. Here the count comes from the list size.
            Object[] arr = new Object[users.size() > 3 ? 3 : users.size()];
            for (int i = 0; i < arr.length; i++) {
                arr[i] = users.get(i).getNickName() != null ? users.get(i).getNickName() : "";
            }

            if (users.size() > 3) {
                arr[arr.length - 1] = users.size() - 2;
            }
            CharSequence ss = TextFormatter.format(context.getText(id), arr);
            SpannableStringBuilder sp = new SpannableStringBuilder(ss);

            // twoTextArg becomes the FollowListSpan key on any "more" annotation, and users are
            // bound in order to the "user" annotations. The subtitle is appended only after this
            // step, so it carries none of these styles.
            applyStyleAnnotations(context, notice, sp, users, twoTextArg);

            if (notice.getContent() != null && !TextUtils.isEmpty(notice.getContent().getSubTitle
                    ())) {
                sp.append(notice.getContent().getSubTitle());
            }

            return SpannableString.valueOf(sp);
        }
    }

    /**
     * Gives [start, end) the nickname look (14dp, hs_d1, bold), but the click target is a
     * FollowListSpan built from the notice and key instead of a user. It accepts any Spannable, so
     * annotated resource text can be styled in place.
     */
    public static void setMoreLikeStyleSpan(Notice notice, String key, Spannable builder, int
            start, int end) {
        if (MossProxy.iS(new Object[]{notice, key, builder, new Integer(start), new Integer(end)}, null, changeQuickRedirect, true, 10971, new Class[]{Notice.class, String.class, Spannable.class, Integer.TYPE, Integer.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{notice, key, builder, new Integer(start), new Integer(end)}, null, changeQuickRedirect, true, 10971, new Class[]{Notice.class, String.class, Spannable.class, Integer.TYPE, Integer.TYPE}, Void.TYPE);
        } else {
            StyleSpan userNameStyleSpan = new StyleSpan(Typeface.BOLD); // 加粗span
            AbsoluteSizeSpan userNameSizeSpan = null;
            userNameSizeSpan = new AbsoluteSizeSpan((int) UIUtils.dip2Px(AppContextHolder
                    .getContext(), 14f));
            //设置点击span
            FollowListSpan followListSpan = new FollowListSpan(notice, key);

            ForegroundColorSpan mNormalTextColor = new ForegroundColorSpan(AppContextHolder
                    .getContext().getResources().getColor(R.color.hs_d1));

            builder.setSpan(userNameSizeSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.setSpan(followListSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.setSpan(mNormalTextColor, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.setSpan(userNameStyleSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }

    /**
     * Annotations whose key is not "style", whose value is empty, or whose value is unknown are
     * ignored. A "more" annotation gets setMoreLikeStyleSpan over its own range. A "user"
     * annotation takes users.get(userIndex), and userIndex advances only on "user" tags. For
     * example, two "user" tags followed by one "more" tag bind users 0 and 1, then the follow-list
     * span.
     */
    private static void applyStyleAnnotations(Context context, Notice notice,
                                              Spannable sp, List<? extends User2> users,
                                              String viewerUserName) {
        if (MossProxy.iS(new Object[]{context, notice, sp, users, viewerUserName}, null, changeQuickRedirect, true, 10985, new Class[]{Context.class, Notice.class, Spannable.class, List.class, String.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{context, notice, sp, users, viewerUserName}, null, changeQuickRedirect, true, 10985, new Class[]{Context.class, Notice.class, Spannable.class, List.class, String.class}, Void.TYPE);
        } else {
            int userIndex = 0;
            Annotation[] annotations = sp.getSpans(0, sp.length(), Annotation.class);
            for (int i = 0; i < annotations.length; i++) {
                Annotation annotation = annotations[i];
                if ("style".equals(annotation.getKey())) {
                    final int start = sp.getSpanStart(annotation);
                    final int end = sp.getSpanEnd(annotation);
                    final String value = annotation.getValue();

                    if (TextUtils.isEmpty(value)) {
                        continue;
                    }
                    switch (value) {
                        case "more":
                            setMoreLikeStyleSpan(notice, viewerUserName, sp, start, end);
                            break;
                        case "user":
                            User2 user = users.get(userIndex);
                            StyleSpan userNameStyleSpan = new StyleSpan(Typeface.BOLD); // 加粗span
                            AbsoluteSizeSpan userNameSizeSpan = null;
                            userNameSizeSpan = new AbsoluteSizeSpan((int) UIUtils.dip2Px(AppContextHolder
                                    .getContext(), 14f));
                            //设置点击span
                            UserNameSpan userNameSpan = new UserNameSpan(user, context, notice);

                            ForegroundColorSpan mNormalTextColor = new ForegroundColorSpan(AppContextHolder
                                    .getContext().getResources().getColor(R.color.hs_d1));

                            sp.setSpan(userNameSizeSpan, start, end, Spannable
                                    .SPAN_EXCLUSIVE_EXCLUSIVE);
                            sp.setSpan(userNameSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                            sp.setSpan(mNormalTextColor, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                            sp.setSpan(userNameStyleSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                            userIndex++;
                            break;
                    }
                }
            }
        }
    }

    /**
     * Styles [start, end) at 13dp in the hs_follow colour and attaches an ExpandableTextSpan built
     * from the view, the full content and the notice. This is the span resizeContent places on
     * VIEW_MORE.
     */
    public static void setViewMoreStyleSpan(SpannableStringBuilder builder, TextView textView, SpannableString newContent, Notice notice, int start, int end) {
        if (MossProxy.iS(new Object[]{builder, textView, newContent, notice, new Integer(start), new Integer(end)}, null, changeQuickRedirect, true, 10972, new Class[]{SpannableStringBuilder.class, TextView.class, SpannableString.class, Notice.class, Integer.TYPE, Integer.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{builder, textView, newContent, notice, new Integer(start), new Integer(end)}, null, changeQuickRedirect, true, 10972, new Class[]{SpannableStringBuilder.class, TextView.class, SpannableString.class, Notice.class, Integer.TYPE, Integer.TYPE}, Void.TYPE);
        } else {
            AbsoluteSizeSpan textSize = new AbsoluteSizeSpan((int) UIUtils.dip2Px(AppContextHolder
                    .getContext(), 13f));

            ForegroundColorSpan textColor = new ForegroundColorSpan(AppContextHolder.getContext()
                    .getResources()
                    .getColor(R.color.hs_follow));

            ExpandableTextSpan expandableTextSpan = new ExpandableTextSpan(textView, newContent,
                    notice);

            builder.setSpan(textSize, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.setSpan(expandableTextSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.setSpan(textColor, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }
}
