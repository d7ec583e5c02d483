/*
 * Declares the player callback interfaces, a CompositeListener that joins six of them, and
 * GatedListener, which forwards those six callbacks to a delegate only while a condition allows.
 * Each GatedListener callback first asks MossProxy.iS with its own arguments. If that answers
 * true, MossProxy.aD runs in place of the body. Otherwise shouldDispatch() decides whether the
 * delegate hears the event. The condition is a Provider<Boolean>; by default it is
 * GatedListenerProvider, whose get() ends in alwaysTrue(). The seek, play-end and progress
 * listeners stand apart from the composite.
 */
package com.ss.android.ugc.core.player;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.model.feed.FeedCard;
import com.ss.android.ugc.core.utils.Provider;

public interface PlayerListeners extends IMediaPlayer {
    interface CompositeListener extends BufferUpdateListener, BufferingListener, ErrorListener, PlayStateListener, PreparedListener, RenderListener {
        /**
         * A gate around one delegate whose fields are all final, so each event reads the condition
         * again at dispatch time.
         */
        class GatedListener implements CompositeListener {
            public static IMoss changeQuickRedirect;
            /**
             * Receives forwarded events; when it is null, shouldDispatch() is false and no event
             * is forwarded.
             */
            private final CompositeListener delegate;
            /**
             * Asked once per event; a null condition counts as always open.
             */
            private final Provider<Boolean> condition;

            /**
             * Takes the shared GatedListenerProvider as the condition and a null delegate, so a
             * listener built this way forwards no events unless MossProxy takes over.
             */
            public GatedListener() {
                this(GatedListenerProvider.instance, null);
            }

            public GatedListener(Provider<Boolean> condition, CompositeListener delegate) {
                this.condition = condition;
                this.delegate = delegate;
            }

            private boolean shouldDispatch() {
                if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 2010, new Class[0], boolean.class)) {
                    return (Boolean) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 2010, new Class[0],
                            boolean.class);
                }
                // The delegate is checked first, so condition.get() is not called when there is no
                // one to notify. Example: delegate set and condition returns false gives false,
                // and the event is dropped. A provider returning a null Boolean throws
                // NullPointerException here on unboxing.
                return delegate != null && (condition == null || condition.get());
            }

            @Override
            public void onPrepared() {
                // The same pattern holds in each callback below: if MossProxy.iS answers true for
                // the method's arguments, MossProxy.aD is called and the delegate is skipped, even
                // when the gate is open.
                if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 2004, new Class[0], void.class)) {
                    MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 2004, new Class[0], void.class);
                } else if (shouldDispatch()) {
                    delegate.onPrepared();
                }
            }

            @Override
            public void onRender() {
                if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 2005, new Class[0], void.class)) {
                    MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 2005, new Class[0], void.class);
                } else if (shouldDispatch()) {
                    delegate.onRender();
                }
            }

            @Override
            public void onBufferUpdate(int percent) {
                if (MossProxy.iS(new Object[]{new Integer(percent)}, this, changeQuickRedirect, false, 2008,
                        new Class[]{int.class}, void.class)) {
                    MossProxy.aD(new Object[]{new Integer(percent)}, this, changeQuickRedirect, false, 2008,
                            new Class[]{int.class}, void.class);
                } else if (shouldDispatch()) {
                    // percent is passed on unchanged; no range is checked here.
                    delegate.onBufferUpdate(percent);
                }
            }

            @Override
            public void onBuffering(boolean flag) {
                if (MossProxy.iS(new Object[]{new Byte(flag ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false,
                        2006, new Class[]{boolean.class}, void.class)) {
                    MossProxy.aD(new Object[]{new Byte(flag ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false,
                            2006, new Class[]{boolean.class}, void.class);
                } else if (shouldDispatch()) {
                    delegate.onBuffering(flag);
                }
            }

            @Override
            public void onPlayStateChanged(int state) {
                if (MossProxy.iS(new Object[]{new Integer(state)}, this, changeQuickRedirect, false, 2009,
                        new Class[]{int.class}, void.class)) {
                    MossProxy.aD(new Object[]{new Integer(state)}, this, changeQuickRedirect, false, 2009,
                            new Class[]{int.class}, void.class);
                } else if (shouldDispatch()) {
                    delegate.onPlayStateChanged(state);
                }
            }

            @Override
            public void onError(int what, int extra, Object data) {
                if (MossProxy.iS(new Object[]{new Integer(what), new Integer(extra), data}, this, changeQuickRedirect, false,
                        2007, new Class[]{int.class, int.class, Object.class}, void.class)) {
                    MossProxy.aD(new Object[]{new Integer(what), new Integer(extra), data}, this, changeQuickRedirect, false,
                            2007, new Class[]{int.class, int.class, Object.class}, void.class);
                } else if (shouldDispatch()) {
                    // data may be null; it is passed through as is, together with what and extra.
                    delegate.onError(what, extra, data);
                }
            }

            /**
             * This method is static, so it passes null as the instance and true in the flag slot
             * where the instance methods pass this and false. Otherwise it returns true, boxed to
             * Boolean.TRUE.
             */
            static final Boolean alwaysTrue() {
                if (MossProxy.iS(new Object[0], null, changeQuickRedirect, true, 2011, new Class[0], Boolean.class)) {
                    return (Boolean) MossProxy.aD(new Object[0], null, changeQuickRedirect, true, 2011, new Class[0],
                            Boolean.class);
                }
                return true;
            }
        }
    }

    interface PlayStateListener {
        void onPlayStateChanged(int state);
    }

    interface ErrorListener {
        void onError(int what, int extra, Object data);
    }

    interface BufferUpdateListener {
        void onBufferUpdate(int percent);
    }

    interface BufferingListener {
        void onBuffering(boolean flag);
    }

    interface RenderListener {
        void onRender();
    }

    interface PreparedListener {
        void onPrepared();
    }

    /**
     * This listener and the ones below are outside CompositeListener, so GatedListener never
     * receives or gates them.
     */
    interface SeekCompletionListener {
        void onSeekCompletion(boolean isTempSeek);
    }

    interface EachPlayEndListener {
        void onEachPlayEnd();
    }

    interface FirstPlayEndListener {
        void onFirstPlayEnd();
    }

    interface PlayProgressListener {
        void onPlayProgress(FeedCard feedCard, long position, long total);
    }
}
