/*
 * A BlockInjector that produces no view, returning null from onCreateView, and does nothing in
 * onViewCreated.
 */
package com.ss.android.ugc.live.manager.block;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.moss.IMoss;
import com.ss.android.lightblock.BlockInjector;

public class EmptyBlock2 extends BlockInjector {
    public static IMoss changeQuickRedirect;

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        return null;
    }

    @Override
    public void onViewCreated() {
    }
}
