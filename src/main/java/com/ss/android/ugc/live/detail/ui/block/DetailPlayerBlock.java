/*
 * Drives video playback for one feed item on a detail page: it renders into a TextureView surface,
 * sizes the video and cover views, and asks a shared player (playerManager) to prepare, start,
 * resume or pause. Control arrives from block lifecycle callbacks (onResume, onPause,
 * onDestroyView), from keyed signals read through getObservable and written with putData, and from
 * the player's own callbacks (onPrepared, onRender, onBuffering, onError). Most of these funnel
 * into tryPlay and pausePlayback, which read the shared flags isResumed, isPrepared, isPaused,
 * pausedByAction and the mSurface field to choose between prepare, resume and start. Because the
 * player can hold a different item, most actions first check DetailPlayerUtils.isPlayCurrentMedia.
 * Most methods first ask MossProxy.iS whether to hand the call to MossProxy.aD and return its
 * result instead of running their own body.
 */
package com.ss.android.ugc.live.detail.ui.block;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.arch.lifecycle.ViewModelProviders;
import android.graphics.Rect;
import android.graphics.SurfaceTexture;
import android.graphics.drawable.Drawable;
import android.media.AudioManager;
import android.os.SystemClock;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bytedance.common.utility.UIUtils;
import com.bytedance.ies.uikit.base.WindowFocusDispatcher;
import com.bytedance.ies.uikit.toast.ToastUtils;
import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.common.util.NetworkUtils;
import com.ss.android.ugc.boomlite.R;
import com.ss.android.ugc.core.depend.activity.ActivityMonitor;
import com.ss.android.ugc.core.lightblock.InjectableBlock;
import com.ss.android.ugc.core.model.ImageModel;
import com.ss.android.ugc.core.model.feed.FeedCard;
import com.ss.android.ugc.core.model.media.VideoModel;
import com.ss.android.ugc.core.network.NetworkStat;
import com.ss.android.ugc.core.player.IMediaPlayer;
import com.ss.android.ugc.core.player.PlayerListeners;
import com.ss.android.ugc.core.player.PreloadManager;
import com.ss.android.ugc.core.utils.AppContextHolder;
import com.ss.android.ugc.core.utils.DigHoleHelper;
import com.ss.android.ugc.core.utils.ImageUtils;
import com.ss.android.ugc.core.widget.FixedTextureView;
import com.ss.android.ugc.core.widget.HSImageView;
import com.ss.android.ugc.core.widget.NavigationBarUtils;
import com.ss.android.ugc.live.detail.style.DetailStyle;
import com.ss.android.ugc.live.detail.util.DetailPlayerUtils;
import com.ss.android.ugc.live.detail.vm.DetailAndProfileViewModel;
import com.ss.android.ugc.live.detail.vm.DetailFragmentViewModel;
import com.ss.android.ugc.live.detail.vm.DetailListViewModel;
import com.ss.android.ugc.live.setting.AppSettingKeys;
import com.ss.android.ugc.live.tools.utils.ZoomAnimationUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.lang.ref.WeakReference;
import java.util.concurrent.TimeUnit;

public class DetailPlayerBlock extends InjectableBlock
  implements WindowFocusDispatcher.OnWindowFocusChangedListener, PlayerListeners.CompositeListener
{
  /**
   * Static hook passed into every MossProxy.iS and MossProxy.aD check in this class; the body of a
   * method runs only when iS reports no redirect.
   */
  public static IMoss changeQuickRedirect;

  ActivityMonitor activityMonitor;
  private FeedCard feedItem;
  private Disposable focusSubscription;
  DetailFragmentViewModel detailFragmentViewModel;
  DetailAndProfileViewModel detailProfileViewModel;
  DetailListViewModel detailListViewModel;

  /**
   * Preload and cache service for the item's media: onDestroyView cancels the item's preload, and
   * onError deletes its cache.
   */
  PreloadManager videoCache;

  /**
   * Shared player that may be playing another item, so calls that affect playback are usually
   * guarded by isPlayCurrentMedia against feedItem.
   */
  PlayerListeners playerManager;

  @BindView(R.id.pause_icon)
  View pauseIcon;
  /**
   * Stream volume read from AudioManager on first use; -1 means it has not been read yet, and the
   * value is reused after that.
   */
  private int cachedSystemVolume = -1;
  /**
   * Width and height of the area the video must fit when DETAIL_PLAYER_CENTER_INSIDE is set; they
   * come from the constructor or from an event_resize signal, and default to -1.
   */
  private int videoWidth = -1;
  private int videoHeight = -1;
  /**
   * Bottom of the last layout that reached the screen height; a later layout with the same bottom
   * does not size the video again.
   */
  public int mLastBottom;
  /**
   * Whether the navigation bar is taken to be on screen; the tall-video branch of resetVideoView
   * takes its height away from the space it has.
   */
  public boolean mNavigationBarShown;

  @BindView(R.id.loading)
  View mLoadingView;
  /**
   * Kept as one Runnable instance so onBuffering can cancel the pending loading indicator with
   * removeCallbacks when buffering ends.
   */
  Runnable bufferDelayRunnable = this::onBufferingDelayed;

  @BindView(R.id.video_view)
  FixedTextureView mVideoView;

  @BindView(R.id.video_cover)
  HSImageView mVideoCover;

  @BindView(R.id.player_container)
  View playerContainer;
  public Surface mSurface;

  /**
   * Set once the player reports onPrepared for this item; cleared on a new prepare and on error,
   * and it decides whether tryPlay prepares again or just starts.
   */
  private boolean isPrepared;
  /**
   * True between onResume and onPause; tryPlay and the render and error callbacks do nothing while
   * it is false.
   */
  private boolean isResumed;
  /**
   * Set on the first onRender after a prepare so the volume fade, the hiding of the loading view
   * and the list notification each run once per prepare.
   */
  private boolean isRendered;
  /**
   * Set by pausePlayback and cleared by resumePlayback; it tells onResume to retry after a delay
   * and tells tryPlay to resume instead of start.
   */
  private boolean isPaused = false;
  private boolean startTransparent = false;
  /**
   * Set when an action_pause_play signal names this item; while it holds, tryPlay attaches the
   * surface but starts nothing, until action_resume_play clears it.
   */
  private boolean pausedByAction;
  boolean autoPlayEnabled = true;

  public DetailPlayerBlock()
  {
    // Uses -1 for both sides, so a center-inside layout has no real target area until an
    // event_resize signal arrives.
    this(-1, -1);
  }

  public DetailPlayerBlock(int width, int height)
  {
    this.videoWidth = width;
    this.videoHeight = height;
  }

  @Override
  public boolean createAsync()
  {
    return false;
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup parent)
  {
    // Inflates the player layout without attaching it; the parent adds the returned view itself.
    if (MossProxy.iS(new Object[] { inflater, parent }, this, changeQuickRedirect, false, 6109, new Class[] { LayoutInflater.class, ViewGroup.class }, View.class))
      return (View)MossProxy.aD(new Object[] { inflater, parent }, this, changeQuickRedirect, false, 6109, new Class[] { LayoutInflater.class, ViewGroup.class }, View.class);
    return inflater.inflate(R.layout.detail_player, parent, false);
  }

  @Override
  public void onViewCreated()
  {
    if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 6111, new Class[0], Void.TYPE))
    {
      MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 6111, new Class[0], Void.TYPE);
      return;
    }
    // Views must be bound first, because the listeners set up below use mVideoView, pauseIcon and
    // the other bound views.
    ButterKnife.bind(this, this.mView);
    // Registers for player callbacks; onDestroyView removes this listener again.
    this.playerManager.addPlayStateListener(this);
    this.detailFragmentViewModel = getViewModel(DetailFragmentViewModel.class);
    this.detailProfileViewModel = ViewModelProviders.of(getActivity()).get(DetailAndProfileViewModel.class);
    bindDetailListViewModel();
    // Every new FeedCard goes through onFeedItemChanged, which sets feedItem and may start
    // playback.
    getObservable(FeedCard.class).subscribe(this::onFeedItemChanged, DetailPlayerBlock::ignoreError);
    this.mView.addOnLayoutChangeListener(new View.OnLayoutChangeListener()
    {
      @Override
      public void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom)
      {
        if (MossProxy.iS(new Object[] { view, new Integer(left), new Integer(top), new Integer(right), new Integer(bottom), new Integer(oldLeft), new Integer(oldTop), new Integer(oldRight), new Integer(oldBottom) }, this, changeQuickRedirect, false, 6184, new Class[] { View.class, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE }, Void.TYPE))
        {
          MossProxy.aD(new Object[] { view, new Integer(left), new Integer(top), new Integer(right), new Integer(bottom), new Integer(oldLeft), new Integer(oldTop), new Integer(oldRight), new Integer(oldBottom) }, this, changeQuickRedirect, false, 6184, new Class[] { View.class, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE }, Void.TYPE);
          return;
        }
        // Acts on the first layout (oldBottom 0), or when the bottom moved to a value other than
        // the last full-height bottom; repeated layouts at mLastBottom are ignored.
        if ((oldBottom == 0) || ((bottom != oldBottom) && (bottom != DetailPlayerBlock.this.mLastBottom)))
        {
          int screenHeight = UIUtils.getScreenHeight(DetailPlayerBlock.this.mContext);
          if (oldBottom == 0)
          {
            // On the first layout, the bar counts as shown when the layout ends above the visible
            // screen height: with a screen of 2340 and a bottom of 2214, 2340 > 2214, so the bar
            // is shown; on a notched screen the status bar height is first taken off the screen
            // height.
            int visibleHeight = AppContextHolder.getScreenHeight();
            if (DigHoleHelper.isDigHole(DetailPlayerBlock.this.mContext))
              visibleHeight -= UIUtils.getStatusBarHeight(DetailPlayerBlock.this.mContext);
            DetailPlayerBlock.this.mNavigationBarShown = visibleHeight > bottom;
          }
          else if (bottom >= screenHeight)
          {
            // the layout got shorter, so the navigation bar came in
            DetailPlayerBlock.this.mNavigationBarShown = bottom < oldBottom;
          }
          // The video is sized again only when the layout reaches at least the screen height, and
          // that bottom is stored so the next identical layout is skipped.
          if (bottom >= screenHeight)
          {
            DetailPlayerBlock.this.mLastBottom = bottom;
            DetailPlayerBlock.this.resetVideoView();
          }
        }
      }
    });
    this.mVideoView.setSurfaceTextureListener(new TextureView.SurfaceTextureListener()
    {
      @Override
      public void onSurfaceTextureAvailable(SurfaceTexture texture, int width, int height)
      {
        if (MossProxy.iS(new Object[] { texture, new Integer(width), new Integer(height) }, this, changeQuickRedirect, false, 6185, new Class[] { SurfaceTexture.class, Integer.TYPE, Integer.TYPE }, Void.TYPE))
        {
          MossProxy.aD(new Object[] { texture, new Integer(width), new Integer(height) }, this, changeQuickRedirect, false, 6185, new Class[] { SurfaceTexture.class, Integer.TYPE, Integer.TYPE }, Void.TYPE);
          return;
        }
        // Wraps the new texture in a Surface that tryPlay, onResetSurface and onVisibleHintChanged
        // hand to the player later.
        DetailPlayerBlock.this.mSurface = new Surface(texture);
        // Attaches the surface now only if the player already holds this item, so another item's
        // video is not drawn here.
        if (DetailPlayerUtils.isPlayCurrentMedia(DetailPlayerBlock.this.playerManager, DetailPlayerBlock.this.feedItem))
          DetailPlayerBlock.this.playerManager.setSurface(DetailPlayerBlock.this.mSurface);
        DetailPlayerBlock.this.tryPlay("onSurfaceTextureAvailable");
      }

      @Override
      public void onSurfaceTextureSizeChanged(SurfaceTexture texture, int width, int height)
      {
      }

      @Override
      public boolean onSurfaceTextureDestroyed(SurfaceTexture texture)
      {
        if (MossProxy.iS(new Object[] { texture }, this, changeQuickRedirect, false, 6186, new Class[] { SurfaceTexture.class }, Boolean.TYPE))
          return ((Boolean)MossProxy.aD(new Object[] { texture }, this, changeQuickRedirect, false, 6186, new Class[] { SurfaceTexture.class }, Boolean.TYPE)).booleanValue();
        // Detaches the surface from the player before releasing it, but only when the player holds
        // this item, so another item's surface is left in place.
        if (DetailPlayerUtils.isPlayCurrentMedia(DetailPlayerBlock.this.playerManager, DetailPlayerBlock.this.feedItem))
          DetailPlayerBlock.this.playerManager.setSurface(null);
        if (DetailPlayerBlock.this.mSurface != null)
          DetailPlayerBlock.this.mSurface.release();
        texture.release();
        // Clearing the field makes tryPlay, resumePlayback and onResetSurface skip until a new
        // texture is available.
        DetailPlayerBlock.this.mSurface = null;
        return true;
      }

      @Override
      public void onSurfaceTextureUpdated(SurfaceTexture texture)
      {
      }
    });
    // Visibility changes decide whether this item is prepared, resumed or paused; see
    // onVisibleHintChanged.
    getObservableNotNull("FRAGMENT_USE_VISIBLE_HINT", Boolean.class).subscribe(this::onVisibleHintChanged, DetailPlayerBlock::ignoreError);
    // Pause and resume actions carry an item id and are filtered so only the signal naming this
    // feedItem is handled.
    getObservableNotNull("action_pause_play", Long.class).filter(this::isPauseTarget).subscribe(this::onPausePlayAction, DetailPlayerBlock::ignoreError);
    getObservableNotNull("action_resume_play", Long.class).filter(this::isResumeTarget).subscribe(this::onResumePlayAction, DetailPlayerBlock::ignoreError);
    // Negative seek positions are dropped by isValidSeekPosition before they reach the player.
    getObservableNotNull("DETAIL_PLAYER_SEEK", Integer.class).filter(DetailPlayerBlock::isValidSeekPosition).subscribe(this::onSeek, DetailPlayerBlock::ignoreError);
    // Tap-to-pause signals pass only while the DETAIL_VIDEO_TAP_TO_PAUSE setting is on.
    register(getObservableNotNull("DETAIL_PAUSE_OR_PLAY_SIGNAL", Integer.class).filter(DetailPlayerBlock::isTapToPauseEnabled).subscribe(this::onPauseOrPlaySignal, DetailPlayerBlock::ignoreError));
    // A new target size updates videoWidth and videoHeight and sizes the views again.
    register(getObservable("event_resize", com.ss.android.ugc.live.detail.ui.block.DetailPlayerBlock.VideoSize.class).subscribe(this::onResize, DetailPlayerBlock::ignoreError));
    register(getObservable("event_reset_surface", Boolean.class).subscribe(this::onResetSurface, DetailPlayerBlock::ignoreError));
  }

  /**
   * Subscribes to activity focus events only when no live subscription exists, so repeated calls
   * from onResume and onVisibleHintChanged do not stack subscriptions.
   */
  private void subscribeFocusChanges()
  {
    if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 6113, new Class[0], Void.TYPE))
    {
      MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 6113, new Class[0], Void.TYPE);
      return;
    }
    if ((this.focusSubscription == null) || (this.focusSubscription.isDisposed()))
      this.focusSubscription = this.activityMonitor.focusChangeEvent().subscribe(this::onFocusChangeEvent, DetailPlayerBlock::ignoreError);
  }

  /**
   * Disposes the focus subscription if it is live and clears the field so subscribeFocusChanges
   * can subscribe again later.
   */
  private void unsubscribeFocusChanges()
  {
    if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 6127, new Class[0], Void.TYPE))
      MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 6127, new Class[0], Void.TYPE);
    else if ((this.focusSubscription != null) && (!this.focusSubscription.isDisposed()))
    {
      this.focusSubscription.dispose();
      this.focusSubscription = null;
    }
  }

  /**
   * Hooks the activity-scoped list view model when it exists; without it, neither the
   * network-state observer nor the retry signal is set up.
   */
  private void bindDetailListViewModel()
  {
    if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 6114, new Class[0], Void.TYPE))
    {
      MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 6114, new Class[0], Void.TYPE);
      return;
    }
    this.detailListViewModel = getViewModelActivity(DetailListViewModel.class);
    if (this.detailListViewModel == null)
      return;
    // A failed network state hides the loading view; see onNetworkStateChanged.
    this.detailListViewModel.autoGoDetailNetWorkstate().observe(getLifecycleOwner(), this::onNetworkStateChanged);
    register(getObservableNotNull("go_detail_error_retry", Integer.class).subscribe(this::onGoDetailErrorRetry, DetailPlayerBlock::ignoreError));
  }

  /**
   * Sizes the video view and cover from the item's video size in one of three ways: fitting inside
   * videoWidth by videoHeight when DETAIL_PLAYER_CENTER_INSIDE is set, filling the screen width
   * for wide videos, or passing the screen size to FixedTextureView.resize for tall ones. It does
   * nothing without a feed item or video model.
   */
  public void resetVideoView()
  {
    if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 6115, new Class[0], Void.TYPE))
    {
      MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 6115, new Class[0], Void.TYPE);
      return;
    }
    if ((this.feedItem == null) || (this.feedItem.getVideoModel() == null))
      return;
    VideoModel videoModel = this.feedItem.getVideoModel();
    int screenWidth = AppContextHolder.getScreenWidth();
    // Width over height of the video, e.g. 1280 by 720 gives 1.778 and 720 by 1280 gives 0.5625.
    float videoRatio = (float)videoModel.getWidth() / videoModel.getHeight();
    if (getData("DETAIL_PLAYER_CENTER_INSIDE", Boolean.valueOf(false)).booleanValue())
    {
      // fit the video inside the given area, keeping its aspect ratio
      int width;
      int height;
      // Compares the target area's ratio with the video's: with a 1080 by 1920 area (0.5625) and a
      // 1280 by 720 video (1.778) the area is narrower, so the else branch sets width 1080 and
      // height 1080 / 1.778 = 607.
      if (1.0F * this.videoWidth / this.videoHeight > videoRatio)
      {
        height = this.videoHeight;
        width = (int)(videoRatio * height);
      }
      else
      {
        width = this.videoWidth;
        height = (int)(width / videoRatio);
      }
      ViewGroup.MarginLayoutParams videoParams = (ViewGroup.MarginLayoutParams)this.mVideoView.getLayoutParams();
      videoParams.height = height;
      videoParams.width = width;
      this.mVideoView.setLayoutParams(videoParams);
      // The cover copies the video view's size and top margin so the still image sits exactly
      // where the video will draw.
      ViewGroup.MarginLayoutParams coverParams = (ViewGroup.MarginLayoutParams)this.mVideoCover.getLayoutParams();
      coverParams.height = videoParams.height;
      coverParams.width = videoParams.width;
      coverParams.topMargin = videoParams.topMargin;
      this.mVideoCover.setLayoutParams(coverParams);
      bindCoverImage();
    }
    else if (videoRatio > 0.5625F)
    {
      // wider than 9:16, fill the screen width
      int screenHeight = AppContextHolder.getScreenHeight();
      // Scales the height to the screen width and caps it at the screen height: a 1280 by 720
      // video on a 1080-wide screen gives 720 * 1080 / 1280 = 607.
      int height = Math.min(screenHeight, videoModel.getHeight() * screenWidth / videoModel.getWidth());
      ViewGroup.MarginLayoutParams videoParams = (ViewGroup.MarginLayoutParams)this.mVideoView.getLayoutParams();
      videoParams.height = height;
      videoParams.width = screenWidth;
      if (height > screenHeight)
        videoParams.topMargin = screenHeight - height;
      this.mVideoView.setLayoutParams(videoParams);
      ViewGroup.MarginLayoutParams coverParams = (ViewGroup.MarginLayoutParams)this.mVideoCover.getLayoutParams();
      coverParams.height = videoParams.height;
      coverParams.width = videoParams.width;
      coverParams.topMargin = videoParams.topMargin;
      this.mVideoCover.setLayoutParams(coverParams);
      bindCoverImage();
    }
    else
    {
      // Tall videos get the screen height minus the navigation bar when it is shown, and minus the
      // status bar on notched screens, but never less than the container's current height.
      int navigationBarHeight = this.mNavigationBarShown ? NavigationBarUtils.getNavigationBarHeight(this.mContext) : 0;
      int availableHeight = AppContextHolder.getScreenHeight() - navigationBarHeight;
      if (DigHoleHelper.isDigHole(this.mContext))
        availableHeight -= UIUtils.getStatusBarHeight(this.mContext);
      this.mVideoView.resize(1, screenWidth, Math.max(availableHeight, this.playerContainer.getHeight()), videoModel.getWidth(), videoModel.getHeight());
    }
  }

  private boolean isPushVideoAudioEnabled()
  {
    // True only when the PUSH_VIDEO_AUDIO_IN setting is on and the page was opened from a push; it
    // decides whether the volume starts low and fades up.
    return (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 6135, new Class[0], Boolean.TYPE)) ? ((Boolean)MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 6135, new Class[0], Boolean.TYPE)).booleanValue() : (AppSettingKeys.PUSH_VIDEO_AUDIO_IN.getValue().booleanValue()) && (isFromPush());
  }

  private boolean isFromPush()
  {
    // Counts as a push only outside the draw mode of the shared view model and when a
    // DETAIL_PUSH_TYPE extra is present (not -1).
    return (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 6136, new Class[0], Boolean.TYPE)) ? ((Boolean)MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 6136, new Class[0], Boolean.TYPE)).booleanValue() : (!this.detailProfileViewModel.isDraw()) && (getInt("com.ss.android.ugc.live.intent.extra.DETAIL_PUSH_TYPE") != -1);
  }

  /**
   * Sets the playback volume once the first frame renders: either at once to the system volume, or
   * as a ramp from the fade level.
   */
  private void startVolumeFade()
  {
    if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 6116, new Class[0], Void.TYPE))
    {
      MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 6116, new Class[0], Void.TYPE);
      return;
    }
    if (isPushVideoAudioEnabled())
    {
      float fadeVolume = getFadeVolume();
      float systemVolume = getSystemVolume();
      // raise the volume from the fade level to the system level in 15 steps
      register(Observable.interval(100L, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread()).take(16L).map(tick -> interpolateVolume(fadeVolume, systemVolume, 15, tick)).subscribe(this.playerManager::setVolume, throwable -> onVolumeFadeError(systemVolume, throwable)));
      return;
    }
    this.playerManager.setVolume(getSystemVolume());
  }

  /**
   * Runs 200 ms after onResume when playback had been paused; see onResume.
   */
  final void onFragmentResumeTryPlay()
  {
    if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 6141, new Class[0], Void.TYPE))
    {
      MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 6141, new Class[0], Void.TYPE);
      return;
    }
    tryPlay("onResume 1");
  }

  /**
   * Runs only if buffering lasted 200 ms; see onBuffering.
   */
  final void onBufferingDelayed()
  {
    if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 6142, new Class[0], Void.TYPE))
    {
      MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 6142, new Class[0], Void.TYPE);
      return;
    }
    showLoading(true, false);
  }

  final void onVolumeFadeError(float volume, Throwable throwable)
  {
    if (MossProxy.iS(new Object[] { new Float(volume), throwable }, this, changeQuickRedirect, false, 6143, new Class[] { Float.TYPE, Throwable.class }, Void.TYPE))
    {
      MossProxy.aD(new Object[] { new Float(volume), throwable }, this, changeQuickRedirect, false, 6143, new Class[] { Float.TYPE, Throwable.class }, Void.TYPE);
      return;
    }
    this.playerManager.setVolume(volume);
  }

  /**
   * Linear step from from to to: with from 0.3, to 1.0 and 15 steps, tick 0 gives 0.3, tick 5
   * gives 0.7 * 5 / 15 + 0.3 = 0.533, and tick 15 gives 1.0.
   */
  static final Float interpolateVolume(float from, float to, int steps, Long tick)
  {
    if (MossProxy.iS(new Object[] { new Float(from), new Float(to), new Integer(steps), tick }, null, changeQuickRedirect, true, 6144, new Class[] { Float.TYPE, Float.TYPE, Integer.TYPE, Long.class }, Float.class))
      return (Float)MossProxy.aD(new Object[] { new Float(from), new Float(to), new Integer(steps), tick }, null, changeQuickRedirect, true, 6144, new Class[] { Float.TYPE, Float.TYPE, Integer.TYPE, Long.class }, Float.class);
    return Float.valueOf((to - from) * tick.longValue() / steps + from);
  }

  final void onNetworkStateChanged(NetworkStat networkStat)
  {
    if (MossProxy.iS(new Object[] { networkStat }, this, changeQuickRedirect, false, 6146, new Class[] { NetworkStat.class }, Void.TYPE))
    {
      MossProxy.aD(new Object[] { networkStat }, this, changeQuickRedirect, false, 6146, new Class[] { NetworkStat.class }, Void.TYPE);
      return;
    }
    // Null states are ignored; only a failed state hides the loading view, so the user is not
    // shown a loading view that will never end.
    if ((networkStat != null) && (networkStat.isFailed()))
      showLoading(false, false);
  }

  final void onGoDetailErrorRetry(Integer retry)
  {
    if (MossProxy.iS(new Object[] { retry }, this, changeQuickRedirect, false, 6145, new Class[] { Integer.class }, Void.TYPE))
    {
      MossProxy.aD(new Object[] { retry }, this, changeQuickRedirect, false, 6145, new Class[] { Integer.class }, Void.TYPE);
      return;
    }
    // Asks the list view model to retry loading and shows the loading view while it does; unlike
    // bindDetailListViewModel, this does not check the model for null.
    getViewModelActivity(DetailListViewModel.class).retryAutoGoDetail();
    showLoading(true, false);
  }

  final void onFocusChangeEvent(Pair pair)
  {
    if (MossProxy.iS(new Object[] { pair }, this, changeQuickRedirect, false, 6147, new Class[] { Pair.class }, Void.TYPE))
    {
      MossProxy.aD(new Object[] { pair }, this, changeQuickRedirect, false, 6147, new Class[] { Pair.class }, Void.TYPE);
      return;
    }
    // The pair holds a weak reference to the activity and its focus flag; the activity may already
    // be gone, so null can be forwarded, and onWindowFocusChanged has an empty body in this class.
    onWindowFocusChanged((Activity)((WeakReference)pair.first).get(), (Boolean)pair.second);
  }

  final void onResetSurface(Boolean resume)
  {
    if (MossProxy.iS(new Object[] { resume }, this, changeQuickRedirect, false, 6148, new Class[] { Boolean.class }, Void.TYPE))
    {
      MossProxy.aD(new Object[] { resume }, this, changeQuickRedirect, false, 6148, new Class[] { Boolean.class }, Void.TYPE);
      return;
    }
    // Reattaches the current surface and, when asked, resumes this item; it does nothing without
    // both a surface and an item.
    if ((this.mSurface != null) && (this.feedItem != null))
    {
      this.playerManager.setSurface(this.mSurface);
      if (resume.booleanValue())
        this.playerManager.resume(this.feedItem);
    }
  }

  final void onResize(VideoSize size)
  {
    if (MossProxy.iS(new Object[] { size }, this, changeQuickRedirect, false, 6149, new Class[] { VideoSize.class }, Void.TYPE))
    {
      MossProxy.aD(new Object[] { size }, this, changeQuickRedirect, false, 6149, new Class[] { VideoSize.class }, Void.TYPE);
      return;
    }
    // A null size is ignored; otherwise the new target area is stored and the views are sized
    // again, which matters for the center-inside layout.
    if (size != null)
    {
      this.videoHeight = size.height;
      this.videoWidth = size.width;
      resetVideoView();
    }
  }

  final void onPauseOrPlaySignal(Integer signal)
  {
    if (MossProxy.iS(new Object[] { signal }, this, changeQuickRedirect, false, 6150, new Class[] { Integer.class }, Void.TYPE))
    {
      MossProxy.aD(new Object[] { signal }, this, changeQuickRedirect, false, 6150, new Class[] { Integer.class }, Void.TYPE);
      return;
    }
    // Toggles playback: a playing player is paused and the pause icon shown, otherwise tryPlay
    // runs; DETAIL_TAB_TO_PAUSE records which way the toggle went for other blocks.
    if (this.playerManager.isPlaying())
    {
      pausePlayback("DETAIL_PAUSE_OR_PLAY_SIGNAL");
      this.pauseIcon.setVisibility(View.VISIBLE);
      putData("DETAIL_TAB_TO_PAUSE", Boolean.valueOf(true));
    }
    else
    {
      tryPlay("DETAIL_PAUSE_OR_PLAY_SIGNAL");
      putData("DETAIL_TAB_TO_PAUSE", Boolean.valueOf(false));
    }
  }

  static final boolean isTapToPauseEnabled(Integer signal)
  {
    if (MossProxy.iS(new Object[] { signal }, null, changeQuickRedirect, true, 6151, new Class[] { Integer.class }, Boolean.TYPE))
      return ((Boolean)MossProxy.aD(new Object[] { signal }, null, changeQuickRedirect, true, 6151, new Class[] { Integer.class }, Boolean.TYPE)).booleanValue();
    return AppSettingKeys.DETAIL_VIDEO_TAP_TO_PAUSE.getValue().booleanValue();
  }

  static final boolean isValidSeekPosition(Integer position)
  {
    if (MossProxy.iS(new Object[] { position }, null, changeQuickRedirect, true, 6152, new Class[] { Integer.class }, Boolean.TYPE))
      return ((Boolean)MossProxy.aD(new Object[] { position }, null, changeQuickRedirect, true, 6152, new Class[] { Integer.class }, Boolean.TYPE)).booleanValue();
    // Accepts zero and positive positions only.
    return position.intValue() >= 0;
  }

  final void onResumePlayAction(Long id)
  {
    if (MossProxy.iS(new Object[] { id }, this, changeQuickRedirect, false, 6153, new Class[] { Long.class }, Void.TYPE))
    {
      MossProxy.aD(new Object[] { id }, this, changeQuickRedirect, false, 6153, new Class[] { Long.class }, Void.TYPE);
      return;
    }
    // Clears the action pause before tryPlay, because tryPlay returns early while pausedByAction
    // is set.
    this.pausedByAction = false;
    tryPlay("action_resume_play");
  }

  final boolean isPauseTarget(Long id)
  {
    if (MossProxy.iS(new Object[] { id }, this, changeQuickRedirect, false, 6154, new Class[] { Long.class }, Boolean.TYPE))
      return ((Boolean)MossProxy.aD(new Object[] { id }, this, changeQuickRedirect, false, 6154, new Class[] { Long.class }, Boolean.TYPE)).booleanValue();
    // Matches the signal only when the id equals this block's item, so pages showing other items
    // ignore it.
    return (this.feedItem != null) && (this.feedItem.getId() == id.longValue());
  }

  final void onPausePlayAction(Long id)
  {
    if (MossProxy.iS(new Object[] { id }, this, changeQuickRedirect, false, 6155, new Class[] { Long.class }, Void.TYPE))
    {
      MossProxy.aD(new Object[] { id }, this, changeQuickRedirect, false, 6155, new Class[] { Long.class }, Void.TYPE);
      return;
    }
    // Sets the flag before pausing so later onResume and tryPlay calls leave playback paused.
    this.pausedByAction = true;
    pausePlayback("pausedByAction");
  }

  final boolean isResumeTarget(Long id)
  {
    if (MossProxy.iS(new Object[] { id }, this, changeQuickRedirect, false, 6156, new Class[] { Long.class }, Boolean.TYPE))
      return ((Boolean)MossProxy.aD(new Object[] { id }, this, changeQuickRedirect, false, 6156, new Class[] { Long.class }, Boolean.TYPE)).booleanValue();
    return (this.feedItem != null) && (this.feedItem.getId() == id.longValue());
  }

  final void onVisibleHintChanged(Boolean visible)
  {
    if (MossProxy.iS(new Object[] { visible }, this, changeQuickRedirect, false, 6157, new Class[] { Boolean.class }, Void.TYPE))
    {
      MossProxy.aD(new Object[] { visible }, this, changeQuickRedirect, false, 6157, new Class[] { Boolean.class }, Void.TYPE);
      return;
    }
    // No playback work is started while the activity is missing or finishing.
    if (isActivityFinishing())
      return;
    // Becoming visible with a playable item either reuses the player's state for this item or
    // prepares it afresh; becoming hidden pauses only if the player holds this item.
    if ((visible.booleanValue()) && (this.feedItem != null) && (this.feedItem.getVideoModel() != null))
    {
      putData("block_visible_time", Long.valueOf(SystemClock.elapsedRealtime()));
      if (DetailPlayerUtils.isPlayCurrentMedia(this.playerManager, this.feedItem))
      {
        if (!this.playerManager.isPlaying())
        {
          // When the player already holds this prepared item but is idle, onPrepared runs so the
          // volume and isPrepared are set up before tryPlay.
          if (IMediaPlayer.State.isPrepared(this.playerManager.getState()))
            onPrepared();
          this.mVideoView.setAlpha(1.0F);
          tryPlay("visible: true");
          return;
        }
        // If this item is already playing and a surface exists, only the surface is rebound;
        // playback carries on.
        if ((this.playerManager.isPlaying()) && (this.mSurface != null))
        {
          if (IMediaPlayer.State.isPrepared(this.playerManager.getState()))
            onPrepared();
          this.playerManager.setSurface(this.mSurface);
          return;
        }
      }
      // Falls through when the player holds another item, or holds this one while playing without
      // a surface: whatever is playing is stopped and detached before this item is prepared.
      if (this.playerManager.isPlaying())
      {
        this.playerManager.setSurface(null);
        this.playerManager.stop();
      }
      subscribeFocusChanges();
      putData("DETAIL_PLAYER_PREPARE", Long.valueOf(this.feedItem.getId()));
      logTrace("onViewCreated: playerManager.prepare");
      putData("media_start_prepare_time", Long.valueOf(SystemClock.elapsedRealtime()));
      if (this.mSurface != null)
        this.playerManager.setSurface(this.mSurface);
      // The surface is attached before prepare when available, and the flags are reset so
      // onPrepared and onRender treat the next callbacks as the first for this item.
      this.playerManager.prepare(this.feedItem);
      this.isPrepared = false;
      this.isRendered = false;
      // If no frame has rendered 500 ms after prepare, the loading view is shown.
      getHandler().postDelayed(this::onVisibleIfNotRendered, 500L);
    }
    else if (DetailPlayerUtils.isPlayCurrentMedia(this.playerManager, this.feedItem))
    {
      pausePlayback("onViewCreated: visible");
    }
  }

  final void onFeedItemChanged(FeedCard item)
  {
    if (MossProxy.iS(new Object[] { item }, this, changeQuickRedirect, false, 6159, new Class[] { FeedCard.class }, Void.TYPE))
    {
      MossProxy.aD(new Object[] { item }, this, changeQuickRedirect, false, 6159, new Class[] { FeedCard.class }, Void.TYPE);
      return;
    }
    // Null items or items with an id of 0 or less only show the loading view; the current feedItem
    // is kept.
    if (!isValidFeedItem(item))
    {
      showLoading(true, false);
      return;
    }
    // Moving from no valid item to a valid one hides the loading view that the invalid case
    // showed.
    if ((isValidFeedItem(item)) && (!isValidFeedItem(this.feedItem)))
      showLoading(false, false);
    this.feedItem = item;
    bindCoverImage();
    Rect visibleRect = new Rect();
    this.mView.getGlobalVisibleRect(visibleRect);
    resetVideoView();
    // Starts playback for the new item unless the user or lifecycle paused it.
    if (!this.isPaused)
      tryPlay("getMediaDetail");
  }

  final void onSeek(int position)
  {
    if (MossProxy.iS(new Object[] { new Integer(position) }, this, changeQuickRedirect, false, 6160, new Class[] { Integer.TYPE }, Void.TYPE))
    {
      MossProxy.aD(new Object[] { new Integer(position) }, this, changeQuickRedirect, false, 6160, new Class[] { Integer.TYPE }, Void.TYPE);
      return;
    }
    seekTo(position);
  }

  /**
   * Delegates to the player, which seeks and plays from the given position.
   */
  private void seekTo(int position)
  {
    if (MossProxy.iS(new Object[] { new Integer(position) }, this, changeQuickRedirect, false, 6112, new Class[] { Integer.TYPE }, Void.TYPE))
    {
      MossProxy.aD(new Object[] { new Integer(position) }, this, changeQuickRedirect, false, 6112, new Class[] { Integer.TYPE }, Void.TYPE);
      return;
    }
    this.playerManager.seekToPlay(position);
  }

  /**
   * Shared error handler for the subscriptions in this block; errors are dropped.
   */
  static final void ignoreError(Throwable throwable)
  {
  }

  private boolean isActivityFinishing()
  {
    // A missing activity counts as finishing, so callers skip work when the block has no activity.
    return (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 6140, new Class[0], Boolean.TYPE)) ? ((Boolean)MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 6140, new Class[0], Boolean.TYPE)).booleanValue() : (getActivity() == null) || (getActivity().isFinishing());
  }

  private void playInFragment()
  {
    if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 6130, new Class[0], Void.TYPE))
    {
      MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 6130, new Class[0], Void.TYPE);
      return;
    }
    // Lets the fragment view model know this block is now playing, when that model exists.
    if (this.detailFragmentViewModel != null)
      this.detailFragmentViewModel.play(this);
  }

  private void bindCoverImage()
  {
    if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 6132, new Class[0], Void.TYPE))
    {
      MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 6132, new Class[0], Void.TYPE);
      return;
    }
    // Prefers a drawable kept by ZoomAnimationUtils for this item's id and falls back to loading
    // the item's cover image; feedItem must be set before this runs.
    Drawable drawable = ZoomAnimationUtils.getDrawable(this.feedItem.getId());
    if (drawable == null)
    {
      ImageUtils.bindImage(this.mVideoCover, getCoverImage(this.feedItem));
      return;
    }
    this.mVideoCover.setImageDrawable(drawable);
  }

  private ImageModel getCoverImage(FeedCard item)
  {
    if (MossProxy.iS(new Object[] { item }, this, changeQuickRedirect, false, 6133, new Class[] { FeedCard.class }, ImageModel.class))
      return (ImageModel)MossProxy.aD(new Object[] { item }, this, changeQuickRedirect, false, 6133, new Class[] { FeedCard.class }, ImageModel.class);
    return item != null ? item.getVideoCoverImage() : null;
  }

  /**
   * Resumes only when the player is idle and a surface exists, and only if
   * FRAGMENT_USE_VISIBLE_HINT is true; isPaused is cleared even when that flag is false.
   */
  private void resumePlayback()
  {
    if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 6122, new Class[0], Void.TYPE))
    {
      MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 6122, new Class[0], Void.TYPE);
      return;
    }
    if ((this.playerManager.isPlaying()) || (this.mSurface == null))
      return;
    this.isPaused = false;
    if (getBoolean("FRAGMENT_USE_VISIBLE_HINT"))
    {
      this.playerManager.resume(this.feedItem);
      // Publishes the resumed item's id, or 0 without an item.
      putData("DETAIL_PLAYER_RESUME", Long.valueOf(this.feedItem == null ? 0L : this.feedItem.getId()));
    }
  }

  private void pausePlayback(String reason)
  {
    if (MossProxy.iS(new Object[] { reason }, this, changeQuickRedirect, false, 6121, new Class[] { String.class }, Void.TYPE))
    {
      MossProxy.aD(new Object[] { reason }, this, changeQuickRedirect, false, 6121, new Class[] { String.class }, Void.TYPE);
      return;
    }
    // Pauses only when the player holds this item, so a hidden or stale page does not pause
    // another page's video.
    if (DetailPlayerUtils.isPlayCurrentMedia(this.playerManager, this.feedItem))
    {
      logTrace("pausePlay: " + reason);
      this.isPaused = true;
      this.playerManager.pause();
      putData("DETAIL_PLAYER_PAUSE", Long.valueOf(this.feedItem.getId()));
    }
  }

  private float getSystemVolume()
  {
    if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 6137, new Class[0], Float.TYPE))
      return ((Float)MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 6137, new Class[0], Float.TYPE)).floatValue();
    // System players use the device stream volume, read once and cached; other players always get
    // 1.0.
    if (this.playerManager.isSystemPlayer())
    {
      if (this.cachedSystemVolume != -1)
        return this.cachedSystemVolume;
      if (getActivity() != null)
      {
        AudioManager audioManager = (AudioManager)getActivity().getSystemService("audio");
        if (audioManager != null)
        {
          this.cachedSystemVolume = audioManager.getStreamVolume(3);
          return this.cachedSystemVolume;
        }
      }
    }
    return 1.0F;
  }

  private float getFadeVolume()
  {
    if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 6138, new Class[0], Float.TYPE))
      return ((Float)MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 6138, new Class[0], Float.TYPE)).floatValue();
    // The fade start is 30% of the system volume for system players and 0.3 otherwise, e.g. a
    // cached volume of 10 gives 3.0.
    return this.playerManager.isSystemPlayer() ? getSystemVolume() * 0.3F : 0.3F;
  }

  final void onVisibleIfNotRendered()
  {
    if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 6158, new Class[0], Void.TYPE))
    {
      MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 6158, new Class[0], Void.TYPE);
      return;
    }
    // Shows the loading view only if the first frame has not arrived by the time this runs.
    if (!this.isRendered)
      showLoading(true, false);
  }

  @Override
  public void onDestroy()
  {
    if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 6128, new Class[0], Void.TYPE))
    {
      MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 6128, new Class[0], Void.TYPE);
      return;
    }
    // Stops listening to focus events once the block is destroyed.
    super.onDestroy();
    unsubscribeFocusChanges();
  }

  @Override
  public void onDestroyView()
  {
    if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 6124, new Class[0], Void.TYPE))
    {
      MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 6124, new Class[0], Void.TYPE);
      return;
    }
    // Stops player callbacks and cancels this item's preload before the view goes away.
    this.playerManager.removePlayStateListener(this);
    this.videoCache.cancelPreload(this.feedItem);
    super.onDestroyView();
  }

  @Override
  public void onPause()
  {
    if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 6126, new Class[0], Void.TYPE))
    {
      MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 6126, new Class[0], Void.TYPE);
      return;
    }
    logTrace("onPause");
    this.isResumed = false;
    // Records for other blocks that the user has left this page.
    putData("has_left_current_page", Boolean.valueOf(true));
    // Only a visible page pauses and drops focus events; hidden pages are already paused by
    // onVisibleHintChanged.
    if (getBoolean("FRAGMENT_USE_VISIBLE_HINT"))
    {
      logTrace("onPause visible");
      unsubscribeFocusChanges();
      pausePlayback("onPause");
    }
  }

  @Override
  public void onResume()
  {
    if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 6125, new Class[0], Void.TYPE))
    {
      MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 6125, new Class[0], Void.TYPE);
      return;
    }
    logTrace("onResume");
    this.isResumed = true;
    // A visible page resubscribes to focus events and restarts playback, unless an action paused
    // it.
    if (getBoolean("FRAGMENT_USE_VISIBLE_HINT"))
    {
      subscribeFocusChanges();
      if (!this.pausedByAction)
      {
        // A paused page retries after 200 ms through the cover view's handler; a page that was not
        // paused tries at once.
        if (this.isPaused)
          this.mVideoCover.postDelayed(this::onFragmentResumeTryPlay, 200L);
        else
          tryPlay("onResume 2");
      }
    }
  }

  public void tryPlay(String reason)
  {
    if (MossProxy.iS(new Object[] { reason }, this, changeQuickRedirect, false, 6129, new Class[] { String.class }, Void.TYPE))
    {
      MossProxy.aD(new Object[] { reason }, this, changeQuickRedirect, false, 6129, new Class[] { String.class }, Void.TYPE);
      return;
    }
    // Plays only when the block is resumed, visible, its activity alive, the player idle and a
    // surface ready; any one failing makes this a no-op.
    if ((!this.isResumed) || (!getBoolean("FRAGMENT_USE_VISIBLE_HINT")) || (isActivityFinishing()) || (this.playerManager.isPlaying()) || (this.mSurface == null))
      return;
    logTrace("tryPlay: " + reason);
    // The surface is attached even when pausedByAction is set, so frames show on this surface
    // while playback stays paused.
    this.playerManager.setSurface(this.mSurface);
    if (this.pausedByAction)
      return;
    // Three cases: a paused and prepared item resumes; an unprepared item is resumed if the player
    // already holds it and prepared otherwise; a prepared, unpaused item is started.
    if ((this.isPaused) && (this.isPrepared))
    {
      logTrace("resumePlay: ");
      resumePlayback();
    }
    else if (!this.isPrepared)
    {
      logTrace("prepare: ");
      if (DetailPlayerUtils.isPlayCurrentMedia(this.playerManager, this.feedItem))
        resumePlayback();
      else
        this.playerManager.prepare(this.feedItem);
    }
    else
    {
      logTrace("start: ");
      this.playerManager.start();
    }
    // The pause icon is hidden whenever one of the three branches ran; the early returns leave it
    // as it was.
    this.pauseIcon.setVisibility(View.GONE);
  }

  @Override
  public void onPlayStateChanged(int state)
  {
  }

  @Override
  public void onBufferUpdate(int percent)
  {
  }

  @Override
  public void onBuffering(boolean buffering)
  {
    if (MossProxy.iS(new Object[] { new Byte(buffering ? (byte)1 : (byte)0) }, this, changeQuickRedirect, false, 6119, new Class[] { Boolean.TYPE }, Void.TYPE))
    {
      MossProxy.aD(new Object[] { new Byte(buffering ? (byte)1 : (byte)0) }, this, changeQuickRedirect, false, 6119, new Class[] { Boolean.TYPE }, Void.TYPE);
      return;
    }
    // Buffering is reflected in the UI only when this activity is on top and the player holds this
    // item.
    if (isCurrentlyPlaying())
    {
      if (buffering)
      {
        // The loading view appears only if buffering lasts 200 ms, so short stalls do not flash
        // it.
        getHandler().postDelayed(this.bufferDelayRunnable, 200L);
        return;
      }
      getHandler().removeCallbacks(this.bufferDelayRunnable);
      showLoading(false, false);
    }
  }

  @Override
  public void onError(int what, int extra, Object info)
  {
    if (MossProxy.iS(new Object[] { new Integer(what), new Integer(extra), info }, this, changeQuickRedirect, false, 6120, new Class[] { Integer.TYPE, Integer.TYPE, Object.class }, Void.TYPE))
    {
      MossProxy.aD(new Object[] { new Integer(what), new Integer(extra), info }, this, changeQuickRedirect, false, 6120, new Class[] { Integer.TYPE, Integer.TYPE, Object.class }, Void.TYPE);
      return;
    }
    // Errors are handled only on a visible, resumed page that still has a FeedCard.
    if ((!getBoolean("FRAGMENT_USE_VISIBLE_HINT")) || (!this.isResumed))
      return;
    FeedCard data = getData(FeedCard.class);
    if (data == null)
      return;
    // Clearing isPrepared makes the next tryPlay prepare again instead of starting.
    this.isPrepared = false;
    ToastUtils.displayToast(this.mContext, R.string.video_play_failed);
    showLoading(false, false);
    // The cached media for the item is deleted only when the network is available.
    if (NetworkUtils.isNetworkAvailable(getContext()))
      this.videoCache.deleteCache(data);
  }

  private boolean isCurrentlyPlaying()
  {
    // True only when this activity is the top one and the player holds this item.
    return (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 6139, new Class[0], Boolean.TYPE)) ? ((Boolean)MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 6139, new Class[0], Boolean.TYPE)).booleanValue() : (this.activityMonitor.topActivity() == getActivity()) && (DetailPlayerUtils.isPlayCurrentMedia(this.playerManager, this.feedItem));
  }

  @Override
  public void onPrepared()
  {
    if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 6117, new Class[0], Void.TYPE))
    {
      MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 6117, new Class[0], Void.TYPE);
      return;
    }
    // Repeated prepared callbacks for the same item are ignored until a new prepare clears
    // isPrepared.
    if (!this.isPrepared)
    {
      if (DetailPlayerUtils.isPlayCurrentMedia(this.playerManager, this.feedItem))
      {
        this.isPrepared = true;
        playInFragment();
        // With push audio on, the volume starts at the fade level and startVolumeFade raises it on
        // first render; otherwise the system volume is set straight away.
        this.playerManager.setVolume(isPushVideoAudioEnabled() ? getFadeVolume() : getSystemVolume());
      }
      // tryPlay runs even when the player holds another item; its own checks then decide what to
      // do.
      tryPlay("onPrepared");
    }
  }

  @Override
  public void onRender()
  {
    if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 6118, new Class[0], Void.TYPE))
    {
      MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 6118, new Class[0], Void.TYPE);
      return;
    }
    // A frame that arrives while the page is hidden or paused is kept invisible by setting alpha
    // to 0.
    if ((!getBoolean("FRAGMENT_USE_VISIBLE_HINT")) || (!this.isResumed))
    {
      this.mVideoView.setAlpha(0.0F);
      return;
    }
    putData("media_start_render_time", Long.valueOf(SystemClock.elapsedRealtime()));
    this.mVideoView.setAlpha(1.0F);
    // The steps below run only for the first frame after each prepare.
    if (this.isRendered)
      return;
    startVolumeFade();
    this.isRendered = true;
    showLoading(false, true);
    DetailListViewModel listViewModel = getViewModelActivity(DetailListViewModel.class);
    if (listViewModel != null)
    {
      listViewModel.onRender(this);
      // Tells the list view model this block rendered and asks it to refresh the draw list for
      // this item, when that model exists.
      listViewModel.refreshDrawList(false, this.feedItem.getId());
    }
    // Publishes the rendered item so other blocks can react to the first frame.
    putData("event_render", this.feedItem);
  }

  @Override
  public void onWindowFocusChanged(Activity activity, boolean hasFocus)
  {
  }

  private void showLoading(boolean show, boolean fadeInVideo)
  {
    if (MossProxy.iS(new Object[] { new Byte(show ? (byte)1 : (byte)0), new Byte(fadeInVideo ? (byte)1 : (byte)0) }, this, changeQuickRedirect, false, 6123, new Class[] { Boolean.TYPE, Boolean.TYPE }, Void.TYPE))
    {
      MossProxy.aD(new Object[] { new Byte(show ? (byte)1 : (byte)0), new Byte(fadeInVideo ? (byte)1 : (byte)0) }, this, changeQuickRedirect, false, 6123, new Class[] { Boolean.TYPE, Boolean.TYPE }, Void.TYPE);
      return;
    }
    // The new detail style hands the loading state to another block through new_style_loading_bar
    // instead of toggling the local view.
    if (DetailStyle.isNew10())
    {
      putData("new_style_loading_bar", Boolean.valueOf(show));
    }
    else if (show)
    {
      this.mLoadingView.setVisibility(View.VISIBLE);
    }
    else
    {
      this.mLoadingView.setVisibility(View.GONE);
      if (fadeInVideo)
      {
        this.mVideoView.setVisibility(View.VISIBLE);
        // Fades the video from 0 when startTransparent is set; with it false the animation runs
        // from 1 to 1 over 200 ms.
        ObjectAnimator animator = ObjectAnimator.ofFloat(this.mVideoView, "alpha", new float[] { this.startTransparent ? 0.0F : 1.0F, 1.0F });
        animator.setDuration(200L);
        animator.start();
      }
    }
  }

  private void logTrace(String text)
  {
    if (MossProxy.iS(new Object[] { text }, this, changeQuickRedirect, false, 6131, new Class[] { String.class }, Void.TYPE))
    {
      MossProxy.aD(new Object[] { text }, this, changeQuickRedirect, false, 6131, new Class[] { String.class }, Void.TYPE);
      return;
    }
    if (getFragment() != null)
    {
      String message = text + " -> " + String.valueOf(getFragment());
    }
  }

  private static boolean isValidFeedItem(FeedCard item)
  {
    if (MossProxy.iS(new Object[] { item }, null, changeQuickRedirect, true, 6110, new Class[] { FeedCard.class }, Boolean.TYPE))
      return ((Boolean)MossProxy.aD(new Object[] { item }, null, changeQuickRedirect, true, 6110, new Class[] { FeedCard.class }, Boolean.TYPE)).booleanValue();
    // Valid means non-null with a positive id, e.g. an id of 0 is rejected.
    return (item != null) && (item.getId() > 0L);
  }

  // lets patches reach the super implementations by name hash
  private Object proxySuper24ab(String name, Object[] args)
  {
    // Names that match neither case fall through to the default, and the method always returns
    // null.
    switch (name.hashCode())
    {
      case -1965464390:
        super.onDestroy();
        break;
      case 1227842094:
        super.onDestroyView();
        break;
      default:
        break;
    }
    return null;
  }

  /**
   * Target area for the center-inside layout, carried by the event_resize signal into onResize.
   */
  public static class VideoSize
  {
    public static IMoss changeQuickRedirect;
    public int width;
    public int height;

    public VideoSize(int width, int height)
    {
      this.width = width;
      this.height = height;
    }

    public int getHeight()
    {
      return this.height;
    }

    public int getWidth()
    {
      return this.width;
    }

    public void setHeight(int height)
    {
      this.height = height;
    }

    public void setWidth(int width)
    {
      this.width = width;
    }
  }
}
