// Stand-in for the maker's lightblock layout.LayoutBlock: the layout-inflated group under its older package.
package com.ss.android.lightblock.layout;

import com.ss.android.lightblock.group.LayoutBlockGroup;

public class LayoutBlock extends LayoutBlockGroup {
    public LayoutBlock(int layoutId) {
        super(layoutId);
    }
}
