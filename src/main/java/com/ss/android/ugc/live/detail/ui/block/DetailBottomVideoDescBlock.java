/*
 * Shows a video's description in the detail screen's bottom area, with tappable user mentions and,
 * in one style, a text collapsed to three lines with a "see more" link. The block inflates one of
 * two layouts and binds its text view in onViewCreated. It then subscribes to the block's
 * FeedItem2 stream, so bindDescription runs for each item delivered. bindDescription hides the
 * view for an empty description; otherwise it sets the text, shifts each mention's end once and
 * passes the mention list to setAtText. Each method first checks MossProxy.iS and, when that
 * passes, uses MossProxy.aD in place of its own body.
 */
package com.ss.android.ugc.live.detail.ui.block;

import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bytedance.common.utility.Lists;
import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.boomlite.R;
import com.ss.android.ugc.core.api.AppConfig2;
import com.ss.android.ugc.core.lightblock.InjectableBlock;
import com.ss.android.ugc.core.model.feed.FeedItem2;
import com.ss.android.ugc.core.model.media.TextExtraStruct;
import com.ss.android.ugc.core.utils.AppContextHolder;
import com.ss.android.ugc.live.detail.style.DetailStyle;
import com.ss.android.ugc.live.profile.userprofile.UserProfileActivity;
import com.ss.android.ugc.live.profile.userprofilev2.widget.ClickableColorSpan;
import com.ss.android.ugc.live.widget.MentionLinkMovementMethod;
import com.ss.android.ugc.live.widget.MentionTextView;

import java.util.Iterator;

public class DetailBottomVideoDescBlock extends InjectableBlock {
    public static IMoss changeQuickRedirect;

    /**
     * Filled by ButterKnife.bind in onViewCreated through the generated binding, and null until
     * then, so bindDescription must not run before that bind.
     */
    @BindView(R.id.video_desc)
    MentionTextView mVideoDescView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent) {
        // Inflates with attachToRoot false, so the returned view is not yet added to parent; the
        // layout id comes from getLayoutId.
        return MossProxy.iS(new Object[]{inflater, parent}, this, changeQuickRedirect, false, 5924, new Class[]{LayoutInflater.class, ViewGroup.class}, View.class) ? (View) MossProxy.aD(new Object[]{inflater, parent}, this, changeQuickRedirect, false, 5924, new Class[]{LayoutInflater.class, ViewGroup.class}, View.class) : inflater.inflate(getLayoutId(), parent, false);
    }

    private int getLayoutId() {
        // With the new-10 style on, detail_bottom_video_desc10 is used, otherwise
        // detail_bottom_video_desc; both must contain a view with id video_desc or the binding
        // throws.
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 5925, new Class[0], Integer.TYPE) ? ((Integer) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 5925, new Class[0], Integer.TYPE)).intValue() : DetailStyle.isNew10() ? R.layout.detail_bottom_video_desc10 : R.layout.detail_bottom_video_desc;
    }

    @Override
    public void onViewCreated() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 5926, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 5926, new Class[0], Void.TYPE);
            return;
        }
        // Binding has to come before the subscription, because the first FeedItem2 may arrive at
        // once and bindDescription writes to mVideoDescView.
        ButterKnife.bind(this, this.mView);
        // Each non-null FeedItem2 from the block's observable goes to bindDescription, and the
        // resulting subscription is passed to register.
        register(this.getObservableNotNull(FeedItem2.class).subscribe(this::bindDescription, throwable -> {
        }));
    }

    /**
     * Hands the item's mention list to the text view and installs MentionLinkMovementMethod so
     * that touches on mention spans reach the span click listener; both callers invoke it only
     * after the text has been set.
     */
    public void setAtText(FeedItem2 feedItem) {
        if (MossProxy.iS(new Object[]{feedItem}, this, changeQuickRedirect, false, 5927, new Class[]{FeedItem2.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{feedItem}, this, changeQuickRedirect, false, 5927, new Class[]{FeedItem2.class}, Void.TYPE);
        } else {
            this.mVideoDescView.setTextExtraList(feedItem.getAiteUserItems());
            this.mVideoDescView.setMovementMethod(MentionLinkMovementMethod.getInstance());
        }
    }

    /**
     * Runs for every FeedItem2 the block receives, so the same item can arrive more than once and
     * every step here must tolerate a repeat.
     */
    final void bindDescription(final FeedItem2 feedItem) {
        if (MossProxy.iS(new Object[]{feedItem}, this, changeQuickRedirect, false, 5928, new Class[]{FeedItem2.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{feedItem}, this, changeQuickRedirect, false, 5928, new Class[]{FeedItem2.class}, Void.TYPE);
            return;
        }
        // Blur radius 3, no horizontal offset and 1 pixel down, in color s11; it is applied on
        // every bind, even when the view is then hidden.
        this.mVideoDescView.setShadowLayer(3.0F, 0.0F, 1.0F, AppContextHolder.getColor(R.color.s11));
        String description = feedItem.getDescription();
        // TextUtils.isEmpty treats null and "" alike, so either one hides the view with GONE and
        // skips all mention and see-more setup.
        if (TextUtils.isEmpty(description)) {
            this.mVideoDescView.setVisibility(View.GONE);
        } else {
            this.mVideoDescView.setVisibility(View.VISIBLE);
            this.mVideoDescView.setText(description);
            // A null or empty mention list leaves the description as plain text, and no span click
            // listener is installed on this pass.
            if (feedItem.getAiteUserItems() != null && feedItem.getAiteUserItems().size() > 0) {
                this.mVideoDescView.setOnSpanClickListener(new MentionTextView.OnSpanClickListener() {
                    public static IMoss changeQuickRedirect;

                    @Override
                    public void onClick(View view, TextExtraStruct textExtraStruct) {
                        if (MossProxy.iS(new Object[]{view, textExtraStruct}, this, changeQuickRedirect, false, 5930, new Class[]{View.class, TextExtraStruct.class}, Void.TYPE)) {
                            MossProxy.aD(new Object[]{view, textExtraStruct}, this, changeQuickRedirect, false, 5930, new Class[]{View.class, TextExtraStruct.class}, Void.TYPE);
                        } else {
                            // Opens the tapped user's profile with the mention's user id, two
                            // fixed source labels, and the block's request_id and log_pb strings.
                            UserProfileActivity.startActivity(DetailBottomVideoDescBlock.this.mContext, textExtraStruct.getUserId(), "video_detail_des", "video_detail", DetailBottomVideoDescBlock.this.getString("request_id"), DetailBottomVideoDescBlock.this.getString("log_pb"));
                        }
                    }
                });
                Iterator iterator = feedItem.getAiteUserItems().iterator();

                // Extend each mention's end by one, only once per struct
                while (iterator.hasNext()) {
                    TextExtraStruct struct = (TextExtraStruct) iterator.next();
                    // Example: a mention whose end is 5 becomes 6 on the first bind and stays 6
                    // when the same item is bound again, because its flag is already set.
                    if (!struct.isAddPosition()) {
                        struct.setAddPosition(true);
                        struct.setEnd(struct.getEnd() + 1);
                    }
                }

                // Runs only after the ends are shifted, so the view receives the adjusted ranges.
                this.setAtText(feedItem);
            }

            // The collapsed view with a see-more link exists only when both the i18n flag and the
            // new-10 style are on; otherwise no line cap is set here.
            if (AppConfig2.IS_I18N && DetailStyle.isNew10()) {
                SpannableString seeMoreText = new SpannableString(AppContextHolder.getString(R.string.see_more));
                StyleSpan boldSpan = new StyleSpan(1);
                // Tapping the link lifts the line cap and sets the full description again,
                // reapplying mentions when the list is non-empty, in the same text-then-mentions
                // order that bindDescription uses.
                ClickableColorSpan clickSpan = new ClickableColorSpan(this.getContext(), new android.view.View.OnClickListener() {
                    public static IMoss changeQuickRedirect;

                    @Override
                    public void onClick(View view) {
                        if (MossProxy.iS(new Object[]{view}, this, changeQuickRedirect, false, 5931, new Class[]{View.class}, Void.TYPE)) {
                            MossProxy.aD(new Object[]{view}, this, changeQuickRedirect, false, 5931, new Class[]{View.class}, Void.TYPE);
                        } else {
                            DetailBottomVideoDescBlock.this.mVideoDescView.setMaxLines(Integer.MAX_VALUE);
                            DetailBottomVideoDescBlock.this.mVideoDescView.setText(feedItem.getDescription());
                            if (!Lists.isEmpty(feedItem.getAiteUserItems())) {
                                DetailBottomVideoDescBlock.this.setAtText(feedItem);
                            }
                        }
                    }
                }, R.color.hs_s5);
                // The bold and click spans both cover the whole see-more string, so a tap anywhere
                // on it expands the text.
                seeMoreText.setSpan(boldSpan, 0, seeMoreText.length(), 33);
                seeMoreText.setSpan(clickSpan, 0, seeMoreText.length(), 33);
                // The text is capped at three lines, and the see-more string is given to
                // MentionTextView through setMoreText.
                this.mVideoDescView.setMaxLines(3);
                this.mVideoDescView.setMoreText(seeMoreText);
                // Set again here so the see-more click span receives touches even when there were
                // no mentions and setAtText never ran.
                this.mVideoDescView.setMovementMethod(MentionLinkMovementMethod.getInstance());
            }
        }

    }
}
