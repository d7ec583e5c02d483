/*
 * Lets a dialog button call onPopupConfirm on one specific VideoDownloadShareBlock, passing along
 * the dialog and the index of the button that was pressed.
 */
package com.ss.android.ugc.live.manager.privacy.block;

import android.content.DialogInterface;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

public final class VideoDownloadShareClickListener implements DialogInterface.OnClickListener {
    public static IMoss changeQuickRedirect;
    private final VideoDownloadShareBlock block;

    VideoDownloadShareClickListener(VideoDownloadShareBlock videoDownloadShareBlock) {
        this.block = videoDownloadShareBlock;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        // The int is boxed so it can travel in the Object array. When MossProxy.iS returns true,
        // MossProxy.aD takes the call and onPopupConfirm is skipped.
        if (MossProxy.iS(new Object[]{dialogInterface, new Integer(which)}, this, changeQuickRedirect, false, 10282, new Class[]{DialogInterface.class, Integer.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{dialogInterface, new Integer(which)}, this, changeQuickRedirect, false, 10282, new Class[]{DialogInterface.class, Integer.TYPE}, Void.TYPE);
        } else {
            this.block.onPopupConfirm(dialogInterface, which);
        }
    }
}
