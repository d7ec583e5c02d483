/*
 * ViewModel base that ties Rx subscriptions and LiveData forwarding to its own lifetime.
 * Subclasses hand Disposables and source/target LiveData pairs to register(), which keeps them.
 * onCleared() disposes the subscriptions, removes each forever observer it added, and then passes
 * the model to LeakWatcher. Values from a source reach the target through a LiveDataForwarder that
 * calls postToLiveData.
 */
package com.ss.android.ugc.core.rxutils;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModel;
import android.util.Pair;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.leak.LeakWatcher;

import java.util.ArrayList;
import java.util.List;

public class RxViewModel extends ViewModel {
    public static IMoss changeQuickRedirect;
    /**
     * onCleared calls clear(), which disposes the contents but keeps the container usable, so
     * Disposables registered after clearing are still tracked.
     */
    private final io.reactivex.disposables.CompositeDisposable disposables = new io.reactivex.disposables.CompositeDisposable();
    /**
     * Each pair holds a source and the forwarder attached to it, because removeObserver must
     * receive that same Observer object.
     */
    private final List<Pair<LiveData, Observer>> sources = new ArrayList<>();

    @Override
    public void onCleared() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 2035, new Class[0], void.class)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 2035, new Class[0], void.class);
            return;
        }
        disposables.clear();

        // Observers added with observeForever are not released by any lifecycle, so they must be
        // removed here, or each source keeps its forwarder and target referenced.
        for (Pair<LiveData, Observer> pair : sources) {
            pair.first.removeObserver(pair.second);
        }

        sources.clear();

        // Hands the model to LeakWatcher after cleanup, labelled with its canonical class name;
        // getCanonicalName returns null for anonymous classes.
        LeakWatcher.inst().watch(this, getClass().getCanonicalName());
    }

    public void register(io.reactivex.disposables.Disposable d) {
        if (MossProxy.iS(new Object[]{d}, this, changeQuickRedirect, false, 2034,
                new Class[]{io.reactivex.disposables.Disposable.class}, void.class)) {
            MossProxy.aD(new Object[]{d}, this, changeQuickRedirect, false, 2034,
                    new Class[]{io.reactivex.disposables.Disposable.class}, void.class);
            return;
        }
        disposables.add(d);
    }

    public <T> void register(LiveData<T> t, MutableLiveData<T> o) {
        if (MossProxy.iS(new Object[]{t, o}, this, changeQuickRedirect, false, 2036,
                new Class[]{LiveData.class, MutableLiveData.class}, void.class)) {
            MossProxy.aD(new Object[]{t, o}, this, changeQuickRedirect, false, 2036,
                    new Class[]{LiveData.class, MutableLiveData.class}, void.class);
            return;
        }
        LiveDataForwarder forwarder = new LiveDataForwarder(o);
        // Android's LiveData requires observeForever to run on the main thread, so this overload
        // must be called there.
        t.observeForever(forwarder);
        // Registering the same pair twice adds two forwarders, so each value is posted twice until
        // onCleared removes both.
        sources.add(new Pair(t, forwarder));
    }

    static final void postToLiveData(MutableLiveData data, Object value) {
        if (MossProxy.iS(new Object[]{data, value}, null, changeQuickRedirect, true, 2037,
                new Class[]{MutableLiveData.class, Object.class}, void.class)) {
            MossProxy.aD(new Object[]{data, value}, null, changeQuickRedirect, true, 2037,
                    new Class[]{MutableLiveData.class, Object.class}, void.class);
            return;
        }
        // This method is static and package-private so that LiveDataForwarder can call it;
        // postValue may be called from any thread.
        data.postValue(value);
    }
}
