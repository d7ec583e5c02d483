/*
 * Drives the bottom action bar of an ad's detail view, with like, comment and share controls
 * working on the SSAd taken from the block's FeedItem. onViewCreated binds the views, loads the
 * Lottie like animation and subscribes to the FeedItem, the COMMENT_COUNT value, the view model's
 * digg result and a change_bg_color stream; the handler methods updateFeedCounts (FeedItem),
 * showCommentCount (Integer), onDiggChanged (Boolean) and onBackgroundColorChanged (int) match
 * those streams' types. Taps go out as block notifications (DETAIL_COMMENT_LIST_SHOW,
 * DETAIL_PUBLISH_COMMENT), as a digg request to VideoAdFragmentViewModel, or as a share dialog
 * whose open state is kept under SHARE_DIALOG_STATUS. Each method except proxySuper0d6b first asks
 * MossProxy.iS with its own number, and when that returns true it runs MossProxy.aD instead of its
 * body.
 */
package com.ss.android.ugc.live.ad.detail.ui.block;

import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.airbnb.lottie.LottieAnimationView;
import com.bytedance.common.utility.UIUtils;
import com.bytedance.ies.uikit.util.RtlUtils;
import com.bytedance.ies.uikit.util.ToastUtils;
import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.common.applog.GlobalContext;
import com.ss.android.common.util.NetworkUtils;
import com.ss.android.ugc.boomlite.R;
import com.ss.android.ugc.core.depend.ILogin;
import com.ss.android.ugc.core.depend.user.IUserCenter;
import com.ss.android.ugc.core.lightblock.InjectableBlock;
import com.ss.android.ugc.core.model.ad.SSAd;
import com.ss.android.ugc.core.model.feed.FeedItem;
import com.ss.android.ugc.core.model.share.ShareDialogAction;
import com.ss.android.ugc.core.model.user.profile.User2;
import com.ss.android.ugc.core.share.ShareDialogFactory;
import com.ss.android.ugc.core.utils.AppContextHolder;
import com.ss.android.ugc.core.utils.ClipboardUtils;
import com.ss.android.ugc.core.utils.CountFormatter;
import com.ss.android.ugc.live.ad.event.AdEventReporter;
import com.ss.android.ugc.live.ad.detail.vm.VideoAdFragmentViewModel;
import com.ss.android.ugc.live.detail.comment.database.CommentCacheManager;
import com.ss.android.ugc.live.detail.comment.vm.CommentPermissions;
import com.ss.android.ugc.live.feed.ad.AdFeedUtils;
import com.ss.android.ugc.live.setting.AppSettingKeys;
import com.ss.android.ugc.live.tools.utils.DoubleClickUtils;
import com.ss.android.ugc.live.widget.SafeTextWatcher;

public class AdBottomActionNewBlock extends InjectableBlock {
  /**
   * Handed to every MossProxy.iS and aD call in the class together with the calling method's
   * number.
   */
  public static IMoss changeQuickRedirect;
  @BindView(R.id.comment_video)
  TextView commentVideo;
  /**
   * Source of login state for onLikeVideoClick; nothing in this class assigns it, so it has to be
   * set before a like tap reaches isLogin.
   */
  IUserCenter commentUser;
  @BindView(R.id.action_divider)
  View mDividerView;
  @BindView(R.id.like_video)
  TextView mLikeVideoView;
  @BindView(R.id.comments_num)
  TextView mCommentsNumView;
  /**
   * May be null, in which case onShareClick shows the cannot-share toast instead of a dialog.
   */
  ShareDialogFactory shareDialogHelper;

  /**
   * Fetched in onViewCreated; onLikeVideoClick skips the digg request while it is still null.
   */
  private VideoAdFragmentViewModel videoAdViewModel;
  /**
   * Found by id in onViewCreated rather than bound; while it is null, both like methods fall back
   * to static drawables on mLikeVideoView.
   */
  private LottieAnimationView likeVideoAnim;

  /**
   * Builds counter text: a positive count goes through CountFormatter, otherwise the label is
   * used, or a single space when INTERACT_ADD_TEXT is 0. For example, count 0 with the setting at
   * 0 gives a space, count 0 with another setting gives the label, and count 3 gives
   * CountFormatter's text for 3 whatever the setting.
   */
  private static String formatCountText(int count, String label) {
    if (MossProxy.iS(new Object[]{count, label}, null, changeQuickRedirect, true, 3309, new Class[]{Integer.TYPE, String.class}, String.class)) {
      return (String)MossProxy.aD(new Object[]{count, label}, null, changeQuickRedirect, true, 3309, new Class[]{Integer.TYPE, String.class}, String.class);
    } else {
      String text = label;
      if (AppSettingKeys.INTERACT_ADD_TEXT.getValue() == 0) {
        text = " ";
      }

      // Zero and negative counts keep the label; a like cancelled at count 0 in onDiggChanged
      // leaves -1, which lands here.
      if (count > 0) {
        text = CountFormatter.getDisplayCount(count);
      }

      return text;
    }
  }

  /**
   * Plays the segment for a fresh digg result: liked runs frames 0 to 26 and unliked runs 27 to
   * 33. Without the animation view it shows the active or regular icon chosen from
   * ad.getUserDigg(), not from liked, on the right in RTL layouts and on the left otherwise.
   */
  private void playLikeAnimation(SSAd ad, boolean liked) {
    if (!MossProxy.iS(new Object[]{ad, new Byte((byte)(liked ? 1 : 0))}, this, changeQuickRedirect, false, 3310, new Class[]{SSAd.class, Boolean.TYPE}, Void.TYPE)) {
      if (this.likeVideoAnim == null) {
        int iconRes;
        if (ad.getUserDigg() == 1) {
          iconRes = R.drawable.icon_like_active;
        } else {
          iconRes = R.drawable.icon_like_regular;
        }

        // The early return keeps the left-slot call below from overwriting the right-slot icon.
        if (RtlUtils.isAppRTL(GlobalContext.getContext())) {
          this.mLikeVideoView.setCompoundDrawablesWithIntrinsicBounds(0, 0, iconRes, 0);
          return;
        }

        this.mLikeVideoView.setCompoundDrawablesWithIntrinsicBounds(iconRes, 0, 0, 0);
      } else {
        if (liked) {
          this.likeVideoAnim.setMinAndMaxFrame(0, 26);
        } else {
          this.likeVideoAnim.setMinAndMaxFrame(27, 33);
        }

        this.likeVideoAnim.playAnimation();
      }
    } else {
      MossProxy.aD(new Object[]{ad, new Byte((byte)(liked ? 1 : 0))}, this, changeQuickRedirect, false, 3310, new Class[]{SSAd.class, Boolean.TYPE}, Void.TYPE);
    }

  }

  /**
   * Shows the stored like state when a feed item arrives, playing only the one-frame span 26 to 27
   * for liked or 0 to 1 for unliked instead of the full segments; the no-animation fallback is the
   * same icon logic as playLikeAnimation.
   */
  private void playLikeFlipAnimation(SSAd ad, boolean liked) {
    if (!MossProxy.iS(new Object[]{ad, new Byte((byte)(liked ? 1 : 0))}, this, changeQuickRedirect, false, 3311, new Class[]{SSAd.class, Boolean.TYPE}, Void.TYPE)) {
      if (this.likeVideoAnim == null) {
        int iconRes;
        if (ad.getUserDigg() == 1) {
          iconRes = R.drawable.icon_like_active;
        } else {
          iconRes = R.drawable.icon_like_regular;
        }

        if (RtlUtils.isAppRTL(GlobalContext.getContext())) {
          this.mLikeVideoView.setCompoundDrawablesWithIntrinsicBounds(0, 0, iconRes, 0);
          return;
        }

        this.mLikeVideoView.setCompoundDrawablesWithIntrinsicBounds(iconRes, 0, 0, 0);
      } else {
        if (liked) {
          this.likeVideoAnim.setMinAndMaxFrame(26, 27);
        } else {
          this.likeVideoAnim.setMinAndMaxFrame(0, 1);
        }

        this.likeVideoAnim.playAnimation();
      }
    } else {
      MossProxy.aD(new Object[]{ad, new Byte((byte)(liked ? 1 : 0))}, this, changeQuickRedirect, false, 3311, new Class[]{SSAd.class, Boolean.TYPE}, Void.TYPE);
    }

  }

  /**
   * Reports a comment tap under the draw_ad tag with the same arguments as the like and share
   * reports plus one extra true flag.
   */
  private void sendCommentEvent(SSAd ad) {
    if (!MossProxy.iS(new Object[]{ad}, this, changeQuickRedirect, false, 3314, new Class[]{SSAd.class}, Void.TYPE)) {
      AdEventReporter.mocAdCommonEvent(this.getContext(), ad, "draw_ad", "comment", 6, false, true);
    } else {
      MossProxy.aD(new Object[]{ad}, this, changeQuickRedirect, false, 3314, new Class[]{SSAd.class}, Void.TYPE);
    }
  }

  /**
   * Colour values can arrive through a subscription, so the colour is ignored until the block's
   * root view exists.
   */
  private void setBlockBackgroundColor(int color) {
    if (!MossProxy.iS(new Object[]{color}, this, changeQuickRedirect, false, 3313, new Class[]{Integer.TYPE}, Void.TYPE)) {
      if (this.mView != null) {
        this.mView.setBackgroundColor(color);
      }
    } else {
      MossProxy.aD(new Object[]{color}, this, changeQuickRedirect, false, 3313, new Class[]{Integer.TYPE}, Void.TYPE);
    }

  }

  /**
   * Copies the ad's share URL to the clipboard and shows a confirmation toast; a missing ad, an
   * empty URL or any exception while copying all show the generic error toast instead.
   */
  private void copyShareUrl() {
    if (!MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 3312, new Class[0], Void.TYPE)) {
      SSAd ad = AdFeedUtils.fromFeed(this.getData(FeedItem.class));
      if (ad != null && !TextUtils.isEmpty(ad.getShareUrl())) {
        try {
          ClipboardUtils.setPrimaryText(ad.getShareUrl());
          ToastUtils.displayToast(this.getActivity(), R.string.already_copy_to_clipboard);
        } catch (Exception e) {
          ToastUtils.displayToast(this.getActivity(), R.string.ss_error_unknown);
        }
      } else {
        ToastUtils.displayToast(this.getActivity(), R.string.ss_error_unknown);
      }
    } else {
      MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 3312, new Class[0], Void.TYPE);
    }
  }

  /**
   * Renders COMMENT_COUNT values, falling back to the comment label through formatCountText when
   * the count is not positive.
   */
  final void showCommentCount(Integer count) {
    if (!MossProxy.iS(new Object[]{count}, this, changeQuickRedirect, false, 3317, new Class[]{Integer.class}, Void.TYPE)) {
      this.mCommentsNumView.setText(formatCountText(count, AppContextHolder.getString(R.string.comment)));
    } else {
      MossProxy.aD(new Object[]{count}, this, changeQuickRedirect, false, 3317, new Class[]{Integer.class}, Void.TYPE);
    }
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup parent) {
    // Inflates detail_bottom_action1 with attachToRoot false, so the view is not added to parent
    // here.
    return MossProxy.iS(new Object[]{inflater, parent}, this, changeQuickRedirect, false, 3303, new Class[]{LayoutInflater.class, ViewGroup.class}, View.class) ? (View)MossProxy.aD(new Object[]{inflater, parent}, this, changeQuickRedirect, false, 3303, new Class[]{LayoutInflater.class, ViewGroup.class}, View.class) : inflater.inflate(R.layout.detail_bottom_action1, parent, false);
  }

  /**
   * Only delegates to copyShareUrl, which reads the ad from the current FeedItem itself.
   */
  final void onCopyLinkClick() {
    if (!MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 3321, new Class[0], Void.TYPE)) {
      this.copyShareUrl();
    } else {
      MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 3321, new Class[0], Void.TYPE);
    }
  }

  final void onBackgroundColorChanged(int color) {
    if (!MossProxy.iS(new Object[]{color}, this, changeQuickRedirect, false, 3322, new Class[]{Integer.TYPE}, Void.TYPE)) {
      this.setBlockBackgroundColor(color);
    } else {
      MossProxy.aD(new Object[]{color}, this, changeQuickRedirect, false, 3322, new Class[]{Integer.TYPE}, Void.TYPE);
    }
  }

  /**
   * The tapped view is ignored; the call reuses onCommentViewClick, including its 1000 ms
   * double-click guard.
   */
  final void onCommentIconClick(View view) {
    if (!MossProxy.iS(new Object[]{view}, this, changeQuickRedirect, false, 3320, new Class[]{View.class}, Void.TYPE)) {
      this.onCommentViewClick();
    } else {
      MossProxy.aD(new Object[]{view}, this, changeQuickRedirect, false, 3320, new Class[]{View.class}, Void.TYPE);
    }
  }

  /**
   * Applies a digg outcome to the cached ad in place: true adds one to the count and sets userDigg
   * to 1, false subtracts one and sets 0, and each sends its own report. For example, a count of 4
   * becomes 5 and the text shows CountFormatter's 5, while unliking at count 1 gives 0, so the
   * like label appears. A null outcome, or a feed item that yields no ad, changes nothing.
   */
  final void onDiggChanged(Boolean digged) {
    if (!MossProxy.iS(new Object[]{digged}, this, changeQuickRedirect, false, 3316, new Class[]{Boolean.class}, Void.TYPE)) {
      SSAd ad = AdFeedUtils.fromFeed(this.getData(FeedItem.class));
      if (digged != null && ad != null) {
        if (digged) {
          ad.setDiggCount(ad.getDiggCount() + 1);
          ad.setUserDigg(1);
          AdEventReporter.mocAdCommonEvent(this.getContext(), ad, "draw_ad", "like", 6, false);
        } else {
          SSAd target = ad;
          target.setDiggCount(target.getDiggCount() - 1);
          ad.setUserDigg(0);
          AdEventReporter.mocAdCommonEvent(this.getContext(), ad, "draw_ad", "like_cancel", 6, false);
        }

        this.mLikeVideoView.setText(formatCountText(ad.getDiggCount(), AppContextHolder.getString(R.string.like)));
        // Passes digged, not userDigg, so the animation follows the outcome; only the fallback
        // icon reads userDigg, which was updated just above.
        this.playLikeAnimation(ad, digged);
      }
    } else {
      MossProxy.aD(new Object[]{digged}, this, changeQuickRedirect, false, 3316, new Class[]{Boolean.class}, Void.TYPE);
    }
  }

  /**
   * Opens the comment list through the DETAIL_COMMENT_LIST_SHOW notification; a tap within 1000 ms
   * of the previous one on comments_num is dropped.
   */
  @OnClick(R.id.comments_num)
  public void onCommentViewClick() {
    if (!MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 3306, new Class[0], Void.TYPE)) {
      if (!DoubleClickUtils.isDoubleClick(R.id.comments_num, 1000L)) {
        SSAd ad = AdFeedUtils.fromFeed(this.getData(FeedItem.class));
        if (ad != null) {
          this.notifyData("DETAIL_COMMENT_LIST_SHOW");
        }

        this.sendCommentEvent(ad);
      }
    } else {
      MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 3306, new Class[0], Void.TYPE);
    }
  }

  /**
   * Requests the comment composer through DETAIL_PUBLISH_COMMENT after three checks in order: a
   * double tap within 1000 ms is ignored, a timed comment ban shows a toast, and no network shows
   * a toast.
   */
  @OnClick(R.id.comment_video)
  public void onCommentPublicClick() {
    if (!MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 3305, new Class[0], Void.TYPE)) {
      if (!DoubleClickUtils.isDoubleClick(R.id.comment_video, 1000L)) {
        if (CommentPermissions.isDisallowWithTime()) {
          ToastUtils.displayToast(this.mContext, this.mContext.getString(R.string.disallow_detail));
        } else if (!NetworkUtils.isNetworkAvailable(this.getContext())) {
          ToastUtils.displayToast(this.getContext(), R.string.no_network_please_set);
        } else {
          this.notifyData("DETAIL_PUBLISH_COMMENT");
        }
      }
    } else {
      MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 3305, new Class[0], Void.TYPE);
    }
  }

  /**
   * Likes or unlikes through the view model. When offline it shows a toast; a logged-out user is
   * sent to login, and since both login callbacks are empty, the user has to tap again afterwards.
   * This method changes no counts; the outcome comes back through the view model's digg result,
   * which onViewCreated observes.
   */
  @OnClick(R.id.like_video_layout)
  public void onLikeVideoClick() {
    if (!MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 3307, new Class[0], Void.TYPE)) {
      if (!DoubleClickUtils.isDoubleClick(R.id.like_video_layout)) {
        if (!NetworkUtils.isNetworkAvailable(this.mContext)) {
          ToastUtils.displayToast(this.getActivity(), R.string.network_unavailable);
        } else if (!this.commentUser.isLogin()) {
          this.commentUser.login(this.getActivity(), new ILogin.LoginCallback() {
            public static IMoss changeQuickRedirect;

            @Override
            public void onCancel() {
            }

            @Override
            public void onSuccess(User2 user) {
            }
          }, ILogin.LoginInfo.builder(3).build());
        } else if (this.videoAdViewModel != null) {
          this.videoAdViewModel.digg(this);
        }
      }
    } else {
      MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 3307, new Class[0], Void.TYPE);
    }

  }

  /**
   * Both the share and turn layouts open the same dialog. The share event is reported for every
   * tap on an ad, even when sharing is then refused. The dialog needs a helper, share permission
   * on the ad and a non-empty URL; it carries request_id, source and enter_from from block data
   * plus a copy-link action, and any missing condition shows the cannot-share toast instead.
   */
  @OnClick({R.id.share_video_layout, R.id.turn_video_layout})
  public void onShareClick(View view) {
    if (!MossProxy.iS(new Object[]{view}, this, changeQuickRedirect, false, 3308, new Class[]{View.class}, Void.TYPE)) {
      SSAd ad = AdFeedUtils.fromFeed(this.getData(FeedItem.class));
      if (ad != null) {
        AdEventReporter.mocAdCommonEvent(this.getContext(), ad, "draw_ad", "share", 6, false);
        if (this.shareDialogHelper != null && ad.isAllowShare() && !TextUtils.isEmpty(ad.getShareUrl())) {
          // Set before the dialog is shown so readers of SHARE_DIALOG_STATUS see it as open;
          // onShareDialogDismiss writes false back.
          this.putData("SHARE_DIALOG_STATUS", true);
          this.shareDialogHelper.build(this.getActivity(), null).setDisMissListener(new AdBottomActionDismissListener(this)).setRequestId(this.getString("request_id")).setSource(this.getString("source")).setEnterFrom(this.getString("enter_from")).addAction(ShareDialogAction.COPY_LINK, new AdBottomActionCallback(this)).showOnlyAction();
        } else {
          UIUtils.displayToast(this.getContext(), R.string.ad_cannot_share);
        }

      }
    } else {
      MossProxy.aD(new Object[]{view}, this, changeQuickRedirect, false, 3308, new Class[]{View.class}, Void.TYPE);
    }
  }

  /**
   * Clears the flag set in onShareClick; the dialog argument is not used.
   */
  final void onShareDialogDismiss(DialogInterface dialog) {
    if (!MossProxy.iS(new Object[]{dialog}, this, changeQuickRedirect, false, 3315, new Class[]{DialogInterface.class}, Void.TYPE)) {
      this.putData("SHARE_DIALOG_STATUS", false);
    } else {
      MossProxy.aD(new Object[]{dialog}, this, changeQuickRedirect, false, 3315, new Class[]{DialogInterface.class}, Void.TYPE);
    }
  }

  /**
   * Order matters here: ButterKnife.bind must run before commentVideo is touched, and the view
   * model must be fetched before its digg result is observed. The refresh runnable is posted, so
   * it runs on the view's message queue after this method returns rather than inline.
   */
  @Override
  public void onViewCreated() {
    if (!MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 3304, new Class[0], Void.TYPE)) {
      super.onViewCreated();
      ButterKnife.bind(this, this.mView);
      this.videoAdViewModel = this.getViewModel(VideoAdFragmentViewModel.class);
      this.likeVideoAnim = (LottieAnimationView)this.mView.findViewById(R.id.like_video_anim);
      // Loads the animation asset whose frame ranges the two like methods play.
      this.likeVideoAnim.setAnimation("like_video.json");
      this.mView.findViewById(R.id.comments_num_layout).setOnClickListener(new AdBottomActionClickListener(this));
      this.mView.post(new AdBottomActionRefreshRunnable(this));
      // An active timed comment ban replaces the composer's prompt text.
      if (CommentPermissions.isDisallowWithTime()) {
        this.commentVideo.setText(R.string.in_dissallowcomment);
      }

      this.commentVideo.addTextChangedListener(new SafeTextWatcher(this.commentVideo));
      this.getObservableNotNull(FeedItem.class).subscribe(new AdBottomActionFeedConsumer(this), NoOpAdActionConsumer.INSTANCE);
      this.getObservableNotNull("COMMENT_COUNT", Integer.class).subscribe(new AdBottomActionIntegerConsumer(this), NoOpBottomConsumer.INSTANCE);
      this.videoAdViewModel.getDiggResult().observe(this.getLifecycleOwner(), new AdBottomActionBooleanObserver(this));
      this.register(this.getObservable("change_bg_color", Integer.class).subscribe(new AdBottomActionIntConsumer(this), NoOpDismissConsumer.INSTANCE));
    } else {
      MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 3304, new Class[0], Void.TYPE);
    }
  }

  /**
   * Zeroes the divider's top margin; the divider's layout params must be MarginLayoutParams, or
   * the cast throws.
   */
  final void resetDividerMargin() {
    if (!MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 3319, new Class[0], Void.TYPE)) {
      ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams)this.mDividerView.getLayoutParams();
      layoutParams.topMargin = 0;
      this.mDividerView.setLayoutParams(layoutParams);
    } else {
      MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 3319, new Class[0], Void.TYPE);
    }

  }

  /**
   * Refreshes the bar for a newly delivered feed item. The comment count is read from
   * CommentCacheManager by ad id and published under COMMENT_COUNT, the key onViewCreated
   * subscribes to. The like text is then redrawn, and the stored userDigg, where 1 means liked,
   * picks the flip frame.
   */
  final void updateFeedCounts(FeedItem item) {
    if (!MossProxy.iS(new Object[]{item}, this, changeQuickRedirect, false, 3318, new Class[]{FeedItem.class}, Void.TYPE)) {
      SSAd ad = AdFeedUtils.fromFeed(item);
      if (ad != null) {
        this.putData("COMMENT_COUNT", CommentCacheManager.getInstance(this.getContext()).getCommentCount(ad.getId()));
        this.mLikeVideoView.setText(formatCountText(ad.getDiggCount(), AppContextHolder.getString(R.string.like)));
        boolean liked;
        if (ad.getUserDigg() == 1) {
          liked = true;
        } else {
          liked = false;
        }

        this.playLikeFlipAnimation(ad, liked);
      }
    } else {
      MossProxy.aD(new Object[]{item}, this, changeQuickRedirect, false, 3318, new Class[]{FeedItem.class}, Void.TYPE);
    }

  }

  // Lets hotfix patches invoke super methods by name hash.
  private Object proxySuper0d6b(String methodName, Object[] args) {
    switch (methodName.hashCode()) {
      case -1067020520:
        super.onViewCreated();
        break;
      default:
        break;
    }
    // The only super method routed here returns void, so the result is null.
    return null;
  }
}
