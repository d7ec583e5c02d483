/*
 * Supplies the two search easter egg dependencies: an EasterEggApi generated by Retrofit.create
 * from the interface, and an EasterEggStore. Both methods are package-private, keep no state, and
 * can be replaced by a MossProxy redirect.
 */
package com.ss.android.ugc.live.search.easteregg.di;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.bytedance.retrofit2.Retrofit;
import com.ss.android.ugc.live.search.easteregg.EasterEggStore;
import com.ss.android.ugc.live.search.easteregg.api.EasterEggApi;

public class EasterEggModule {
    public static IMoss changeQuickRedirect;

    EasterEggApi provideEasterEggApi(Retrofit retrofit) {
        if (MossProxy.iS(new Object[]{retrofit}, this, changeQuickRedirect, false, 12968, new Class[]{Retrofit.class}, EasterEggApi.class)) {
            return (EasterEggApi) MossProxy.aD(new Object[]{retrofit}, this, changeQuickRedirect, false, 12968, new Class[]{Retrofit.class}, EasterEggApi.class);
        }
        // Retrofit.create throws if it is given a type that is not a valid service interface, so
        // the annotations on EasterEggApi must stay well formed.
        return retrofit.create(EasterEggApi.class);
    }

    EasterEggStore provideEasterEggStore() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 12969, new Class[0], EasterEggStore.class)) {
            return (EasterEggStore) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 12969, new Class[0], EasterEggStore.class);
        }
        // Builds a new store on every call. Whether callers share one store's subjects depends on
        // how the result is scoped by whatever injects it.
        return new EasterEggStore();
    }
}
