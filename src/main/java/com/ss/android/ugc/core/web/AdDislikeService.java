/*
 * Supplies a PublishSubject of feed items with reasons, selected by an int realType.
 */
package com.ss.android.ugc.core.web;

import com.ss.android.ugc.core.feed.FeedItemWithReasons;

import io.reactivex.subjects.PublishSubject;

public interface AdDislikeService {
     PublishSubject<FeedItemWithReasons> adDislikeSubject(int realType);
}
