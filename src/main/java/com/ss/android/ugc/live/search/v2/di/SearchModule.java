/*
 * Turns a Retrofit instance into a SearchAppApi implementation and wraps such an API in a
 * SearchBoxWords object, so the result of provideSearchApi() is the input that
 * provideSearchBoxWordManager() expects. Each method returns the MossProxy.aD value instead
 * whenever MossProxy.iS returns true for its arguments.
 */
package com.ss.android.ugc.live.search.v2.di;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.bytedance.retrofit2.Retrofit;
import com.ss.android.ugc.live.search.api.SearchAppApi;
import com.ss.android.ugc.live.search.v2.SearchBoxWords;

public class SearchModule {
    public static IMoss changeQuickRedirect;

    /**
     * Nothing is cached here, and every call goes to retrofit.create with the SearchAppApi
     * interface.
     */
    public SearchAppApi provideSearchApi(Retrofit retrofit) {
        return MossProxy.iS(new Object[]{retrofit}, this, changeQuickRedirect, false, 13161, new Class[]{Retrofit.class}, SearchAppApi.class) ? (SearchAppApi) MossProxy.aD(new Object[]{retrofit}, this, changeQuickRedirect, false, 13161, new Class[]{Retrofit.class}, SearchAppApi.class) : retrofit.create(SearchAppApi.class);
    }

    /**
     * Each call constructs a new SearchBoxWords around the given API.
     */
    public SearchBoxWords provideSearchBoxWordManager(SearchAppApi searchAppApi) {
        return MossProxy.iS(new Object[]{searchAppApi}, this, changeQuickRedirect, false, 13162, new Class[]{SearchAppApi.class}, SearchBoxWords.class) ? (SearchBoxWords) MossProxy.aD(new Object[]{searchAppApi}, this, changeQuickRedirect, false, 13162, new Class[]{SearchAppApi.class}, SearchBoxWords.class) : new SearchBoxWords(searchAppApi);
    }
}
