/*
 * Runs loading work through AsyncLoader and passes each background call and each loaded result to
 * a Callback that is held only weakly, so the queue does not keep it reachable. doInBackground
 * forwards to the callback's doInBackground, and onLoaded copies the non-null values of the loaded
 * Set into a shared list before handing that list to the callback. Most methods first ask
 * MossProxy.iS whether to divert the call; if it says yes, MossProxy.aD's result is used and the
 * local body is skipped. After stop clears the weak reference, both callback paths do nothing.
 */
package com.ss.android.ugc.core.cache2;

import android.os.Message;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Set;

public class LoaderQueue<K, T, E, V, R> extends AsyncLoader {
    public static IMoss changeQuickRedirect;

    /**
     * doInBackground is reached through the queue's doInBackground. onLoaded receives the same
     * three key parts, a collection that never holds null values, and an extra value of type R.
     */
    public interface Callback<K, T, E, V, R> {
        R doInBackground(K k, T t, E e);

        void onLoaded(K k, T t, E e, Collection<V> collection, R r);
    }

    /**
     * Weak reference: once the callback is collected or stop() clears it, get() returns null,
     * doInBackground returns null and onLoaded skips delivery.
     */
    private final WeakReference<Callback<K, T, E, V, R>> callbackRef;
    /**
     * Scratch list reused for every delivery. It is filled just before callback.onLoaded and
     * emptied right after, so a callback that keeps this collection finds it empty later and must
     * copy what it needs.
     */
    private final Collection<V> results;

    /**
     * Picks the action by the hash of the given string. The single case runs the superclass stop,
     * and every other string does nothing; both paths return null.
     */
    private Object proxySuperf02b(String str, Object[] objArr) {
        switch (str.hashCode()) {
            case -697283382:
                super.stop();
                return null;
            default:
                return null;
        }
    }

    public ObjectSetHolder<K, T, E, V, R> createNode() {
        // When MossProxy.iS accepts the call, the object from MossProxy.aD is returned and no new
        // node is built.
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 1321, new Class[0], ObjectSetHolder.class)) {
            return (ObjectSetHolder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 1321, new Class[0], ObjectSetHolder.class);
        }
        // makeNode delegates here, so every node this queue creates is an ObjectSetHolder.
        return new ObjectSetHolder<>();
    }

    public LoaderQueue(Callback<K, T, E, V, R> callback) {
        // Defaults to 20 for maxTasks and 3 for the thread count.
        this(20, 3, callback);
    }

    public LoaderQueue(int maxTasks, Callback<K, T, E, V, R> callback) {
        this(maxTasks, 3, callback);
    }

    public LoaderQueue(int maxTasks, int threadCount, Callback<K, T, E, V, R> callback) {
        // The callback's class name is passed to the superclass, so a null callback fails here
        // with a NullPointerException.
        super(maxTasks, threadCount, callback.getClass().getName());
        this.callbackRef = new WeakReference<>(callback);
        this.results = new ArrayList();
    }

    @Override
    public Object doInBackground(Object k, Object t, Object e) {
        if (MossProxy.iS(new Object[]{k, t, e}, this, changeQuickRedirect, false, 1322, new Class[]{Object.class, Object.class, Object.class}, Object.class)) {
            return MossProxy.aD(new Object[]{k, t, e}, this, changeQuickRedirect, false, 1322, new Class[]{Object.class, Object.class, Object.class}, Object.class);
        }
        // Returns null rather than failing when the callback is already gone.
        Callback callback = (Callback) this.callbackRef.get();
        return callback != null ? callback.doInBackground(k, t, e) : null;
    }

    @Override
    public void onLoaded(Object k, Object t, Object e, Object value, Object r) {
        if (MossProxy.iS(new Object[]{k, t, e, value, r}, this, changeQuickRedirect, false, 1336, new Class[]{Object.class, Object.class, Object.class, Object.class, Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{k, t, e, value, r}, this, changeQuickRedirect, false, 1336, new Class[]{Object.class, Object.class, Object.class, Object.class, Object.class}, Void.TYPE);
        } else {
            // The loaded value is cast to Set, so a value of any other type throws
            // ClassCastException here.
            onLoaded((K) k, (T) t, (E) e, (Set) value, (R) r);
        }
    }

    public void onLoaded(K k, T t, E e, Set<V> set, R r) {
        if (MossProxy.iS(new Object[]{k, t, e, set, r}, this, changeQuickRedirect, false, 1323, new Class[]{Object.class, Object.class, Object.class, Set.class, Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{k, t, e, set, r}, this, changeQuickRedirect, false, 1323, new Class[]{Object.class, Object.class, Object.class, Set.class, Object.class}, Void.TYPE);
            return;
        }
        Callback callback = (Callback) this.callbackRef.get();
        if (callback != null) {
            // Emptied first so that nothing from an earlier delivery leaks into this one.
            this.results.clear();
            for (V obj : set) {
                // Null entries are dropped; for example, a set holding a, null and b is delivered
                // as the list [a, b].
                if (obj != null) {
                    this.results.add(obj);
                }
            }
            callback.onLoaded(k, t, e, this.results, r);
            // Emptied again after the callback returns, so the list holds no loaded values between
            // deliveries.
            this.results.clear();
        }
    }

    @Override
    public void cancelTask(Object k, Object v) {
        if (MossProxy.iS(new Object[]{k, v}, this, changeQuickRedirect, false, 1330, new Class[]{Object.class, Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{k, v}, this, changeQuickRedirect, false, 1330, new Class[]{Object.class, Object.class}, Void.TYPE);
        } else {
            // Apart from the MossProxy check, this and the similar overrides below simply forward
            // to AsyncLoader.
            super.cancelTask(k, v);
        }
    }

    @Override
    public void clearQueue() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 1327, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 1327, new Class[0], Void.TYPE);
        } else {
            super.clearQueue();
        }
    }

    @Override
    public int getTaskCount() {
        // Returns the diverted Integer unboxed when MossProxy takes the call, otherwise the
        // superclass count.
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 1329, new Class[0], Integer.TYPE) ? ((Integer) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 1329, new Class[0], Integer.TYPE)).intValue() : super.getTaskCount();
    }

    @Override
    public void invalidate() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 1328, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 1328, new Class[0], Void.TYPE);
        } else {
            super.invalidate();
        }
    }

    @Override
    public boolean isStopped() {
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 1334, new Class[0], Boolean.TYPE) ? ((Boolean) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 1334, new Class[0], Boolean.TYPE)).booleanValue() : super.isStopped();
    }

    @Override
    public ObjectHolder makeNode() {
        // Unless the call is diverted, returns a new ObjectSetHolder from createNode.
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 1337, new Class[0], ObjectHolder.class) ? (ObjectHolder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 1337, new Class[0], ObjectHolder.class) : createNode();
    }

    @Override
    public void pause() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 1326, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 1326, new Class[0], Void.TYPE);
        } else {
            super.pause();
        }
    }

    @Override
    public void resume() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 1325, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 1325, new Class[0], Void.TYPE);
        } else {
            super.resume();
        }
    }

    @Override
    public void stop() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 1324, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 1324, new Class[0], Void.TYPE);
            return;
        }
        // The superclass stop runs before the reference is cleared. Afterwards, any doInBackground
        // or onLoaded that still arrives finds no callback and does nothing.
        super.stop();
        this.callbackRef.clear();
    }

    @Override
    public void handleMsg(Message message) {
        if (MossProxy.iS(new Object[]{message}, this, changeQuickRedirect, false, 1338, new Class[]{Message.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{message}, this, changeQuickRedirect, false, 1338, new Class[]{Message.class}, Void.TYPE);
        } else {
            super.handleMsg(message);
        }
    }

    @Override
    public boolean isInQueue(String key) {
        return MossProxy.iS(new Object[]{key}, this, changeQuickRedirect, false, 1335, new Class[]{String.class}, Boolean.TYPE) ? ((Boolean) MossProxy.aD(new Object[]{key}, this, changeQuickRedirect, false, 1335, new Class[]{String.class}, Boolean.TYPE)).booleanValue() : super.isInQueue(key);
    }

    @Override
    public void loadData(List list) {
        if (MossProxy.iS(new Object[]{list}, this, changeQuickRedirect, false, 1332, new Class[]{List.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{list}, this, changeQuickRedirect, false, 1332, new Class[]{List.class}, Void.TYPE);
        } else {
            super.loadData(list);
        }
    }

    @Override
    public void loadData(List list, boolean isUi) {
        // For the MossProxy argument array, the boolean is boxed as a Byte holding 1 or 0, while
        // its declared class stays Boolean.TYPE.
        if (MossProxy.iS(new Object[]{list, new Byte(isUi ? (byte) 1 : 0)}, this, changeQuickRedirect, false, 1331, new Class[]{List.class, Boolean.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{list, new Byte(isUi ? (byte) 1 : 0)}, this, changeQuickRedirect, false, 1331, new Class[]{List.class, Boolean.TYPE}, Void.TYPE);
        } else {
            super.loadData(list, isUi);
        }
    }

    @Override
    public void loadData(Object k, Object t, Object e, Object value) {
        if (MossProxy.iS(new Object[]{k, t, e, value}, this, changeQuickRedirect, false, 1333, new Class[]{Object.class, Object.class, Object.class, Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{k, t, e, value}, this, changeQuickRedirect, false, 1333, new Class[]{Object.class, Object.class, Object.class, Object.class}, Void.TYPE);
        } else {
            super.loadData(k, t, e, value);
        }
    }
}
