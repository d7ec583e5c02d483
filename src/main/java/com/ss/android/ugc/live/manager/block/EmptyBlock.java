/*
 * A spacer row whose height, given in dp to the constructor, is applied to its frame after the
 * view is bound.
 */
package com.ss.android.ugc.live.manager.block;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ss.android.lightblock.BlockInjector;
import com.ss.android.ugc.boomlite.R;
import com.ss.android.ugc.core.utils.AppContextHolder;

/**
 * Extends BlockInjector directly, while the other blocks here extend InjectableBlock.
 */
public class EmptyBlock extends BlockInjector {
    @BindView(R.id.empty_block)
    FrameLayout layout;

    private int heightDp;

    public EmptyBlock(int height) {
        this.heightDp = height;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent) {
        return inflater.inflate(R.layout.setting_layout_empty_block, parent, false);
    }

    @Override
    public void onViewCreated() {
        ButterKnife.bind(this, mView);
        // The dp value goes through dp2Px and is written into the frame's existing layout params,
        // which exist because inflation was given a parent; a height of zero gives a zero-height
        // frame.
        layout.getLayoutParams().height = AppContextHolder.dp2Px(heightDp);
    }
}
