/*
 * Lays out blocks in a coordinator view that is split into lazily created head, scroll and stick
 * sub-groups. These sub-groups are the only way to add children, because addBlock always throws.
 * Once the view exists, onViewCreated sizes the toolbar to the stick distance, turns app bar
 * offsets into EVENT_SCROLL_Y values, and expands or collapses the app bar on the two scroll
 * events.
 */
package com.ss.android.ugc.core.lightblock;

import android.support.constraint.R;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ss.android.lightblock.BlockGroup;
import com.ss.android.lightblock.BlockInjector;

/**
 * Coordinator布局的块组，分成三个部分：head、scroll、stick。
 * 子块不能直接添加，只能通过这三个部分各自的块组添加。
 */
public class CoordinatorBlockGroup extends BlockGroup {

    /**
     * Carries the app bar's scrolled distance as a non-negative number, which is the negated
     * AppBarLayout offset.
     */
    public static final BlockInjector.Event<Integer> EVENT_SCROLL_Y
            = new BlockInjector.Event<>("EVENT_SCROLL_Y", Integer.class);

    /**
     * Posting any value to this event expands the app bar, and posting to the next one collapses
     * it; the values themselves are ignored.
     */
    public static final BlockInjector.Event<Object> EVENT_SCROLL_TO_TOP
            = new BlockInjector.Event<>("EVENT_SCROLL_TO_TOP", Object.class);

    public static final BlockInjector.Event<Object> EVENT_SCROLL_TO_VIDEO_COVER
            = new BlockInjector.Event<>("EVENT_SCROLL_TO_VIDEO_COVER", Object.class);


    private BlockGroup headBlockGroup;
    private BlockGroup scrollBlockGroup;

    private BlockGroup stickBlockGroup;

    private Toolbar toolbar;

    /**
     * Collapsed toolbar height; it is never negative, because setStickDistance rejects negative
     * values, and it is 0 by default.
     */
    private int stickDistance;

    public CoordinatorBlockGroup() {}

    /**
     * Built on the first call and registered through super.addBlock, since this class's own
     * addBlock throws; later calls return the same group.
     */
    public  BlockGroup getHeadBlockGroup() {
        if (headBlockGroup == null) {
            headBlockGroup = new BlockGroup(R.id.top);
            super.addBlock(headBlockGroup);
        }
        return headBlockGroup;
    }

    public  BlockGroup getScrollBlockGroup() {
        if (scrollBlockGroup == null) {
            scrollBlockGroup = new BlockGroup(R.id.bottom);
            super.addBlock(scrollBlockGroup);
        }
        return scrollBlockGroup;
    }

    /**
     * Uses R.id.start, the same id that onViewCreated looks up as the AppBarLayout.
     */
    public  BlockGroup getStickBlockGroup() {
        if (stickBlockGroup == null) {
            stickBlockGroup = new BlockGroup(R.id.start);
            super.addBlock(stickBlockGroup);
        }
        return stickBlockGroup;
    }

    @Override
    public void onViewCreated() {
        // For example, setStickDistance(120) called before the view exists gives a toolbar 120
        // high here, while the default 0 gives height 0.
        toolbar = (Toolbar) mView.findViewById(com.ss.android.ugc.boomlite.R.id.toolbar);
        if (toolbar.getLayoutParams() != null) {
            if (stickDistance > 0) {
                toolbar.getLayoutParams().height = stickDistance;
            } else {
                toolbar.getLayoutParams().height = 0;
            }
            toolbar.requestLayout();
        }

        AppBarLayout appBarLayout = (AppBarLayout) mView.findViewById(R.id.start);
        appBarLayout.addOnOffsetChangedListener(new ScrollYListener(this));
        // The second Consumer is the onError handler, so stream errors are dropped rather than
        // reaching RxJava's global handler.
        EVENT_SCROLL_TO_TOP.getObservable(this).subscribe(new ExpandAppBarConsumer(appBarLayout), NoOpConsumer.NO_OP_INSTANCE);
        EVENT_SCROLL_TO_VIDEO_COVER.getObservable(this).subscribe(new CollapseAppBarConsumer(appBarLayout), NoOpAcceptor.NO_OP_INSTANCE);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container) {
        ViewGroup coordinatorView = (ViewGroup)inflater.inflate(com.ss.android.ugc.boomlite.R.layout.coordinator_block_group, container, false);
        mViewGroup = coordinatorView;
        return coordinatorView;
    }

    @Override
    public  BlockGroup addBlock(BlockInjector block) {
        throw new RuntimeException("CoordinatorBlockGroup can't addBlock,use 'getHeadBlockGroup' 'getScrollBlockGroup' 'getStickBlockGroup' instead ");
    }

    /**
     * 设置折叠后的高度
     */
    public CoordinatorBlockGroup setStickDistance(int distance) {
        // Negative distances are ignored and keep the previous value. If the toolbar already
        // exists, its height changes at once; otherwise onViewCreated applies the value later.
        if (distance >= 0) {
            stickDistance = distance;
            if (toolbar != null) {
                if (toolbar.getLayoutParams() != null) {
                    toolbar.getLayoutParams().height = distance;
                    toolbar.requestLayout();
                }
            }
        }
        return this;
    }


    static final void collapseAppBar(AppBarLayout appBarLayout, Object o) {
        appBarLayout.setExpanded(false);
    }

    static final void expandAppBar(AppBarLayout appBarLayout, Object o) {
        appBarLayout.setExpanded(true);
    }

    /**
     * AppBarLayout reports 0 when fully expanded and negative offsets as it collapses, so an
     * offset of -80 is posted as 80.
     */
    final void dispatchScrollY(AppBarLayout appBarLayout, int verticalOffset) {
        EVENT_SCROLL_Y.putData(this, -verticalOffset);
    }
}
