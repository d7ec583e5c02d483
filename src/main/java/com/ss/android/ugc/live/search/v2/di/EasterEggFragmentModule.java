/*
 * Declares a dagger.android subcomponent that injects an EasterEggFragment, with an abstract
 * builder for it; the outer module class holds only a public static IMoss field.
 */
package com.ss.android.ugc.live.search.v2.di;

import com.bytedance.moss.IMoss;
import com.ss.android.ugc.live.search.easteregg.ui.EasterEggFragment;
import dagger.android.AndroidInjector;

public abstract class EasterEggFragmentModule {
    public static IMoss changeQuickRedirect;

    public interface EasterEggFragmentSubcomponent extends AndroidInjector<EasterEggFragment> {

        abstract class EasterEggFragmentSubcomponentBuilder extends AndroidInjector.Builder<EasterEggFragment> {
        }
    }
}
