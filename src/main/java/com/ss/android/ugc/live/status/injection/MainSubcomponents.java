/*
 * Declares the Dagger Android injector for StatusListFragment: an AndroidInjector subcomponent
 * interface with a nested abstract builder base extending AndroidInjector.Builder for that
 * fragment.
 */
package com.ss.android.ugc.live.status.injection;

import com.bytedance.moss.IMoss;
import com.ss.android.ugc.live.status.ui.main.StatusListFragment;

import dagger.android.AndroidInjector;

public abstract class MainSubcomponents {
    public static IMoss changeQuickRedirect;

    public MainSubcomponents() {
    }

    public interface MainFragmentSubcomponent extends AndroidInjector<StatusListFragment> {
        abstract class MainFragmentSubcomponentBuilderBase extends AndroidInjector.Builder<StatusListFragment> {
        }
    }
}
