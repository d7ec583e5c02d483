// Stand-in for the maker's ad mediation SDK entry; the ad networks serve no ads unless one is given to it.
package com.bytedance.ad.symphony;

import com.bytedance.ad.symphony.a.a.NativeAd;
import com.bytedance.ad.symphony.c.AdSlotFilter;
import com.bytedance.ad.symphony.e.AdBoard;

import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Queue;

public class AdSymphony {
    private static final AdSymphony INSTANCE = new AdSymphony();
    private final NativeAdManager nativeAdManager = new NativeAdManager();

    public static AdSymphony getInstance() {
        return INSTANCE;
    }

    public NativeAdManager getNativeAdManager() {
        return nativeAdManager;
    }

    /** Hands out the ads that were given to it, by slot tag ("feed_ad", "draw_ad"). */
    public static class NativeAdManager {
        private final Map<String, Queue<NativeAd>> ads = new HashMap<>();

        public synchronized void addAd(String tag, NativeAd ad) {
            Queue<NativeAd> queue = ads.get(tag);
            if (queue == null) {
                queue = new ArrayDeque<>();
                ads.put(tag, queue);
            }
            queue.add(ad);
        }

        public synchronized NativeAd getNextAd(AdBoard adBoard, AdSlotFilter filter) {
            Queue<NativeAd> queue = ads.get(filter == null ? null : filter.mTag);
            return queue == null ? null : queue.poll();
        }

        public void notifyBidFinish(String scene, List<AdBoard> adBoards) {
        }

        /** Bidding info names the slot tags that have ads given to them; with none there is no bidding info. */
        public synchronized String getHeaderBiddingInfoByScene(String scene, boolean preload) {
            StringBuilder tags = new StringBuilder();
            for (Map.Entry<String, Queue<NativeAd>> entry : ads.entrySet()) {
                if (!entry.getValue().isEmpty()) {
                    tags.append(tags.length() == 0 ? "" : ",").append('"').append(entry.getKey()).append('"');
                }
            }
            return tags.length() == 0 ? null : "{\"scene\":\"" + scene + "\",\"tags\":[" + tags + "]}";
        }
    }
}
