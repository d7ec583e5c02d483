/*
 * Stateless six-argument RxJava combiner that turns a Boolean, three Views and two Lists into the
 * result of SymphonySdkMediaBlock.buildPreRegisterMap, through one shared INSTANCE.
 */
package com.ss.android.ugc.live.ad.detail.ui.block;

import android.view.View;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import java.util.List;

import io.reactivex.functions.Function6;

public final class SymphonySdkMediaCombiner implements Function6 {
    public static IMoss changeQuickRedirect;
    static final Function6 INSTANCE = new SymphonySdkMediaCombiner();

    private SymphonySdkMediaCombiner() {
    }

    @Override
    public Object apply(Object flag, Object firstView, Object secondView, Object firstList, Object secondList, Object thirdView) {
        // Positions are fixed by the casts, not the names: first Boolean, second and third View,
        // fourth and fifth List, sixth View, so the six sources must be supplied in that order or
        // a cast fails. A true MossProxy.iS returns MossProxy.aD's object instead.
        return MossProxy.iS(new Object[]{flag, firstView, secondView, firstList, secondList, thirdView}, this, changeQuickRedirect, false, 3495, new Class[]{Object.class, Object.class, Object.class, Object.class, Object.class, Object.class}, Object.class) ? (Object) MossProxy.aD(new Object[]{flag, firstView, secondView, firstList, secondList, thirdView}, this, changeQuickRedirect, false, 3495, new Class[]{Object.class, Object.class, Object.class, Object.class, Object.class, Object.class}, Object.class) : SymphonySdkMediaBlock.buildPreRegisterMap((Boolean) flag, (View) firstView, (View) secondView, (List) firstList, (List) secondList, (View) thirdView);
    }
}
