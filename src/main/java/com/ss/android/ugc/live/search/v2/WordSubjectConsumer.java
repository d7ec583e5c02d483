/*
 * Pushes each Word it receives into a BehaviorSubject fixed when it is created. querySearchBoxText
 * ends with it, so searchBoxWord holds the latest first word for any later subscriber.
 */
package com.ss.android.ugc.live.search.v2;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.live.search.v2.model.Word;

import io.reactivex.functions.Consumer;
import io.reactivex.subjects.BehaviorSubject;

public final class WordSubjectConsumer implements Consumer {
    public static IMoss changeQuickRedirect;
    /**
     * Set once by create and never replaced.
     */
    private final BehaviorSubject subject;

    private WordSubjectConsumer(BehaviorSubject subject) {
        this.subject = subject;
    }

    static Consumer create(BehaviorSubject subject) {
        // Builds a new consumer on each call unless MossProxy.iS returns true, in which case
        // MossProxy.aD supplies it.
        return (Consumer)(MossProxy.iS(new Object[]{subject}, (Object)null, changeQuickRedirect, true, 13149, new Class[]{BehaviorSubject.class}, Consumer.class) ? (Consumer)MossProxy.aD(new Object[]{subject}, (Object)null, changeQuickRedirect, true, 13149, new Class[]{BehaviorSubject.class}, Consumer.class) : new WordSubjectConsumer(subject));
    }

    @Override
    public void accept(Object word) {
        if(MossProxy.iS(new Object[]{word}, this, changeQuickRedirect, false, 13150, new Class[]{Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{word}, this, changeQuickRedirect, false, 13150, new Class[]{Object.class}, Void.TYPE);
        } else {
            // In querySearchBoxText only words that passed NonEmptyWordPredicate reach this point,
            // and each one replaces the subject's current value.
            this.subject.onNext((Word)word);
        }

    }
}
