/*
 * Binds one comment row in a comment list and handles every tap, long press, like, reply, copy,
 * report and delete that starts from it. The bind(CommentItemWrapper, int) method stores the
 * comment and its type, then styles the row, fills the text and calls bindReplies, which adds
 * either inline reply previews or a quoted original comment. The stored comment, its type and the
 * wrapper are shared state that the click handlers and CommentMenuDialog callbacks read later. The
 * like result comes back through a LiveData observer that bind registers and unbind removes, so
 * calls to the two must stay paired.
 */
package com.ss.android.ugc.live.detail.comment.adapter;

import android.arch.lifecycle.Observer;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindDimen;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bytedance.ies.uikit.dialog.AlertDialog;
import com.bytedance.ies.uikit.util.RtlUtils;
import com.bytedance.ies.uikit.util.ToastUtil;
import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.common.util.NetworkUtils;
import com.ss.android.ugc.boomlite.R;
import com.ss.android.ugc.core.depend.ILogin;
import com.ss.android.ugc.core.depend.user.IUserCenter;
import com.ss.android.ugc.core.model.media.TextExtraStruct;
import com.ss.android.ugc.core.model.user.User;
import com.ss.android.ugc.core.model.user.profile.User2;
import com.ss.android.ugc.core.monitor.EventLogger;
import com.ss.android.ugc.core.utils.V3Utils;
import com.ss.android.ugc.core.utils.AppContextHolder;
import com.ss.android.ugc.core.utils.TimeUtils;
import com.ss.android.ugc.core.utils.ClipboardUtils;
import com.ss.android.ugc.core.utils.TimeFormatHelper;
import com.ss.android.ugc.core.utils.PicassoImageLoader;
import com.ss.android.ugc.core.viewholder.BaseViewHolder;
import com.ss.android.ugc.core.widget.VHeadView;
import com.ss.android.ugc.live.detail.comment.CommentMenuDialog;
import com.ss.android.ugc.live.detail.comment.model.ItemComment;
import com.ss.android.ugc.live.detail.comment.vm.CommentPermissions;
import com.ss.android.ugc.live.detail.comment.vm.CommentViewModel;
import com.ss.android.ugc.live.detail.event.CommentItemWrapper;
import com.ss.android.ugc.live.profile.userprofile.UserProfileActivity;
import com.ss.android.ugc.live.setting.AppSettingKeys;
import com.ss.android.ugc.live.tools.utils.AvatarVerifyIcons;
import com.ss.android.ugc.live.tools.utils.DoubleClickUtils;
import com.ss.android.ugc.live.widget.CenteredImageSpan;
import com.ss.android.ugc.live.widget.MentionLinkMovementMethod;
import com.ss.android.ugc.live.widget.MentionTextView;
import com.ss.android.ugc.live.widget.UserProfileSpan;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Acts both as the row's view holder and as the CommentMenuDialog listener: showOptionsDialog
 * passes this object to the dialog, and the dialog's choices come back through onReply, onDelete,
 * onCancel, onCopyComment and onReport.
 */
public class CommentItemViewHolder extends BaseViewHolder implements CommentMenuDialog.CommentMenuListener {

    /**
     * Static redirect handle passed to every MossProxy check in this class; each method first
     * calls MossProxy.iS and, when it answers true, returns what MossProxy.aD gives instead of
     * running its own body.
     */
    public static IMoss changeQuickRedirect;

    /**
     * The comment and type from the last bind; both stay null and 0 until then, and the click
     * handlers and menu callbacks all read them.
     */
    public ItemComment mItemComment;
    /**
     * Row variant taken from the wrapper; the code branches on 1, 2, 4, 5 and 6, and any other
     * value falls into the default styling and an empty page name.
     */
    public int mCommentType;
    @BindView(R.id.user_avatar) VHeadView avatar;
    @BindView(R.id.user_name) TextView userNameText;
    @BindView(R.id.comment_content) MentionTextView commentContentText;
    @BindView(R.id.comment_time) TextView commentTime;
    @BindView(R.id.item_comment_divider) View divider;
    @BindView(R.id.digg_count) TextView diggView;
    @BindView(R.id.thumb_up_container) LinearLayout thumbUpContainer;
    @BindView(R.id.img_thumb_up_iv) ImageView thumbUpView;
    @BindView(R.id.reply_container) LinearLayout mReplyContainer;
    @BindView(R.id.origin_comment) MentionTextView mOriginComment;
    @BindView(R.id.origin_comment_ly) LinearLayout mOriginCommentLy;
    @BindView(R.id.ll_author_dig) LinearLayout authorDigLayout;
    @BindView(R.id.tv_hint_author_dig) TextView mAuthorDigDes;
    @BindView(R.id.tv_origin_delete) TextView mOriginDelete;
    @BindView(R.id.tv_origin_report) TextView mOriginReport;
    @BindDimen(R.drawable.bg_rec_user_layout) int size;
    private IUserCenter userCenter;

    /**
     * The wrapper from the last bind; getSource reads its type, and it is null until the first
     * bind.
     */
    private CommentItemWrapper detailCommentItem;

    public CommentItemWrapper getDetailCommentItem() { return this.detailCommentItem; }
    public CommentViewModel commentViewModel;
    /**
     * One observer instance is kept in a field so that unbind can remove exactly the instance that
     * bind registered.
     */
    private Observer digSuccessObserver = new CommentItemObserver(this);
    private FragmentActivity activity;

    public CommentItemViewHolder(FragmentActivity activity, ViewGroup parent, CommentViewModel mCommentViewModel,
        IUserCenter userCenter) {
        // attachToRoot is false because the list attaches the row itself; attaching it here would
        // add it to the parent twice.
        super(LayoutInflater.from(parent.getContext())
            .inflate(R.layout.detail_comment_item_new_style, parent, false));
        this.commentViewModel = mCommentViewModel;
        this.userCenter = userCenter;
        // The views must be bound before the listeners below use commentContentText, or that field
        // would still be null.
        ButterKnife.bind(this, itemView);
        this.activity = activity;
        this.itemView.setOnClickListener(new View.OnClickListener() {
            public static IMoss changeQuickRedirect;

            @Override public void onClick(View v) {
                if (MossProxy.iS(new Object[] { v }, this, changeQuickRedirect, false, 5198,
                    new Class[] { View.class }, Void.TYPE)) {
                    MossProxy.aD(new Object[] { v }, this, changeQuickRedirect, false, 5198,
                        new Class[] { View.class }, Void.TYPE);
                    return;
                }
                // With the popup setting on, a tap opens the options menu; otherwise, and always
                // for type 1, a tap starts a reply.
                if (AppSettingKeys.COMMENT_CLICK_SHOW_POPUP.getValue() && mCommentType != 1) {
                    showOptionsDialog();
                } else {
                    replyComment();
                }
            }
        });

        // A long press always asks for the menu, but showOptionsDialog returns without showing it
        // for type 1 rows. Returning true consumes the press, so the normal click does not fire as
        // well.
        this.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            public static IMoss changeQuickRedirect;

            @Override public boolean onLongClick(View v) {
                if (MossProxy.iS(new Object[] { v }, this, changeQuickRedirect, false, 5199,
                    new Class[] { View.class }, Boolean.TYPE)) return ((Boolean) MossProxy.aD(
                    new Object[] { v }, this, changeQuickRedirect, false, 5199,
                    new Class[] { View.class }, Boolean.TYPE)).booleanValue();
                showOptionsDialog();
                return true;
            }
        });
        // A tap on a mention span opens that user's profile, with getSource choosing the source
        // label.
        commentContentText.setOnSpanClickListener(new MentionTextView.OnSpanClickListener() {
            public static IMoss changeQuickRedirect;

            @Override public void onClick(View widget, TextExtraStruct textExtraStruct) {
                if (MossProxy.iS(new Object[] { widget, textExtraStruct }, this, changeQuickRedirect,
                    false, 5200, new Class[] { View.class, TextExtraStruct.class }, Void.TYPE)) {
                    MossProxy.aD(new Object[] { widget, textExtraStruct }, this, changeQuickRedirect,
                        false, 5200, new Class[] { View.class, TextExtraStruct.class }, Void.TYPE);
                    return;
                }

                visitProfile(itemView.getContext(), textExtraStruct.getUserId(), getSource());
            }
        });

        // Repeats the row's click logic on the content text, so a tap on the text outside a span
        // acts the same as a tap on the rest of the row.
        commentContentText.setOnClickListener(new View.OnClickListener() {
            public static IMoss changeQuickRedirect;

            @Override public void onClick(View v) {
                if (MossProxy.iS(new Object[] { v }, this, changeQuickRedirect, false, 5201,
                    new Class[] { View.class }, Void.TYPE)) {
                    MossProxy.aD(new Object[] { v }, this, changeQuickRedirect, false, 5201,
                        new Class[] { View.class }, Void.TYPE);
                    return;
                }
                if (AppSettingKeys.COMMENT_CLICK_SHOW_POPUP.getValue() && mCommentType != 1) {
                    showOptionsDialog();
                } else {
                    replyComment();
                }
            }
        });

        // setLayoutDirection exists from API 17. Forcing LTR keeps mention offsets and the "name:
        // text" layout readable in an RTL app.
        if (RtlUtils.isAppRTL(this.activity) && Build.VERSION.SDK_INT >= 17) {
            commentContentText.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
        }
    }

    /**
     * Returns "comment_lists" only when the bound wrapper has type 5; in every other case,
     * including before the first bind, it returns "comment".
     */
    public String getSource() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 5172, new Class[0],
            String.class)) {
            return (String) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 5172,
                new Class[0], String.class);
        }
        String source = "comment";
        if (detailCommentItem != null && detailCommentItem.getType() == 5) {
            source = "comment_lists";
        }
        return source;
    }

    /**
     * Maps the row type to the page name used by the V3 events. Types 1 and 5 give "comment",
     * types 2 and 4 give "video_detail", and any other type gives an empty string.
     */
    public String getPage() {
        switch (mCommentType) {
            case 1:
            case 5:
                return "comment";
            case 2:
            case 4:
                return "video_detail";
            default:
                break;
        }
        return "";
    }

    /**
     * Wraps text so that the range [start, end) opens the profile of userId when tapped and is
     * drawn in the mention color. For "Ann: hi" with start 0 and end 3, only "Ann" becomes
     * clickable.
     */
    private SpannableString createMentionSpan(CharSequence text, int start, int end, long userId,
        long replyId) {
        if (MossProxy.iS(
            new Object[] { text, start, Integer.valueOf(end), userId, Long.valueOf(replyId) }, this,
            changeQuickRedirect, false, 5177, new Class[] {
                CharSequence.class, Integer.TYPE, Integer.TYPE, Long.TYPE, Long.TYPE
            }, SpannableString.class)) {
            return (SpannableString) MossProxy.aD(
                new Object[] { text, start, Integer.valueOf(end), userId, Long.valueOf(replyId) },
                this, changeQuickRedirect, false, 5177, new Class[] {
                    CharSequence.class, Integer.TYPE, Integer.TYPE, Long.TYPE, Long.TYPE
                }, SpannableString.class);
        }
        SpannableString spannableString = new SpannableString(text);

        final ForegroundColorSpan mentionSpan =
            new ForegroundColorSpan(AppContextHolder.getColor(R.color.comment_edit_mention));
        // The profile span carries the reply id and the view model's event page, so a tap can be
        // logged against the right comment.
        spannableString.setSpan(
            new UserProfileSpan(itemView.getContext(), userId, replyId, getSource(),
                commentViewModel.getEventPage()), start, end,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(mentionSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    /**
     * Rebuilds the area under the comment on every bind. The reply container and the origin block
     * are cleared and hidden first, so a recycled row never keeps another comment's replies.
     */
    private void bindReplies(ItemComment comment) {
        if (MossProxy.iS(new Object[] { comment }, this, changeQuickRedirect, false, 5174,
            new Class[] { ItemComment.class }, Void.TYPE)) {
            MossProxy.aD(new Object[] { comment }, this, changeQuickRedirect, false, 5174,
                new Class[] { ItemComment.class }, Void.TYPE);
            return;
        }
        mReplyContainer.removeAllViews();
        mReplyContainer.setVisibility(View.GONE);
        mOriginCommentLy.setVisibility(View.GONE);
        // Types 2 and 4 list reply previews plus an optional "view all" row; types 5 and 6 show
        // the comment this one replied to; any other type leaves both areas hidden.
        switch (mCommentType) {
            case 2:
            case 4: {
                int commentReplies = 0;
                boolean singleReply = false;
                // singleReply is set from the list size alone, so a list of one counts as single
                // even if that one entry is skipped below because it has no user.
                if (comment.getReplyComments() != null && !comment.getReplyComments().isEmpty()) {
                    if (comment.getReplyComments().size() == 1) {
                        singleReply = true;
                    }
                    for (int i = 0; i < comment.getReplyComments().size(); i++) {
                        ItemComment reply = comment.getReplyComments().get(i);
                        // Null replies, or replies without a user, are skipped and add no line.
                        if (reply == null || reply.getUser() == null) {
                            continue;
                        }
                        User user = reply.getUser();
                        String contentText;
                        String name = user.getNickName();
                        if (TextUtils.isEmpty(name)) {
                            name = "";
                        }
                        // The media author's prefix gets three spaces before the colon; the second
                        // of them is replaced by the author badge below.
                        if (commentViewModel.getMediaAuthorId() != user.getId()) {
                            contentText = name + ": ";
                        } else {
                            contentText = name + "   : ";
                        }
                        // Each line reads "name: text", and a null or empty reply text leaves just
                        // the prefix.
                        String fullText = contentText + (TextUtils.isEmpty(reply.getText()) ? "" : reply.getText());
                        int start = 0;
                        // Only the name is linked. An empty nickname gives a zero-length span, so
                        // nothing in that line can be clicked.
                        int end = name.length();
                        SpannableString spannableString =
                            createMentionSpan(fullText, start, end, user.getId(), reply.getId());
                        if (commentViewModel.getMediaAuthorId() == user.getId()) {
                            Drawable drawable =
                                AppContextHolder.getDrawable(R.drawable.img_writer_regular);
                            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(),
                                drawable.getIntrinsicHeight());
                            CenteredImageSpan imageSpan = new CenteredImageSpan(drawable);
                            // For "Ann   : hi", end is 3 and the badge covers index 4, the middle
                            // of the three padding spaces, so a space stays on each side of it.
                            spannableString.setSpan(imageSpan, end + 1, end + 2,
                                Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                        }
                        MentionTextView currentContentTxt =
                            new MentionTextView(itemView.getContext());
                        currentContentTxt.setTextSize(14);
                        if (RtlUtils.isAppRTL(activity) && Build.VERSION.SDK_INT >= 17) {
                            currentContentTxt.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
                        }
                        currentContentTxt.setText(spannableString);
                        currentContentTxt.setMovementMethod(MentionLinkMovementMethod.getInstance());
                        if (reply.getAtUserList() != null) {
                            currentContentTxt.setSpanColor(
                                    AppContextHolder.getColor(R.color.comment_edit_mention));
                            // Mention offsets are relative to the reply text, so they are moved by
                            // the prefix length. With the prefix "Ann: " (5 characters), a mention
                            // starting at 2 ends up at 7 in the full line.
                            shiftTextExtras(reply.getAtUserList(), contentText.length());
                            currentContentTxt.setOnSpanClickListener(
                                new MentionTextView.OnSpanClickListener() {
                                    public static IMoss changeQuickRedirect;

                                    @Override
                                    public void onClick(View widget, TextExtraStruct textExtraStruct) {
                                        if (MossProxy.iS(new Object[] {widget, textExtraStruct}, this, changeQuickRedirect, false, 5202,
                                                new Class[] {View.class, TextExtraStruct.class}, Void.TYPE)) {
                                            MossProxy.aD(new Object[] {widget, textExtraStruct}, this, changeQuickRedirect, false, 5202,
                                                    new Class[] {View.class, TextExtraStruct.class}, Void.TYPE);
                                            return;
                                        }
                                        // Mentions inside a reply always open the profile with the
                                        // source "reply", unlike the main text, which uses
                                        // getSource.
                                        visitProfile(itemView.getContext(),
                                                textExtraStruct.getUserId(),
                                                "reply");
                                    }
                                });
                            currentContentTxt.setTextExtraList(reply.getAtUserList());
                        }

                        LinearLayout.LayoutParams layoutParams =
                            new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                                LinearLayout.LayoutParams.WRAP_CONTENT);
                        // Only the first preview gets a top margin; every preview gets a bottom
                        // margin, so neighbouring lines are spaced by a single margin.
                        if (i == 0)
                            layoutParams.topMargin = AppContextHolder.dp2Px(4);

                        layoutParams.bottomMargin = AppContextHolder.dp2Px(4);
                        mReplyContainer.addView(currentContentTxt, layoutParams);
                    }
                    // Records that reply previews were drawn, so the "view all" row below only
                    // needs a bottom margin.
                    commentReplies = 1;
                    mReplyContainer.setVisibility(View.VISIBLE);
                }

                int replyCount = comment.getReplyCount();
                // The "view all" row appears when the server reports replies, unless exactly one
                // reply exists and it is already shown. For example, a count of 3 with one preview
                // shows it, and a count of 1 with one preview hides it.
                if (replyCount > 0 && (replyCount != 1 || !singleReply)) {

                    //reply 布局
                    final MentionTextView currentContentTxt =
                        new MentionTextView(itemView.getContext());
                    // The reply count is formatted into the "view all" string resource.
                    currentContentTxt.setText(TimeFormatHelper.format(
                        AppContextHolder.getString(R.string.view_all_reply),
                        comment.getReplyCount()));
                    currentContentTxt.setTextSize(12);
                    currentContentTxt.setTextColor(
                        AppContextHolder.getColor(R.color.comment_edit_mention));

                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT);
                    if (commentReplies != 0)
                        layoutParams.bottomMargin = AppContextHolder.dp2Px(4);
                    else {
                        layoutParams.topMargin = AppContextHolder.dp2Px(4);
                        layoutParams.bottomMargin = AppContextHolder.dp2Px(4);
                    }

                    //手动着色
                    Drawable drawable = AppContextHolder.getDrawable(R.drawable.img_arrow_inline);
                    // The arrow drawable is tinted to the mention color so that it matches the
                    // text.
                    drawable.setColorFilter(
                        AppContextHolder.getColor(R.color.comment_edit_mention),
                        PorterDuff.Mode.SRC_IN);

                    // In RTL the arrow moves to the left side. setAutoMirrored exists only from
                    // API 19, so on API 17–18 the arrow is placed without being flipped.
                    if (RtlUtils.isAppRTL(activity) && Build.VERSION.SDK_INT >= 17) {
                        if (Build.VERSION.SDK_INT >= 19) {
                            drawable.setAutoMirrored(true);
                        }
                        currentContentTxt.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
                        currentContentTxt.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null,
                            null);
                    } else {
                        currentContentTxt.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable,
                            null);
                    }
                    mReplyContainer.addView(currentContentTxt, layoutParams);
                    mReplyContainer.setVisibility(View.VISIBLE);
                }
                // Type 2 uses the highlighted background and type 4 the normal one, matching the
                // row background chosen in bind.
                if (mCommentType == 2) {
                    mReplyContainer.setBackgroundDrawable(AppContextHolder.getDrawable(
                        R.drawable.bg_origin_comment_current));
                } else {
                    mReplyContainer.setBackgroundDrawable(
                        AppContextHolder.getDrawable(R.drawable.bg_origin_comment_normal));
                }
            }
                break;
            case 5:
            case 6:
                // A quoted original is drawn only for a real reply, meaning a positive reply id
                // and at least one entry; the first entry is taken as the original.
                if (comment.getReplyId() <= 0
                    || comment.getReplyComments() == null
                    || comment.getReplyComments().isEmpty()) {
                    break;
                }

                ItemComment originComment = comment.getReplyComments().get(0);
                if (originComment == null || originComment.getUser() == null) break;
                User originUser = originComment.getUser();
                String name = originUser.getNickName();
                if (TextUtils.isEmpty(name)) {
                    name = "";
                }
                String content =
                    TextUtils.isEmpty(mItemComment.getText()) ? "" : mItemComment.getText();
                // Sets the main text again, as plain text that is empty when the comment has none;
                // this runs after bind has already set it.
                commentContentText.setText(content);
                int status = originComment.getStatus();
                String originContent = originComment.getText();

                mOriginCommentLy.setVisibility(View.VISIBLE);
                // A status of 0 shows the original's text without the name prefix; any other
                // status prefixes the name and makes it clickable.
                if (status == 0) {
                    mOriginComment.setText(originContent);
                } else {
                    originContent = name + ": " + originContent;
                    final SpannableString originCommentSpannableString =
                        createMentionSpan(originContent, 0, name.length(), originUser.getId(),
                            mItemComment.getId());
                    mOriginComment.setText(originCommentSpannableString);
                    mOriginComment.setMovementMethod(MentionLinkMovementMethod.getInstance());
                    if (originComment.getAtUserList() != null) {
                        mOriginComment.setSpanColor(
                                AppContextHolder.getColor(R.color.comment_edit_mention));
                        // Moves the original's mentions past the "name: " prefix, which is the
                        // name length plus 2 characters.
                        shiftTextExtras(originComment.getAtUserList(), name.length() + 2);
                        mOriginComment.setTextExtraList(originComment.getAtUserList());
                    }
                }
                break;
        }
    }

    /**
     * Moves mention offsets into the coordinates of the displayed text, changing the list items in
     * place. The isAddPosition flag makes a second call on the same items do nothing, so rebinding
     * the same comment does not shift them twice. The end also gains 1: start 2 and end 5 with a
     * shift of 5 become 7 and 11.
     */
    private void shiftTextExtras(List<TextExtraStruct> atUserList, int shift) {
        if (MossProxy.iS(new Object[] { atUserList, Integer.valueOf(shift) }, this,
            changeQuickRedirect, false, 5179, new Class[] { List.class, Integer.TYPE },
            Void.TYPE)) {
            MossProxy.aD(new Object[] { atUserList, Integer.valueOf(shift) }, this, changeQuickRedirect,
                false, 5179, new Class[] { List.class, Integer.TYPE }, Void.TYPE);
            return;
        }
        // A null or empty list is left untouched.
        if (atUserList == null || atUserList.isEmpty()) return;

        for (TextExtraStruct textExtraStruct: atUserList) {
            if (!textExtraStruct.isAddPosition()) {
                textExtraStruct.setStart(textExtraStruct.getStart() + shift);
                textExtraStruct.setEnd(textExtraStruct.getEnd() + shift + 1);
                textExtraStruct.setAddPosition(true);
            }
        }
    }

    /**
     * Entry point for the list adapter. Passing anything other than a CommentItemWrapper throws a
     * ClassCastException at the cast.
     */
    @Override
    public void bind(Object object, int position) {
        if (MossProxy.iS(new Object[] { object, Integer.valueOf(position) }, this, changeQuickRedirect,
            false, 5195, new Class[] { Object.class, Integer.TYPE }, Void.TYPE)) {
            MossProxy.aD(new Object[] { object, Integer.valueOf(position) }, this, changeQuickRedirect,
                false, 5195, new Class[] { Object.class, Integer.TYPE }, Void.TYPE);
            return;
        }
        bind((CommentItemWrapper) object, position);
    }

    /**
     * Stores the comment, type and wrapper before anything else, because bindReplies, getSource
     * and every click handler read these fields. A wrapper without a comment returns after
     * updating them and leaves the views as they were.
     */
    public void bind(CommentItemWrapper detailCommentItemWrapper, int position) {
        if (MossProxy.iS(new Object[] { detailCommentItemWrapper, Integer.valueOf(position) }, this,
            changeQuickRedirect, false, 5173, new Class[] { CommentItemWrapper.class, Integer.TYPE },
            Void.TYPE)) {
            MossProxy.aD(new Object[] { detailCommentItemWrapper, Integer.valueOf(position) }, this,
                changeQuickRedirect, false, 5173, new Class[] { CommentItemWrapper.class, Integer.TYPE },
                Void.TYPE);
            return;
        }
        mItemComment = detailCommentItemWrapper.getItemComment();
        mCommentType = detailCommentItemWrapper.getType();
        detailCommentItem = detailCommentItemWrapper;
        if (mItemComment == null) {

            return;
        }
        int bgRes;
        // Types 1, 2 and 6 get the "current" background and divider color; all other types get the
        // normal ones. A comment with status 5 uses the fire variant in either group.
        if (mCommentType != 2
            && mCommentType != 1
            && mCommentType != 6) {
            if (mItemComment.getStatus() == 5) {
                bgRes = R.drawable.bg_comment_fire;
            } else {
                bgRes = R.drawable.bg_comment_selector;
            }
            itemView.setBackgroundDrawable(AppContextHolder.getDrawable(bgRes));
            divider.setBackgroundColor(AppContextHolder.getColor(R.color.detail_item_divider));
        } else {
            if (mItemComment.getStatus() == 5) {
                bgRes = R.drawable.bg_current_comment_fire;
            } else {
                bgRes = R.drawable.bg_current_comment_selector;
            }
            itemView.setBackgroundDrawable(AppContextHolder.getDrawable(bgRes));
            divider.setBackgroundColor(
                AppContextHolder.getColor(R.color.detail_item_current_divider));
        }
        // Delete is offered to the commenter and to the owner. When the comment has no user,
        // visibility stays as the previous bind left it, apart from type 1 below.
        if (mItemComment.getUser() != null) {
            if (mItemComment.getUser().getId() != userCenter.currentUserId()
                && mItemComment.getOwnerId() != userCenter.currentUserId()) {
                mOriginDelete.setVisibility(View.GONE);
            } else {
                mOriginDelete.setVisibility(View.VISIBLE);
            }
        }
        ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) avatar.getLayoutParams();
        // Type 1 always shows report and hides delete, which overrides the choice made above. The
        // other types hide report and use larger or smaller text and avatar margins.
        if (mCommentType == 1) {
            mOriginReport.setVisibility(View.VISIBLE);
            mOriginDelete.setVisibility(View.GONE);
            userNameText.setTextSize(13);
            commentContentText.setTextSize(15);
            marginLayoutParams.leftMargin = AppContextHolder.dp2Px(12);
            // setMarginStart exists from API 17; leftMargin alone is used on older versions.
            if (Build.VERSION.SDK_INT >= 17)
                marginLayoutParams.setMarginStart(AppContextHolder.dp2Px(12));
            avatar.setLayoutParams(marginLayoutParams);
        } else if (mCommentType == 2
            || mCommentType == 4) {
            mOriginReport.setVisibility(View.GONE);
            userNameText.setTextSize(13);
            commentContentText.setTextSize(15);
            marginLayoutParams.leftMargin = AppContextHolder.dp2Px(12);
            if (Build.VERSION.SDK_INT >= 17)
                marginLayoutParams.setMarginStart(AppContextHolder.dp2Px(12));
            avatar.setLayoutParams(marginLayoutParams);
        } else {
            mOriginReport.setVisibility(View.GONE);
            userNameText.setTextSize(12);
            commentContentText.setTextSize(14);
            marginLayoutParams.leftMargin = AppContextHolder.dp2Px(20);
            if (Build.VERSION.SDK_INT >= 17)
                marginLayoutParams.setMarginStart(AppContextHolder.dp2Px(20));
            avatar.setLayoutParams(marginLayoutParams);
        }
        User user = mItemComment.getUser();

        if (user != null) {
            PicassoImageLoader.loadAvatar(avatar, user.getAvatarThumb());

            // The verify badge is recalculated only when the commenter is not the owner; for the
            // owner, the author flag set below marks the avatar instead. An icon id of -1 means
            // there is no badge.
            if (user.getId() != mItemComment.getOwnerId()) {
                int iconId = AvatarVerifyIcons.getAvatarVResId(user);
                if (iconId == -1) {
                    avatar.setVAble(false);
                } else {
                    avatar.setVResId(iconId);
                    avatar.setVAble(true);
                }
            }
            avatar.setAuthor(user.getId() == mItemComment.getOwnerId());
            String name = user.getNickName();
            userNameText.setText(name);
        }
        // The movement method must be set so that the mention spans receive taps.
        commentContentText.setMovementMethod(MentionLinkMovementMethod.getInstance());
        commentContentText.setText(mItemComment.getText());
        if (mItemComment.getAtUserList() != null) {
            commentContentText.setSpanColor(
                AppContextHolder.getColor(R.color.comment_edit_mention));
            // A shift of 0 still marks the list as shifted and adds 1 to each end, keeping the
            // main text in line with the shifted reply lists.
            shiftTextExtras(mItemComment.getAtUserList(), 0);
            commentContentText.setTextExtraList(mItemComment.getAtUserList());
        }

        // Runs after the main text is set, because types 5 and 6 set that text again inside
        // bindReplies.
        bindReplies(mItemComment);

        // Create time is stored in seconds and converted to milliseconds here.
        commentTime.setText(TimeUtils.getTimeDescription(itemView.getContext(),
            mItemComment.getCreateTime() * 1000L));
        diggView.setText(formatDiggCount(mItemComment.getDiggCount()));
        // A user digg value of 0 means not liked and shows the grey count with the empty icon; any
        // other value shows the liked state.
        diggView.setTextColor(
            AppContextHolder.getColor(mItemComment.getUserDigg() == 0 ? R.color.s7 : R.color.digg));
        thumbUpView.setImageResource(mItemComment.getUserDigg() == 0 ? R.drawable.comment_icon_not_like :
            R.drawable.comment_icon_like);

        authorDigLayout.setVisibility(View.VISIBLE);
        if (mItemComment.getAuthorDigg() == 1) {
            mAuthorDigDes.setVisibility(View.VISIBLE);
        } else {
            mAuthorDigDes.setVisibility(View.GONE);
        }
        // Registers forever rather than tied to a lifecycle, so the row is updated whenever a like
        // succeeds; unbind must run before the holder is discarded, or the view model keeps it
        // alive.
        this.commentViewModel.getDigSuccess().observeForever(digSuccessObserver);
    }

    /**
     * Removes the observer that bind registered; the row then stops reacting to like results.
     */
    @Override public void unbind() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 5176, new Class[0],
            Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 5176, new Class[0],
                Void.TYPE);
            return;
        }
        super.unbind();
        this.commentViewModel.getDigSuccess().removeObserver(digSuccessObserver);
    }

    /**
     * Reached from the row's report button and from the menu; it does nothing before a bind or
     * when the comment has no user.
     */
    @OnClick({R.id.tv_origin_report}) @Override public void onReport() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 5186, new Class[0],
            Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 5186, new Class[0],
                Void.TYPE);
            return;
        }
        if (activity == null || mItemComment == null || mItemComment.getUser() == null) return;
        this.commentViewModel.report(mItemComment);
        mobOptionsClick("report");
    }

    /**
     * While commenting is blocked, shows the block toast instead of opening a reply. Otherwise the
     * view model prepares a reply to the bound comment.
     */
    public void replyComment() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 5180, new Class[0],
            Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 5180, new Class[0],
                Void.TYPE);
            return;
        }
        if (CommentPermissions.isDisallowWithTime()) {
            CommentPermissions.showDisallowCommentToast(activity);
            return;
        }
        this.commentViewModel.readyReplyComment(mItemComment);
    }

    /**
     * Avatar and name share one double-tap key, so a second tap on either within 1000 ms is
     * ignored.
     */
    @OnClick({ R.id.user_avatar, R.id.user_name }) public void onUserInfoClick() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 5181, new Class[0],
            Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 5181, new Class[0],
                Void.TYPE);
            return;
        }
        if (DoubleClickUtils.isDoubleClick(R.id.user_avatar, 1000)) return;
        if (mItemComment == null || mItemComment.getUser() == null) return;
        visitProfile(itemView.getContext(), mItemComment.getUser().getId(), getSource());
    }

    /**
     * Opens the profile, passing the view model's page, request id and log data, then logs the
     * visit. The logged fields are fixed except for the user id and the bound comment's id, and
     * the source argument goes only to the activity.
     */
    public void visitProfile(Context mContext, long userId, String source) {
        if (MossProxy.iS(new Object[] { mContext, Long.valueOf(userId), source }, this,
            changeQuickRedirect, false, 5178, new Class[] { Context.class, Long.TYPE, String.class },
            Void.TYPE)) {
            MossProxy.aD(new Object[] { mContext, Long.valueOf(userId), source }, this, changeQuickRedirect,
                false, 5178, new Class[] { Context.class, Long.TYPE, String.class }, Void.TYPE);
            return;
        }

        UserProfileActivity.startActivity(mContext, userId, source,
                commentViewModel.getEventPage(), commentViewModel.getRequestId(), commentViewModel.getLogPB());
        Map<String, String> mobParams = new HashMap<>();
        mobParams.put("event_type", "click");
        mobParams.put("event_belong", "video");
        mobParams.put("event_page", "comment");
        mobParams.put("event_module", "comment_list");
        mobParams.put("source", "reply");
        mobParams.put("user_id", String.valueOf(userId));
        mobParams.put("reply_id", String.valueOf(mItemComment.getId()));
        EventLogger.onEventV3("other_profile", mobParams);
    }

    public void showOptionsDialog() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 5171, new Class[0],
            Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 5171, new Class[0],
                Void.TYPE);
            return;
        }
        // The menu needs a bound comment with a user, and type 1 rows never show it.
        if (mItemComment == null || mItemComment.getUser() == null) return;

        if (mCommentType == 1) return;

        // The third argument is true when the viewer wrote the comment, and the fourth when the
        // viewer owns the item; the dialog reports its choice back through this holder.
        CommentMenuDialog dialog = new CommentMenuDialog(activity, mItemComment,
            mItemComment.getUser() != null
                && mItemComment.getUser().getId() == userCenter.currentUserId(),
            mItemComment != null && mItemComment.getOwnerId() == userCenter.currentUserId(), this);
        dialog.show();
        trackPopupShow();
    }

    /**
     * A tap on the reply area passes the bound comment to the view model.
     */
    @OnClick({ R.id.reply_container }) public void clickMoreComment() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 5175, new Class[0],
            Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 5175, new Class[0],
                Void.TYPE);
            return;
        }
        this.commentViewModel.clickMoreComment(mItemComment);
    }

	/**
	 * The row's own delete button reports "comment_panel" as the delete source, while the menu
	 * path reports "comment_select_popup".
	 */
	@OnClick({R.id.tv_origin_delete})
	public void onCickDelete() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 5187, new Class[0],
            Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 5187, new Class[0],
                Void.TYPE);
            return;
        }
        showDeleteDialog("comment_panel");
    }

	/**
	 * A direct tap on the like button passes false; true is used only when a like resumes after
	 * login.
	 */
	@OnClick({ R.id.thumb_up_container }) public void onCommentDiggClick() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 5182, new Class[0],
            Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 5182, new Class[0],
                Void.TYPE);
            return;
        }
        onCommentDiggClick(false);
    }

    /**
     * Likes the bound comment after several checks, in this order: double tap, login, already
     * liked, own comment, network. A guest is sent to login and onSuccess calls this method again
     * with true. The guest-mode like call runs right away, without waiting for the login result.
     */
    public void onCommentDiggClick(boolean singleClick) {
        if (MossProxy.iS(new Object[] { Byte.valueOf(singleClick ? (byte) 1 : (byte) 0) }, this, changeQuickRedirect, false,
            5183, new Class[] { Boolean.TYPE }, Void.TYPE)) {
            MossProxy.aD(new Object[] { Byte.valueOf(singleClick ? (byte) 1 : (byte) 0) }, this, changeQuickRedirect, false,
                5183, new Class[] { Boolean.TYPE }, Void.TYPE);
            return;
        }
        if (DoubleClickUtils.isDoubleClick(R.id.thumb_up_container, 1000)) return;
        if (commentViewModel == null) return;
        if (!userCenter.isLogin()) {
            Bundle bundle = new Bundle();
            // The login extras are filled only outside the more-comments screen; there the bundle
            // stays empty.
            if (!commentViewModel.isFromMoreComment()) {
                bundle.putString("enter_from", "video_detail");
                bundle.putString("source", "comment");
                bundle.putString("action_type", "comment_like");
                bundle.putString("v1_source", "like_comment");
            }
            ILogin.LoginInfo info = ILogin.LoginInfo.builder(13)
                .extraInfo(bundle)
                .build();
            userCenter.login(activity, new ILogin.LoginCallback() {
                public static IMoss changeQuickRedirect;

                @Override public void onCancel() {

                }

                @Override public void onSuccess(User2 user) {
                    if (MossProxy.iS(new Object[] { user }, this, changeQuickRedirect, false, 5203,
                        new Class[] { User2.class }, Void.TYPE)) {
                        MossProxy.aD(new Object[] { user }, this, changeQuickRedirect, false, 5203,
                            new Class[] { User2.class }, Void.TYPE);
                        return;
                    }

                    onCommentDiggClick(true);
                }
            }, info);
            commentViewModel.diggCommentInGuestMode(mItemComment);
            return;
        }
        // An unbound comment, or one the user already liked, ends the call silently; the like
        // cannot be undone from here.
        if (mItemComment == null || mItemComment.getUser() == null
            || mItemComment.getUserDigg() != 0) return;

        // Liking one's own comment is refused with a toast.
        if (mItemComment.getUser().getId() == userCenter.currentUserId()) {
            ToastUtil.displayToast(itemView.getContext(), R.string.no_digging_myself);
            return;
        }

        if (!NetworkUtils.isNetworkAvailable(activity)) {
            ToastUtil.displayToast(activity, R.string.network_unavailable);
            return;
        }

        commentViewModel.diggComment(mItemComment, singleClick);
    }

    /**
     * Formats the like count: 0 or less shows the "like" label, counts below 1000 show the number,
     * and larger counts are truncated to thousands. For example, 999 gives "999", 1500 gives "1K"
     * and 12345 gives "12K".
     */
    private String formatDiggCount(int diggCount) {
        if (MossProxy.iS(new Object[] { Integer.valueOf(diggCount) }, this, changeQuickRedirect, false,
            5184, new Class[] { Integer.TYPE }, String.class)) {
            return (String) MossProxy.aD(new Object[] { Integer.valueOf(diggCount) }, this,
                changeQuickRedirect, false, 5184, new Class[] { Integer.TYPE }, String.class);
        }
        if (diggCount <= 0) {
            return AppContextHolder.getString(R.string.comment_like);
        } else if (diggCount < 1000) {
            return String.valueOf(diggCount);
        } else {
            return String.valueOf(
                String.valueOf((diggCount / 1000) + "K"));
        }
    }

    /**
     * Menu "reply" runs the same permission-checked reply as a tap, then logs the choice.
     */
    @Override public void onReply() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 5190, new Class[0],
            Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 5190, new Class[0],
                Void.TYPE);
            return;
        }
        replyComment();
        mobOptionsClick("reply");
    }

    /**
     * Menu "delete" opens the same confirmation as the row button but with the popup as its
     * source.
     */
    @Override public void onDelete() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 5188, new Class[0],
            Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 5188, new Class[0],
                Void.TYPE);
            return;
        }
        showDeleteDialog("comment_select_popup");
    }

    /**
     * Dismissing the menu only logs the cancel choice.
     */
    @Override public void onCancel() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 5191, new Class[0],
            Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 5191, new Class[0],
                Void.TYPE);
            return;
        }
        mobOptionsClick("cancel");
    }

    /**
     * Copies the comment text and shows a toast. Any exception from the clipboard is caught, in
     * which case no toast appears; the copy choice is logged before the attempt either way.
     */
    @Override public void onCopyComment() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 5185, new Class[0],
            Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 5185, new Class[0],
                Void.TYPE);
            return;
        }
        if (mItemComment == null || activity == null) return;
        mobOptionsClick("copy");
        try {
            ClipboardUtils.setPrimaryText(mItemComment.getText());
            ToastUtil.displayToast(activity, R.string.copy_text_sucess);
        } catch (Exception e) {
        }
    }

    /**
     * Every bound row receives every like result, so the reference check makes only the row
     * holding that exact comment object react. Its count is redrawn from the comment, the liked
     * state is shown and the thumb animation is played.
     */
    final void onDiggSuccess(Object mObject) {
        if (MossProxy.iS(new Object[] { mObject }, this, changeQuickRedirect, false, 5196,
            new Class[] { Object.class }, Void.TYPE)) {
            MossProxy.aD(new Object[] { mObject }, this, changeQuickRedirect, false, 5196,
                new Class[] { Object.class }, Void.TYPE);
            return;
        }
        if (mObject != mItemComment) return;
        diggView.setText(formatDiggCount(mItemComment.getDiggCount()));
        thumbUpView.setImageResource(R.drawable.comment_icon_like);
        diggView.setTextColor(AppContextHolder.getColor(R.color.digg));
        thumbUpView.startAnimation(
            AnimationUtils.loadAnimation(activity, R.anim.comment_like_thumb_up));
    }

    /**
     * Logs a menu choice as a click on the comment popup, with the page taken from getPage and the
     * choice as the action type.
     */
    public void mobOptionsClick(String type) {
        if (MossProxy.iS(new Object[] { type }, this, changeQuickRedirect, false, 5193, new Class[] { String.class }, Void.TYPE)) {
            MossProxy.aD(new Object[] { type }, this, changeQuickRedirect, false, 5193, new Class[] { String.class }, Void.TYPE);
            return;
        }
        V3Utils.newEvent(V3Utils.TYPE.CLICK, V3Utils.BELONG.VIDEO_INTERACT, getPage())
                .putModule("comment")
                .putActionType(type)
                .submit("comment_select_popup");
    }

    /**
     * Logs a confirmed delete, with the action type saying whether it came from the row button or
     * from the menu.
     */
    public void mobDeleteClick(String from) {
        if (MossProxy.iS(new Object[] { from }, this, changeQuickRedirect, false, 5194, new Class[] { String.class }, Void.TYPE)) {
            MossProxy.aD(new Object[] { from }, this, changeQuickRedirect, false, 5194, new Class[] { String.class }, Void.TYPE);
            return;
        }
        V3Utils.newEvent(V3Utils.TYPE.CLICK, V3Utils.BELONG.VIDEO_INTERACT, getPage())
                .putModule("comment")
                .putActionType(from)
                .submit("pm_comment_delete");
    }

    /**
     * Logs that the options menu was shown; it is called right after the dialog opens.
     */
    private void trackPopupShow() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 5192, new Class[0],
            Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 5192, new Class[0],
                Void.TYPE);
            return;
        }
        V3Utils.newEvent(V3Utils.TYPE.SHOW, V3Utils.BELONG.VIDEO_INTERACT, getPage())
                .putModule("comment")
                .submit("comment_select_popup");
    }

    /**
     * Without a bound comment with a user, or without network, no dialog appears; a missing
     * network also shows a toast. The from label is kept so the confirm handler can log where the
     * delete started.
     */
    private void showDeleteDialog(final String from) {
        if (MossProxy.iS(new Object[] { from }, this, changeQuickRedirect, false, 5189, new Class[] { String.class }, Void.TYPE)) {
            MossProxy.aD(new Object[] { from }, this, changeQuickRedirect, false, 5189, new Class[] { String.class }, Void.TYPE);
            return;
        }
        if (mItemComment == null || mItemComment.getUser() == null) return;

        if (!NetworkUtils.isNetworkAvailable(activity)) {
            ToastUtil.displayToast(activity, R.string.network_unavailable);
            return;
        }
        // The second setTitle call replaces the first, so the dialog shows the general title with
        // the delete message.
        AlertDialog dialog = new AlertDialog.Builder(itemView.getContext()).setTitle(
            R.string.delete_comment_hint)
            .setTitle(R.string.title_hint)
            .setMessage(R.string.delete_comment_reply_hint)
            .setPositiveButton(R.string.button_ok, new DialogInterface.OnClickListener() {
                public static IMoss changeQuickRedirect;

                @Override
                public void onClick(DialogInterface dialog, int which) {
                    if (MossProxy.iS(new Object[] { dialog, Integer.valueOf(which) }, this, changeQuickRedirect,
                            false, 5205, new Class[] { DialogInterface.class, Integer.TYPE }, Void.TYPE)) {
                        MossProxy.aD(new Object[] { dialog, Integer.valueOf(which) }, this,
                                changeQuickRedirect, false, 5205, new Class[] { DialogInterface.class, Integer.TYPE },
                                Void.TYPE);
                        return;
                    }

                    // Only confirming deletes; the view model removes the comment, and both the
                    // popup-choice event and the delete-source event are logged.
                    commentViewModel.deleteComment(mItemComment);
                    mobOptionsClick("delete");
                    mobDeleteClick(from);
                }
            })
            .setNegativeButton(R.string.button_cancel,
                new DialogInterface.OnClickListener() {
                    public static IMoss changeQuickRedirect;

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (MossProxy.iS(new Object[] { dialog, Integer.valueOf(which) }, this, changeQuickRedirect,
                                false, 5204, new Class[] { DialogInterface.class, Integer.TYPE }, Void.TYPE)) {
                            MossProxy.aD(new Object[] { dialog, Integer.valueOf(which) }, this,
                                    changeQuickRedirect, false, 5204, new Class[] { DialogInterface.class, Integer.TYPE },
                                    Void.TYPE);
                            return;
                        }
                        // Cancel closes the dialog without deleting or logging.
                        dialog.dismiss();
                    }
                })
            .create();
        dialog.show();
    }

    // Dispatch target used by the hot-patch proxy to reach super implementations.
    private Object proxySuper1057(String s, Object[] os) {
        // Only one hash is handled, and it runs the base unbind; any other name does nothing and
        // returns null.
        switch (s.hashCode()) {
            case -194261712:
                super.unbind();
                break;
            default:
                break;
        }
        return null;
    }
}
