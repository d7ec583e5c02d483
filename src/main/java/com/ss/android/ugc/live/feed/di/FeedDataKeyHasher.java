/*
 * Provides one shared Transformer, HASHER, which FeedCacheModule passes to KeyedListCache for its
 * keys.
 */
package com.ss.android.ugc.live.feed.di;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.model.feed.FeedDataKey;
import com.ss.android.ugc.core.rxutils.Transformer;

// Maps a FeedDataKey to its hash code.
public final class FeedDataKeyHasher implements Transformer {
    public static IMoss changeQuickRedirect;

    /**
     * Private, so HASHER is the only instance.
     */
    private FeedDataKeyHasher() {
    }

    static final Transformer HASHER = new FeedDataKeyHasher();

    @Override
    public Object call(Object key) {
        if (MossProxy.iS(new Object[]{key}, this, changeQuickRedirect, false, 8102, new Class[]{Object.class}, Object.class)) {
            return MossProxy.aD(new Object[]{key}, this, changeQuickRedirect, false, 8102, new Class[]{Object.class}, Object.class);
        }
        // A key that is not a FeedDataKey throws ClassCastException, and a null key throws
        // NullPointerException. The int result is boxed to Integer.
        return ((FeedDataKey) key).hashCode();
    }
}
