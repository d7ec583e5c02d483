/*
 * Defines the injector type for LandingPageAdDetailActivity: an interface extending Dagger's
 * AndroidInjector that injects the activity's members, and an abstract AndroidInjector.Builder
 * subclass that seeds that activity instance and builds the injector.
 */
package com.ss.android.ugc.live.di;

import com.bytedance.moss.IMoss;
import com.ss.android.ugc.live.ad.detail.ui.landing.LandingPageAdDetailActivity;

import dagger.android.AndroidInjector;

public abstract class LandingPageAdDetailActivityModule {
    public static IMoss changeQuickRedirect;

    public LandingPageAdDetailActivityModule() {
    }

    public interface LandingPageAdDetailActivitySubcomponent extends AndroidInjector<LandingPageAdDetailActivity> {
        abstract class Builder extends AndroidInjector.Builder<LandingPageAdDetailActivity> {
            public Builder() {
            }
        }
    }
}
