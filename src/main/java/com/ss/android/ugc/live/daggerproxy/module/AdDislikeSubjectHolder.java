/*
 * Keeps one RxJava PublishSubject per dislike source number and returns the one matching a source,
 * so senders and listeners that pass the same number use the same subject.
 */
package com.ss.android.ugc.live.daggerproxy.module;

import com.bytedance.moss.IMoss;
import com.ss.android.ugc.core.feed.FeedItemWithReasons;
import com.ss.android.ugc.core.web.AdDislikeService;

import io.reactivex.subjects.PublishSubject;

public class AdDislikeSubjectHolder implements AdDislikeService {
    public static IMoss changeQuickRedirect;
    /**
     * Subjects are made per holder, so only callers sharing one holder instance see each other's
     * items; a PublishSubject passes on only items sent after a subscriber joins.
     */
    private PublishSubject<FeedItemWithReasons> subject1 = PublishSubject.create();
    private PublishSubject<FeedItemWithReasons> subject6 = PublishSubject.create();
    private PublishSubject<FeedItemWithReasons> subject7 = PublishSubject.create();
    private PublishSubject<FeedItemWithReasons> subject8 = PublishSubject.create();
    private PublishSubject<FeedItemWithReasons> subject12 = PublishSubject.create();

    @Override
    public PublishSubject<FeedItemWithReasons> adDislikeSubject(int source) {
        // Unknown sources share the subject of source 1.
        switch (source) {
            case 6:
                return subject6;
            case 1:
                return subject1;
            case 7:
                return subject7;
            case 8:
                return subject8;
            case 12:
                return subject12;
            // For example, source 3 or 0 returns subject1, so a listener on source 1 also gets
            // items sent under those numbers.
            default:
                return subject1;
        }
    }
}
