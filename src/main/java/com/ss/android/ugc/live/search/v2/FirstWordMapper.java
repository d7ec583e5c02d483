/*
 * Takes the first Word from a word list; querySearchBoxText uses it to turn the fetched list into
 * the single word that goes to searchBoxWord.
 */
package com.ss.android.ugc.live.search.v2;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import io.reactivex.functions.Function;

import java.util.List;

public final class FirstWordMapper implements Function {
    public static IMoss changeQuickRedirect;
    static final Function INSTANCE = new FirstWordMapper();

    private FirstWordMapper() {
    }

    @Override
    public Object apply(Object words) {
        // Depends on the list check placed before it in the chain, since words.get(0) throws on an
        // empty list.
        return MossProxy.iS(new Object[]{words}, this, changeQuickRedirect, false, 13147, new Class[]{Object.class}, Object.class) ? (Object) MossProxy.aD(new Object[]{words}, this, changeQuickRedirect, false, 13147, new Class[]{Object.class}, Object.class) : SearchBoxWords.firstWord((List) words);
    }
}
