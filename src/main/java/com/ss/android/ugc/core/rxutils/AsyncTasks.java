package com.ss.android.ugc.core.rxutils;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import io.reactivex.z;

import java.util.concurrent.Callable;

public class AsyncTasks {
    public static IMoss changeQuickRedirect;

    /**
     * Wraps callable so it is subscribed on the io() scheduler and observed on mainThread().
     */
    public static <T> z<T> create(Callable<T> callable) {
        if (MossProxy.iS(new Object[]{callable}, null, changeQuickRedirect, true, 2030, new Class[]{Callable.class},
                z.class)) {
            return (z) MossProxy.aD(new Object[]{callable}, null, changeQuickRedirect, true, 2030,
                    new Class[]{Callable.class}, z.class);
        }
        return z.fromCallable(callable)
                .subscribeOn(io.reactivex.f.a.io())
                .observeOn(io.reactivex.a.b.a.mainThread());
    }

    /**
     * Subscribes immediately with onNext and onError; pass the returned handle to
     * RxViewModel.register so it is released in onCleared.
     */
    public static <T> io.reactivex.disposables.b call(Callable<T> callable,
                             io.reactivex.c.g<T> onNext,
                             io.reactivex.c.g<Throwable> onError) {
        if (MossProxy.iS(new Object[]{callable, onNext, onError}, null, changeQuickRedirect, true, 2031,
                new Class[]{Callable.class, io.reactivex.c.g.class, io.reactivex.c.g.class},
                io.reactivex.disposables.b.class)) {
            return (io.reactivex.disposables.b) MossProxy.aD(new Object[]{callable, onNext, onError}, null,
                    changeQuickRedirect, true, 2031,
                    new Class[]{Callable.class, io.reactivex.c.g.class, io.reactivex.c.g.class},
                    io.reactivex.disposables.b.class);
        }
        return AsyncTasks.create(callable).subscribe(onNext, onError);
    }
}
