/*
 * Adapts a (Boolean) -> Boolean function into an RxJava Predicate. Each item is cast to Boolean,
 * so a non-Boolean item throws ClassCastException.
 */
package com.ss.android.ugc.live.feed.clearcache

import io.reactivex.functions.Predicate

class FilterPredicate(private val predicateFunction: (Boolean) -> Boolean) : Predicate<Any>{
    override fun test(t: Any) = predicateFunction(t as Boolean)
}
