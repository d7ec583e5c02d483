// Stand-in for the maker's uikit: marks a screen that hosts custom toasts.
package com.bytedance.ies.uikit.c;

public interface CustomToastHost {
}
