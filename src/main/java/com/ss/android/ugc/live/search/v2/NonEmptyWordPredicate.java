/*
 * Stateless predicate that drops a Word whose text is null or empty. It is the last check in
 * querySearchBoxText before a word reaches searchBoxWord.
 */
package com.ss.android.ugc.live.search.v2;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.live.search.v2.model.Word;

import io.reactivex.functions.Predicate;

public final class NonEmptyWordPredicate implements Predicate {
    public static IMoss changeQuickRedirect;
    static final Predicate INSTANCE = new NonEmptyWordPredicate();

    private NonEmptyWordPredicate() {
    }

    @Override
    public boolean test(Object word) {
        // For example, a Word whose getWord returns an empty string tests false, so searchBoxWord
        // keeps its previous value.
        return (Boolean) (MossProxy.iS(new Object[]{word}, this, changeQuickRedirect, false, 13148, new Class[]{Object.class}, Boolean.TYPE) ? (Boolean) MossProxy.aD(new Object[]{word}, this, changeQuickRedirect, false, 13148, new Class[]{Object.class}, Boolean.TYPE) : SearchBoxWords.isWordNotEmpty((Word) word));
    }
}
