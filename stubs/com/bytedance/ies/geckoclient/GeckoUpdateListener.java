// Stand-in for the maker's gecko listener: told how offline web-resource packages are checked, downloaded and activated.
package com.bytedance.ies.geckoclient;

import com.bytedance.ies.geckoclient.c.GeckoPackage;

public abstract class GeckoUpdateListener {
    public void onCheckServerVersionSuccess() {
    }

    public void onCheckServerVersionFail(Exception e) {
    }

    public void onDownloadPackageSuccess(int id, GeckoPackage geckoPackage) {
    }

    public void onDownloadPackageFail(int id, GeckoPackage geckoPackage, Exception e) {
    }

    public void onActivatePackageSuccess(int id, GeckoPackage geckoPackage) {
    }

    public void onActivatePackageFail(int id, GeckoPackage geckoPackage, Exception e) {
    }
}
