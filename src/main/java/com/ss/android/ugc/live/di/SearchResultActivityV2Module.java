/*
 * Defines the injector type for SearchResultActivityV2: an interface extending Dagger's
 * AndroidInjector that injects its members, and an abstract AndroidInjector.Builder subclass that
 * seeds the activity instance and builds the injector.
 */
package com.ss.android.ugc.live.di;

import com.bytedance.moss.IMoss;
import com.ss.android.ugc.live.search.v2.view.SearchResultActivityV2;

import dagger.android.AndroidInjector;

public abstract class SearchResultActivityV2Module {
    public static IMoss changeQuickRedirect;

    public SearchResultActivityV2Module() {
    }

    public interface SearchResultActivityV2Subcomponent extends AndroidInjector<SearchResultActivityV2> {
        abstract class Builder extends AndroidInjector.Builder<SearchResultActivityV2> {
            public Builder() {
            }
        }
    }
}
