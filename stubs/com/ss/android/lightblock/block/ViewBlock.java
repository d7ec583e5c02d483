// Stand-in for the maker's lightblock block.ViewBlock: a group whose view is a FrameLayout holding its blocks one under another.
package com.ss.android.lightblock.block;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.ss.android.lightblock.BlockGroup;

public class ViewBlock extends BlockGroup {
    /**
     * The frame's blocks go into a column at its bottom, each view under the one before; a view that asks for the
     * frame's whole height lies over it instead, as in any FrameLayout.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent) {
        final FrameLayout frame = new FrameLayout(mContext);
        frame.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        LinearLayout column = new LinearLayout(mContext) {
            @Override
            public void addView(View child, int index, ViewGroup.LayoutParams params) {
                if (params.height == ViewGroup.LayoutParams.MATCH_PARENT) {
                    frame.addView(child, params);
                } else {
                    super.addView(child, index, params);
                }
            }
        };
        column.setOrientation(LinearLayout.VERTICAL);
        frame.addView(column, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        mViewGroup = column;
        return frame;
    }
}
