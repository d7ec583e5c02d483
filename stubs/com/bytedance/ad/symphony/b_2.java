// Stand-in for the maker's obfuscated ad mediation SDK entry; the ad networks serve no ads unless one is given to it.
package com.bytedance.ad.symphony;

import com.bytedance.ad.symphony.a.a.d;
import com.bytedance.ad.symphony.c.b;
import com.bytedance.ad.symphony.e.a_2;

import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Queue;

public class b_2 {
    private static final b_2 INSTANCE = new b_2();
    private final NativeAdManager nativeAdManager = new NativeAdManager();

    public static b_2 getInstance() {
        return INSTANCE;
    }

    public NativeAdManager getNativeAdManager() {
        return nativeAdManager;
    }

    /** Hands out the ads that were given to it, by slot tag ("feed_ad", "draw_ad"). */
    public static class NativeAdManager {
        private final Map<String, Queue<d>> ads = new HashMap<>();

        public synchronized void addAd(String tag, d ad) {
            Queue<d> queue = ads.get(tag);
            if (queue == null) {
                queue = new ArrayDeque<>();
                ads.put(tag, queue);
            }
            queue.add(ad);
        }

        public synchronized d getNextAd(a_2 adBoard, b filter) {
            Queue<d> queue = ads.get(filter == null ? null : filter.mTag);
            return queue == null ? null : queue.poll();
        }

        public void notifyBidFinish(String scene, List<a_2> adBoards) {
        }

        /** Bidding info names the slot tags that have ads given to them; with none there is no bidding info. */
        public synchronized String getHeaderBiddingInfoByScene(String scene, boolean preload) {
            StringBuilder tags = new StringBuilder();
            for (Map.Entry<String, Queue<d>> entry : ads.entrySet()) {
                if (!entry.getValue().isEmpty()) {
                    tags.append(tags.length() == 0 ? "" : ",").append('"').append(entry.getKey()).append('"');
                }
            }
            return tags.length() == 0 ? null : "{\"scene\":\"" + scene + "\",\"tags\":[" + tags + "]}";
        }
    }
}
