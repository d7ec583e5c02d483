package com.ss.android.ugc.core.model;

import com.ss.android.ugc.live.feed.markread.model.MarkUnReadResult;

/**
 * The feed server's answer to a read mark, with the read record as its data.
 */
public class FeedResponse extends ApiResponse2<MarkUnReadResult> {
}
