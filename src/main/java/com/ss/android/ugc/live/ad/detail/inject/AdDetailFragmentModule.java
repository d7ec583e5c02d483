/*
 * Declares the Dagger AndroidInjector subcomponent for AdDetailFragment, with an abstract Builder
 * that Dagger implements to create it.
 */
package com.ss.android.ugc.live.ad.detail.inject;

import com.bytedance.moss.IMoss;
import com.ss.android.ugc.live.ad.detail.AdDetailFragment;
import dagger.android.AndroidInjector;

public abstract class AdDetailFragmentModule {

    public static IMoss changeQuickRedirect;

    public interface AdDetailFragmentSubcomponent extends AndroidInjector<AdDetailFragment> {

        abstract class Builder extends AndroidInjector.Builder<AdDetailFragment> {
        }
    }
}
