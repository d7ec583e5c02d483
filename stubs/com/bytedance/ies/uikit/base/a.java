// Stand-in for the maker's uikit obfuscated base.a: a base activity that can be asked about and closed.
package com.bytedance.ies.uikit.base;

public interface a extends e {
    void finish();

    boolean isFinishing();
}
