// Stand-in for a hot-fix runtime model (not served): names a patched class and the patch class that replaces its code.
package com.patch.info;

public class PatchedClassInfo {
    public String patchedClassName;
    public String patchClassName;

    public PatchedClassInfo(String patchedClassName, String patchClassName) {
        this.patchedClassName = patchedClassName;
        this.patchClassName = patchClassName;
    }
}
