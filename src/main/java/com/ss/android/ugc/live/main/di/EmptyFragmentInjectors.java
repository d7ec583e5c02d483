/*
 * Holds the Dagger Android subcomponent for injecting EmptyFragment. Its nested abstract Builder
 * is the AndroidInjector.Builder that receives the fragment instance.
 */
package com.ss.android.ugc.live.main.di;

import com.bytedance.moss.IMoss;
import com.ss.android.ugc.live.main.EmptyFragment;

import dagger.android.AndroidInjector;

public abstract class EmptyFragmentInjectors {
    public static IMoss changeQuickRedirect;

    public interface EmptyFragmentSubcomponent extends AndroidInjector<EmptyFragment> {
        abstract class Builder extends AndroidInjector.Builder<EmptyFragment> {
        }
    }
}
