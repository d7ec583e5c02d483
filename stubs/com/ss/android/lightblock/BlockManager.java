// Stand-in for the maker's lightblock BlockManager: the root container under its older name.
package com.ss.android.lightblock;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;

public class BlockManager extends BlockContainer {
    public BlockManager(FragmentActivity activity) {
        super(activity);
    }

    public BlockManager(Fragment fragment) {
        super(fragment);
    }
}
