/*
 * Relays pushed media ids through a BehaviorSubject. noticePushMediaId emits an id, and
 * pushMediaId exposes the subject, so a subscriber first gets the latest id sent before it
 * subscribed, then each later one.
 */
package com.ss.android.ugc.live.main.push;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.Observable;

public class PushMediaIdServiceImpl implements PushMediaIdService {
    public static IMoss changeQuickRedirect;

    /**
     * Starts empty, so a subscriber added before any notice receives nothing until the first id
     * arrives.
     */
    private BehaviorSubject subject = BehaviorSubject.create();

    @Override
    public Observable<Long> pushMediaId() {
        return subject;
    }

    @Override
    public void noticePushMediaId(long mediaId) {
        if (MossProxy.iS(
                new Object[]{new Long(mediaId)},
                this,
                changeQuickRedirect,
                false,
                9653,
                new Class[]{long.class},
                void.class)) {
            MossProxy.aD(
                    new Object[]{new Long(mediaId)},
                    this,
                    changeQuickRedirect,
                    false,
                    9653,
                    new Class[]{long.class},
                    void.class);
            return;
        }

        subject.onNext(mediaId);
    }
}
