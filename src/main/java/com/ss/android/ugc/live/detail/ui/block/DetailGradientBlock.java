/*
 * Block whose only work is to inflate the detail_bg_gradient layout as its view. The inflation
 * uses the given parent for layout parameters but does not attach to it, because attachToRoot is
 * false.
 */
package com.ss.android.ugc.live.detail.ui.block;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.lightblock.BlockInjector;
import com.ss.android.ugc.boomlite.R;

public class DetailGradientBlock extends BlockInjector {
    public static IMoss changeQuickRedirect;

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        if (MossProxy.iS(new Object[]{layoutInflater, viewGroup}, this, changeQuickRedirect, false, 6085, new Class[]{LayoutInflater.class, ViewGroup.class}, View.class)) {
            return (View) MossProxy.aD(new Object[]{layoutInflater, viewGroup}, this, changeQuickRedirect, false, 6085, new Class[]{LayoutInflater.class, ViewGroup.class}, View.class);
        }
        return layoutInflater.inflate(R.layout.detail_bg_gradient, viewGroup, false);
    }
}
