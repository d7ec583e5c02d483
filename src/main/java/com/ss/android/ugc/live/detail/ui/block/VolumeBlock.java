/*
 * Handles the volume keys inside a block: it changes the audio stream volume itself and shows a
 * progress-bar overlay that hides two seconds after the last change. onCreateView inflates the
 * overlay. onViewCreated pushes the overlay below the status bar, finds the bar and reads the
 * stream's maximum and current volume. onKeyDown then steps currentVolume by one within those
 * bounds and applies it through setVolume. currentVolume is tracked by the block rather than
 * re-read on each press.
 */
package com.ss.android.ugc.live.detail.ui.block;

import android.media.AudioManager;
import android.os.Build;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.boomlite.R;
import com.ss.android.ugc.core.lightblock.InjectableBlock;
import com.ss.android.ugc.core.utils.StatusBarUtils;

public class VolumeBlock extends InjectableBlock {
    public static IMoss changeQuickRedirect;
    public View volumeView;
    private ProgressBar progressBar;
    /**
     * These are the bounds and position on stream type 3, read once in initVolumeControls; both
     * stay 0 if the audio manager is null.
     */
    private int maxVolume;
    private int currentVolume;
    private AudioManager audioManager;
    /**
     * Set when reading the stream fails; from then on onKeyDown passes every key to the
     * superclass.
     */
    private boolean audioUnavailable;

    private Runnable hideVolumeTask = new Runnable() {
        public static IMoss changeQuickRedirect;

        @Override
        public void run() {
            if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 6469, new Class[0], Void.TYPE)) {
                MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 6469, new Class[0], Void.TYPE);
            } else if (VolumeBlock.this.volumeView != null) {
                VolumeBlock.this.volumeView.setVisibility(View.GONE);
            }
        }
    };

    private void showVolumeView() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 6467, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 6467, new Class[0], Void.TYPE);
        } else {
            this.volumeView.setVisibility(View.VISIBLE);
            // Cancelling before posting restarts the 2000 ms timer, so rapid key presses keep the
            // overlay visible instead of letting an earlier post hide it too soon.
            this.volumeView.removeCallbacks(this.hideVolumeTask);
            this.volumeView.postDelayed(this.hideVolumeTask, 2000L);
        }
    }

    @Override
    public void onDestroyView() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 6468, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 6468, new Class[0], Void.TYPE);
        } else {
            if (this.volumeView != null) {
                // This drops any pending hide so it cannot fire after the block's view has been
                // torn down.
                this.volumeView.removeCallbacks(this.hideVolumeTask);
            }

            super.onDestroyView();
        }
    }

    private void initVolumeControls() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 6464, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 6464, new Class[0], Void.TYPE);
        } else {
            // If the service comes back null, no fields change and audioUnavailable stays false.
            this.audioManager = (AudioManager) this.getActivity().getSystemService("audio");

            try {
                if (this.audioManager != null) {
                    this.maxVolume = this.audioManager.getStreamMaxVolume(3);
                    this.currentVolume = this.audioManager.getStreamVolume(3);
                    // The max is set before the progress, since ProgressBar clamps progress to its
                    // current max.
                    this.progressBar.setMax(this.maxVolume);
                    this.progressBar.setProgress(this.currentVolume);
                }
            } catch (Exception e) {
                // Any failure while reading the volumes or updating the bar turns off the block's
                // key handling.
                this.audioUnavailable = true;
            }

        }
    }

    @Override
    public void onViewCreated() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 6463, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 6463, new Class[0], Void.TYPE);
        } else {
            // On API level 19 and above, the status bar height is added to the top margin so the
            // overlay sits below the status bar; other layout param types are left as they are.
            if (Build.VERSION.SDK_INT >= 19) {
                int statusBarHeight = StatusBarUtils.getStatusBarHeight(this.getContext());
                ViewGroup.LayoutParams layoutParams = this.volumeView.getLayoutParams();
                if (layoutParams instanceof FrameLayout.LayoutParams) {
                    FrameLayout.LayoutParams flayoutParams = (FrameLayout.LayoutParams) layoutParams;
                    flayoutParams.topMargin += statusBarHeight;
                    this.volumeView.setLayoutParams(layoutParams);
                }
            }

            // The bar must be found before initVolumeControls runs, because that method writes the
            // bar's max and progress.
            this.progressBar = (ProgressBar) this.volumeView.findViewById(R.id.volume_progress);
            this.initVolumeControls();
        }
    }

    private boolean setVolume(int volume) {
        if (MossProxy.iS(new Object[]{volume}, this, changeQuickRedirect, false, 6466, new Class[]{Integer.TYPE}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{volume}, this, changeQuickRedirect, false, 6466, new Class[]{Integer.TYPE}, Boolean.TYPE)).booleanValue();
        } else {
            try {
                // The flags value 8 is passed to AudioManager unchanged; the bar and overlay
                // update only if this call does not throw.
                this.audioManager.setStreamVolume(3, volume, 8);
                this.progressBar.setProgress(volume);
                this.showVolumeView();
                return true;
            } catch (Exception e) {
                return false;
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container) {
        if (MossProxy.iS(new Object[]{inflater, container}, this, changeQuickRedirect, false, 6462, new Class[]{LayoutInflater.class, ViewGroup.class}, View.class)) {
            return (View) MossProxy.aD(new Object[]{inflater, container}, this, changeQuickRedirect, false, 6462, new Class[]{LayoutInflater.class, ViewGroup.class}, View.class);
        } else {
            // The view is inflated with attachToRoot false, so the container only supplies layout
            // params and the caller attaches the returned view.
            this.volumeView = inflater.inflate(R.layout.detail_volume, container, false);
            return this.volumeView;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (MossProxy.iS(new Object[]{keyCode, event}, this, changeQuickRedirect, false, 6465, new Class[]{Integer.TYPE, KeyEvent.class}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{keyCode, event}, this, changeQuickRedirect, false, 6465, new Class[]{Integer.TYPE, KeyEvent.class}, Boolean.TYPE)).booleanValue();
        } else if (this.audioUnavailable) {
            return super.onKeyDown(keyCode, event);
        } else if (keyCode == 24) {
            // volume up key
            ++this.currentVolume;
            // Example: with maxVolume 15 and currentVolume 15, a press makes 16, which is clamped
            // back to 15, and setVolume(15) is still called.
            if (this.currentVolume > this.maxVolume) {
                this.currentVolume = this.maxVolume;
            }

            return this.setVolume(this.currentVolume);
        } else if (keyCode == 25) {
            // volume down key
            --this.currentVolume;
            // Example: at 0 a press gives -1, which is clamped to 0, so setVolume(0) runs and the
            // bar shows empty.
            if (this.currentVolume < 0) {
                this.currentVolume = 0;
            }

            return this.setVolume(this.currentVolume);
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    // Reaches the super implementations by method name hash for patched code.
    private Object proxySuper7462(String methodName, Object[] args) {
        // The result stays null for the second case and for unknown hashes; only the first case
        // produces a boxed value.
        Boolean result = null;
        switch (methodName.hashCode()) {
            case -1915288539: {
                boolean handled = super.onKeyDown(((Number) args[0]).intValue(), (KeyEvent) args[1]);
                result = new Boolean(handled);
                break;
            }
            case 1227842094:
                super.onDestroyView();
                break;
            default:
                break;
        }
        return result;
    }
}
