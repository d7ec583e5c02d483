// Stand-in for the maker's lightblock BlockContainer: the root group of a screen, tied to its fragment or activity.
package com.ss.android.lightblock;

import android.arch.lifecycle.GenericLifecycleObserver;
import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.LifecycleOwner;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;

public class BlockContainer extends BlockGroup {
    protected ViewGroup mContentLayout;
    private boolean mObserving;

    public BlockContainer(FragmentActivity activity) {
        mStore.activity = activity;
        mStore.context = activity;
        mContext = activity;
        putExtras(activity.getIntent() == null ? null : activity.getIntent().getExtras());
    }

    public BlockContainer(Fragment fragment) {
        mStore.fragment = fragment;
        mStore.activity = fragment.getActivity();
        mStore.context = fragment.getContext();
        mContext = fragment.getContext();
        putExtras(fragment.getActivity() == null || fragment.getActivity().getIntent() == null ? null : fragment.getActivity().getIntent().getExtras());
        putExtras(fragment.getArguments());
    }

    /**
     * The host's intent extras (a fragment's: its activity's, then its arguments over them) are the tree's first data, each
     * under its key (blocks read "user_id", "show_comment" and the like).
     */
    private void putExtras(Bundle extras) {
        if (extras != null) {
            for (String key : extras.keySet()) {
                putDataWithoutNotify(key, extras.get(key));
            }
        }
    }

    /** A container on the same host that shares the data of the given one. */
    public BlockContainer(BlockContainer parent) {
        mStore = parent.mStore;
        mContext = parent.mContext;
    }

    /**
     * Builds the view: -1 a row, -2 a column, -3 a frame, -4 a scrolling column, any other value a
     * layout resource. A second call hands back the same view.
     */
    public View build(int style) {
        if (mView != null) {
            if (mView.getParent() != null) {
                ((ViewGroup) mView.getParent()).removeView(mView);
            }
            onViewReused();
            return mView;
        }
        LinearLayout layout;
        switch (style) {
            case -4:
                ScrollView scrollView = new ScrollView(mContext);
                layout = new LinearLayout(mContext);
                layout.setOrientation(LinearLayout.VERTICAL);
                scrollView.addView(layout, new ViewGroup.LayoutParams(-1, -1));
                mContentLayout = layout;
                initViews(scrollView, layout);
                break;
            case -3:
                FrameLayout frame = new FrameLayout(mContext);
                initViews(frame, frame);
                break;
            case -2:
                layout = new LinearLayout(mContext);
                layout.setOrientation(LinearLayout.VERTICAL);
                initViews(layout, layout);
                break;
            case -1:
                layout = new LinearLayout(mContext);
                initViews(layout, layout);
                break;
            default:
                ViewGroup view = (ViewGroup) LayoutInflater.from(mContext).inflate(style, null, false);
                initViews(view, view);
                break;
        }
        return mView;
    }

    /** Creates the blocks into the content view and starts following the host's lifecycle. */
    protected void initViews(View root, ViewGroup content) {
        mView = root;
        mViewGroup = content;
        if (!onCreate()) {
            return;
        }
        mCreated = true;
        createChildren();
        mViewCreated = true;
        onViewCreated();
        observeHost();
    }

    private void observeHost() {
        LifecycleOwner owner = getLifecycleOwner();
        if (owner == null || mObserving) {
            return;
        }
        mObserving = true;
        // catches up with the host's current state at once, then follows it
        owner.getLifecycle().addObserver(new GenericLifecycleObserver() {
            @Override
            public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
                switch (event) {
                    case ON_START:
                        mStore.started = true;
                        performStart();
                        break;
                    case ON_RESUME:
                        mStore.resumed = true;
                        performResume();
                        break;
                    case ON_PAUSE:
                        mStore.resumed = false;
                        performPause();
                        break;
                    case ON_STOP:
                        mStore.started = false;
                        performStop();
                        break;
                    case ON_DESTROY:
                        source.getLifecycle().removeObserver(this);
                        mObserving = false;
                        performDestroy();
                        break;
                    default:
                        break;
                }
            }
        });
    }
}
