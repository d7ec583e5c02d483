// Stand-in for the maker's uikit ActivityHost: an ActivityComponent that forwards to a screen.
package com.bytedance.ies.uikit.base;

public abstract class ActivityHost implements ActivityComponent {
}
