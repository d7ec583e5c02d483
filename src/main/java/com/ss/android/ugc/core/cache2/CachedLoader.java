/*
 * Adapts a typed Callback to the untyped AsyncLoader. The constructors pass the task limit, the
 * thread count, the callback's class name and the single flag up to AsyncLoader, and keep the
 * callback only through a WeakReference. AsyncLoader's doInBackground and onLoaded hooks are
 * forwarded to the callback after casting the Object arguments back to K, T, E, V and R. Once the
 * callback is collected, or stop() clears the reference, loads yield null and completions are
 * dropped. Each method except the constructors and proxySuper first asks MossProxy.iS whether to
 * hand the call to MossProxy.aD; only when it declines does the normal body run.
 */
package com.ss.android.ugc.core.cache2;

import android.os.Message;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import java.lang.ref.WeakReference;
import java.util.List;

/**
 * @param <K> Key, used to identify tasks
 * @param <T> Param, passed to loading task.
 * @param <E> Extra
 * @param <V> View, used to correspond with task
 * @param <R> Result
 */
public class CachedLoader<K, T, E, V, R> extends AsyncLoader {

    /**
     * The user supplies this: doInBackground computes the result for a key, and onLoaded receives
     * that result together with the view the task was queued for. The loader holds it only weakly,
     * so the caller must keep its own strong reference or the calls stop arriving.
     */
    public interface Callback<K, T, E, V, R> {
        R doInBackground(K key, T param, E extra);
        void onLoaded(K key, T param, E extra, V v, R result);
    }


    /**
     * Defaults: at most 20 tasks, 3 threads, not single.
     */
    public CachedLoader(Callback<K, T, E, V, R> callback) {
        this(20, 3, callback);
    }

    /**
     * Keeps the default of 3 threads.
     */
    public CachedLoader(int maxTasks, Callback<K, T, E, V, R> callback) {
        this(maxTasks, 3, callback);
    }

    public CachedLoader(int maxTasks, int threadCount, Callback<K, T, E, V, R> callback) {
        this(maxTasks, threadCount, callback, false);
    }

    /**
     * The callback's class name is the string handed to AsyncLoader, so two loaders built from the
     * same callback class pass the same string.
     */
    public CachedLoader(int maxTasks, int threadCount, Callback<K, T, E, V, R> callback, boolean isSingle) {
        super(maxTasks, threadCount, callback.getClass().getName(), isSingle);
        // A weak reference, so the loader does not keep the callback, or whatever the callback
        // references, reachable.
        callbackRef = new WeakReference<>(callback);
    }

    @Override
    public void handleMsg(Message msg) {
        // When MossProxy.iS reports a redirect, MossProxy.aD runs instead of AsyncLoader's
        // handling. The same pattern guards each method below, each with its own integer and with
        // arrays describing its arguments and return type.
        if (MossProxy.iS(new Object[]{msg}, this, changeQuickRedirect, false, 1299, new Class[]{Message.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{msg}, this, changeQuickRedirect, false, 1299, new Class[]{Message.class}, Void.TYPE);
        } else {
            super.handleMsg(msg);
        }
    }

    @Override
    public boolean isInQueue(String keyName) {
        if (MossProxy.iS(new Object[]{keyName}, this, changeQuickRedirect, false, 1297, new Class[]{String.class}, Boolean.TYPE)) {
            return (boolean) MossProxy.aD(new Object[]{keyName}, this, changeQuickRedirect, false, 1297, new Class[]{String.class}, Boolean.TYPE);
        } else {
            return super.isInQueue(keyName);
        }
    }

    /**
     * makeNode delegates here, so overriding this changes the node type AsyncLoader receives.
     */
    public WeakHolder<K, T, E, V, R> makeWeakHolder() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 1283, new Class[0], WeakHolder.class)) {
            return (WeakHolder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 1283, new Class[0], WeakHolder.class);
        } else {
            return new WeakHolder<>();
        }
    }

    @Override
    public Object doInBackground(Object key, Object param, Object extra) {

        if (MossProxy.iS(new Object[]{key, param, extra}, this, changeQuickRedirect, false, 1284, new Class[]{Object.class, Object.class, Object.class}, Object.class)) {
            return MossProxy.aD(new Object[]{key, param, extra}, this, changeQuickRedirect, false, 1284, new Class[]{Object.class, Object.class, Object.class}, Object.class);
        } else {
            // Read once into a local, so the callback cannot be collected between the null check
            // and the call.
            Callback<K, T, E, V, R> callback = callbackRef.get();
            if (callback != null) {
                return callback.doInBackground((K) key, (T) param, (E) extra);
            } else {
                // The callback was collected or cleared by stop(), so the task yields a null
                // result.
                return null;
            }
        }
    }

    @Override
    public void onLoaded(Object key, Object param, Object extra, Object view, Object result) {
        if (MossProxy.iS(new Object[]{key, param, extra, view, result}, this, changeQuickRedirect, false, 1285, new Class[]{Object.class, Object.class, Object.class, Object.class, Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{key, param, extra, view, result}, this, changeQuickRedirect, false, 1285, new Class[]{Object.class, Object.class, Object.class, Object.class, Object.class}, Void.TYPE);
            return;
        }
        // A completion that arrives after the callback is gone is silently dropped.
        Callback<K, T, E, V, R> callback = callbackRef.get();
        if (callback != null) {
            callback.onLoaded((K) key, (T) param, (E) extra, (V) view, (R) result);
        }
    }

    @Override
    public void stop() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 1286, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 1286, new Class[0], Void.TYPE);
        } else {
            // super.stop() runs first and then the reference is cleared. After that, loads return
            // null and completions are ignored even if the callback object is still alive
            // elsewhere.
            super.stop();
            callbackRef.clear();
        }
    }

    @Override
    public void resume() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 1287, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 1287, new Class[0], Void.TYPE);
        } else {
            super.resume();
        }
    }

    @Override
    public void pause() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 1288, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 1288, new Class[0], Void.TYPE);
        } else {
            super.pause();
        }
    }

    @Override
    public void clearQueue() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 1289, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 1289, new Class[0], Void.TYPE);
        } else {
            super.clearQueue();
        }
    }
    
    @Override
    public void invalidate() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 1290, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 1290, new Class[0], Void.TYPE);
        } else {
            super.invalidate();
        }
    }

    @Override
    public int getTaskCount() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 1291, new Class[0], Integer.TYPE)) {
            return (int) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 1291, new Class[0], Integer.TYPE);
        } else {
            return super.getTaskCount();
        }
    }

    @Override
    public void cancelTask(Object key, Object view) {
        if (MossProxy.iS(new Object[]{key, view}, this, changeQuickRedirect, false, 1292, new Class[]{Object.class, Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{key, view}, this, changeQuickRedirect, false, 1292, new Class[]{Object.class, Object.class}, Void.TYPE);
        } else {
            // The casts only satisfy the typed superclass signature; because of erasure, nothing
            // is checked at runtime.
            super.cancelTask((K) key, (V) view);
        }
    }

    @Override
    public void loadData(List items) {
        if (MossProxy.iS(new Object[]{items}, this, changeQuickRedirect, false, 1294, new Class[]{List.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{items}, this, changeQuickRedirect, false, 1294, new Class[]{List.class}, Void.TYPE);
        } else {
            super.loadData(items);
        }
    }

    @Override
    public void loadData(List items, boolean reverse) {
        // The boolean is boxed as a Byte of 1 or 0 in the argument array, while the signature
        // array still records Boolean.TYPE.
        if (MossProxy.iS(new Object[]{items, new Byte(reverse ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 1293, new Class[]{List.class, Boolean.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{items, new Byte(reverse ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 1293, new Class[]{List.class, Boolean.TYPE}, Void.TYPE);
        } else {
            super.loadData(items, reverse);
        }
    }

    @Override
    public void loadData(Object key, Object param, Object extra, Object view) {
        if (MossProxy.iS(new Object[]{key, param, extra, view}, this, changeQuickRedirect, false, 1295, new Class[]{Object.class, Object.class, Object.class, Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{key, param, extra, view}, this, changeQuickRedirect, false, 1295, new Class[]{Object.class, Object.class, Object.class, Object.class}, Void.TYPE);
        } else {
            super.loadData((K) key, (T) param, (E) extra, (V) view);
        }
    }

    @Override
    public boolean isStopped() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 1296, new Class[0], Boolean.TYPE)) {
            return (boolean) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 1296, new Class[0], Boolean.TYPE);
        } else {
            return super.isStopped();
        }
    }

    @Override
    public ObjectHolder makeNode() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 1298, new Class[0], ObjectHolder.class)) {
            return (ObjectHolder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 1298, new Class[0], ObjectHolder.class);
        } else {
            // Unless redirected, every node built through this hook comes from makeWeakHolder.
            return makeWeakHolder();
        }
    }

    /**
     * The only reference the loader keeps to the callback; stop() clears it.
     */
    private final WeakReference<Callback<K, T, E, V, R>> callbackRef;

    // calls the superclass method matching the hashed name
    private Object proxySuper(String str, Object[] objArr) {
        // Runs super.stop() only when the name's hash equals the single case value. Any other name
        // does nothing, and null is returned either way.
        switch (str.hashCode()) {
            case -697283382:
                super.stop();
                break;
            default:
                break;
        }
        return null;
    }

    /**
     * Static object passed to every MossProxy check in this class.
     */
    public static IMoss changeQuickRedirect;
}
