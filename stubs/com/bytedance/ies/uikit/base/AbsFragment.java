// Stand-in for the maker's uikit AbsFragment: a support Fragment that tracks its state and tells registered listeners of its lifecycle.
package com.bytedance.ies.uikit.base;

import android.support.v4.app.Fragment;

import java.util.ArrayList;
import java.util.List;

public class AbsFragment extends Fragment {
    private final List<LifecycleListener> mLifecycleListeners = new ArrayList<>();
    private boolean mActive;
    private boolean mDestroyed;

    public void registerLifeCycleMonitor(LifecycleListener listener) {
        if (listener != null && !mLifecycleListeners.contains(listener)) {
            mLifecycleListeners.add(listener);
        }
    }

    public void unregisterLifeCycleMonitor(LifecycleListener listener) {
        mLifecycleListeners.remove(listener);
    }

    @Override
    public void onResume() {
        super.onResume();
        mActive = true;
        for (LifecycleListener listener : new ArrayList<>(mLifecycleListeners)) {
            listener.onResume();
        }
    }

    @Override
    public void onPause() {
        mActive = false;
        super.onPause();
        for (LifecycleListener listener : new ArrayList<>(mLifecycleListeners)) {
            listener.onPause();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        for (LifecycleListener listener : new ArrayList<>(mLifecycleListeners)) {
            listener.onStop();
        }
    }

    @Override
    public void onDestroy() {
        mDestroyed = true;
        super.onDestroy();
        for (LifecycleListener listener : new ArrayList<>(mLifecycleListeners)) {
            listener.onDestroy();
        }
        mLifecycleListeners.clear();
    }

    public boolean isActive() {
        return mActive;
    }

    /** True while the fragment is added to a live activity and has not been destroyed. */
    public boolean isViewValid() {
        return !mDestroyed && isAdded() && getActivity() != null && !getActivity().isFinishing();
    }
}
