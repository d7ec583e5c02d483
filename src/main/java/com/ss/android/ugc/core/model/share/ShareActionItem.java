/*
 * Describes one entry in a share panel: its label, icon, dot name, platform and whether it shares.
 */
package com.ss.android.ugc.core.model.share;

import com.ss.android.ugc.core.model.ImageModel;

public interface ShareActionItem {
    boolean canShare();

    String getDisplayName();

    String getDotName();

    ImageModel getImageModel();

    int getResId();

    IShareAble.SharePlatform getSharePlatform();
}
