/*
 * Builds the AdDownloadController for an ad by copying the link mode, the download mode and
 * multiple-download support from the AdInfo. The back dialog is always on and the new WebView is
 * always off.
 */
package com.ss.android.ugc.browser.live.download;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ad.download.api.AdDownloadController;
import com.ss.android.ugc.browser.live.download.model.AdInfo;

public class DownloadControllerFactory {
    public static IMoss changeQuickRedirect;

    public static AdDownloadController createDownloadController(AdInfo adInfo) {
        // adInfo is dereferenced directly, so a null argument throws NullPointerException unless
        // the MossProxy check takes the call first.
        return MossProxy.iS(new Object[]{adInfo}, null, changeQuickRedirect, true, 294, new Class[]{AdInfo.class}, AdDownloadController.class) ? (AdDownloadController) MossProxy.aD(new Object[]{adInfo}, null, changeQuickRedirect, true, 294, new Class[]{AdInfo.class}, AdDownloadController.class) : new AdDownloadController.Builder().setLinkMode(adInfo.getLinkMode()).setDownloadMode(adInfo.getDownloadMode()).setIsEnableBackDialog(true).setIsEnableMultipleDownload(adInfo.isSupportMultipleDownload()).setShouldUseNewWebView(false).build();
    }
}
