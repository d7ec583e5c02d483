/*
 * Holds the Dagger Android subcomponent for injecting MainFragment. Its nested abstract Builder is
 * the AndroidInjector.Builder that receives the fragment.
 */
package com.ss.android.ugc.live.main.di;

import com.bytedance.moss.IMoss;
import com.ss.android.ugc.live.main.fragment.MainFragment;

import dagger.android.AndroidInjector;

public abstract class MainFragmentInjectors {
    public static IMoss changeQuickRedirect;

    public interface MainFragmentSubcomponent extends AndroidInjector<MainFragment> {
        abstract class Builder extends AndroidInjector.Builder<MainFragment> {
        }
    }
}
