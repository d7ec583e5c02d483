/*
 * Runs blocking work off the main thread and hands its result back on the Android main thread.
 * create() wraps a Callable in an Observable with that thread setup. call() subscribes to it at
 * once with the given handlers and returns the Disposable, so the caller can stop delivery.
 */
package com.ss.android.ugc.core.rxutils;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import io.reactivex.Observable;

import java.util.concurrent.Callable;

public class AsyncTasks {
    public static IMoss changeQuickRedirect;

    public static <T> Observable<T> create(Callable<T> callable) {
        if (MossProxy.iS(new Object[]{callable}, null, changeQuickRedirect, true, 2030, new Class[]{Callable.class},
                Observable.class)) {
            return (Observable) MossProxy.aD(new Object[]{callable}, null, changeQuickRedirect, true, 2030,
                    new Class[]{Callable.class}, Observable.class);
        }
        // fromCallable waits until subscription. subscribeOn(io) runs the callable on the IO pool,
        // and observeOn(mainThread) delivers the value or error on the main thread. A callable
        // that returns null makes RxJava 2 send a NullPointerException to onError.
        return Observable.fromCallable(callable)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    }

    public static <T> io.reactivex.disposables.Disposable call(Callable<T> callable,
                             io.reactivex.functions.Consumer<T> onNext,
                             io.reactivex.functions.Consumer<Throwable> onError) {
        if (MossProxy.iS(new Object[]{callable, onNext, onError}, null, changeQuickRedirect, true, 2031,
                new Class[]{Callable.class, io.reactivex.functions.Consumer.class, io.reactivex.functions.Consumer.class},
                io.reactivex.disposables.Disposable.class)) {
            return (io.reactivex.disposables.Disposable) MossProxy.aD(new Object[]{callable, onNext, onError}, null,
                    changeQuickRedirect, true, 2031,
                    new Class[]{Callable.class, io.reactivex.functions.Consumer.class, io.reactivex.functions.Consumer.class},
                    io.reactivex.disposables.Disposable.class);
        }
        // Subscribing here starts the work right away. The returned Disposable should be kept, for
        // example by passing it to RxViewModel.register, to stop delivery when it is no longer
        // wanted.
        return AsyncTasks.create(callable).subscribe(onNext, onError);
    }
}
