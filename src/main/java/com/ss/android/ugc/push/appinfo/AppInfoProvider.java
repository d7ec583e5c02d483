/*
 * Exposes an AppContext through the PushAppInfo interface by forwarding each getter to the wrapped
 * instance. Every getter first calls MossProxy.iS with changeQuickRedirect, this and its own
 * integer. When that returns true, the getter returns the matching MossProxy.aD result, cast to
 * its return type, and does not read the AppContext. No other state is kept, so each call reads
 * its value from the wrapped AppContext again.
 */
package com.ss.android.ugc.push.appinfo;

import android.content.Context;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.common.AppContext;
import com.ss.android.pushmanager.PushAppInfo;

public class AppInfoProvider implements PushAppInfo {
    /**
     * Public and static, so one value drives the proxy check in every getter of every instance.
     */
    public static IMoss changeQuickRedirect;
    /**
     * Set only by the constructor. If it is null, each getter throws NullPointerException whenever
     * the proxy check returns false.
     */
    private AppContext appInfo;

    @Override
    public int getAid() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 15141, new Class[0], Integer.TYPE)) {
            // The proxied value comes back as Object and is unboxed through Integer, so a null
            // result throws NullPointerException here. The same holds for the other int getters.
            return ((Integer) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 15141, new Class[0], Integer.TYPE)).intValue();
        }
        return this.appInfo.getAid();
    }

    @Override
    public String getAppName() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 15140, new Class[0], String.class)) {
            return (String) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 15140, new Class[0], String.class);
        }
        return this.appInfo.getAppName();
    }

    @Override
    public Context getContext() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 15139, new Class[0], Context.class)) {
            return (Context) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 15139, new Class[0], Context.class);
        }
        return this.appInfo.getContext();
    }

    @Override
    public String getTweakedChannel() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 15142, new Class[0], String.class)) {
            return (String) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 15142, new Class[0], String.class);
        }
        return this.appInfo.getTweakedChannel();
    }

    @Override
    public int getUpdateVersionCode() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 15145, new Class[0], Integer.TYPE)) {
            return ((Integer) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 15145, new Class[0], Integer.TYPE)).intValue();
        }
        return this.appInfo.getUpdateVersionCode();
    }

    @Override
    public String getVersion() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 15143, new Class[0], String.class)) {
            return (String) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 15143, new Class[0], String.class);
        }
        return this.appInfo.getVersion();
    }

    @Override
    public int getVersionCode() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 15144, new Class[0], Integer.TYPE)) {
            return ((Integer) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 15144, new Class[0], Integer.TYPE)).intValue();
        }
        return this.appInfo.getVersionCode();
    }

    public AppInfoProvider(AppContext appInfo) {
        this.appInfo = appInfo;
    }
}
