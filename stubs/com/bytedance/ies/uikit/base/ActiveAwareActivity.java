// Stand-in for the maker's uikit ActiveAwareActivity: a screen that tells whether it is in the foreground.
package com.bytedance.ies.uikit.base;

public interface ActiveAwareActivity {
    boolean isActive();
}
