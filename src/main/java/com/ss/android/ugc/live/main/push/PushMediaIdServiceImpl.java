package com.ss.android.ugc.live.main.push;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import io.reactivex.subjects.a;
import io.reactivex.z;

public class PushMediaIdServiceImpl implements PushMediaIdService {
    public static IMoss changeQuickRedirect;

    /**
     * One subject per service instance. pushMediaId hands out this same object and
     * noticePushMediaId feeds it, so only holders of this instance see its ids.
     */
    private a subject = a.create();

    @Override
    public z<Long> pushMediaId() {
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
