/*
 * Provides one shared dialog click listener that forwards to the static
 * VideoDownloadShareBlock.onPopupCancel. It keeps no block reference, so the same instance can
 * serve any dialog.
 */
package com.ss.android.ugc.live.manager.privacy.block;

import android.content.DialogInterface;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

public final class VideoDownloadShareDefaultClickListener implements DialogInterface.OnClickListener {
    public static IMoss changeQuickRedirect;
    static final DialogInterface.OnClickListener INSTANCE = new VideoDownloadShareDefaultClickListener();

    private VideoDownloadShareDefaultClickListener() {
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        // The button index is boxed into an Integer for the Object array. A true MossProxy.iS
        // result sends the call to MossProxy.aD, and onPopupCancel is not run.
        if (MossProxy.iS(new Object[]{dialogInterface, new Integer(which)}, this, changeQuickRedirect, false, 10283, new Class[]{DialogInterface.class, Integer.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{dialogInterface, new Integer(which)}, this, changeQuickRedirect, false, 10283, new Class[]{DialogInterface.class, Integer.TYPE}, Void.TYPE);
        } else {
            VideoDownloadShareBlock.onPopupCancel(dialogInterface, which);
        }
    }
}
