/*
 * Shows one comment-related notice in a list row. bind validates the Notice and stores it, then
 * fills the main text, the time, the second and third lines, the cover and the avatar, and
 * installs a row click listener. The click handlers for the avatar, the text lines, the cover and
 * the whole row use the notice stored by bind, and most of them first drop repeat clicks through
 * DoubleClickUtils with a 1000 ms window before they log and open the detail page or the profile.
 * ButterKnife fills the @BindView and @BindString fields in the constructors, so those fields
 * exist before bind runs. Every method other than the constructors first checks MossProxy.iS, and
 * when it returns true, the method defers to MossProxy.aD and skips its own body.
 */
package com.ss.android.ugc.live.notice.ui;

import android.os.Build;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bytedance.ies.uikit.rtl.AutoRTLTextView;
import com.bytedance.ies.uikit.util.RtlUtils;
import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.boomlite.R;
import com.ss.android.ugc.core.model.media.MediaItem;
import com.ss.android.ugc.core.model.user.profile.User2;
import com.ss.android.ugc.core.monitor.EventLogger;
import com.ss.android.ugc.core.upgrade.UpgradeGuidance;
import com.ss.android.ugc.core.upgrade.UpgradeSource;
import com.ss.android.ugc.core.utils.AppContextHolder;
import com.ss.android.ugc.core.utils.PicassoImageLoader;
import com.ss.android.ugc.core.widget.LiveHeadView;
import com.ss.android.ugc.live.detail.DetailNavigator;
import com.ss.android.ugc.live.detail.comment.model.ItemComment;
import com.ss.android.ugc.live.livegate.LiveGate;
import com.ss.android.ugc.live.notice.helper.NoticeEventTracker;
import com.ss.android.ugc.live.notice.helper.NoticeNavigator;
import com.ss.android.ugc.live.notice.helper.NoticeTextBuilder;
import com.ss.android.ugc.live.notice.helper.NoticeValidator;
import com.ss.android.ugc.live.notice.model.Notice;
import com.ss.android.ugc.live.notice.model.NoticeDetail;
import com.ss.android.ugc.live.tools.utils.DoubleClickUtils;

import java.util.HashMap;
import java.util.List;

public class NotificationCommentViewHolder extends LiveNoticeViewHolder {
  /**
   * Shared by the MossProxy checks in this class's methods; the anonymous row listener has its own
   * field.
   */
  public static IMoss changeQuickRedirect;
  /**
   * Filled from string resources by ButterKnife.bind. getPattern chooses among the first four by
   * notice type, and the third line uses the prefix and the deleted text.
   */
  @BindString(R.string.comment_reply)
  String REPLY_COMMENT_PATTERN;
  @BindString(R.string.comment_video)
  String COMMENT_PATTERN;
  @BindString(R.string.at_someone)
  String AT_SOMEONE_PATTERN;
  @BindString(R.string.at_someone_in_detail)
  String ITEM_AT_SOMEONE_PATTERN;
  @BindString(R.string.my_comment_prefix)
  String MY_COMMENT_PREFIX;
  @BindString(R.string.comment_is_delete) String COMMENT_IS_DELETE;
  @BindView(R.id.head) LiveHeadView headView;
  @BindView(R.id.content_text) AutoRTLTextView contentView;

  @BindView(R.id.content_text_sec) TextView contentTextViewSec;

  @BindView(R.id.content_text_third) TextView contentTextViewThird;

  @BindView(R.id.content_text_time) TextView contentViewTime;

  @BindView(R.id.image) ImageView coverView;

  /**
   * Set only by bind, after the notice passes NoticeValidator; the click handlers read it instead
   * of taking a parameter.
   */
  private Notice notification;
  private int position;
  /**
   * Stays -1 until bind sees a notice with media; a later notice without media leaves the earlier
   * id in place.
   */
  private long mediaId = -1;
  private UpgradeGuidance upgradeHelper;
  private ItemComment comment;
  private DetailNavigator detailContext;
  /**
   * Set only by the four-argument constructor; the three-argument one leaves it null.
   */
  private String source;

  /**
   * Logs click_avatar_living with source "notification"; its only caller is the live branch of
   * onClickHead, after the upgrade guidance is shown.
   */
  private void trackAvatarClick() {
    if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 10757, new Class[0], void.class)) {
      MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 10757, new Class[0], void.class);
      return;
    }
    HashMap<String, String> map = new HashMap<>();
    map.put("source", "notification");
    EventLogger.onEventV3("click_avatar_living", map);
  }

  @OnClick(R.id.head)
  public void onClickHead() {
    if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 10756, new Class[0], void.class)) {
      MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 10756, new Class[0], void.class);
      return;
    }

    if (!NoticeValidator.isValid(notification)) {
      return;
    }
    NoticeDetail content = notification.getContent();
    // A non-zero live room id together with LiveGate.canShowUpdate sends the tap to the upgrade
    // guidance instead of the profile. bind uses the same test to start the red live animation, so
    // the avatar's look and its click agree.
    if (content.getUser() != null && content.getUser().getLiveRoomId() != 0 && LiveGate.canShowUpdate()) {
      upgradeHelper.showGuidance(
          itemView.getContext(), R.string.jump_2_lite_live, R.string.update_lite_live_head,
          "notification", true, UpgradeSource.livemessage);
      trackAvatarClick();
    } else {
      ItemComment itemComment = content.getComment();
      NoticeNavigator.goToProfile(itemView.getContext(), content.getUser());
    }
  }

  public void onClickToDetail() {
    if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 10764, new Class[0], void.class)) {
      MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 10764, new Class[0], void.class);
      return;
    }

    if (!NoticeValidator.isValid(notification)) {
      return;
    }
    MediaItem media = notification.getContent().getMedia();
    ItemComment itemComment = notification.getContent().getComment();
    // Type 77 opens the media alone; every other type also passes the comment's id and the id it
    // replies to.
    if (notification.getType() == 77) {
      NoticeNavigator.goToDetail(detailContext, itemView.getContext(), media);
    } else {
      NoticeNavigator.goToDetail(detailContext, itemView.getContext(), media, itemComment.getId(),
          itemComment.getReplyToCommentId());
    }
  }

  @OnClick({R.id.content_text, R.id.content_text_sec, R.id.content_text_third})
  public void onContentClicked() {

    if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 10760, new Class[0], void.class)) {
      MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 10760, new Class[0], void.class);
      return;
    }

    // All three ids are checked whichever view was tapped, and a true result for any of them ends
    // the handler.
    if (DoubleClickUtils.isDoubleClick(R.id.content_text, 1000)) {
      return;
    }
    if (DoubleClickUtils.isDoubleClick(R.id.content_text_sec, 1000)) {
      return;
    }
    if (DoubleClickUtils.isDoubleClick(R.id.content_text_third, 1000)) {
      return;
    }

    // The tap is logged as click_cell before onClickToDetail validates the notice and navigates.
    NoticeEventTracker.mocCellClick(itemView.getContext(), notification, "click_cell");
    onClickToDetail();
  }

  @OnClick(R.id.image)
  public void onCoverClicked() {

    if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 10759, new Class[0], void.class)) {
      MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 10759, new Class[0], void.class);
      return;
    }

    // Cover taps are logged as click_video and always open the media without a comment id, unlike
    // content taps on types other than 77.
    if (DoubleClickUtils.isDoubleClick(R.id.image, 1000)) {
      return;
    }

    if (!NoticeValidator.isValid(notification)) {
      return;
    }
    MediaItem media = notification.getContent().getMedia();
    NoticeEventTracker.mocCellClick(itemView.getContext(), notification, "click_video");
    NoticeNavigator.goToDetail(detailContext, itemView.getContext(), media);
  }

  public void setContentTime(Notice notice) {
    if (MossProxy.iS(new Object[]{notice}, this, changeQuickRedirect, false, 10766, new Class[]{Notice.class}, void.class)) {
      MossProxy.aD(new Object[]{notice}, this, changeQuickRedirect, false, 10766, new Class[]{Notice.class}, void.class);
      return;
    }

    contentViewTime.setText(notice.howOldReceive());
  }

  public int dp2px(int dp) {
    if (MossProxy.iS(new Object[]{new Integer(dp)}, this, changeQuickRedirect, false, 10762, new Class[]{int.class}, int.class)) {
      return (Integer) MossProxy.aD(new Object[]{new Integer(dp)}, this, changeQuickRedirect, false, 10762, new Class[]{int.class}, int.class);
    }
    return AppContextHolder.dp2Px(dp);
  }

  /**
   * Maps the notice type to a bound pattern: 77 gives ITEM_AT_SOMEONE_PATTERN, 32 gives
   * REPLY_COMMENT_PATTERN, 31 gives COMMENT_PATTERN and 46 gives AT_SOMEONE_PATTERN. Any other
   * type gives the empty string.
   */
  public String getPattern(Notice notice) {
    if (MossProxy.iS(new Object[]{notice}, this, changeQuickRedirect, false, 10763, new Class[]{Notice.class}, String.class)) {
      return (String) MossProxy.aD(new Object[]{notice}, this, changeQuickRedirect, false, 10763, new Class[]{Notice.class}, String.class);
    }

    String pattern = "";
    int type = notice.getType();

    switch (type) {
      case 77:
        pattern = ITEM_AT_SOMEONE_PATTERN;
        break;
      case 32:
        pattern = REPLY_COMMENT_PATTERN;
        break;
      case 31:
        pattern = COMMENT_PATTERN;
        break;
      case 46:
        pattern = AT_SOMEONE_PATTERN;
        break;
    }
    return pattern;
  }

  public void setContentSecString(Notice notice) {
    if (MossProxy.iS(new Object[]{notice}, this, changeQuickRedirect, false, 10767, new Class[]{Notice.class}, void.class)) {
      MossProxy.aD(new Object[]{notice}, this, changeQuickRedirect, false, 10767, new Class[]{Notice.class}, void.class);
      return;
    }
    SpannableString spanString = new SpannableString("");
    // Type 77 builds the line from the media; every other type builds it from the comment.
    if (notice.getType() == 77) {
      spanString = NoticeTextBuilder.getDetailAtSpanString(notice, contentTextViewSec.getContext(),
          notice.getContent().getMedia());
    } else {
      spanString = NoticeTextBuilder.getCommentSpanString(notice, contentTextViewSec.getContext(),
          notice.getContent().getComment());
    }
    contentTextViewSec.setText(spanString);
    // Color, movement method and touch listener are set again on each call because a holder can be
    // bound to different notices. LinkMovementMethod lets the clickable spans respond to taps.
    contentTextViewSec.setTextColor(itemView.getContext().getResources().getColor(R.color.d_1));
    contentTextViewSec.setMovementMethod(LinkMovementMethod.getInstance());
    contentTextViewSec.setOnTouchListener(NoticeTextBuilder.getLister());
    contentTextViewSec.setVisibility(View.VISIBLE);
  }

  public void setContentThirdString(Notice notice) {
    if (MossProxy.iS(new Object[]{notice}, this, changeQuickRedirect, false, 10768, new Class[]{Notice.class}, void.class)) {
      MossProxy.aD(new Object[]{notice}, this, changeQuickRedirect, false, 10768, new Class[]{Notice.class}, void.class);
      return;
    }
    // Only type 32 shows a third line; every other type hides it, which also clears a line an
    // earlier bind left visible.
    if (notice.getType() != 32) {
      contentTextViewThird.setVisibility(View.GONE);
    } else {
      contentTextViewThird.setVisibility(View.VISIBLE);
      List<ItemComment> myReplyComments = notice.getContent().getComment().getReplyComments();
      int status = notice.getContent().getComment().getStatus();
      // Status 0 shows the deleted text ahead of any replies. Otherwise only the first reply is
      // shown, after MY_COMMENT_PREFIX. With no replies the view is hidden.
      if (status == 0) {
        contentTextViewThird.setText(COMMENT_IS_DELETE);
      } else if (myReplyComments != null && !myReplyComments.isEmpty()) {
        // Example: with replies [r1, r2], the line reads MY_COMMENT_PREFIX followed by r1's span
        // text, and r2 is not shown here.
        SpannableStringBuilder ssb =
            new SpannableStringBuilder(MY_COMMENT_PREFIX).append(NoticeTextBuilder.getCommentSpanString(
                notice, contentTextViewThird.getContext(), myReplyComments.get(0)));
        contentTextViewThird.setText(ssb);
        contentTextViewThird.setVisibility(View.VISIBLE);
        contentTextViewThird.setMovementMethod(LinkMovementMethod.getInstance());
        contentTextViewThird.setOnTouchListener(NoticeTextBuilder.getLister());
      } else {
        contentTextViewThird.setVisibility(View.GONE);
      }
    }
  }

  @Override
  public void bind(Object item, int position) {
    if (MossProxy.iS(new Object[]{item, new Integer(position)}, this, changeQuickRedirect, false, 10769, new Class[]{Object.class, int.class}, void.class)) {
      MossProxy.aD(new Object[]{item, new Integer(position)}, this, changeQuickRedirect, false, 10769, new Class[]{Object.class, int.class}, void.class);
      return;
    }

    // The untyped overload casts and forwards, so an item that is not a Notice throws
    // ClassCastException.
    bind((Notice) item, position);
  }

  public void setContentString(User2 user, Notice notice) {
    if (MossProxy.iS(new Object[]{user, notice}, this, changeQuickRedirect, false, 10765, new Class[]{User2.class, Notice.class}, void.class)) {
      MossProxy.aD(new Object[]{user, notice}, this, changeQuickRedirect, false, 10765, new Class[]{User2.class, Notice.class}, void.class);
      return;
    }
    // Text direction is forced to RTL only on API 17 and up, where setTextDirection is available.
    if (RtlUtils.isAppRTL(AppContextHolder.getContext()) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
      contentView.setTextDirection(View.TEXT_DIRECTION_RTL);
    }
    contentView.setText(NoticeTextBuilder.getSpannableString(AppContextHolder.getContext(), user, notice));
  }

  @Override
  public void bind(final Notice notice, int position) {
    if (MossProxy.iS(new Object[]{notice, new Integer(position)}, this, changeQuickRedirect, false, 10761, new Class[]{Notice.class, int.class}, void.class)) {
      MossProxy.aD(new Object[]{notice, new Integer(position)}, this, changeQuickRedirect, false, 10761, new Class[]{Notice.class, int.class}, void.class);
      return;
    }

    // An invalid notice returns before anything is stored or drawn, so the views keep what the
    // previous bind set.
    if (!NoticeValidator.isValid(notice)) {
      return;
    }

    this.notification = notice;
    this.position = position;

    NoticeDetail content = notice.getContent();
    final MediaItem media = content.getMedia();
    final ItemComment comment = content.getComment();
    final User2 user = notice.getContent().getUser();
    this.comment = comment;
    if (media != null) {
      this.mediaId = media.getId();
    }

    // The text setters run after notification is stored, and each one reads the notice passed in.
    setContentString(user, notice);
    setContentTime(notice);
    setContentSecString(notice);
    setContentThirdString(notice);

    // The cover is shown only when the thumbnail has at least one URL; otherwise it is hidden so
    // that an earlier cover does not remain.
    if (media != null && media.getVideoModel().getCoverThumbModel().urls != null &&
        media.getVideoModel().getCoverThumbModel().urls.size() > 0) {
      PicassoImageLoader.loadImage(coverView, media.getVideoModel().getCoverThumbModel());
      coverView.setVisibility(View.VISIBLE);
    } else {
      coverView.setVisibility(View.GONE);
    }
    NoticeNavigator.bindHead(headView, user);

    // A new row listener is set on each bind. It captures this notice and applies the same 1000 ms
    // double-click check, keyed on the row's view id.
    itemView.setOnClickListener(new View.OnClickListener() {
      public static IMoss changeQuickRedirect;

      @Override
      public void onClick(View v) {
        if (MossProxy.iS(new Object[]{v}, this, changeQuickRedirect, false, 10770, new Class[]{View.class}, void.class)) {
          MossProxy.aD(new Object[]{v}, this, changeQuickRedirect, false, 10770, new Class[]{View.class}, void.class);
          return;
        }

        if (DoubleClickUtils.isDoubleClick(v.getId(), 1000)) {
          return;
        }
        NoticeEventTracker.mocCellClick(itemView.getContext(), notice, "click_cell");
        onClickToDetail();
      }
    });

    // Same live test as onClickHead. A live user gets the red animation and a live show log with
    // the user and room ids; any other user has all live effects turned off.
    if (user != null && user.getLiveRoomId() != 0 && LiveGate.canShowUpdate()) {
      headView.showLiveAnimation(LiveHeadView.LiveAnimationColor.RED, false);
      sendLiveShowLog(user.getId(), user.getLiveRoomId());
    } else {
      headView.disableAllLiveEffect();
    }
  }

  public NotificationCommentViewHolder(View root, UpgradeGuidance upgradeHelper, DetailNavigator detailContext) {
    super(root);
    this.upgradeHelper = upgradeHelper;
    this.detailContext = detailContext;
    ButterKnife.bind(this, root);
  }

  public NotificationCommentViewHolder(
      View root,
      String source, UpgradeGuidance upgradeHelper, DetailNavigator detailContext) {
    super(root);
    this.upgradeHelper = upgradeHelper;
    ButterKnife.bind(this, root);
    this.source = source;
    this.detailContext = detailContext;
  }
}
