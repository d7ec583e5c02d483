// Stand-in for the maker's ad mediation SDK native ad item: its content and the views it is bound to.
package com.bytedance.ad.symphony.ad.model;

import android.view.View;
import android.view.ViewGroup;

import com.bytedance.ad.symphony.a.a.NativeAd;
import com.bytedance.ad.symphony.listener.nativead.NativeAdListener;

import java.util.List;

public interface AdItem extends NativeAd {
    /** Where the ad is shown, for its events. */
    class MetaData {
        private String tag;

        public void setTag(String tag) {
            this.tag = tag;
        }
    }

    /** Controls the ad's own video. */
    interface VideoController {
        void play();

        void stop();
    }

    String getTitle();

    String getBody();

    String getAdvertiser();

    String getIconUrl();

    String getImageUrl();

    int getImageWidth();

    int getImageHeight();

    String getCallToAction();

    MetaData getMetaData();

    boolean isMediaViewSupported();

    void bindMediaView(ViewGroup container);

    void bindMediaView(ViewGroup container, int mediaType);

    VideoController getVideoController();

    void setAdChoiceContainer(ViewGroup container);

    void setNativeAdListener(NativeAdListener listener);

    void registerViewForInteraction(ViewGroup container, View callToActionView);

    void registerViewForInteraction(ViewGroup container, View callToActionView, List<View> clickableViews);

    void unregisterView(boolean clearMedia);
}
