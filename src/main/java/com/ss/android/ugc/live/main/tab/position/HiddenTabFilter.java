/*
 * A single shared RxJava mapping function for the tab stream that turns each emitted list into a
 * new list without null or hidden tabs, by delegating to
 * AbstractPositionStrategy.removeHiddenTabs.
 */
package com.ss.android.ugc.live.main.tab.position;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import io.reactivex.functions.Function;

import java.util.List;

public final class HiddenTabFilter implements Function {
    static final Function INSTANCE = new HiddenTabFilter();
    public static IMoss changeQuickRedirect;

    private HiddenTabFilter() {
    }

    @Override
    public Object apply(Object tabs) {
        return MossProxy.iS(new Object[]{tabs}, this, changeQuickRedirect, false, 9742, new Class[]{Object.class}, Object.class) ? (Object) MossProxy.aD(new Object[]{tabs}, this, changeQuickRedirect, false, 9742, new Class[]{Object.class}, Object.class) : AbstractPositionStrategy.removeHiddenTabs((List) tabs);
    }
}
