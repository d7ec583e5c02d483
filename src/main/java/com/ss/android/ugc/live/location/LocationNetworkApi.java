/*
 * Adapter installed by LocationManager.setupLocationClient as the BDLocation library's NetworkApi.
 * Each doPost passes its arguments unchanged to the owning LocationManager's uploadLocation. The
 * library gets back the response body, or null on failure, and any locate-endpoint upload events
 * are recorded there.
 */
package com.ss.android.ugc.live.location;

import com.bytedance.bdlocation.netwok.NetworkApi;
import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import java.util.List;
import java.util.Map;

public final class LocationNetworkApi implements NetworkApi {
    public static IMoss changeQuickRedirect;
    private final LocationManager owner;

    LocationNetworkApi(LocationManager owner) {
        this.owner = owner;
    }

    @Override
    public String doPost(String methodString, String sub_uri, Map parmas, Map fieldMap, List header, boolean isGet) {
        if (MossProxy.iS(new Object[]{methodString, sub_uri, parmas, fieldMap, header, Byte.valueOf(isGet ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 9372, new Class[]{String.class, String.class, Map.class, Map.class, List.class, Boolean.TYPE}, String.class)) {
            return (String) MossProxy.aD(new Object[]{methodString, sub_uri, parmas, fieldMap, header, Byte.valueOf(isGet ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 9372, new Class[]{String.class, String.class, Map.class, Map.class, List.class, Boolean.TYPE}, String.class);
        }
        // Runs on the library's calling thread and blocks until uploadLocation returns.
        return this.owner.uploadLocation(methodString, sub_uri, parmas, fieldMap, header, isGet);
    }
}
