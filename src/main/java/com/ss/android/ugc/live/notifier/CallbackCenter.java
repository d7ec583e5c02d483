/*
 * Static event hub that keeps one WeakContainer of Callback listeners per integer event id and
 * delivers notifications only on the main thread. addCallback and removeCallback pick the
 * container by the CallbackEvent's mId, and notifyCallback validates arguments through
 * checkParams, checks the thread, then walks the container calling each listener. A listener can
 * end the current round through abortDispatch, which sets the shared dispatchAborted flag that
 * notifyCallback clears before each round that has listeners.
 */
package com.ss.android.ugc.live.notifier;

import android.os.Looper;
import android.support.v4.util.SparseArrayCompat;

import com.bytedance.common.utility.Logger;
import com.bytedance.common.utility.collection.WeakContainer;
import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

public class CallbackCenter {
    /**
     * Shared stop flag checked before each listener; because notifyCallback clears it before
     * looping, an abortDispatch call made outside a dispatch is wiped by the next round and does
     * not suppress it.
     */
    private static boolean dispatchAborted;
    public static IMoss changeQuickRedirect;
    /**
     * Keyed by mId, so two different CallbackEvent objects, or subclasses, with the same id share
     * one container; containers are created lazily by addCallback and never removed here.
     */
    private static SparseArrayCompat<WeakContainer<Callback>> callbackContainers = new SparseArrayCompat();

    /**
     * Identifies an event by its integer id; subclasses can override checkParams to reject bad
     * notify arguments.
     */
    public static class CallbackEvent {
        public static IMoss changeQuickRedirect;
        public final int mId;

        @Override
        public int hashCode() {
            return this.mId;
        }

        /**
         * Accepts anything by default; returning false makes notifyCallback drop the notification.
         */
        public boolean checkParams(Object... params) {
            return true;
        }

        public CallbackEvent(int id) {
            this.mId = id;
        }

        @Override
        public boolean equals(Object obj) {
            boolean equal = false;
            // When MossProxy.iS accepts the call, the aD result replaces the comparison; otherwise
            // equality needs the exact same runtime class and id, so a subclass event with id 1 is
            // not equal to a plain CallbackEvent(1) even though both reach the same container.
            if (MossProxy.iS(new Object[]{obj}, this, changeQuickRedirect, false, 14061, new Class[]{Object.class}, Boolean.TYPE)) {
                return ((Boolean) MossProxy.aD(new Object[]{obj}, this, changeQuickRedirect, false, 14061, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
            } else if (this == obj) {
                return true;
            } else {
                if (obj == null || getClass() != obj.getClass()) {
                    return false;
                }
                if (this.mId == ((CallbackEvent) obj).mId) {
                    equal = true;
                }
                return equal;
            }
        }
    }

    public static void abortDispatch() {
        dispatchAborted = true;
    }

    /**
     * A null event or listener is ignored; the first listener for an id creates and stores that
     * id's container.
     */
    public static void addCallback(CallbackEvent callbackEvent, Callback callback) {
        if (MossProxy.iS(new Object[]{callbackEvent, callback}, null, changeQuickRedirect, true, 14059, new Class[]{CallbackEvent.class, Callback.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{callbackEvent, callback}, null, changeQuickRedirect, true, 14059, new Class[]{CallbackEvent.class, Callback.class}, Void.TYPE);
        } else if (callbackEvent != null && callback != null) {
            WeakContainer weakContainer = (WeakContainer) callbackContainers.get(callbackEvent.mId);
            if (weakContainer == null) {
                weakContainer = new WeakContainer();
                callbackContainers.put(callbackEvent.mId, weakContainer);
            }
            weakContainer.add(callback);
        }
    }

    public static void removeCallback(CallbackEvent callbackEvent, Callback callback) {
        if (MossProxy.iS(new Object[]{callbackEvent, callback}, null, changeQuickRedirect, true, 14060, new Class[]{CallbackEvent.class, Callback.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{callbackEvent, callback}, null, changeQuickRedirect, true, 14060, new Class[]{CallbackEvent.class, Callback.class}, Void.TYPE);
        } else if (callbackEvent != null && callback != null) {
            // Does nothing when no container was ever created for the id.
            WeakContainer weakContainer = (WeakContainer) callbackContainers.get(callbackEvent.mId);
            if (weakContainer != null) {
                weakContainer.remove(callback);
            }
        }
    }

    public static void notifyCallback(CallbackEvent callbackEvent, Object... params) {
        if (MossProxy.iS(new Object[]{callbackEvent, params}, null, changeQuickRedirect, true, 14058, new Class[]{CallbackEvent.class, Object[].class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{callbackEvent, params}, null, changeQuickRedirect, true, 14058, new Class[]{CallbackEvent.class, Object[].class}, Void.TYPE);
        } else if (callbackEvent != null) {
            // Parameter validation runs before the thread check; failing either calls
            // Logger.alertErrorInfo and no listener runs.
            if (!callbackEvent.checkParams(params)) {
                Logger.alertErrorInfo("type:" + callbackEvent.mId + "; params is not valid:" + params);
            } else if (Looper.myLooper() != Looper.getMainLooper()) {
                Logger.alertErrorInfo("must be in the main thread !");
            } else {
                WeakContainer<Callback> weakContainer = callbackContainers.get(callbackEvent.mId);
                // An id with no container or an empty one returns before dispatchAborted is
                // touched.
                if (weakContainer != null && weakContainer.size() != 0) {
                    dispatchAborted = false;
                    // A callback may call abortDispatch() to stop the remaining callbacks.
                    for (Callback callback : weakContainer) {
                        if (!dispatchAborted) {
                            try {
                                if (callback != null) {
                                    callback.onCallback(params);
                                }
                            } catch (Exception e) {
                                if (Logger.debug()) {
                                    Logger.throwException(e);
                                }
                            }
                        } else {
                            // With listeners A, B, C where A calls abortDispatch, the check before
                            // B sees the flag and the method returns, so neither B nor C runs.
                            return;
                        }
                    }
                }
            }
        }
    }
}
