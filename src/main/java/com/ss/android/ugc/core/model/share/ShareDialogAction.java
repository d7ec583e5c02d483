/*
 * A fixed set of dialog actions that are not share targets; each one holds a label resource, an
 * icon resource and a dot name. They implement ShareActionItem, but they report canShare false and
 * return null for both platform and image model. Code that reads getSharePlatform or getImageModel
 * from a list of items must therefore expect null for these entries.
 */
package com.ss.android.ugc.core.model.share;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.boomlite.R;
import com.ss.android.ugc.core.model.ImageModel;
import com.ss.android.ugc.core.utils.AppContextHolder;

public class ShareDialogAction implements ShareActionItem {
    public static IMoss changeQuickRedirect;
    public static final ShareDialogAction COPY_LINK = new ShareDialogAction(R.string.share_dialog_action_copylink, R.drawable.icon_share_dialog_action_copylink, "copy_link");
    public static final ShareDialogAction REPORT = new ShareDialogAction(R.string.share_dialog_action_report, R.drawable.icon_share_dialog_action_report, "report");
    public static final ShareDialogAction DISLIKE = new ShareDialogAction(R.string.share_dialog_action_dislike, R.drawable.icon_share_dialog_action_dislike, "dislike");
    /**
     * SAVE and DISABLE_SAVE have the same label and the same dot name, "download_video", and
     * differ only in icon. They can be told apart only by reference or by getResId.
     */
    public static final ShareDialogAction SAVE = new ShareDialogAction(R.string.save, R.drawable.icon_share_dialog_action_save, "download_video");
    public static final ShareDialogAction DISABLE_SAVE = new ShareDialogAction(R.string.save, R.drawable.icon_share_dialog_disable_save_video, "download_video");
    private String dotName;
    private int displayNameResId;
    private int iconResId;

    @Override
    public boolean canShare() {
        // These entries never perform a share themselves.
        return false;
    }

    @Override
    public String getDotName() {
        return this.dotName;
    }

    @Override
    public String getDisplayName() {
        // When the MossProxy check fails, the label is resolved from the resource id through
        // AppContextHolder on every call; it is not cached.
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 1533, new Class[0], String.class) ? (String) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 1533, new Class[0], String.class) : AppContextHolder.getString(this.displayNameResId);
    }

    @Override
    public ImageModel getImageModel() {
        return null;
    }

    @Override
    public int getResId() {
        // Returns the icon drawable id, not the label id.
        return this.iconResId;
    }

    @Override
    public IShareAble.SharePlatform getSharePlatform() {
        return null;
    }

    /**
     * Package-private, so only code in this package can create more actions.
     */
    ShareDialogAction(int displayNameResId, int iconResId, String dotName) {
        this.displayNameResId = displayNameResId;
        this.iconResId = iconResId;
        this.dotName = dotName;
    }
}
