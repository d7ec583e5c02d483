/*
 * Declares an injector subcomponent for HashTagUnionActivity, whose builder extends Dagger's
 * AndroidInjector.Builder for that activity.
 */
package com.ss.android.ugc.live.di;

import com.ss.android.ugc.live.hashtag.union.HashTagUnionActivity;

import dagger.android.AndroidInjector;

public abstract class HashTagUnionModule {

    public interface Subcomponent extends AndroidInjector<HashTagUnionActivity> {
        abstract class Builder extends AndroidInjector.Builder<HashTagUnionActivity> {
        }
    }
}
