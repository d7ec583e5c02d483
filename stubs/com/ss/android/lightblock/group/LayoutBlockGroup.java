// Stand-in for the maker's lightblock LayoutBlockGroup: a group whose view is inflated from a layout and holds its blocks' views.
package com.ss.android.lightblock.group;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class LayoutBlockGroup extends com.ss.android.lightblock.BlockGroup {
    private final int layoutId;

    public LayoutBlockGroup(int layoutId) {
        this.layoutId = layoutId;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent) {
        return inflater.inflate(layoutId, parent, false);
    }
}
