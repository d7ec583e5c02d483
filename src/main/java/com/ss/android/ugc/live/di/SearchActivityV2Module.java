/*
 * Defines the injector type for SearchActivityV2: an interface extending Dagger's AndroidInjector
 * that injects its members, and an abstract AndroidInjector.Builder subclass that seeds the
 * activity and builds it.
 */
package com.ss.android.ugc.live.di;

import com.bytedance.moss.IMoss;
import com.ss.android.ugc.live.search.v2.view.SearchActivityV2;

import dagger.android.AndroidInjector;

public abstract class SearchActivityV2Module {
    public static IMoss changeQuickRedirect;

    public SearchActivityV2Module() {
    }

    public interface SearchActivityV2Subcomponent extends AndroidInjector<SearchActivityV2> {
        abstract class Builder extends AndroidInjector.Builder<SearchActivityV2> {
            public Builder() {
            }
        }
    }
}
