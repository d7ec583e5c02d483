/*
 * Defines the media player contract: lifecycle calls, state and format queries, output settings,
 * and add/remove pairs for playback listeners. DelegatingMediaPlayer implements it by forwarding
 * each call to a swappable inner player. Before forwarding, it gives the MossProxy check on
 * changeQuickRedirect the chance to take the call instead. State numbers the player states, and
 * isPrepared compares those numbers as a range.
 */
package com.ss.android.ugc.core.player;

import android.view.Surface;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.model.feed.FeedCard;

public interface IMediaPlayer {

    /**
     * Wrapper base class: a subclass can override chosen methods and let the rest fall through to
     * mediaPlayer. Every forwarding method branches the same way. If MossProxy.iS returns true for
     * that method's own number, the MossProxy.aD result is used and the inner player is not
     * touched. Otherwise the call goes straight to mediaPlayer.
     */
    public static class DelegatingMediaPlayer implements IMediaPlayer {
        public static IMoss changeQuickRedirect;
        /**
         * Target of every forwarding call. It is protected so subclasses can reach it, and
         * setMediaPlayer can replace it. Nothing checks it for null, so a null target makes any
         * call that is not redirected throw NullPointerException.
         */
        protected IMediaPlayer mediaPlayer;

        /**
         * Returns the current target only. After setMediaPlayer, a reference returned earlier
         * still points at the old player.
         */
        public IMediaPlayer getMediaPlayer() {
            return this.mediaPlayer;
        }

        /**
         * Void methods run the proxy call only for its effect and then skip the inner player, so a
         * redirected call never reaches mediaPlayer.
         */
        public void enableLog() {
            if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 1996, new Class[0], Void.TYPE)) {
                MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 1996, new Class[0], Void.TYPE);
            } else {
                this.mediaPlayer.enableLog();
            }
        }

        /**
         * On the redirected path the proxy result is cast to Integer and unboxed. A null or
         * non-Integer result therefore throws instead of returning.
         */
        public int getCurPlayTime() {
            if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 1988, new Class[0], Integer.TYPE)) {
                return ((Integer) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 1988, new Class[0], Integer.TYPE)).intValue();
            }
            return this.mediaPlayer.getCurPlayTime();
        }

        /**
         * Uses the same unboxing path as getCurPlayTime. Otherwise the value comes unchanged from
         * the inner player.
         */
        public int getCurVideoDuration() {
            if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 1987, new Class[0], Integer.TYPE)) {
                return ((Integer) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 1987, new Class[0], Integer.TYPE)).intValue();
            }
            return this.mediaPlayer.getCurVideoDuration();
        }

        /**
         * Float variant of the pattern: the proxy result must be a Float, since it is cast and
         * unboxed with floatValue().
         */
        public float getCurrentVideoOutputFps() {
            if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 1989, new Class[0], Float.TYPE)) {
                return ((Float) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 1989, new Class[0], Float.TYPE)).floatValue();
            }
            return this.mediaPlayer.getCurrentVideoOutputFps();
        }

        /**
         * Object returns need no unboxing, so a null from either the proxy or the inner player is
         * handed back to the caller unchanged.
         */
        public String getPlayUrl() {
            if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 1986, new Class[0], String.class)) {
                return (String) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 1986, new Class[0], String.class);
            }
            return this.mediaPlayer.getPlayUrl();
        }

        public int getPlayerType() {
            if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 1995, new Class[0], Integer.TYPE)) {
                return ((Integer) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 1995, new Class[0], Integer.TYPE)).intValue();
            }
            return this.mediaPlayer.getPlayerType();
        }

        /**
         * Returns the FeedCard the inner player reports, the same type that prepare and resume
         * hand in.
         */
        public FeedCard getPlayingMedia() {
            if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 1985, new Class[0], FeedCard.class)) {
                return (FeedCard) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 1985, new Class[0], FeedCard.class);
            }
            return this.mediaPlayer.getPlayingMedia();
        }

        /**
         * A null from here is tolerated by State.isPrepared, which returns false for null.
         */
        public State getState() {
            if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 1994, new Class[0], State.class)) {
                return (State) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 1994, new Class[0], State.class);
            }
            return this.mediaPlayer.getState();
        }

        public boolean isPlaying() {
            if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 1990, new Class[0], Boolean.TYPE)) {
                return ((Boolean) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 1990, new Class[0], Boolean.TYPE)).booleanValue();
            }
            return this.mediaPlayer.isPlaying();
        }

        /**
         * isPlayingH265 and isVideoH265 are separate queries, each forwarded without change. The
         * wrapper does not derive one from the other.
         */
        public boolean isPlayingH265() {
            if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 1992, new Class[0], Boolean.TYPE)) {
                return ((Boolean) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 1992, new Class[0], Boolean.TYPE)).booleanValue();
            }
            return this.mediaPlayer.isPlayingH265();
        }

        public boolean isSystemPlayer() {
            if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 1993, new Class[0], Boolean.TYPE)) {
                return ((Boolean) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 1993, new Class[0], Boolean.TYPE)).booleanValue();
            }
            return this.mediaPlayer.isSystemPlayer();
        }

        public boolean isVideoH265() {
            if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 1991, new Class[0], Boolean.TYPE)) {
                return ((Boolean) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 1991, new Class[0], Boolean.TYPE)).booleanValue();
            }
            return this.mediaPlayer.isVideoH265();
        }

        public void pause() {
            if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 1979, new Class[0], Void.TYPE)) {
                MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 1979, new Class[0], Void.TYPE);
            } else {
                this.mediaPlayer.pause();
            }
        }

        /**
         * The wrapper keeps its reference after forwarding release. Later calls still reach the
         * released player unless setMediaPlayer installs another.
         */
        public void release() {
            if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 1984, new Class[0], Void.TYPE)) {
                MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 1984, new Class[0], Void.TYPE);
            } else {
                this.mediaPlayer.release();
            }
        }

        /**
         * Lifecycle calls are forwarded one to one and the wrapper keeps no playback state of its
         * own. Any ordering rule between prepare, start, pause and stop is enforced, if at all, by
         * the inner player.
         */
        public void start() {
            if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 1978, new Class[0], Void.TYPE)) {
                MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 1978, new Class[0], Void.TYPE);
            } else {
                this.mediaPlayer.start();
            }
        }

        public void stop() {
            if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 1981, new Class[0], Void.TYPE)) {
                MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 1981, new Class[0], Void.TYPE);
            } else {
                this.mediaPlayer.stop();
            }
        }

        /**
         * The given player becomes the forwarding target without a null check; see mediaPlayer.
         */
        public DelegatingMediaPlayer(IMediaPlayer iMediaPlayer) {
            this.mediaPlayer = iMediaPlayer;
        }

        /**
         * Swaps the target without moving anything over. Listeners added earlier stay registered
         * on the old player, because the add methods forward straight through and the wrapper
         * keeps no list of them. They must be added again if they should follow the new player.
         */
        public void setMediaPlayer(IMediaPlayer iMediaPlayer) {
            this.mediaPlayer = iMediaPlayer;
        }

        /**
         * Registration is forwarded to the current target only; the wrapper itself records
         * nothing.
         */
        public void addOnEachTimePlayEndListener(PlayerListeners.EachPlayEndListener eachPlayEndListener) {
            if (MossProxy.iS(new Object[]{eachPlayEndListener}, this, changeQuickRedirect, false, 1969, new Class[]{PlayerListeners.EachPlayEndListener.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{eachPlayEndListener}, this, changeQuickRedirect, false, 1969, new Class[]{PlayerListeners.EachPlayEndListener.class}, Void.TYPE);
            } else {
                this.mediaPlayer.addOnEachTimePlayEndListener(eachPlayEndListener);
            }
        }

        public void addOnFirstPlayEndListener(PlayerListeners.FirstPlayEndListener firstPlayEndListener) {
            if (MossProxy.iS(new Object[]{firstPlayEndListener}, this, changeQuickRedirect, false, 1965, new Class[]{PlayerListeners.FirstPlayEndListener.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{firstPlayEndListener}, this, changeQuickRedirect, false, 1965, new Class[]{PlayerListeners.FirstPlayEndListener.class}, Void.TYPE);
            } else {
                this.mediaPlayer.addOnFirstPlayEndListener(firstPlayEndListener);
            }
        }

        public void addOnPlayProgressListener(PlayerListeners.PlayProgressListener playProgressListener) {
            if (MossProxy.iS(new Object[]{playProgressListener}, this, changeQuickRedirect, false, 1973, new Class[]{PlayerListeners.PlayProgressListener.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{playProgressListener}, this, changeQuickRedirect, false, 1973, new Class[]{PlayerListeners.PlayProgressListener.class}, Void.TYPE);
            } else {
                this.mediaPlayer.addOnPlayProgressListener(playProgressListener);
            }
        }

        public void addOnSeekCompletionListener(PlayerListeners.SeekCompletionListener seekCompletionListener) {
            if (MossProxy.iS(new Object[]{seekCompletionListener}, this, changeQuickRedirect, false, 1967, new Class[]{PlayerListeners.SeekCompletionListener.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{seekCompletionListener}, this, changeQuickRedirect, false, 1967, new Class[]{PlayerListeners.SeekCompletionListener.class}, Void.TYPE);
            } else {
                this.mediaPlayer.addOnSeekCompletionListener(seekCompletionListener);
            }
        }

        public void addPlayStateListener(PlayerListeners.CompositeListener compositeListener) {
            if (MossProxy.iS(new Object[]{compositeListener}, this, changeQuickRedirect, false, 1971, new Class[]{PlayerListeners.CompositeListener.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{compositeListener}, this, changeQuickRedirect, false, 1971, new Class[]{PlayerListeners.CompositeListener.class}, Void.TYPE);
            } else {
                this.mediaPlayer.addPlayStateListener(compositeListener);
            }
        }

        public void prepare(FeedCard feedCard) {
            if (MossProxy.iS(new Object[]{feedCard}, this, changeQuickRedirect, false, 1977, new Class[]{FeedCard.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{feedCard}, this, changeQuickRedirect, false, 1977, new Class[]{FeedCard.class}, Void.TYPE);
            } else {
                this.mediaPlayer.prepare(feedCard);
            }
        }

        /**
         * Reaches whichever player is the target now. After a swap it cannot remove a listener
         * that was added to the previous player.
         */
        public void removeOnEachTimePlayEndListener(PlayerListeners.EachPlayEndListener eachPlayEndListener) {
            if (MossProxy.iS(new Object[]{eachPlayEndListener}, this, changeQuickRedirect, false, 1970, new Class[]{PlayerListeners.EachPlayEndListener.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{eachPlayEndListener}, this, changeQuickRedirect, false, 1970, new Class[]{PlayerListeners.EachPlayEndListener.class}, Void.TYPE);
            } else {
                this.mediaPlayer.removeOnEachTimePlayEndListener(eachPlayEndListener);
            }
        }

        public void removeOnFirstPlayEndListener(PlayerListeners.FirstPlayEndListener firstPlayEndListener) {
            if (MossProxy.iS(new Object[]{firstPlayEndListener}, this, changeQuickRedirect, false, 1966, new Class[]{PlayerListeners.FirstPlayEndListener.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{firstPlayEndListener}, this, changeQuickRedirect, false, 1966, new Class[]{PlayerListeners.FirstPlayEndListener.class}, Void.TYPE);
            } else {
                this.mediaPlayer.removeOnFirstPlayEndListener(firstPlayEndListener);
            }
        }

        public void removeOnPlayProgressListener(PlayerListeners.PlayProgressListener playProgressListener) {
            if (MossProxy.iS(new Object[]{playProgressListener}, this, changeQuickRedirect, false, 1974, new Class[]{PlayerListeners.PlayProgressListener.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{playProgressListener}, this, changeQuickRedirect, false, 1974, new Class[]{PlayerListeners.PlayProgressListener.class}, Void.TYPE);
            } else {
                this.mediaPlayer.removeOnPlayProgressListener(playProgressListener);
            }
        }

        public void removeOnSeekCompletionListener(PlayerListeners.SeekCompletionListener seekCompletionListener) {
            if (MossProxy.iS(new Object[]{seekCompletionListener}, this, changeQuickRedirect, false, 1968, new Class[]{PlayerListeners.SeekCompletionListener.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{seekCompletionListener}, this, changeQuickRedirect, false, 1968, new Class[]{PlayerListeners.SeekCompletionListener.class}, Void.TYPE);
            } else {
                this.mediaPlayer.removeOnSeekCompletionListener(seekCompletionListener);
            }
        }

        public void removePlayStateListener(PlayerListeners.CompositeListener compositeListener) {
            if (MossProxy.iS(new Object[]{compositeListener}, this, changeQuickRedirect, false, 1972, new Class[]{PlayerListeners.CompositeListener.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{compositeListener}, this, changeQuickRedirect, false, 1972, new Class[]{PlayerListeners.CompositeListener.class}, Void.TYPE);
            } else {
                this.mediaPlayer.removePlayStateListener(compositeListener);
            }
        }

        /**
         * Takes the FeedCard again, like prepare, and passes it to the inner player unchanged.
         */
        public void resume(FeedCard feedCard) {
            if (MossProxy.iS(new Object[]{feedCard}, this, changeQuickRedirect, false, 1980, new Class[]{FeedCard.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{feedCard}, this, changeQuickRedirect, false, 1980, new Class[]{FeedCard.class}, Void.TYPE);
            } else {
                this.mediaPlayer.resume(feedCard);
            }
        }

        /**
         * The int is boxed into an Integer in the argument array while the type array lists
         * Integer.TYPE. Otherwise the position goes to the inner player unchanged.
         */
        public void seekToPlay(int position) {
            if (MossProxy.iS(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 1982, new Class[]{Integer.TYPE}, Void.TYPE)) {
                MossProxy.aD(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 1982, new Class[]{Integer.TYPE}, Void.TYPE);
            } else {
                this.mediaPlayer.seekToPlay(position);
            }
        }

        /**
         * For the proxy check the flag travels as a Byte, 1 for true and 0 for false, beside
         * Boolean.TYPE in the type array. The inner player receives the original boolean.
         */
        public void setMute(boolean mute) {
            if (MossProxy.iS(new Object[]{Byte.valueOf(mute ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 1983, new Class[]{Boolean.TYPE}, Void.TYPE)) {
                MossProxy.aD(new Object[]{Byte.valueOf(mute ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 1983, new Class[]{Boolean.TYPE}, Void.TYPE);
            } else {
                this.mediaPlayer.setMute(mute);
            }
        }

        public void setSurface(Surface surface) {
            if (MossProxy.iS(new Object[]{surface}, this, changeQuickRedirect, false, 1976, new Class[]{Surface.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{surface}, this, changeQuickRedirect, false, 1976, new Class[]{Surface.class}, Void.TYPE);
            } else {
                this.mediaPlayer.setSurface(surface);
            }
        }

        /**
         * Boxed as a Float for the proxy check. Otherwise the value is forwarded without clamping,
         * so any range rule belongs to the inner player.
         */
        public void setVolume(float volume) {
            if (MossProxy.iS(new Object[]{new Float(volume)}, this, changeQuickRedirect, false, 1975, new Class[]{Float.TYPE}, Void.TYPE)) {
                MossProxy.aD(new Object[]{new Float(volume)}, this, changeQuickRedirect, false, 1975, new Class[]{Float.TYPE}, Void.TYPE);
            } else {
                this.mediaPlayer.setVolume(volume);
            }
        }
    }

    /**
     * Each constant carries an int from 0 to 8 in declaration order. isPrepared compares these
     * ints rather than ordinal().
     */
    public enum State {
        Idle(0),
        Initialized(1),
        Preparing(2),
        Prepared(3),
        Started(4),
        Paused(5),
        Stopped(6),
        Error(7),
        End(8);
        
        public static IMoss changeQuickRedirect;
        /**
         * Numeric rank read only by isPrepared. It is private, so code outside the enum cannot see
         * it.
         */
        private final int state;

        // Prepared, Started, Paused, Stopped and Error all count as prepared
        public static boolean isPrepared(State state) {
            // Worked through: Paused holds 5, inside 3..7, so it counts as prepared. Idle holds 0
            // and End holds 8, both outside the range. A null state short-circuits to false before
            // the field is read.
            return state != null && state.state >= Prepared.state && state.state <= Error.state;
        }

        private State(int state) {
            this.state = state;
        }
    }

    /**
     * Listener registration comes in add/remove pairs, one pair for each of the five
     * PlayerListeners types.
     */
    void addOnEachTimePlayEndListener(PlayerListeners.EachPlayEndListener eachPlayEndListener);

    void addOnFirstPlayEndListener(PlayerListeners.FirstPlayEndListener firstPlayEndListener);

    void addOnPlayProgressListener(PlayerListeners.PlayProgressListener playProgressListener);

    void addOnSeekCompletionListener(PlayerListeners.SeekCompletionListener seekCompletionListener);

    void addPlayStateListener(PlayerListeners.CompositeListener compositeListener);

    void enableLog();

    int getCurPlayTime();

    int getCurVideoDuration();

    float getCurrentVideoOutputFps();

    String getPlayUrl();

    int getPlayerType();

    FeedCard getPlayingMedia();

    /**
     * Returns one of the State constants; State.isPrepared turns it into a prepared-or-not answer
     * and accepts null.
     */
    State getState();

    boolean isPlaying();

    boolean isPlayingH265();

    boolean isSystemPlayer();

    boolean isVideoH265();

    void pause();

    /**
     * prepare and resume both take the FeedCard to play, and getPlayingMedia reports a FeedCard
     * back.
     */
    void prepare(FeedCard feedCard);

    void release();

    void removeOnEachTimePlayEndListener(PlayerListeners.EachPlayEndListener eachPlayEndListener);

    void removeOnFirstPlayEndListener(PlayerListeners.FirstPlayEndListener firstPlayEndListener);

    void removeOnPlayProgressListener(PlayerListeners.PlayProgressListener playProgressListener);

    void removeOnSeekCompletionListener(PlayerListeners.SeekCompletionListener seekCompletionListener);

    void removePlayStateListener(PlayerListeners.CompositeListener compositeListener);

    void resume(FeedCard feedCard);

    void seekToPlay(int position);

    void setMute(boolean mute);

    /**
     * Takes the android.view.Surface that video output is drawn to.
     */
    void setSurface(Surface surface);

    void setVolume(float volume);

    void start();

    void stop();
}
