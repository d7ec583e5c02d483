/*
 * Filter used by MediaBitRateTracker.mediaRateInfoUpdate: it holds one media id and lets through
 * only the (mediaId, rate) pairs whose first element equals that id.
 */
package com.ss.android.ugc.live.player.bitrate;

import android.util.Pair;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import io.reactivex.functions.Predicate;

public final class MediaIdPredicate implements Predicate {
    // Set by the hotfix framework; when a patch is present, calls are routed through MossProxy.
    public static IMoss changeQuickRedirect;
    private final String mediaId;

    MediaIdPredicate(String mediaId) {
        this.mediaId = mediaId;
    }

    @Override
    public boolean test(Object o) {
        // The item is cast to Pair; the tracker's rate subject emits only Pairs, so the cast holds
        // for that stream.
        return MossProxy.iS(new Object[]{o}, this, changeQuickRedirect, false, 11313, new Class[]{Object.class}, Boolean.TYPE) ? (Boolean)MossProxy.aD(new Object[]{o}, this, changeQuickRedirect, false, 11313, new Class[]{Object.class}, Boolean.TYPE) : MediaBitRateTracker.isMatchingMediaId(this.mediaId, (Pair)o);
    }
}
