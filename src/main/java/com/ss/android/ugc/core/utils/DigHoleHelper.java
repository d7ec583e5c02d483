/*
 * Hands the dig-hole screen check for a context to the IDigHoleScreenChecker supplied by
 * DependencyHolder.combinationGraph(), adding nothing beyond the MossProxy check at the top.
 */
package com.ss.android.ugc.core.utils;

import android.content.Context;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.di.DependencyHolder;

public class DigHoleHelper {
    public static IMoss changeQuickRedirect;

    public static boolean isDigHole(Context context) {
        if (MossProxy.iS(new Object[]{context}, null, changeQuickRedirect, true, 2269, new Class[]{Context.class}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{context}, null, changeQuickRedirect, true, 2269, new Class[]{Context.class}, Boolean.TYPE)).booleanValue();
        }
        return DependencyHolder.combinationGraph().provideIDigHoleScreenChecker().isDigHoleScreen(context);
    }
}
