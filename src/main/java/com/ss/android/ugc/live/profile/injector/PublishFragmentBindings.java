/*
 * Declares the injector type for the profile publish fragment: a subcomponent that extends
 * AndroidInjector, whose nested builder extends AndroidInjector.Builder for the same fragment.
 */
package com.ss.android.ugc.live.profile.injector;

import com.bytedance.moss.IMoss;
import com.ss.android.ugc.live.profile.publish.ProfilePublishFragment;

import dagger.android.AndroidInjector;

public abstract class PublishFragmentBindings {
    public static IMoss changeQuickRedirect;

    public interface PublishFragmentSubcomponent extends AndroidInjector<ProfilePublishFragment> {

        public abstract class PublishFeedSubcomponentBase extends AndroidInjector.Builder<ProfilePublishFragment> {
        }
    }
}
