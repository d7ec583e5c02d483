/*
 * Declares the Dagger Android injector for StatusDetailFragment: an AndroidInjector subcomponent
 * interface with a nested abstract builder base that extends AndroidInjector.Builder for the same
 * fragment type.
 */
package com.ss.android.ugc.live.status.injection;

import com.bytedance.moss.IMoss;
import com.ss.android.ugc.live.status.ui.detail.StatusDetailFragment;

import dagger.android.AndroidInjector;

public abstract class DetailSubcomponents {
    /**
     * Static and shared by every instance, this field is never assigned in this class.
     */
    public static IMoss changeQuickRedirect;

    public DetailSubcomponents() {
    }

    public interface DetailFragmentSubcomponent extends AndroidInjector<StatusDetailFragment> {
        abstract class DetailFragmentSubcomponentBuilderBase extends AndroidInjector.Builder<StatusDetailFragment> {
        }
    }
}
