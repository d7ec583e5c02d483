/*
 * Fades in an ad action button's background color once the ad's detail button delay has passed in
 * real playback time, so paused and buffering time do not count. The view starts transparent. A
 * play success starts a delayed alpha animation on the background GradientDrawable. A pause
 * cancels an animation that is still waiting out its delay, and a resume or the end of buffering
 * works out the remaining delay again. A pager slide resets all timers and the color for the next
 * item.
 */
package com.ss.android.ugc.live.ad.detail.ui.block;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

import com.ss.android.ugc.boomlite.R;
import com.ss.android.ugc.core.model.ad.SSAd;
import com.ss.android.ugc.core.model.feed.FeedItem;
import com.ss.android.ugc.live.feed.ad.AdFeedUtils;

public class AdActionDynamicColorBlock extends BaseVideoAdActionBlock {

  private ObjectAnimator animator;

  /**
   * -1 means "not started"; the resume and buffer-end paths check this before adding any interval.
   */
  private long playStartTime = -1;
  private long pauseStartTime = -1;
  private long bufferStartTime = -1;
  // 累计暂停时间
  private long pausedTime;
  // 累计网络等待时间
  private long bufferingTime;
  // 动画是否结束
  private boolean animationStopped;

  @Override public int getLayoutResId() {
    return R.layout.layout_ad_action_dynamic_color;
  }

  @Override public void onPostInit() {
    SSAd ad = AdFeedUtils.fromFeed(getData(FeedItem.class));
    if (ad == null) {
      return;
    }

    mView.setVisibility(View.VISIBLE);
    Drawable background = mView.getBackground();
    if (background instanceof GradientDrawable) {
      ((GradientDrawable) background).setColor(Color.TRANSPARENT);
    } else {
      mView.setBackgroundColor(Color.TRANSPARENT);
    }
  }

  @Override public void onViewCreated() {
    super.onViewCreated();

    // Errors on these event streams are ignored, so the block only reacts to emitted values.
    register(getObservable("event_pager_slide", Long.class)
        .subscribe(this::onPagerSlide, throwable -> { }));
    register(getObservable("event_play_success", Long.class)
        .subscribe(this::onPlaySuccess, throwable -> { }));
    register(getObservable("DETAIL_PLAYER_PAUSE", Long.class)
        .subscribe(this::onPauseEvent, throwable -> { }));
    register(getObservable("DETAIL_PLAYER_RESUME", Long.class)
        .subscribe(this::onResumeEvent, throwable -> { }));
    register(getObservable("DETAIL_PLAYER_BUFFER", Boolean.class)
        .subscribe(this::onBuffering, throwable -> { }));
  }

  private void onBufferingChanged(boolean isBuffering) {
    if (isBuffering) {
      if (bufferStartTime == -1) bufferStartTime = System.currentTimeMillis();
    } else if (bufferStartTime != -1) {
      // For example, buffering from 1000 to 1500 adds 500 to bufferingTime, and the animation is
      // then rescheduled with a shorter remaining delay.
      bufferingTime += System.currentTimeMillis() - bufferStartTime;
      // 动画调度
      scheduleAnimation();
      bufferStartTime = -1;
    }
  }

  private void resetState(long pos) {
    cancelAnimation();
    playStartTime = -1;
    pauseStartTime = -1;
    pausedTime = 0;
    bufferStartTime = -1;
    bufferingTime = 0;
    animationStopped = false;
    if (mView != null) {
      // Sets the background back to the resource color so the next item starts from the unfaded
      // look.
      final GradientDrawable background = (GradientDrawable) mView.getBackground();
      if (background != null) {
        background.setColor(getContext().getResources().getColor(R.color.ad_action_dynamic_color_bg));
      }
    }
  }

  private void onPlayStart(long pos) {
    SSAd ad = AdFeedUtils.fromFeed(getData(FeedItem.class));
    if (ad == null) return;

    playStartTime = System.currentTimeMillis();
    // for first time when no playing
    startAnimation(ad.getDetailButtonDelayTime());
  }

  private void onPauseState(long pos) {
    pauseStartTime = System.currentTimeMillis();
    // Cancels only while the animator is started but not yet running, that is, still in its start
    // delay; a fade already in progress is left to finish.
    if (animator != null && animator.isStarted() && !animator.isRunning()) {
      cancelAnimation();
    }
  }

  private void onResumeState(long pos) {
    if (pauseStartTime == -1 || playStartTime == -1) return;

    // A pause from 2000 to 3500 adds 1500 to pausedTime before rescheduling.
    pausedTime = pausedTime + (System.currentTimeMillis() - pauseStartTime);
    // 动画调度
    scheduleAnimation();
    // 前一个完成，用来标记当前是前Pause状态
    pauseStartTime = -1;
  }

  /**
   * 调度动画
   */
  private void scheduleAnimation() {
    SSAd ad = AdFeedUtils.fromFeed(getData(FeedItem.class));
    if (ad == null) return;

    // With a delay of 3000, 5000 ms since play start, 1500 paused and 1000 buffering: passed is
    // 2500 and toStart is 500. A negative toStart starts nothing.
    long passed = System.currentTimeMillis() - playStartTime - pausedTime - bufferingTime;
    long toStart = ad.getDetailButtonDelayTime() - passed;
    if (toStart >= 0) startAnimation(toStart);
  }

  private synchronized void startAnimation(long delay) {
    // Set only after a fade ends without being canceled, so the button fades in once per item.
    if (animationStopped) return;

    SSAd ad = AdFeedUtils.fromFeed(getData(FeedItem.class));
    if (ad == null) return;

    try {
      // Built once and reused; later starts only change the start delay.
      if (animator == null) {
        animator = createColorAnimator((GradientDrawable) mView.getBackground(), ad.getLearnMoreBgColor());
      }
      if (animator != null) {
        animator.setStartDelay(delay);
        animator.start();
      }
    } catch (Exception ignored) {
    }
  }

  private synchronized void cancelAnimation() {
    if (animator != null && (animator.isStarted() || animator.isRunning())) {
      animator.cancel();
    }
  }

  private ObjectAnimator createColorAnimator(final GradientDrawable drawable, final int color) {
    // Animates the drawable's alpha from 0 to 255 over 640 ms.
    ObjectAnimator animator = ObjectAnimator.ofPropertyValuesHolder(drawable,
        PropertyValuesHolder.ofInt("alpha", 0, 0xff));
    animator.setDuration(640);
    animator.addListener(new AnimatorListenerAdapter() {
      // onAnimationEnd also fires after a cancel, so this flag tells a cancel apart from a natural
      // finish.
      private boolean canceled;

      @Override public void onAnimationCancel(Animator animation) {
        canceled = true;
      }

      @Override public void onAnimationEnd(Animator animation) {
        if (!canceled) {
          animationStopped = true;
        }
        canceled = false;
      }

      @Override public void onAnimationStart(Animator animation) {
        // The target color is applied only once the fade is running, so the background keeps its
        // color during the delay.
        if (animation.isRunning()) {
          drawable.setColor(color);
        }
      }
    });
    return animator;
  }

  private void onPauseEvent(long pos) {
    onPauseState(pos);
  }

  private void onBuffering(boolean isBuffering) {
    onBufferingChanged(isBuffering);
  }

  private void onPagerSlide(long pos) {
    // A slide to another item drops all accumulated timing.
    resetState(pos);
  }

  private void onPlaySuccess(long pos) {
    onPlayStart(pos);
  }

  private void onResumeEvent(long pos) {
    onResumeState(pos);
  }
}
