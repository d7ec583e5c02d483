/*
 * Adapts SearchResultRepository.notifyEasterEgg to an RxJava BiFunction, so a stream can combine a
 * Pair with an EasterEgg. Each call forwards both values to the repository held since construction
 * and returns what that method returns.
 */
package com.ss.android.ugc.live.search.v2.repository;

import android.util.Pair;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.live.search.easteregg.model.EasterEgg;

import io.reactivex.functions.BiFunction;

public final class EasterEggCombiner implements BiFunction {
    public static IMoss changeQuickRedirect;

    private final SearchResultRepository repository;

    EasterEggCombiner(SearchResultRepository repository) {
        this.repository = repository;
    }

    @Override
    public Object apply(Object param1, Object param2) {
        // When the guard call returns true, the value from the second call is returned and the
        // forwarding below does not run.
        if (MossProxy.iS(new Object[]{param1, param2}, this, changeQuickRedirect, false, 13389, new Class[]{Object.class, Object.class}, Object.class)) { return (Object) MossProxy.aD(new Object[]{param1, param2}, this, changeQuickRedirect, false, 13389, new Class[]{Object.class, Object.class}, Object.class); }
        // The casts are unchecked, so a first value that is not a Pair or a second that is not an
        // EasterEgg throws ClassCastException inside the stream.
        return repository.notifyEasterEgg((Pair) param1, (EasterEgg) param2);
    }

}
