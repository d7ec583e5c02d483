// Stand-in for the maker's lightblock block.ViewBlock: a group whose blocks are stacked in a FrameLayout.
package com.ss.android.lightblock.block;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.ss.android.lightblock.BlockGroup;

public class ViewBlock extends BlockGroup {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent) {
        FrameLayout frame = new FrameLayout(mContext);
        frame.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return frame;
    }
}
