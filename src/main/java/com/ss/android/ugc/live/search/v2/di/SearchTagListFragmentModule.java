/*
 * Declares a dagger.android subcomponent that injects a SearchTagListFragment, with an abstract
 * builder for it; the outer module class holds just a static IMoss field.
 */
package com.ss.android.ugc.live.search.v2.di;

import com.bytedance.moss.IMoss;
import com.ss.android.ugc.live.search.v2.view.SearchTagListFragment;
import dagger.android.AndroidInjector;

public abstract class SearchTagListFragmentModule {
    public static IMoss changeQuickRedirect;

    public interface SearchTagListFragmentSubcomponent extends AndroidInjector<SearchTagListFragment> {

        abstract class SearchTagListFragmentSubcomponentBuilder extends AndroidInjector.Builder<SearchTagListFragment> {
        }
    }
}
