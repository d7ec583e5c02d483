/*
 * Contract for the anti-spam component: setup methods, scene-tagged reporting and collection, byte
 * and string encoding, URL building from parameters, and device-id updates. It declares methods
 * only and states no required call order.
 */
package com.ss.android.ugc.core.depend.antispam;

import android.content.Context;

import com.ss.android.common.AppContext;
import com.ss.android.http.legacy.message.NameValuePair;
import com.ss.sys.ces.out.ISdk;
import com.ss.sys.ck.SCCheckUtils;

import java.util.List;

public interface AntiSpamService {
    void initAntiSpamSettings();

    void initEagleEye();

    void init();

    void report(Context context, String scene);

    /**
     * Collection starts per scene, but stopCollect takes only a context, so this signature does
     * not tie a stop to one scene.
     */
    void startCollect(Context context, String scene);

    void stopCollect(Context context);

    byte[] encode(byte[] data);

    String getUrl(String url, List<NameValuePair> params, boolean flag);

    String safeFingerprint();

    SCCheckUtils getCheckDialog(AppContext appContext, String scene, String type, String message, String extra);

    void updateDeviceId(String deviceId, String installId);

    com.ss.sys.ces.out.ISdk getISdk();

    String encrypt(String text);
}
