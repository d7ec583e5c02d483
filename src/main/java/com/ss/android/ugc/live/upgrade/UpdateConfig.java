/*
 * Gson-mapped settings record that holds the package name and the download URL the upgrade jump
 * logic uses.
 */
package com.ss.android.ugc.live.upgrade;

import com.bytedance.moss.IMoss;
import com.google.gson.annotations.SerializedName;

public class UpdateConfig {
    public static IMoss changeQuickRedirect;
    /**
     * UpgradeJumpHelper.getJumpPackageName returns this value unchecked, so a missing key yields
     * null there.
     */
    @SerializedName("package_name")
    private String packageName;
    /**
     * UpgradeJumpHelper.getUpgradeUrl uses this as its base link and appends its query parameters
     * to it.
     */
    @SerializedName("full_version_download_url_tpl")
    private String fullVersionDownloadUrl;

    public String getFullVersionDownloadUrl() {
        return this.fullVersionDownloadUrl;
    }

    public String getPackageName() {
        return this.packageName;
    }

    public void setFullVersionDownloadUrl(String fullVersionDownloadUrl) {
        this.fullVersionDownloadUrl = fullVersionDownloadUrl;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }
}
