/*
 * Supplies the hotfix PatchManager with what it needs from the host app: the Application, a patch
 * directory, the current update version code, and a way to send patch requests. Requests go
 * through the app's own NetworkUtils.executePost, so the library's compression enum is translated
 * into the app's enum first. The Application given to the constructor is returned as is and also
 * used to find the default patch directory.
 */
package com.ss.android.ugc.live.patch;

import android.app.Application;

import com.bytedance.hotfix.PatchHost;
import com.bytedance.hotfix.PatchManager;
import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.common.util.NetworkUtils;
import com.ss.android.ugc.core.di.DependencyHolder;

import java.io.IOException;

public class PatchConfig implements PatchHost {
    public static IMoss changeQuickRedirect;
    Application application;

    @Override
    public Application getApplication() {
        return this.application;
    }

    @Override
    public String getPatchDir() {
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 10391, new Class[0], String.class) ? (String) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 10391, new Class[0], String.class) : PatchManager.getDefaultPatchDir(this.application);
    }

    @Override
    public String getUpdateVersionCode() {
        // Reads the update version code from the dependency graph's app context on each call and
        // returns it as a decimal string, e.g. 123 becomes "123".
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 10390, new Class[0], String.class) ? (String) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 10390, new Class[0], String.class) : String.valueOf(DependencyHolder.combinationGraph().appContext().getUpdateVersionCode());
    }

    public PatchConfig(Application application) {
        this.application = application;
    }

    /**
     * Maps the library's NetworkUtils.CompressType to the app's enum of the same name: null stays
     * null, NONE and GZIP map by name, and any other value becomes DEFLATER.
     */
    public NetworkUtils.CompressType translateCompressType(com.bytedance.common.utility.NetworkUtils.CompressType compressType) {
        if (compressType == null) {
            return null;
        }
        if (compressType == com.bytedance.common.utility.NetworkUtils.CompressType.NONE) {
            return NetworkUtils.CompressType.NONE;
        }
        if (compressType == com.bytedance.common.utility.NetworkUtils.CompressType.GZIP) {
            return NetworkUtils.CompressType.GZIP;
        }
        return NetworkUtils.CompressType.DEFLATER;
    }

    @Override
    public String executePatchRequest(int method, String url, byte[] content, com.bytedance.common.utility.NetworkUtils.CompressType compressType, String headers) throws IOException {
        if (MossProxy.iS(new Object[]{new Integer(method), url, content, compressType, headers}, this, changeQuickRedirect, false, 10392, new Class[]{Integer.TYPE, String.class, byte[].class, com.bytedance.common.utility.NetworkUtils.CompressType.class, String.class}, String.class)) {
            return (String) MossProxy.aD(new Object[]{new Integer(method), url, content, compressType, headers}, this, changeQuickRedirect, false, 10392, new Class[]{Integer.TYPE, String.class, byte[].class, com.bytedance.common.utility.NetworkUtils.CompressType.class, String.class}, String.class);
        }
        // Adds the app's common parameters to the URL before posting; method, body and headers are
        // forwarded as given, and an IOException from the post propagates to the patch library.
        return NetworkUtils.executePost(method, NetworkUtils.addCommonParams(url, true), content, translateCompressType(compressType), headers);
    }
}
