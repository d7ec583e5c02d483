/*
 * Declares a Dagger Android subcomponent for injecting DetailFragment. Its abstract Builder
 * extends AndroidInjector.Builder so the fragment is bound as the seed instance.
 */
package com.ss.android.ugc.live.detail.factory;

import com.bytedance.moss.IMoss;
import com.ss.android.ugc.live.detail.ui.DetailFragment;

import dagger.android.AndroidInjector;

public abstract class DetailFragmentModule {
    public static IMoss changeQuickRedirect;

    public interface DetailFragmentSubcomponent extends AndroidInjector<DetailFragment> {
        abstract class Builder extends AndroidInjector.Builder<DetailFragment> {
            public Builder() {
            }
        }
    }
}
