/*
 * Sends privacy-setting changes to the server through a lazily obtained PrivacyManagerApi and
 * hands each reply back as an Observable of String. Every method first asks MossProxy whether to
 * run a replacement, and returns that replacement's result if so. Otherwise it calls the API,
 * subscribing on the IO scheduler and observing on the Android main thread. Boolean settings are
 * sent as the strings "1" and "0".
 */
package com.ss.android.ugc.live.manager.privacy;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import dagger.Lazy;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.Observable;

public class PrivacyRepository2 implements PrivacyRepository {
    /**
     * Passed to every MossProxy check in this class, together with the arguments, the receiver, a
     * static flag of false and the method's own integer id.
     */
    public static IMoss changeQuickRedirect;
    /**
     * Lazy delays building the API until the first request; dagger's Lazy then returns that same
     * instance on every later get.
     */
    Lazy<PrivacyManagerApi> privacyManagerProvider;

    public PrivacyRepository2(Lazy<PrivacyManagerApi> privacyManagerProvider) {
        this.privacyManagerProvider = privacyManagerProvider;
    }

    @Override
    public Observable<String> setPrivacy(String privacyScene, boolean permission) {
        // The boolean is boxed as a Byte of 1 or 0 for the proxy, while the Class array still
        // gives Boolean.TYPE as the declared parameter type.
        if (MossProxy.iS(new Object[]{privacyScene, new Byte(permission ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 10108, new Class[]{String.class, Boolean.TYPE}, Observable.class)) {
            return (Observable) MossProxy.aD(new Object[]{privacyScene, new Byte(permission ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 10108, new Class[]{String.class, Boolean.TYPE}, Observable.class);
        }
        // true is sent as "1" and false as "0". subscribeOn keeps the request off the main thread,
        // and observeOn lets subscribers update views directly.
        return this.privacyManagerProvider.get().setPrivacy(privacyScene, String.valueOf(permission ? 1 : 0)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<String> setPrivacy(String privacyScene, String times) {
        // times is forwarded unchanged with no check, so a null or empty value reaches the API as
        // given.
        return MossProxy.iS(new Object[]{privacyScene, times}, this, changeQuickRedirect, false, 10109, new Class[]{String.class, String.class}, Observable.class) ? (Observable) MossProxy.aD(new Object[]{privacyScene, times}, this, changeQuickRedirect, false, 10109, new Class[]{String.class, String.class}, Observable.class) : this.privacyManagerProvider.get().setPrivacy(privacyScene, times).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<String> updateCommentPush(boolean pushed) {
        // This goes to allCommentPush rather than setPrivacy and carries no scene, so pushed=false
        // sends just "0".
        return MossProxy.iS(new Object[]{new Byte(pushed ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 10110, new Class[]{Boolean.TYPE}, Observable.class) ? (Observable) MossProxy.aD(new Object[]{new Byte(pushed ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 10110, new Class[]{Boolean.TYPE}, Observable.class) : this.privacyManagerProvider.get().allCommentPush(String.valueOf(pushed ? 1 : 0)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
}
