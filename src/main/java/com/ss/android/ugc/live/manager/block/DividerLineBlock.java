/*
 * Supplies a divider line for a block-based screen by inflating the divider layout, unless the
 * MossProxy check substitutes a different view.
 */
package com.ss.android.ugc.live.manager.block;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.boomlite.R;
import com.ss.android.ugc.core.lightblock.InjectableBlock;

public class DividerLineBlock extends InjectableBlock {
    public static IMoss changeQuickRedirect;

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        if (MossProxy.iS(new Object[]{layoutInflater, viewGroup}, this, changeQuickRedirect, false, 9862, new Class[]{LayoutInflater.class, ViewGroup.class}, View.class)) {
            return (View) MossProxy.aD(new Object[]{layoutInflater, viewGroup}, this, changeQuickRedirect, false, 9862, new Class[]{LayoutInflater.class, ViewGroup.class}, View.class);
        }
        // Passing false leaves the view unattached, and viewGroup only supplies its layout
        // parameters, so the caller must add the returned view itself.
        return layoutInflater.inflate(R.layout.layout_divider_line, viewGroup, false);
    }
}
