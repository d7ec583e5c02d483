/*
 * Gson-mapped description of an extra share target app: its package, name key, target class, icon
 * image and minimum version code. AppUtils.shouldShowSharePlatform checks the package and minimum
 * version. SharePlatformItem(config) turns the config into a panel entry that shares through that
 * package and class.
 */
package com.ss.android.ugc.shareplatform;

import com.google.gson.annotations.SerializedName;
import com.ss.android.ugc.core.di.DependencyHolder;
import com.ss.android.ugc.core.model.ImageModel;

public class SharePlatformConfig {
    @SerializedName(value = "package_name")
    private String packageName;
    @SerializedName(value = "name_key")
    private String nameKey;
    @SerializedName(value = "target_class_name")
    private String targetClassName;
    @SerializedName(value = "image_model")
    private ImageModel imageModel;
    /**
     * A value of 0 or less disables the version check in AppUtils.shouldShowSharePlatform.
     */
    @SerializedName(value = "support_min_version_code")
    private int minVersionCode;

    /**
     * Carries no SerializedName key and is filled in lazily by getDisplayName or set explicitly.
     */
    private String displayName;

    public ImageModel getImageModel() {
        return imageModel;
    }

    public int getMinVersionCode() {
        return minVersionCode;
    }

    public String getNameKey() {
        return nameKey;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getTargetClassName() {
        return targetClassName;
    }

    public String getDisplayName() {
        // The installed app's label is looked up once and cached. If the app is missing the result
        // is null, so the lookup runs again on every call until it succeeds.
        if (displayName == null) {
            displayName = AppUtils.getAppName(packageName, DependencyHolder.depends().context());
        }
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public void setImageModel(ImageModel imageModel) {
        this.imageModel = imageModel;
    }

    public void setMinVersionCode(int minVersionCode) {
        this.minVersionCode = minVersionCode;
    }

    public void setNameKey(String nameKey) {
        this.nameKey = nameKey;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setTargetClassName(String targetClassName) {
        this.targetClassName = targetClassName;
    }
}
