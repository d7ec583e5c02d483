package com.ss.android.ugc.core.network.hook;

import android.text.TextUtils;

import com.bytedance.frameworks.baselib.network.http.NetworkParams;
import com.bytedance.frameworks.baselib.network.http.a_2;
import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.common.applog.AppLog;

import java.util.Map;

public class NetworkParamsHook implements NetworkParams.b {
    public static IMoss changeQuickRedirect;

    @Override
    public void onTryInit() {
    }

    @Override
    public void putCommonParams(Map map, boolean z) {
    }

    // Only a few domain, crash and passport endpoints get the common AppLog parameters appended.
    @Override
    public String addCommonParams(String str, boolean z) {
        // When MossProxy.iS reports a redirect for id 1665, the aD result replaces this whole
        // body. The boolean is passed boxed as a Byte 1 or 0. A null or empty URL comes back
        // unchanged.
        return MossProxy.iS(new Object[]{str, new Byte(z ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 1665, new Class[]{String.class, Boolean.TYPE}, String.class) ? (String) MossProxy.aD(new Object[]{str, new Byte(z ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 1665, new Class[]{String.class, Boolean.TYPE}, String.class) : (TextUtils.isEmpty(str) || !(str.contains("/get_domains/") || str.contains("/ttnet_crash/") || str.contains("/passport/user/logout") || str.contains("/passport/token/beat") || str.contains("/passport/token/change/"))) ? str : AppLog.addCommonParams(str, z);
    }

    @Override
    public String addRequestVertifyParams(String str, boolean z, Object... objArr) {
        return str;
    }

    @Override
    public void handleApiOk(String str, long j, a_2 apiInfo) {
        if (MossProxy.iS(new Object[]{str, new Long(j), apiInfo}, this, changeQuickRedirect, false, 1666, new Class[]{String.class, Long.TYPE, a_2.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{str, new Long(j), apiInfo}, this, changeQuickRedirect, false, 1666, new Class[]{String.class, Long.TYPE, a_2.class}, Void.TYPE);
        } else {
            // The cast selects the ttnet overload below rather than recursing. A null apiInfo
            // passes the cast, but any other a_2 type throws ClassCastException.
            handleApiOk(str, j, (com.bytedance.ttnet.b.b) apiInfo);
        }
    }

    @Override
    public void handleApiError(String str, Throwable th, long j, a_2 apiInfo) {
        if (MossProxy.iS(new Object[]{str, th, new Long(j), apiInfo}, this, changeQuickRedirect, false, 1667, new Class[]{String.class, Throwable.class, Long.TYPE, a_2.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{str, th, new Long(j), apiInfo}, this, changeQuickRedirect, false, 1667, new Class[]{String.class, Throwable.class, Long.TYPE, a_2.class}, Void.TYPE);
        } else {
            // Same dispatch as handleApiOk: the cast picks the ttnet overload, with the same null
            // and ClassCastException behaviour.
            handleApiError(str, th, j, (com.bytedance.ttnet.b.b) apiInfo);
        }
    }

    /**
     * Left empty, so both callbacks do nothing here.
     */
    public void handleApiError(String str, Throwable th, long j, com.bytedance.ttnet.b.b bVar) {
    }

    public void handleApiOk(String str, long j, com.bytedance.ttnet.b.b bVar) {
    }
}
