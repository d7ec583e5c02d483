/*
 * Turns gecko update callbacks into status-rate reports for AppMonitor. Each success/failure pair
 * of callbacks reports under one metric name, with status 0 for success and 1 for failure. Version
 * checks go under the check-update rate, package downloads under the check-download rate, and
 * activation under the activate rate. Every report carries a JSON object from buildStatusJson,
 * which adds the package id when there is one and the exception text on failure. The listener
 * keeps no state, so no callback depends on an earlier one.
 */
package com.ss.android.ugc.browser.live;

import com.bytedance.ies.geckoclient.c.GeckoPackage;
import com.bytedance.ies.geckoclient.GeckoUpdateListener;
import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.monitor.AppMonitor;

import org.json.JSONException;
import org.json.JSONObject;

public class GeckoStatusReporter extends GeckoUpdateListener {
    public static IMoss changeQuickRedirect;

    @Override
    public void onCheckServerVersionSuccess() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 130, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 130, new Class[0], Void.TYPE);
        } else {
            // A version check is not tied to one package, so -1 is passed and the JSON comes out
            // empty on success.
            AppMonitor.monitorStatusRate("hotsoon_gecko_check_update_rate", 0, buildStatusJson(-1, null));
        }
    }

    @Override
    public void onCheckServerVersionFail(Exception e) {
        if (MossProxy.iS(new Object[]{e}, this, changeQuickRedirect, false, 131, new Class[]{Exception.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{e}, this, changeQuickRedirect, false, 131, new Class[]{Exception.class}, Void.TYPE);
        } else {
            // On failure the JSON holds only errorDesc, because -1 suppresses gecko_id.
            AppMonitor.monitorStatusRate("hotsoon_gecko_check_update_rate", 1, buildStatusJson(-1, e));
        }
    }

    // A geckoId of -1 means no specific package.
    private JSONObject buildStatusJson(int geckoId, Exception e) {
        if (MossProxy.iS(new Object[]{new Integer(geckoId), e}, this, changeQuickRedirect, false, 136, new Class[]{Integer.TYPE, Exception.class}, JSONObject.class)) {
            return (JSONObject) MossProxy.aD(new Object[]{new Integer(geckoId), e}, this, changeQuickRedirect, false, 136, new Class[]{Integer.TYPE, Exception.class}, JSONObject.class);
        }
        // Builds the payload field by field. For example, id 7 with an IOException gives
        // {"gecko_id":"7","errorDesc":"java.io.IOException: ..."}, while -1 with null gives {}.
        JSONObject status = new JSONObject();
        // A JSONException does not escape, so the caller may get an object holding only the fields
        // put before the failure.
        try {
            if (geckoId != -1) {
                // The id is stored as a string, not a number, so consumers read gecko_id as text.
                status.put("gecko_id", String.valueOf(geckoId));
            }
            if (e != null) {
                status.put("errorDesc", e.toString());
            }
        } catch (JSONException ignored) {
        }
        return status;
    }

    @Override
    public void onActivatePackageSuccess(int id, GeckoPackage geckoPackage) {
        if (MossProxy.iS(new Object[]{new Integer(id), geckoPackage}, this, changeQuickRedirect, false, 134, new Class[]{Integer.TYPE, GeckoPackage.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{new Integer(id), geckoPackage}, this, changeQuickRedirect, false, 134, new Class[]{Integer.TYPE, GeckoPackage.class}, Void.TYPE);
        } else {
            // An activation with id -1 would also omit gecko_id, because buildStatusJson treats -1
            // the same for every caller.
            AppMonitor.monitorStatusRate("hotsoon_gecko_activate_rate", 0, buildStatusJson(id, null));
        }
    }

    @Override
    public void onDownloadPackageSuccess(int id, GeckoPackage geckoPackage) {
        if (MossProxy.iS(new Object[]{new Integer(id), geckoPackage}, this, changeQuickRedirect, false, 132, new Class[]{Integer.TYPE, GeckoPackage.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{new Integer(id), geckoPackage}, this, changeQuickRedirect, false, 132, new Class[]{Integer.TYPE, GeckoPackage.class}, Void.TYPE);
        } else {
            // Download results share the check-download metric, with status 0 here and 1 in
            // onDownloadPackageFail.
            AppMonitor.monitorStatusRate("hotsoon_gecko_check_download_rate", 0, buildStatusJson(id, null));
        }
    }

    @Override
    public void onActivatePackageFail(int id, GeckoPackage geckoPackage, Exception e) {
        if (MossProxy.iS(new Object[]{new Integer(id), geckoPackage, e}, this, changeQuickRedirect, false, 135, new Class[]{Integer.TYPE, GeckoPackage.class, Exception.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{new Integer(id), geckoPackage, e}, this, changeQuickRedirect, false, 135, new Class[]{Integer.TYPE, GeckoPackage.class, Exception.class}, Void.TYPE);
        } else {
            AppMonitor.monitorStatusRate("hotsoon_gecko_activate_rate", 1, buildStatusJson(id, e));
        }
    }

    @Override
    public void onDownloadPackageFail(int id, GeckoPackage geckoPackage, Exception e) {
        if (MossProxy.iS(new Object[]{new Integer(id), geckoPackage, e}, this, changeQuickRedirect, false, 133, new Class[]{Integer.TYPE, GeckoPackage.class, Exception.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{new Integer(id), geckoPackage, e}, this, changeQuickRedirect, false, 133, new Class[]{Integer.TYPE, GeckoPackage.class, Exception.class}, Void.TYPE);
        } else {
            AppMonitor.monitorStatusRate("hotsoon_gecko_check_download_rate", 1, buildStatusJson(id, e));
        }
    }
}
