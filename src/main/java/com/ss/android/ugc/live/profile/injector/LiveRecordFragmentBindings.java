/*
 * Declares the injector type for the live-record fragment: a subcomponent interface that extends
 * AndroidInjector for that fragment, with a nested builder base class.
 */
package com.ss.android.ugc.live.profile.injector;

import com.bytedance.moss.IMoss;
import com.ss.android.ugc.live.profile.liverecord.LiveRecordFragment;

import dagger.android.AndroidInjector;

public abstract class LiveRecordFragmentBindings {
    public static IMoss changeQuickRedirect;

    public interface LiveRecordFragmentSubcomponent extends AndroidInjector<LiveRecordFragment> {

        public abstract class LiveRecordFragmentSubcomponentBuilder extends AndroidInjector.Builder<LiveRecordFragment> {
        }
    }
}
