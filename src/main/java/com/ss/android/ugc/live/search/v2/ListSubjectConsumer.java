/*
 * Pushes each word list it receives into a BehaviorSubject fixed when it is created. It is the
 * success handler that ends queryFeedSearchBoxText, so feedSearchBoxWord holds the latest list for
 * later subscribers.
 */
package com.ss.android.ugc.live.search.v2;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import io.reactivex.functions.Consumer;
import io.reactivex.subjects.BehaviorSubject;

import java.util.List;

public final class ListSubjectConsumer implements Consumer {
    public static IMoss changeQuickRedirect;
    /**
     * Set once through create and never replaced, so an instance always feeds the same subject.
     */
    private final BehaviorSubject subject;

    private ListSubjectConsumer(BehaviorSubject subject) {
        this.subject = subject;
    }

    /**
     * Builds a new consumer on each call unless MossProxy.iS returns true, in which case
     * MossProxy.aD supplies the result.
     */
    static Consumer create(BehaviorSubject subject) {
        return (Consumer)(MossProxy.iS(new Object[]{subject}, (Object)null, changeQuickRedirect, true, 13154, new Class[]{BehaviorSubject.class}, Consumer.class) ? (Consumer)MossProxy.aD(new Object[]{subject}, (Object)null, changeQuickRedirect, true, 13154, new Class[]{BehaviorSubject.class}, Consumer.class) : new ListSubjectConsumer(subject));
    }

    @Override
    public void accept(Object words) {
        if(MossProxy.iS(new Object[]{words}, this, changeQuickRedirect, false, 13155, new Class[]{Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{words}, this, changeQuickRedirect, false, 13155, new Class[]{Object.class}, Void.TYPE);
        } else {
            // The BehaviorSubject takes this list as its current value and replaces the one before
            // it.
            this.subject.onNext((List)words);
        }

    }
}
