// Stand-in for the obfuscated hot-fix runtime's patched-class record (not served); it is com.patch.info.PatchedClassInfo.
package com.c.a;

import com.patch.info.PatchedClassInfo;

public class PatchedClass extends PatchedClassInfo {
    public PatchedClass(String patchedClassName, String patchClassName) {
        super(patchedClassName, patchClassName);
    }
}
