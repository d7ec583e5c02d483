/*
 * Share channel for the app's own APK; its availability check and its content share both delegate
 * to the apkShareLet from the dependency graph.
 */
package com.ss.android.ugc.sharing.channel;

import android.app.Activity;

import com.ss.android.ugc.core.di.DependencyHolder;
import com.ss.android.ugc.core.model.share.ShareImageInfo;
import com.ss.android.ugc.core.model.share.ShareStruct;
import com.ss.android.ugc.sharelet.ImageShareChannel;
import com.ss.android.ugc.share3.ContentShareChannel;
import com.ss.android.ugc.share3.ShareChannel;

public class ApkShareChannel implements ShareChannel, ImageShareChannel, ContentShareChannel {
    @Override
    public boolean isAvailable() {
        return DependencyHolder.combinationGraph().provideShare().apkShareLet().isApkShareAvailable();
    }

    public boolean share(Activity activity, ShareImageInfo imageInfo) {
        return true;
    }

    @Override
    public boolean share(Activity activity, ShareStruct linkInfo) {
        // Only the activity is passed on; the fields of linkInfo are not used.
        return DependencyHolder.combinationGraph().provideShare().apkShareLet().shareApk(activity);
    }
}
