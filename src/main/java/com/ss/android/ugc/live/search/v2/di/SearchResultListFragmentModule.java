/*
 * Declares a dagger.android subcomponent that injects a SearchResultListFragment, together with
 * its abstract builder; the enclosing module class carries only a public static IMoss field.
 */
package com.ss.android.ugc.live.search.v2.di;

import com.bytedance.moss.IMoss;
import com.ss.android.ugc.live.search.v2.view.SearchResultListFragment;
import dagger.android.AndroidInjector;

public abstract class SearchResultListFragmentModule {
    public static IMoss changeQuickRedirect;

    public interface SearchResultListFragmentSubcomponent extends AndroidInjector<SearchResultListFragment> {

        abstract class SearchResultListFragmentSubcomponentBuilder extends AndroidInjector.Builder<SearchResultListFragment> {
        }
    }
}
