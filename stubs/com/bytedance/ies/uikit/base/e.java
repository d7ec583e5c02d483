// Stand-in for the maker's uikit obfuscated base.e: the ActivityComponent of a screen under its short name.
package com.bytedance.ies.uikit.base;

public interface e extends ActivityComponent {
}
