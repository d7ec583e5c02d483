/*
 * Presents a VideoModel to the bit-rate regulator library as a Provider. Duration and the
 * unbitrated URI are forwarded directly, and the model's BitRateUrls list is wrapped entry by
 * entry in MediaBitRateItem so the library sees BitRate objects.
 */
package com.ss.android.ugc.live.player.bitrate;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.model.media.BitRateUrls;
import com.ss.android.ugc.core.model.media.VideoModel;
import com.ss.android.ugc.lib.video.bitrate.regulator.model.BitRate;
import com.ss.android.ugc.lib.video.bitrate.regulator.BitRateRegulator2.Provider;

import java.util.ArrayList;
import java.util.List;

public class VideoSourceAdapter implements Provider {
    // Set by the hotfix framework; when a patch is present, calls are routed through MossProxy.
    public static IMoss changeQuickRedirect;
    VideoModel videoModel;

    public VideoSourceAdapter(VideoModel videoModel) {
        this.videoModel = videoModel;
    }

    @Override
    public double getDuration() {
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 11299, new Class[0], Double.TYPE) ? (Double) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 11299, new Class[0], Double.TYPE) : this.videoModel.getDuration();
    }

    @Override
    public String getUnbitratedUri() {
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 11300, new Class[0], String.class) ? (String) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 11300, new Class[0], String.class) : this.videoModel.getUnbitratedUri();
    }

    @Override
    public List<? extends BitRate> getBitRate() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 11301, new Class[0], List.class)) {
            return (List) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 11301, new Class[0], List.class);
        } else {
            // A null list from the model makes the loop throw NullPointerException; an empty list
            // gives an empty result.
            List<BitRateUrls> bitRateUrlsList = this.videoModel.getBitRate();
            // A fresh list is built on every call, keeping the model's order, so callers get a new
            // list each time while the items still read their values from the underlying entries.
            List<MediaBitRateItem> list = new ArrayList();

            for (BitRateUrls item : bitRateUrlsList) {
                list.add(new MediaBitRateItem(item));
            }

            return list;
        }
    }
}
