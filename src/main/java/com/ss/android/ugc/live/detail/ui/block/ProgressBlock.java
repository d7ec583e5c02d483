/*
 * Drives the playback controller on the detail screen: a seek bar, current and total time labels
 * and a play/pause button that fade in and out over the video. Player progress callbacks fill the
 * bar and labels, seek-bar touches pause those updates and seek the player on release, and the
 * button toggles pause and resume. Showing and hiding go through the block's handler, where fadeIn
 * and fadeOut are posted as runnables and a 5000 ms auto-hide is re-armed after each interaction.
 * Single taps and fragment visibility changes arrive as observables registered in onViewCreated,
 * and the shared data key VIDEO_INFO_SHOW is true once the controller has been faded out.
 */
package com.ss.android.ugc.live.detail.ui.block;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ss.android.ugc.boomlite.R;
import com.ss.android.ugc.core.lightblock.InjectableBlock;
import com.ss.android.ugc.core.model.feed.FeedCard;
import com.ss.android.ugc.core.player.PlayerListeners;
import com.ss.android.ugc.core.prefs.PrefValue;
import com.ss.android.ugc.core.utils.TimeUtils;
import com.ss.android.ugc.core.utils.V3Utils;
import com.ss.android.ugc.live.setting.LiveSettingKeys;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class ProgressBlock extends InjectableBlock
        implements SeekBar.OnSeekBarChangeListener, PlayerListeners.PlayProgressListener {
    /**
     * Preference counter read by onPlayProgress; fadeIn sets it to 1, so the progress guide is
     * requested only until the controller has been shown once.
     */
    public static final PrefValue<Integer> PROGRESS_GUIDE_SHOW_TIMES = new PrefValue<>("PROGRESS_GUIDE_SHOW_TIMES", 0);

    PlayerListeners player;

    @BindView(R.id.play_action)
    ImageView playAction;
    @BindView(R.id.cur_time)
    TextView curTime;
    @BindView(R.id.total_time)
    TextView totalTime;
    @BindView(R.id.progress)
    SeekBar progress;

    /**
     * True while the user holds the seek bar; onPlayProgress skips its updates so the thumb is not
     * pulled back under the finger.
     */
    private boolean dragging;
    /**
     * Kept as fields so the same Runnable instances that were posted can later be removed from the
     * handler by cancelAutoHide.
     */
    private Runnable hideRunnable = this::fadeOut;
    private Runnable showRunnable = this::fadeIn;
    private boolean paused;

    /**
     * Each flag limits its analytics event to one submission per block instance.
     */
    private boolean showEventSent;
    private boolean pauseEventSent;
    private boolean dragEventSent;
    private PlayerListeners.CompositeListener renderListener = new PlayerListeners.CompositeListener.GatedListener() {
        @Override
        public void onRender() {
            super.onRender();
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.detail_play_controller, parent, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated() {
        super.onViewCreated();
        // This progress listener is removed again in onDestroyView; the seek bar listener is set
        // after ButterKnife.bind because progress is null until then.
        player.addOnPlayProgressListener(this);
        this.progress.setOnSeekBarChangeListener(this);
        // a single tap shows the controller when it is hidden or fading out, otherwise hides it
        register(getObservableNotNull("event_single_click", Integer.class)
                .filter(this::isCurrentlyPlaying)
                .filter(this::isLongEnough)
                .filter(this::isViewReady)
                .map(this::getViewAlpha)
                .delay(100L, TimeUnit.MILLISECONDS, Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .filter(this::isViewAttached)
                .map(this::isAlphaAtOrBelow)
                .subscribe(this::onVisibilityChanged, throwable -> {
                }));

        // When the fragment becomes invisible and playback was not paused by the button, the
        // controller is hidden at once.
        register(getObservableNotNull("FRAGMENT_USE_VISIBLE_HINT", Boolean.class)
                .filter(ProgressBlock::isFalse)
                .filter(this::isNotPaused)
                .subscribe(this::hideWithoutDelay, throwable -> {
                }));

        // When the fragment becomes visible again after a button pause, the paused flag is cleared
        // and auto-hide is armed; the player itself is not resumed here.
        register(getObservableNotNull("FRAGMENT_USE_VISIBLE_HINT", Boolean.class)
                .filter(ProgressBlock::isTrue)
                .filter(this::isPaused)
                .subscribe(this::onResumed, throwable -> {
                }));
    }

    /**
     * Any pending hide is cancelled first so an older hide cannot follow the posted fade-in, then
     * a fresh 5000 ms hide is armed.
     */
    private void showController() {
        cancelAutoHide();
        getHandler().post(this.showRunnable);
        scheduleAutoHide(5000L);
    }

    private void setTotalDuration(int duration) {
        // The bar's max and the labels use the player's own units, so a bar position can be passed
        // straight to seekToPlay.
        this.progress.setMax(duration);
        this.totalTime.setText(TimeUtils.formatVideoDuration(duration));
    }

    /**
     * fromPlayer is false when the seek bar itself reported the value, so only the label is
     * refreshed because the bar already shows that position.
     */
    private void updateProgress(int position, boolean fromPlayer) {
        if (fromPlayer) {
            this.progress.setProgress(position);
        }
        this.curTime.setText(TimeUtils.formatVideoDuration(position));
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Fires for both user drags and player-driven setProgress, keeping the current-time label
        // in step with the thumb.
        updateProgress(progress, false);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        this.dragging = true;
        cancelAutoHide();
        // Stops parent views from intercepting the touch so a horizontal drag stays on the seek
        // bar; onStopTrackingTouch releases this.
        this.getView().getParent().requestDisallowInterceptTouchEvent(true);
        // Shared flag that tells other blocks to ignore gestures while the drag lasts.
        this.putData("GESTURE_ENABLE", false);
        if (!this.dragEventSent) {
            this.dragEventSent = true;
            V3Utils.newEvent().submit("pm_progress_drag");        }
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        this.dragging = false;
        this.scheduleAutoHide(5000L);
        this.getView().getParent().requestDisallowInterceptTouchEvent(false);
        // The player seeks only on release, to the bar's final position.
        this.player.seekToPlay(this.progress.getProgress());
        this.putData("GESTURE_ENABLE", true);
    }

    @OnClick({R.id.play_action})
    public void onPlayActionChanged() {
        // Pausing cancels auto-hide so the controller stays up while paused, and posts fadeIn if
        // it had been faded out (VIDEO_INFO_SHOW true).
        if (this.player.isPlaying()) {
            this.player.pause();
            this.playAction.setImageResource(R.drawable.icon_progress_play);
            this.paused = true;
            this.cancelAutoHide();
            if (this.getData("VIDEO_INFO_SHOW", false)) {
                this.getHandler().post(this.showRunnable);
            }
            if (!pauseEventSent) {
                pauseEventSent = true;
                V3Utils.newEvent().submit("pm_progress_pause");            }
        } else {
            // Resuming passes this block's FeedCard to the player and restarts the 5000 ms hide.
            this.playAction.setImageResource(R.drawable.icon_progress_pause);
            this.player.resume(this.getData(FeedCard.class));
            this.paused = false;
            this.scheduleAutoHide(5000L);
        }

    }

    /**
     * True only when the player is playing and its media has the same id as this block's FeedCard;
     * false if either is null.
     */
    private boolean isCurrentMediaPlaying() {
        if (this.player.isPlaying()) {
            FeedCard media = this.getData(FeedCard.class);
            FeedCard playingMedia = this.player.getPlayingMedia();
            if (media != null && playingMedia != null && media.getId() == playingMedia.getId()) {
                return true;
            }
        }
        return false;
    }

    /**
     * A delay of 0 still posts, so the hide runs on a later handler turn rather than inline.
     */
    private void scheduleAutoHide(long delay) {
        this.cancelAutoHide();
        this.getHandler().postDelayed(this.hideRunnable, delay);
    }

    private void cancelAutoHide() {
        this.getHandler().removeCallbacks(this.hideRunnable);
    }

    @Override
    public void onPlayProgress(FeedCard media, long pos, long max) {
        // Reference comparison: progress for any other FeedCard object means another video is
        // playing, so this controller is hidden at once unless it is already faded out.
        if (media != this.getData(FeedCard.class)) {
            if (!this.getData("VIDEO_INFO_SHOW", false)) {
                this.scheduleAutoHide(0L);
            }
        } else if (!this.dragging) {
            // pos and max are longs narrowed to int for the seek bar.
            this.setTotalDuration((int) max);
            this.updateProgress((int) pos, true);
            this.playAction.setImageResource(this.player.isPlaying() ? R.drawable.icon_progress_pause : R.drawable.icon_progress_play);
            // The guide is requested once the video reaches the minimum length and playback has
            // passed the guide time. For example, with a minimum of 10 and a guide time of 3, a
            // video of length 15 at position 5 sets PROGRESS_GUIDE_SHOW while the counter is still
            // 0.
            if (LiveSettingKeys.VIDEO_SHOW_PROGRESS_MIN_TIME.getValue().intValue() <= max
                && pos >= LiveSettingKeys.VIDEO_SHOW_PROGRESS_GUIDE_TIME.getValue().intValue()
                && PROGRESS_GUIDE_SHOW_TIMES.getValue().intValue() < 1) {
                putData("PROGRESS_GUIDE_SHOW",true);
            }
        }
    }

    @Override
    public void onDestroyView() {
        this.player.removeOnPlayProgressListener(this);
        // Clears pending fade runnables so none runs against the destroyed view.
        getHandler().removeCallbacksAndMessages(null);
        super.onDestroyView();
    }

    /**
     * The predicates and consumers below are method references for the observable chains, and most
     * of them ignore their argument.
     */
    final boolean isPaused(Boolean it) {
        return this.paused;
    }

    final boolean isNotPaused(Boolean it) {
        return !this.paused;
    }

    final boolean isCurrentlyPlaying(Integer it) {
        return this.isCurrentMediaPlaying();
    }

    static final boolean isTrue(Boolean it) {
        return it;
    }

    final boolean isViewReady(Integer it) {
        return this.getView() != null;
    }

    /**
     * Taps are ignored on videos shorter than the same minimum length that gates the guide.
     */
    final boolean isLongEnough(Integer it) {
        return this.player.getCurVideoDuration() >= LiveSettingKeys.VIDEO_SHOW_PROGRESS_MIN_TIME.getValue().intValue();
    }

    /**
     * Samples alpha before the 100 ms delay; isAlphaAtOrBelow compares it with the alpha after the
     * delay to tell whether a fade is running and in which direction.
     */
    final Float getViewAlpha(Integer it) {
        return this.getView().getAlpha();
    }

    final boolean isViewAttached(Float it) {
        return this.getView() != null;
    }

    /**
     * Returns true (show) when alpha fell during the delay, meaning a fade-out, or stayed at 0,
     * meaning hidden. It returns false (hide) when alpha rose or stayed at a visible value.
     * Example: 0.6 then 0.3 gives true; 1.0 then 1.0 gives false.
     */
    final Boolean isAlphaAtOrBelow(Float it) {
        float a = this.getView().getAlpha();
        boolean flag = false;
        if (a > it) {
            return false;
        } else {
            if (a < it) {
                flag = true;
            } else if (a == 0.0f) {
                flag = true;
            }

            return flag;
        }
    }

    static final boolean isFalse(Boolean it) {
        return !it;
    }

    final void hideWithoutDelay(Boolean it) {
        this.scheduleAutoHide(0L);
    }

    final void fadeIn() {
        View view = this.getView();
        if (view != null) {
            this.getView().setVisibility(View.VISIBLE);
            // Animates from the current alpha, so a fade-in that interrupts a fade-out carries on
            // from where it was over 300 ms.
            ObjectAnimator anim = ObjectAnimator.ofFloat(view, View.ALPHA, new float[]{view.getAlpha(), 1.0F});
            anim.setDuration(300L).start();
            // VIDEO_INFO_SHOW false marks the controller as shown, and writing 1 to the counter
            // ends future guide requests.
            this.putData("VIDEO_INFO_SHOW", false);
            PROGRESS_GUIDE_SHOW_TIMES.setValue(1);
            if (!showEventSent){
                showEventSent = true;
                V3Utils.newEvent().submit("pm_progress_show");
            }
        }
    }

    final void fadeOut() {
        View view = this.getView();
        if (view != null) {
            ObjectAnimator anim = ObjectAnimator.ofFloat(view, View.ALPHA, new float[]{view.getAlpha(), 0.0F});
            anim.setDuration(300L).addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    // Sets GONE only if no fadeIn ran during the animation, since fadeIn resets
                    // VIDEO_INFO_SHOW to false.
                    if (ProgressBlock.this.getView() != null && (ProgressBlock.this.getData("VIDEO_INFO_SHOW", false))) {
                        ProgressBlock.this.getView().setVisibility(View.GONE);
                    }

                }
            });
            anim.start();
            // Set when the animation starts, so checks made during the 300 ms fade already treat
            // the controller as hidden.
            this.putData("VIDEO_INFO_SHOW", true);
        }
    }

    /**
     * true comes from isAlphaAtOrBelow and shows the controller; false hides it immediately.
     */
    final void onVisibilityChanged(Boolean visible) {
        if (visible) {
            this.showController();
        } else {
            this.scheduleAutoHide(0L);
        }

    }

    final void onResumed(Boolean it) {
        this.paused = false;
        this.scheduleAutoHide(5000L);
    }
}
