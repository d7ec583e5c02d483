/*
 * Declares the AndroidInjector type for HashTagUnionFragment, plus an abstract builder base
 * derived from AndroidInjector.Builder for that fragment.
 */
package com.ss.android.ugc.live.hashtag.union.di;

import com.bytedance.moss.IMoss;
import com.ss.android.ugc.live.hashtag.union.HashTagUnionFragment;

import dagger.android.AndroidInjector;

public abstract class HashTagSubcomponents {
    public static IMoss changeQuickRedirect;

    public interface Builder extends AndroidInjector<HashTagUnionFragment> {
        abstract class BaseBuilder extends AndroidInjector.Builder<HashTagUnionFragment> {}
    }
}
