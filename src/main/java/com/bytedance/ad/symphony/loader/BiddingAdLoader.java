/*
 * Specializes the loader to AdItem ads and adds header-bidding info strings per scene, a
 * bid-finish notification that takes a bid string with its requests, and an Activity reference.
 */
package com.bytedance.ad.symphony.loader;

import android.app.Activity;

import com.bytedance.ad.symphony.model.bidding.AdItem;
import com.bytedance.ad.symphony.request.AdRequest;

import java.util.List;

public interface BiddingAdLoader extends AdLoader<AdItem> {
    @Deprecated
    String getHeaderBiddingInfo(List<String> scenes);

    @Deprecated
    String getHeaderBiddingInfoByScene(String scene);

    String getHeaderBiddingInfoByScene(String scene, boolean forMixed);

    void notifyBidFinish(String bidStr, List<AdRequest> requests);

    Activity getActivity();

    void setMainActivityRef(Activity activity);
}
