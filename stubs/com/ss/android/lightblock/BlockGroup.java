// Stand-in for the maker's lightblock BlockGroup: a block that holds blocks and lays their views out in its own.
package com.ss.android.lightblock;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

public class BlockGroup extends Block {
    protected ViewGroup mViewGroup;
    protected final List<BlockInjector> mBlocks = new ArrayList<>();
    private final int mContainerId;
    private Integer mBackgroundColor;
    private int[] mPadding;

    public BlockGroup() {
        this(0);
    }

    /** A group whose views go into the view with this id in its parent's layout. */
    public BlockGroup(int containerId) {
        mContainerId = containerId;
    }

    public BlockGroup addBlock(BlockInjector block) {
        if (block == null) {
            return this;
        }
        mBlocks.add(block);
        block.attach(this);
        if (mCreated) {
            // added after the group was built: created in place
            if (block.performCreate(mViewGroup)) {
                if (mStore.started) {
                    block.performStart();
                }
                if (mStore.resumed) {
                    block.performResume();
                }
            }
        }
        return this;
    }

    public BlockGroup addBlockIf(boolean condition, BlockInjector block) {
        return condition ? addBlock(block) : this;
    }

    public BlockGroup setBackgroundColor(int color) {
        mBackgroundColor = color;
        if (mView != null) {
            mView.setBackgroundColor(color);
        }
        return this;
    }

    /** Padding of the group's view in pixels, applied when the view exists. */
    public BlockGroup setPadding(int left, float top, int right, int bottom) {
        mPadding = new int[]{left, (int) top, right, bottom};
        if (mView != null) {
            mView.setPadding(mPadding[0], mPadding[1], mPadding[2], mPadding[3]);
        }
        return this;
    }

    @Override
    void attach(BlockGroup parent) {
        super.attach(parent);
        for (BlockInjector block : mBlocks) {
            block.attach(this);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent) {
        if (mContainerId != 0 && mParent != null && mParent.mView != null) {
            View found = mParent.mView.findViewById(mContainerId);
            if (found != null) {
                return found;
            }
        }
        LinearLayout layout = new LinearLayout(mContext);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return layout;
    }

    @Override
    void createChildren() {
        if (mViewGroup == null && mView instanceof ViewGroup) {
            mViewGroup = (ViewGroup) mView;
        }
        if (mView != null && mBackgroundColor != null) {
            mView.setBackgroundColor(mBackgroundColor);
        }
        if (mView != null && mPadding != null) {
            mView.setPadding(mPadding[0], mPadding[1], mPadding[2], mPadding[3]);
        }
        for (BlockInjector block : new ArrayList<>(mBlocks)) {
            block.attach(this);
            block.performCreate(mViewGroup);
        }
    }

    @Override
    void performStart() {
        super.performStart();
        for (BlockInjector block : new ArrayList<>(mBlocks)) {
            if (block.mCreated) {
                block.performStart();
            }
        }
    }

    @Override
    void performResume() {
        super.performResume();
        for (BlockInjector block : new ArrayList<>(mBlocks)) {
            if (block.mCreated) {
                block.performResume();
            }
        }
    }

    @Override
    void performPause() {
        for (BlockInjector block : new ArrayList<>(mBlocks)) {
            if (block.mCreated) {
                block.performPause();
            }
        }
        super.performPause();
    }

    @Override
    void performStop() {
        for (BlockInjector block : new ArrayList<>(mBlocks)) {
            if (block.mCreated) {
                block.performStop();
            }
        }
        super.performStop();
    }

    @Override
    void performDestroy() {
        for (BlockInjector block : new ArrayList<>(mBlocks)) {
            block.performDestroy();
        }
        super.performDestroy();
    }

    /** Offers the key to the blocks, last added first, until one takes it. */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        for (int i = mBlocks.size() - 1; i >= 0; i--) {
            BlockInjector block = mBlocks.get(i);
            if (block.mCreated && block.onKeyDown(keyCode, event)) {
                return true;
            }
        }
        return false;
    }

    /** Hands an activity result to every created block. */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        for (BlockInjector block : new ArrayList<>(mBlocks)) {
            if (block.mCreated) {
                block.onActivityResult(requestCode, resultCode, data);
            }
        }
    }
}
