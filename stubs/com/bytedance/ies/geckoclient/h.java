// Stand-in for the maker's gecko obfuscated h: a listener told how offline web-resource packages are checked, downloaded and activated.
package com.bytedance.ies.geckoclient;

import com.bytedance.ies.geckoclient.c.b;

public abstract class h {
    public void onCheckServerVersionSuccess() {
    }

    public void onCheckServerVersionFail(Exception e) {
    }

    public void onDownloadPackageSuccess(int id, b geckoPackage) {
    }

    public void onDownloadPackageFail(int id, b geckoPackage, Exception e) {
    }

    public void onActivatePackageSuccess(int id, b geckoPackage) {
    }

    public void onActivatePackageFail(int id, b geckoPackage, Exception e) {
    }
}
