package com.ss.android.ugc.live.feed.recall;

import java.util.List;

/**
 * Takes back feed items that the server recalls, by id or from the server's JSON list of ids.
 */
public interface RecallService {
    void recallItem(List<Long> recallIds);

    void recallItem(String json);
}
