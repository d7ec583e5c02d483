/*
 * Feed entry that extends FeedItemBase with a mutable logExtra string and a set of SelectableItem
 * reasons. Both stay null until their setters run, because the constructor takes only an id and a
 * type.
 */
package com.ss.android.ugc.core.feed;

import com.bytedance.moss.IMoss;
import com.ss.android.ugc.core.model.ad.SelectableItem;

import java.util.Set;

public class FeedItemWithReasons extends FeedItemBase {
    public static IMoss changeQuickRedirect;
    private String logExtra;
    private Set<SelectableItem> reasons;

    public String getLogExtra() {
        return this.logExtra;
    }

    public Set<SelectableItem> getReasons() {
        return this.reasons;
    }

    public void setLogExtra(String logExtra) {
        this.logExtra = logExtra;
    }

    public void setReasons(Set<SelectableItem> reasons) {
        this.reasons = reasons;
    }

    public FeedItemWithReasons(long id, int type) {
        super(id, type);
    }
}
