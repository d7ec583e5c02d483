/*
 * Fills one row of the notification list for a system notice. bind validates the notice, then
 * fills the main text, secondary text and age label. It takes one of two text layouts, depending
 * on whether the content carries a schema URL; with a URL, tapping the secondary text opens it,
 * routed by host. Either way the avatar is bound with a tap to the author's profile, and a
 * see-more button appears only for notice type 101. schemaUrl is shared state: bind resets it, and
 * the secondary-text listener reads it at tap time.
 */
package com.ss.android.ugc.live.notice.ui;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bytedance.common.utility.StringUtils;
import com.bytedance.ies.uikit.rtl.AutoRTLTextView;
import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.boomlite.R;
import com.ss.android.ugc.core.model.user.User;
import com.ss.android.ugc.core.monitor.EventLogger;
import com.ss.android.ugc.core.upgrade.UpgradeGuidance;
import com.ss.android.ugc.core.upgrade.UpgradeSource;
import com.ss.android.ugc.core.widget.VHeadView;
import com.ss.android.ugc.live.livegate.LiveGate;
import com.ss.android.ugc.live.notice.helper.NoticeEventTracker;
import com.ss.android.ugc.live.notice.helper.NoticeNavigator;
import com.ss.android.ugc.live.notice.helper.NoticeTextBuilder;
import com.ss.android.ugc.live.notice.helper.NoticeValidator;
import com.ss.android.ugc.live.notice.model.Notice;
import com.ss.android.ugc.live.notice.ui.group.GroupNoticeActivity;
import com.ss.android.ugc.live.schema.SchemaUtils;

import java.util.HashMap;

public class NotificationSystemViewHolder extends LiveNoticeViewHolder {
    public static IMoss changeQuickRedirect;
    @BindView(R.id.content_text)
    AutoRTLTextView contentView;
    @BindView(R.id.content_text_sec)
    TextView contentViewSec;
    @BindView(R.id.content_time)
    TextView contentViewTime;
    /**
     * Sent with the other_profile event on avatar taps; it stays at this default unless the
     * three-argument constructor supplies a type.
     */
    public String eventType = "eventType";
    @BindView(R.id.head)
    VHeadView mHeadView;
    /**
     * Holds the current notice's schema URL, or empty; the secondary-text listener reads this
     * field when tapped.
     */
    public String schemaUrl;
    @BindView(R.id.see_more_btn)
    TextView seeMoreBtn;
    /**
     * Used only by the wallet branch of the secondary-text tap.
     */
    public UpgradeGuidance appUpgradeGuidance;

    /**
     * Returns the horizontal space taken beside the text: the avatar's layout width, plus its left
     * and right margins, plus the content view's left and right margins. It reads layout params
     * rather than measured sizes, so it works before layout has run. Example: an avatar 40 wide
     * with margins 8 and 8, and content margins 12 and 0, gives 40 + 8 + 8 + 12 + 0 = 68.
     */
    public int getOtherViewWidth() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 10884, new Class[0], Integer.TYPE)) {
            return ((Integer) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 10884, new Class[0], Integer.TYPE)).intValue();
        }
        ViewGroup.MarginLayoutParams headParams = (ViewGroup.MarginLayoutParams) this.mHeadView.getLayoutParams();
        ViewGroup.MarginLayoutParams contentParams = (ViewGroup.MarginLayoutParams) this.contentView.getLayoutParams();
        return (((((this.mHeadView.getLayoutParams().width + headParams.leftMargin) + headParams.rightMargin) + contentParams.leftMargin) + 0) + contentParams.rightMargin) + 0;
    }

    /**
     * Shows the button only for notice type 101 and hides it for every other type, so a recycled
     * row never keeps a button from an earlier notice.
     */
    private void bindSeeMoreButton(final Notice notice) {
        if (MossProxy.iS(new Object[]{notice}, this, changeQuickRedirect, false, 10885, new Class[]{Notice.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{notice}, this, changeQuickRedirect, false, 10885, new Class[]{Notice.class}, Void.TYPE);
        } else if (notice.getType() != 101) {
            this.seeMoreBtn.setVisibility(View.GONE);
        } else {
            this.seeMoreBtn.setVisibility(View.VISIBLE);
            this.seeMoreBtn.setOnClickListener(new View.OnClickListener() {
                public static IMoss changeQuickRedirect;

                @Override
                public void onClick(View v) {
                    if (MossProxy.iS(new Object[]{v}, this, changeQuickRedirect, false, 10888, new Class[]{View.class}, Void.TYPE)) {
                        MossProxy.aD(new Object[]{v}, this, changeQuickRedirect, false, 10888, new Class[]{View.class}, Void.TYPE);
                        return;
                    }
                    // Opens the group screen with the notice id as GROUP_ID and the group title as
                    // TITLE; FLAG_ACTIVITY_NEW_TASK lets the start work when the view's context is
                    // not an activity.
                    Intent intent = new Intent(v.getContext(), GroupNoticeActivity.class);
                    intent.putExtra("GROUP_ID", notice.getId());
                    intent.putExtra("TITLE", notice.getContent().getGroupTitle());
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    v.getContext().startActivity(intent);
                }
            });
        }
    }

    @Override
    public void bind(final Notice notice) {
        // When MossProxy.iS returns true, the work goes to MossProxy.aD and nothing below runs. An
        // invalid notice also leaves every view untouched, so a recycled row keeps what the
        // previous notice set.
        if (MossProxy.iS(new Object[]{notice}, this, changeQuickRedirect, false, 10883, new Class[]{Notice.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{notice}, this, changeQuickRedirect, false, 10883, new Class[]{Notice.class}, Void.TYPE);
        } else if (NoticeValidator.isValid(notice)) {
            // Cleared on every bind so a notice without a URL never leaves an older URL for the
            // listener to open.
            this.schemaUrl = "";
            Context context = this.itemView.getContext();
            // Both text views get the shared touch listener and LinkMovementMethod so clickable
            // spans in their text respond to taps.
            this.contentView.setOnTouchListener(NoticeTextBuilder.getLister());
            this.contentViewSec.setOnTouchListener(NoticeTextBuilder.getLister());
            this.contentView.setMovementMethod(LinkMovementMethod.getInstance());
            this.contentViewSec.setMovementMethod(LinkMovementMethod.getInstance());
            // Without a schema URL, the secondary text loses any click listener a previous notice
            // set.
            if (StringUtils.isEmpty(notice.getContent().getSchemaUrl())) {
                this.contentViewSec.setOnClickListener(null);
                // linkURL tries to set the content with link colors; when it returns false, the
                // plain content is set instead, so either way contentView holds the notice body.
                if (!TextLinkHelper.linkURL(this.contentView, notice.getContent().getContent(), "", context.getResources().getColor(R.color.hs_s1), context.getResources().getColor(R.color.hs_s3), context.getResources().getColor(R.color.transparent))) {
                    this.contentView.setText(notice.getContent().getContent());
                }
                // The body must be copied here, before the next step replaces contentView's text
                // with the user line; this copy becomes the secondary text through resizeContent.
                SpannableStringBuilder currentContent = new SpannableStringBuilder(this.contentView.getText());
                User user = notice.getContent().getUser();
                this.contentView.setText(NoticeTextBuilder.getSpannableString(context, user, notice));
                SpannableStringBuilder lastedSpan = new SpannableStringBuilder(notice.howOldReceive());
                // The age text is styled over its whole length, from 0 to length.
                NoticeTextBuilder.setTimeTextStyleSpan(lastedSpan, 0, lastedSpan.length());
                SpannableString contentText = new SpannableString(currentContent);
                this.contentViewTime.setText(new SpannableString(lastedSpan));
                NoticeTextBuilder.resizeContent(this.contentViewSec, contentText, notice, getOtherViewWidth());
            } else {
                // With a URL, the raw content string (not passed through linkURL) becomes the
                // secondary text, and the age text is set unstyled.
                this.schemaUrl = notice.getContent().getSchemaUrl();
                User user = notice.getContent().getUser();
                this.contentView.setText(NoticeTextBuilder.getSpannableString(this.contentView.getContext(), user, notice));
                this.contentViewTime.setText(notice.howOldReceive());
                SpannableString contentText = new SpannableString(notice.getContent().getContent());
                NoticeTextBuilder.resizeContent(this.contentViewSec, contentText, notice, getOtherViewWidth());
                this.contentViewSec.setOnClickListener(new View.OnClickListener() {
                    public static IMoss changeQuickRedirect;

                    @Override
                    public void onClick(View v) {
                        if (MossProxy.iS(new Object[]{v}, this, changeQuickRedirect, false, 10886, new Class[]{View.class}, Void.TYPE)) {
                            MossProxy.aD(new Object[]{v}, this, changeQuickRedirect, false, 10886, new Class[]{View.class}, Void.TYPE);
                            return;
                        }
                        // Parsed at tap time from the field. Hosts video_record and wallet get
                        // special handling; any other URL is opened unchanged.
                        Uri uri = Uri.parse(NotificationSystemViewHolder.this.schemaUrl);
                        NoticeEventTracker.mocCellClick(NotificationSystemViewHolder.this.itemView.getContext(), notice, "click_cell");
                        if (TextUtils.equals(uri.getHost(), "video_record")) {
                            // A URL ending in video_record gets activity_id=message after ?; any
                            // other video_record URL gets it after &, on the assumption that it
                            // already has a query.
                            if (NotificationSystemViewHolder.this.schemaUrl.endsWith("video_record")) {
                                SchemaUtils.openScheme(NotificationSystemViewHolder.this.itemView.getContext(), NotificationSystemViewHolder.this.schemaUrl + "?activity_id=message", null);
                            } else {
                                SchemaUtils.openScheme(NotificationSystemViewHolder.this.itemView.getContext(), NotificationSystemViewHolder.this.schemaUrl + "&activity_id=message", null);
                            }
                        } else if (TextUtils.equals(Uri.parse(NotificationSystemViewHolder.this.schemaUrl).getHost(), "wallet")) {
                            // The wallet host opens nothing. It logs show_wallet with these fields
                            // and shows the upgrade guidance only when LiveGate.canShowUpdate
                            // allows it.
                            HashMap<String, String> eventMap = new HashMap<>();
                            eventMap.put("event_belong", "video");
                            eventMap.put("event_type", "show");
                            eventMap.put("event_page", "wallet");
                            eventMap.put("event_from", "message");
                            EventLogger.onEventV3("show_wallet", eventMap);
                            if (LiveGate.canShowUpdate()) {
                                NotificationSystemViewHolder.this.appUpgradeGuidance.showGuidance(NotificationSystemViewHolder.this.itemView.getContext(), "notification", false, UpgradeSource.xiaobaoothers);
                            }
                        } else {
                            SchemaUtils.openScheme(NotificationSystemViewHolder.this.itemView.getContext(), NotificationSystemViewHolder.this.schemaUrl, null);
                        }
                    }
                });
            }
            // The avatar binding and its tap handler run for both branches.
            NoticeNavigator.bindHead(this.mHeadView, notice.getContent().getUser());
            this.mHeadView.setOnClickListener(new View.OnClickListener() {
                public static IMoss changeQuickRedirect;

                @Override
                public void onClick(View v) {
                    if (MossProxy.iS(new Object[]{v}, this, changeQuickRedirect, false, 10887, new Class[]{View.class}, Void.TYPE)) {
                        MossProxy.aD(new Object[]{v}, this, changeQuickRedirect, false, 10887, new Class[]{View.class}, Void.TYPE);
                        return;
                    }
                    NoticeEventTracker.mocCellClick(NotificationSystemViewHolder.this.itemView.getContext(), notice, "click_head");
                    // Uses the context captured at bind time.
                    NoticeNavigator.goToProfile(context, notice.getContent().getUser());
                    EventLogger.onEvent(context, "other_profile", NotificationSystemViewHolder.this.eventType);
                }
            });
            // Runs on every valid bind so the button's visibility always matches this notice's
            // type.
            bindSeeMoreButton(notice);
        }
    }

    public NotificationSystemViewHolder(View itemView, UpgradeGuidance appUpgradeGuidance) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        this.appUpgradeGuidance = appUpgradeGuidance;
    }

    public NotificationSystemViewHolder(View itemView, String type, UpgradeGuidance appUpgradeGuidance) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        this.eventType = type;
        this.appUpgradeGuidance = appUpgradeGuidance;
    }
}
