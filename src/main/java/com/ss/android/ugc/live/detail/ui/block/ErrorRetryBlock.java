/*
 * Displays a load-error view on the video detail screen when the network state fails, and hides it
 * again on a retry tap. onCreateView inflates the view in a hidden state. onViewCreated then
 * observes the network state of the activity-scoped DetailListViewModel and installs a click
 * listener, so onCreateView must run first or errorView would still be null. A failed NetworkStat
 * shows the view and logs an event. A retry click writes 1 under "go_detail_error_retry" in the
 * block's shared data and hides the view.
 */
package com.ss.android.ugc.live.detail.ui.block;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.boomlite.R;
import com.ss.android.ugc.core.lightblock.InjectableBlock;
import com.ss.android.ugc.core.network.NetworkStat;
import com.ss.android.ugc.core.utils.V3Utils;
import com.ss.android.ugc.live.detail.vm.DetailListViewModel;

public class ErrorRetryBlock extends InjectableBlock {
    public static IMoss changeQuickRedirect;
    /**
     * Inflated once in onCreateView and then read by onViewCreated and by both handlers.
     */
    private View errorView;

    private void reportLaunch() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 5692, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 5692, new Class[0], Void.TYPE);
        } else {
            V3Utils.newEvent(V3Utils.TYPE.OTHER, "", "video_detail").submit("launch_video_block");
        }
    }

    public void onViewCreated() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 5691, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 5691, new Class[0], Void.TYPE);
            return;
        }
        super.onViewCreated();
        // The LiveData is observed with the block's lifecycle owner, so updates stop once that
        // owner is destroyed.
        getViewModelActivity(DetailListViewModel.class).autoGoDetailNetWorkstate().observe(getLifecycleOwner(), new NetworkStatObserver(this));
        this.errorView.setOnClickListener(new BlockClickListener(this));
    }

    /**
     * Null states and states that are not failures are ignored, so this method never hides the
     * view; only onRetryClick does. Each failed state logs the event again, even while the view is
     * already showing.
     */
    final void onNetworkStatChanged(NetworkStat stat) {
        if (MossProxy.iS(new Object[]{stat}, this, changeQuickRedirect, false, 5694, new Class[]{NetworkStat.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{stat}, this, changeQuickRedirect, false, 5694, new Class[]{NetworkStat.class}, Void.TYPE);
        } else if (stat != null && stat.isFailed()) {
            this.errorView.setVisibility(View.VISIBLE);
            reportLaunch();
        }
    }

    final void onRetryClick(View v) {
        if (MossProxy.iS(new Object[]{v}, this, changeQuickRedirect, false, 5693, new Class[]{View.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{v}, this, changeQuickRedirect, false, 5693, new Class[]{View.class}, Void.TYPE);
            return;
        }
        putData("go_detail_error_retry", Integer.valueOf(1));
        // The view stays hidden until another failed state arrives.
        this.errorView.setVisibility(View.GONE);
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container) {
        if (MossProxy.iS(new Object[]{inflater, container}, this, changeQuickRedirect, false, 5690, new Class[]{LayoutInflater.class, ViewGroup.class}, View.class)) {
            return (View) MossProxy.aD(new Object[]{inflater, container}, this, changeQuickRedirect, false, 5690, new Class[]{LayoutInflater.class, ViewGroup.class}, View.class);
        }
        this.errorView = inflater.inflate(R.layout.detail_loading_error, container, false);
        // The view starts hidden until a failed network state is observed.
        this.errorView.setVisibility(View.GONE);
        return this.errorView;
    }
}
