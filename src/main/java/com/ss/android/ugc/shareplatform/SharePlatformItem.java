/*
 * Share targets offered in the share panel. Each one pairs a label and icon (resource ids, or a
 * config-supplied name and image) with a dot name, a name key and the ShareChannel that performs
 * the share. Built-in entries are static constants. A static set holds the entries that
 * getSharePlatform searches: it starts with FACEBOOK, WHATSAPP, MESSENGER and SYSTEM_TEXT and
 * grows through addSharePlatform. Entries built from a SharePlatformConfig use a package-targeted
 * video channel and always report the I18N platform.
 */
package com.ss.android.ugc.shareplatform;

import android.text.TextUtils;

import com.ss.android.ugc.boomlite.R;
import com.ss.android.ugc.core.model.ImageModel;
import com.ss.android.ugc.core.model.share.IShareAble;
import com.ss.android.ugc.core.model.share.ShareActionItem;
import com.ss.android.ugc.core.utils.AppContextHolder;
import com.ss.android.ugc.facebook.FacebookSharelet;
import com.ss.android.ugc.messenger.MessengerSharelet;
import com.ss.android.ugc.share3.PackageVideoShareChannel;
import com.ss.android.ugc.share3.ShareChannel;
import com.ss.android.ugc.share3.SmsShareChannel;
import com.ss.android.ugc.sharelet.SystemImageSharelet;
import com.ss.android.ugc.share3.SystemTextShareChannel;
import com.ss.android.ugc.sharing.channel.ApkShareChannel;
import com.ss.android.ugc.sharing.channel.WhatsAppShareChannel;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

public class SharePlatformItem implements ShareActionItem {

    /**
     * The arguments are label, icon, dot name, name key, needInstallToShow and channel. Entries
     * that pass true are returned by getSharePlatform only while their channel reports itself
     * available.
     */
    public static final SharePlatformItem FACEBOOK = new SharePlatformItem(R.string.i18n_share_facebook, R.drawable.ic_share_facebook2, "facebook", "facebook", false, new FacebookSharelet());
    public static final SharePlatformItem WHATSAPP = new SharePlatformItem(R.string.i18n_share_whatsapp, R.drawable.ic_share_whatsapp2, "whatsapp", "whatsapp" , true, new WhatsAppShareChannel());
    //only text
    public static final SharePlatformItem SYSTEM_TEXT = new SharePlatformItem(R.string.system_share_more_action, R.drawable.icon_share_system_more, "more" , "more", false, new SystemTextShareChannel());
    //image  only
    public static final SharePlatformItem SYSTEM_IMAGE = new SharePlatformItem(R.string.system_share_more_action, R.drawable.icon_share_system_more, "more", "more_image", false, new SystemImageSharelet());

    public static final SharePlatformItem MESSENGER = new SharePlatformItem(R.string.i18n_share_messenger, R.drawable.ic_share_messenger2, "messenger", "messenger", true, new MessengerSharelet());
    public static final SharePlatformItem SMS = new SharePlatformItem(R.string.i18n_share_sms, R.drawable.icon_share_sms, "sms", "sms", true, new SmsShareChannel());
    public static final SharePlatformItem WHATSAPP_APK = new SharePlatformItem(R.string.i18n_share_whatsapp_apk, R.drawable.icon_share_apk, "apk", "apk", true, new ApkShareChannel());
    /**
     * SYSTEM_IMAGE, SMS and WHATSAPP_APK are not in the set until added. The class does not
     * override equals or hashCode, so the set compares instances by identity. Adding the same
     * instance twice does nothing, but two config entries with the same name key are both kept.
     * Iteration order of a HashSet is unspecified.
     */
    private static Set<SharePlatformItem> sharePlatformSet = new HashSet<SharePlatformItem>(Arrays.asList(
            FACEBOOK,
            WHATSAPP,
            MESSENGER,
            SYSTEM_TEXT));

    private IShareAble.SharePlatform sharePlatform;
    private int labelResId;
    private int iconResId;
    private String nameKey;
    private String dotName;
    private String displayName;
    private boolean needInstallToShow;
    private ShareChannel sharelet;
    private ImageModel imageModel;

    /**
     * Returns the live set, so callers see later additions and can change it directly.
     */
    public static Set<SharePlatformItem> getSharePlatformSet() {
        return sharePlatformSet;
    }

    @Override
    public boolean canShare() {
        return true;
    }

    @Override
    public String getDotName() {
        return dotName;
    }

    @Override
    public ImageModel getImageModel() {
        return imageModel;
    }

    public String getNameKey() {
        return nameKey;
    }

    @Override
    public int getResId() {
        return iconResId;
    }

    @Override
    public IShareAble.SharePlatform getSharePlatform() {
        return sharePlatform;
    }

    public ShareChannel getSharelet() {
        return sharelet;
    }

    public boolean isNeedInstallToShow() {
        return needInstallToShow;
    }

    @Override
    public String getDisplayName() {
        // Config-built entries show their configured name. Other entries, or a config entry whose
        // name is empty, fall back to the label string resource.
        return !TextUtils.isEmpty(displayName) ? displayName : AppContextHolder.getString(labelResId);
    }

    public void setNameKey(String nameKey) {
        this.nameKey = nameKey;
    }

    public void setNeedInstallToShow(boolean needInstallToShow) {
        this.needInstallToShow = needInstallToShow;
    }

    public void setSharelet(ShareChannel sharelet) {
        this.sharelet = sharelet;
    }

    public static void addSharePlatform(SharePlatformItem sharePlatformItem) {
        sharePlatformSet.add(sharePlatformItem);
    }

    /**
     * Dot name and name key both come from the config's name key. needInstallToShow stays false,
     * so getSharePlatform returns these entries without an availability check. The label and icon
     * resource ids stay 0.
     */
    public SharePlatformItem(SharePlatformConfig config) {
        sharePlatform = IShareAble.SharePlatform.I18N;
        this.displayName = config.getDisplayName();
        this.imageModel = config.getImageModel();
        this.dotName = config.getNameKey();
        this.nameKey = config.getNameKey();
        this.sharelet = new PackageVideoShareChannel(config.getPackageName(), config.getTargetClassName());
    }

    /**
     * An empty or null key returns null. Otherwise the first matching entry is returned if it
     * needs no install or its channel is available. For example, a "whatsapp" lookup while the
     * WhatsApp channel is unavailable skips WHATSAPP and returns null unless another entry has
     * that key.
     */
    public static SharePlatformItem getSharePlatform(String nameKey) {
        if (!TextUtils.isEmpty(nameKey)) {
            for (SharePlatformItem item : getSharePlatformSet()) {
                if (TextUtils.equals(item.getNameKey(), nameKey)) {
                    if (!item.isNeedInstallToShow() || (item.getSharelet() != null && item.getSharelet().isAvailable())) {
                        return item;
                    }
                }
            }
        }
        return null;
    }

    /**
     * This constructor leaves the channel null and needInstallToShow false, so getSharelet returns
     * null for such entries.
     */
    public SharePlatformItem(IShareAble.SharePlatform platform, int labelResId, int iconResId, String dotName, String nameKey) {
        this.sharePlatform = platform;
        this.labelResId = labelResId;
        this.iconResId = iconResId;
        this.dotName = dotName;
        this.nameKey = nameKey;
    }

    /**
     * The platform is always I18N here, whatever the channel.
     */
    public SharePlatformItem(int labelResId, int iconResId, String dotName, String nameKey, boolean needInstallToShow, ShareChannel sharelet) {
        this.labelResId = labelResId;
        this.iconResId = iconResId;
        this.dotName = dotName;
        this.nameKey = nameKey;
        this.needInstallToShow = needInstallToShow;
        this.sharelet = sharelet;
        this.sharePlatform = IShareAble.SharePlatform.I18N;
    }
}
