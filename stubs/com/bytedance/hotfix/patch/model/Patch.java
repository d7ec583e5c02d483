// Stand-in for the maker's hot-fix SDK model: one patch to fetch (version, URLs, MD5) and whether it applied.
package com.bytedance.hotfix.patch.model;

import android.text.TextUtils;

import com.c.a.PatchedClass;

import java.util.List;

public class Patch {
    private final String updateVersionCode;
    private final String url;
    private final String md5;
    private boolean appliedSuccess;
    private List<PatchedClass> patchedClasses;

    public Patch(String updateVersionCode, String url, String md5) {
        this.updateVersionCode = updateVersionCode;
        this.url = url;
        this.md5 = md5;
    }

    /** Reads a patch back from its toString() text. */
    public Patch(String text) {
        String[] parts = text.split(",", -1);
        this.updateVersionCode = parts.length > 0 ? parts[0] : "";
        this.url = parts.length > 1 ? parts[1] : "";
        this.md5 = parts.length > 2 ? parts[2] : "";
        this.appliedSuccess = parts.length > 3 && Boolean.parseBoolean(parts[3]);
    }

    public String getUpdateVersionCode() {
        return updateVersionCode;
    }

    public String getUrl() {
        return url;
    }

    public String getMd5() {
        return md5;
    }

    public String getName() {
        return md5;
    }

    public boolean isAppliedSuccess() {
        return appliedSuccess;
    }

    public void setAppliedSuccess(boolean appliedSuccess) {
        this.appliedSuccess = appliedSuccess;
    }

    public List<PatchedClass> getPatchedClasses() {
        return patchedClasses;
    }

    public void setPatchedClasses(List<PatchedClass> patchedClasses) {
        this.patchedClasses = patchedClasses;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Patch && TextUtils.equals(md5, ((Patch) o).md5);
    }

    @Override
    public int hashCode() {
        return md5 == null ? 0 : md5.hashCode();
    }

    @Override
    public String toString() {
        return updateVersionCode + "," + url + "," + md5 + "," + appliedSuccess;
    }
}
