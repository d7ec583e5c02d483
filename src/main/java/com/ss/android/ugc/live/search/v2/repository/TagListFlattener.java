/*
 * A stateless Function for the flatMap step in TagCacheImpl.cacheTagList. It turns a list of
 * categories into an Observable that emits each one in list order, so later steps filter and cache
 * them one at a time.
 */
package com.ss.android.ugc.live.search.v2.repository;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.live.search.v2.model.SearchCategory;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.List;

public final class TagListFlattener implements Function {
    public static IMoss changeQuickRedirect;

    private TagListFlattener() {
    }

    static final Function INSTANCE = new TagListFlattener();

    @Override
    public Object apply(Object param1) {
        if (MossProxy.iS(new Object[]{param1}, this, changeQuickRedirect, false, 13356, new Class[]{Object.class}, Object.class)) { return (Object) MossProxy.aD(new Object[]{param1}, this, changeQuickRedirect, false, 13356, new Class[]{Object.class}, Object.class); }
        List<SearchCategory> it = (List<SearchCategory>) param1;
        // An empty list gives an Observable that completes with no items, so nothing is cached.
        return  Observable.fromIterable(it);
    }

}
