/*
 * Supplies the detail_bottom_background layout as this block's view. The layout is inflated with
 * the parent only for its layout params and is not attached (attachToRoot is false), so adding it
 * to the parent is left to the code that receives the view.
 */
package com.ss.android.ugc.live.detail.ui.block;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.boomlite.R;
import com.ss.android.ugc.core.lightblock.InjectableBlock;

public class DetailBottomBackgroundBlock extends InjectableBlock {
    public static IMoss changeQuickRedirect;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent) {
        // When MossProxy.iS returns true, the view returned by MossProxy.aD is used and nothing is
        // inflated.
        if (MossProxy.iS(new Object[]{inflater, parent}, this, changeQuickRedirect, false, 5697, new Class[]{LayoutInflater.class, ViewGroup.class}, View.class)) {
            return (View) MossProxy.aD(new Object[]{inflater, parent}, this, changeQuickRedirect, false, 5697, new Class[]{LayoutInflater.class, ViewGroup.class}, View.class);
        }
        return inflater.inflate(R.layout.detail_bottom_background, parent, false);
    }
}
