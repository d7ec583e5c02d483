// Stand-in for the maker's uikit base activity interface: a base activity that can be asked about and closed.
package com.bytedance.ies.uikit.base;

public interface IBaseActivity extends ActivityComponent {
    void finish();

    boolean isFinishing();
}
