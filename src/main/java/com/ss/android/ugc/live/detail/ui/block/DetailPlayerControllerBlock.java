/*
 * Drives an overlay of playback controls over a video detail view: a play/pause icon, a seek bar,
 * and labels for the current and total time. When the player renders and the block is user
 * visible, it shows the root view, reads the duration, fills the labels and passes a 100 ms ticker
 * to register. The ticker copies the play time into the label and seek bar, but only while the
 * controls are shown and the user is not dragging. Taps show or hide the controls and publish
 * play, pause or seek requests as shared data keys. A Handler runnable hides the controls after a
 * delay, and other blocks can show or hide them through observable keys.
 */
package com.ss.android.ugc.live.detail.ui.block;

import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.boomlite.R;
import com.ss.android.ugc.core.lightblock.InjectableBlock;
import com.ss.android.ugc.core.model.feed.FeedCard;
import com.ss.android.ugc.core.player.PlayerListeners;
import com.ss.android.ugc.core.utils.TimeUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

public class DetailPlayerControllerBlock extends InjectableBlock {
    public static IMoss changeQuickRedirect;

    @BindView(R.id.current_position)
    TextView currentPositionText;

    @BindView(R.id.video_duration)
    TextView videoDurationText;

    @BindView(R.id.seekbar)
    SeekBar seekBar;

    @BindView(R.id.icon)
    ImageView actionImg;

    @BindView(R.id.detail_player_controller_block_container)
    View container;

    @BindView(R.id.seekbar_container)
    View seekbarContianer;

    /**
     * Read from the player on each render; the seek bar max and the duration label come from it,
     * truncated to int.
     */
    long videoDuration;

    /**
     * Must be set before onViewCreated, which adds a listener to it and reads play time from it on
     * every ticker tick.
     */
    PlayerListeners player;

    /**
     * Milliseconds before the controls hide after scheduleDismiss(true); values on
     * CONTROLLER_DISMISS_DELAY replace it.
     */
    private long dismissDelay = 3000;
    private FeedCard feedItem;
    /**
     * Ticker subscription, live from onViewCreated; onRender also passes it to register, and
     * onDestroy disposes it if still active.
     */
    public Disposable updater;
    /**
     * True from onStartTrackingTouch to onStopTrackingTouch; the ticker skips its ticks while set,
     * so the player position does not overwrite the thumb being dragged.
     */
    boolean seeking;
    /**
     * Kept so onDestroyView can remove the same instance that onViewCreated added.
     */
    PlayerListeners.CompositeListener.GatedListener playStateListener;
    /**
     * Hides only the inner control container, not the block's root view; every hide path posts
     * this one instance so removeCallbacks can cancel it.
     */
    Runnable dismissRunnable = new Runnable() {
        public void run() {
            DetailPlayerControllerBlock.this.container.setVisibility(View.GONE);
        }
    };

    // Consumes clicks on the seek bar area so they don't reach the click area behind it.
    static final void onNoopClick(View view) {
    }

    @Override
    public void onViewCreated() {
        // When the first MossProxy call returns true, the second runs in place of the method body;
        // most methods here follow this pattern.
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 6198, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 6198, new Class[0], Void.TYPE);
            return;
        }
        super.onViewCreated();
        ButterKnife.bind(this, this.getView());
        // The root starts hidden and onRender reveals it.
        this.getView().setVisibility(View.GONE);

        // Taps on click_area are ignored until a card has arrived here.
        this.getObservableNotNull(FeedCard.class).subscribe(card -> {
            feedItem = card;
        });

        // Ticks on the main thread; both filters must pass, so labels change only while the
        // container is visible and no drag is in progress. The empty error handler swallows
        // failures, and an error ends the ticker.
        updater = Observable.interval(100L, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread()).filter((tick) -> !seeking).filter((tick) -> container.getVisibility() == View.VISIBLE).map((tick) -> player.getCurPlayTime()).subscribe((currentPosition) -> updatePosition(currentPosition, true), (error) -> {
        });
        playStateListener = new PlayerListeners.CompositeListener.GatedListener() {
            public static IMoss changeQuickRedirect;

            @Override
            public void onRender() {
                if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 6230, new Class[0], Void.TYPE)) {
                    MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 6230, new Class[0], Void.TYPE);
                } else if (!DetailPlayerControllerBlock.this.noCurrentBlock()) {
                    getView().setVisibility(View.VISIBLE);
                    DetailPlayerControllerBlock.this.container.setVisibility(View.GONE);
                    // Reread on every render so the labels and seek bar follow the current video;
                    // a duration of 65000 gives a seek bar max of 65000, matching the units of
                    // getCurPlayTime.
                    videoDuration = player.getCurVideoDuration();
                    DetailPlayerControllerBlock.this.initVideoInfo();
                    DetailPlayerControllerBlock.this.register(updater);
                    seekBar.setMax((int) videoDuration);
                }
            }
        };
        player.addPlayStateListener(playStateListener);

        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            public static IMoss changeQuickRedirect;

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (MossProxy.iS(new Object[]{seekBar, progress, (byte) (fromUser ? 1 : 0)}, this, changeQuickRedirect, false, 6231, new Class[]{SeekBar.class, Integer.TYPE, Boolean.TYPE}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{seekBar, progress, (byte) (fromUser ? 1 : 0)}, this, changeQuickRedirect, false, 6231, new Class[]{SeekBar.class, Integer.TYPE, Boolean.TYPE}, Void.TYPE);
                } else {
                    // Fires for both user drags and the ticker's setProgress; passing false
                    // updates only the label, so the value is not pushed back into setProgress.
                    updatePosition(progress, false);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                if (MossProxy.iS(new Object[]{seekBar}, this, changeQuickRedirect, false, 6232, new Class[]{SeekBar.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{seekBar}, this, changeQuickRedirect, false, 6232, new Class[]{SeekBar.class}, Void.TYPE);
                } else {
                    // Cancels the pending hide so the controls stay up during the drag.
                    cancelDismiss();
                    seeking = true;
                }
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                if (MossProxy.iS(new Object[]{seekBar}, this, changeQuickRedirect, false, 6233, new Class[]{SeekBar.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{seekBar}, this, changeQuickRedirect, false, 6233, new Class[]{SeekBar.class}, Void.TYPE);
                } else {
                    // Publishes the chosen position for whichever block consumes
                    // DETAIL_PLAYER_SEEK, hides the controls at once, then lets the ticker resume.
                    DetailPlayerControllerBlock.this.putData("DETAIL_PLAYER_SEEK", seekBar.getProgress());
                    DetailPlayerControllerBlock.this.container.setVisibility(View.GONE);
                    seeking = false;
                }
            }
        });
        // Attaching a listener makes the strip clickable, so it takes the tap itself.
        this.getView().findViewById(R.id.seekbar_container).setOnClickListener(DetailPlayerControllerBlock::onNoopClick);
        // Shows or hides only the seek bar strip, independent of the control container.
        this.register(this.getObservable("CONTROLLER_SEEKBAR_VISIBLE", Boolean.class).observeOn(AndroidSchedulers.mainThread()).subscribe((visible) -> {
            if (!visible) {
                DetailPlayerControllerBlock.this.seekbarContianer.setVisibility(View.GONE);
            } else {
                DetailPlayerControllerBlock.this.seekbarContianer.setVisibility(View.VISIBLE);
            }

        }, (error) -> {
        }));
        // Negative delays are dropped; zero is kept and makes scheduleDismiss(true) hide on the
        // next Handler turn.
        this.register(this.getObservable("CONTROLLER_DISMISS_DELAY", Long.class).observeOn(AndroidSchedulers.mainThread()).filter((delay) -> delay >= 0L).subscribe((delay) -> {
            dismissDelay = delay;
        }, (error) -> {
        }));
        // pair.first must be a Boolean and pair.second a Long, or the casts throw. Show acts only
        // when hidden and always sets the play icon. Hide replaces any pending hide with one after
        // pair.second milliseconds.
        this.register(this.getObservable("CONTROLLER_STATUS", Pair.class).observeOn(AndroidSchedulers.mainThread()).subscribe(pair -> {
            if(pair != null) {
                boolean isShow = (boolean) pair.first;
                long delay = (long) pair.second;
                if (isShow) {
                    if (container != null && container.getVisibility() != View.VISIBLE) {
                        container.setVisibility(View.VISIBLE);
                        actionImg.setImageResource(R.drawable.icon_play);
                    }
                } else {
                    postDismissDelayed(delay);
                }
            }
        }, (error) -> {
        }));
    }

    private boolean isUserVisible() {
        // True only when the block is resumed and the FRAGMENT_USE_VISIBLE_HINT boolean is true.
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 6208, new Class[0], Boolean.TYPE) ? (Boolean)MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 6208, new Class[0], Boolean.TYPE) : this.resumed && this.getBoolean("FRAGMENT_USE_VISIBLE_HINT");
    }

    /**
     * A tap while hidden shows the controls with an icon matching the player state, and schedules
     * a hide only if playing, so paused controls stay up. A tap while visible hides them through a
     * zero delay post.
     */
    @OnClick({R.id.click_area})
    public void changePlayStatus() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 6200, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 6200, new Class[0], Void.TYPE);
        } else if (this.feedItem != null) {
            if (this.container.getVisibility() != View.VISIBLE) {
                this.container.setVisibility(View.VISIBLE);
                this.actionImg.setImageResource(this.player.isPlaying() ? R.drawable.icon_stop : R.drawable.icon_play);
                if (this.player.isPlaying()) {
                    this.scheduleDismiss(true);
                }
            } else {
                this.scheduleDismiss(false);
            }
        }
    }

    /**
     * Does not control the player directly: it publishes the card id under a pause or resume key
     * and sets the icon ahead of the change. Pausing leaves the controls up; resuming schedules a
     * hide after dismissDelay.
     */
    @OnClick({R.id.icon})
    public void pauseOrPlay() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 6201, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 6201, new Class[0], Void.TYPE);
        } else {
            this.cancelDismiss();
            if (player.isPlaying()) {
                this.putData("action_pause_play", feedItem.getId());
                this.actionImg.setImageResource(R.drawable.icon_play);
            } else {
                this.putData("action_resume_play", feedItem.getId());
                this.actionImg.setImageResource(R.drawable.icon_stop);
                this.scheduleDismiss(true);
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container) {
        // attachToRoot is false, so the block's host attaches the view.
        return MossProxy.iS(new Object[]{inflater, container}, this, changeQuickRedirect, false, 6197, new Class[]{LayoutInflater.class, ViewGroup.class}, View.class) ? (View)MossProxy.aD(new Object[]{inflater, container}, this, changeQuickRedirect, false, 6197, new Class[]{LayoutInflater.class, ViewGroup.class}, View.class) : inflater.inflate(com.ss.android.ugc.boomlite.R.layout.layout_player_controller, container, false);
    }

    @Override
    public void onDestroyView() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 6205, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 6205, new Class[0], Void.TYPE);
        } else {
            // Later renders then no longer reach this block.
            this.player.removePlayStateListener(this.playStateListener);
        }
    }
    @Override
    public void onDestroy() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 6199, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 6199, new Class[0], Void.TYPE);
        } else {
            // Stops the ticker before the parent tears down, so no tick reads views after
            // destruction.
            if(updater != null && !updater.isDisposed()) {
                updater.dispose();
            }
            super.onDestroy();
        }
    }


    public void cancelDismiss() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 6202, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 6202, new Class[0], Void.TYPE);
        } else {
            // removeCallbacks drops every pending post of dismissRunnable, so nothing hides the
            // controls until a new post.
            this.getHandler().removeCallbacks(this.dismissRunnable);
        }

    }

    /**
     * Clearing first keeps at most one hide pending. With dismissDelay 3000, true hides 3 s later;
     * false posts with 0 ms and hides on the next Handler turn.
     */
    private void scheduleDismiss(boolean visible) {
        if (MossProxy.iS(new Object[]{(byte) (visible ? 1 : 0)}, this, changeQuickRedirect, false, 6203, new Class[]{Boolean.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{(byte) (visible ? 1 : 0)}, this, changeQuickRedirect, false, 6203, new Class[]{Boolean.TYPE}, Void.TYPE);
        } else {
            this.getHandler().removeCallbacks(this.dismissRunnable);
            this.getHandler().postDelayed(this.dismissRunnable, visible ? this.dismissDelay : 0L);
        }
    }

    /**
     * Same as scheduleDismiss but with a caller-given delay; the parameter shadows the field,
     * which is left unchanged.
     */
    private void postDismissDelayed(long dismissDelay) {
        if (MossProxy.iS(new Object[]{dismissDelay}, this, changeQuickRedirect, false, 6204, new Class[]{Long.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{dismissDelay}, this, changeQuickRedirect, false, 6204, new Class[]{Long.TYPE}, Void.TYPE);
        } else {
            this.getHandler().removeCallbacks(this.dismissRunnable);
            getHandler().postDelayed(dismissRunnable, dismissDelay);
        }
    }

    /**
     * Resets the current time label to zero and writes the duration that onRender just read.
     */
    public void initVideoInfo() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 6206, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 6206, new Class[0], Void.TYPE);
        } else {
            currentPositionText.setText(TimeUtils.formatVideoDuration(0));
            videoDurationText.setText(TimeUtils.formatVideoDuration((int) videoDuration));
        }
    }

    /**
     * Inverse of isUserVisible.
     */
    public boolean noCurrentBlock() {
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 6209, new Class[0], Boolean.TYPE) ? (Boolean)MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 6209, new Class[0], Boolean.TYPE) : !this.isUserVisible();
    }

    /**
     * The ticker passes true so the thumb follows playback; that setProgress fires
     * onProgressChanged, which calls back here with false and only rewrites the label.
     */
    public void updatePosition(int currentPosition, boolean sync) {
        if (MossProxy.iS(new Object[]{currentPosition, (byte) (sync ? 1 : 0)}, this, changeQuickRedirect, false, 6207, new Class[]{Integer.TYPE, Boolean.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{currentPosition, (byte) (sync ? 1 : 0)}, this, changeQuickRedirect, false, 6207, new Class[]{Integer.TYPE, Boolean.TYPE}, Void.TYPE);
        } else {
            currentPositionText.setText(TimeUtils.formatVideoDuration(currentPosition));
            if (sync) {
                seekBar.setProgress(currentPosition);
            }
        }
    }

    // Lets hotfix patches call the overridden super methods.
    private Object proxySuperfd92(String methodName, Object[] args) {
        // Dispatches on the name's hashCode; args are ignored, unmatched names do nothing, and
        // null is always returned.
        switch (methodName.hashCode()) {
            case -1965464390:
                super.onDestroy();
                break;
            case -1067020520:
                super.onViewCreated();
                break;
            default:
                break;
        }
        return null;
    }
}
