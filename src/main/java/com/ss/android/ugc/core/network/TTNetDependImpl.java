/*
 * Supplies TTNet with what it asks of the app: host suffixes and config servers, and a map from
 * full API hosts to short names. It also provides location, a plain HTTP GET, and key-value
 * storage shared across processes through MultiProcessSharedProvider. Most answers are fixed
 * values or direct calls to app utilities. The config, cold-start, event and monitor callbacks
 * have empty bodies, so TTNet's notifications through them are dropped. NetworkInitializer builds
 * one instance from the Application and passes it to TTNetInit.setTTNetDepend.
 */
package com.ss.android.ugc.core.network;

import android.content.Context;
import android.location.Address;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.bytedance.ttnet.ITTNetDepend;
import com.ss.android.common.applog.NetUtil;
import com.ss.android.common.util.MultiProcessSharedProvider;
import com.ss.android.common.util.NetworkUtils;
import com.ss.android.http.legacy.client.HttpResponseException;
import com.ss.android.ugc.core.api.AppConfig2;
import com.ss.android.ugc.core.depend.location.LocationService;

import java.util.Map;

import org.json.JSONObject;

public class TTNetDependImpl implements ITTNetDepend {
    public static IMoss changeQuickRedirect;

    /**
     * Used only by getLocationAdress; a null service makes that call throw.
     */
    private LocationService locationDepend;
    /**
     * Returned by getContext; NetworkInitializer passes the Application here.
     */
    private final Context appContext;

    public TTNetDependImpl(Context appContext, LocationService locationDepend) {
        this.appContext = appContext;
        this.locationDepend = locationDepend;
    }

    @Override
    public String getHostSuffix() {
        // Follows the same AppConfig2.IS_I18N flag that picks the token hosts in
        // AccountTokenInitializer.
        return AppConfig2.IS_I18N ? ".intl-app.example" : ".app-services.example";
    }

    @Override
    public String getCdnHostSuffix() {
        return ".static-cdn.example";
    }

    @Override
    public String getApiIHostPrefix() {
        // Matches the short name that getHostReverseMap gives to ib.app-services.example.
        return "ib";
    }

    @Override
    public String[] getConfigServers() {
        // A new array is built on every call, so a caller that changes it does not affect later
        // calls.
        return new String[]{"dm.news-portal.example", "dm.corp-host.example", "dm.static-cdn.example"};
    }

    @Override
    public boolean isCronetPluginInstalled() {
        // Always reports false.
        return false;
    }

    @Override
    public Map<String, String> getHostReverseMap() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 1619, new Class[0], Map.class)) {
            return (Map<String, String>) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 1619,
                    new Class[0], Map.class);
        }
        // Builds a new ArrayMap on each call, using an anonymous subclass filled by an instance
        // initializer. Every key uses the .app-services.example suffix, so for example
        // log.app-services.example maps to log. This holds even when getHostSuffix returns the
        // international suffix.
        return new android.support.v4.util.ArrayMap<String, String>() {
            {
                put("ib.app-services.example" , "ib");
                put("security.app-services.example" , "si");
                put("isub.app-services.example" , "isub");
                put("ichannel.app-services.example" , "ichannel");
                put("log.app-services.example" , "log");
                put("mon.app-services.example" , "mon");
            }
        };
    }

    /**
     * Config updates are ignored, whether or not they were applied.
     */
    @Override
    public void onNetConfigUpdate(JSONObject configData, boolean applied) {
    }

    @Override
    public void onAppConfigUpdated(Context context, JSONObject configData) {
    }

    /**
     * Cold-start completion triggers nothing here.
     */
    @Override
    public void onColdStartFinish() {
    }

    @Override
    public int checkHttpRequestException(Throwable e, String[] mApiArray) {
        if (MossProxy.iS(new Object[]{e, mApiArray}, this, changeQuickRedirect, false, 1615,
                new Class[]{Throwable.class, String[].class}, int.class)) {
            return ((Integer) MossProxy.aD(new Object[]{e, mApiArray}, this, changeQuickRedirect, false, 1615,
                    new Class[]{Throwable.class, String[].class}, int.class)).intValue();
        }
        // Classification of the exception is left entirely to NetUtil, which gets the same
        // arguments.
        return NetUtil.checkHttpRequestException(e, mApiArray);
    }

    @Override
    public String getShareCookieMainDomain() {
        // Null: no shared cookie main domain is offered.
        return null;
    }

    @Override
    public Address getLocationAdress(Context context) {
        if (MossProxy.iS(new Object[]{context}, this, changeQuickRedirect, false, 1613,
                new Class[]{Context.class}, Address.class)) {
            return (Address) MossProxy.aD(new Object[]{context}, this, changeQuickRedirect, false, 1613,
                    new Class[]{Context.class}, Address.class);
        }
        // The address comes from the LocationService given to the constructor.
        return locationDepend.getAddress();
    }

    @Override
    public String executeGet(int maxBuffSize, String url) throws HttpResponseException {
        if (MossProxy.iS(new Object[]{maxBuffSize, url}, this, changeQuickRedirect, false, 1614,
                new Class[]{int.class, String.class}, String.class)) {
            return (String) MossProxy.aD(new Object[]{maxBuffSize, url}, this, changeQuickRedirect, false, 1614,
                    new Class[]{int.class, String.class}, String.class);
        }
        // Delegates to NetworkUtils with the same buffer limit and URL; any HttpResponseException
        // it throws passes through to the caller.
        return NetworkUtils.executeGet(maxBuffSize, url);
    }

    @Override
    public Context getContext() {
        return appContext;
    }

    /**
     * Only Integer, Long, Float, Boolean and String values are written; other types and null
     * values are skipped without notice. For example, with {a: 1, b: 2.5}, only a is stored, as an
     * int, because 2.5 is a Double.
     */
    @Override
    public void saveMapToProvider(Context context, Map<String, ?> map) {
        if (MossProxy.iS(new Object[]{context, map}, this, changeQuickRedirect, false, 1617,
                new Class[]{Context.class, Map.class}, void.class)) {
            MossProxy.aD(new Object[]{context, map}, this, changeQuickRedirect, false, 1617,
                    new Class[]{Context.class, Map.class}, void.class);
            return;
        }
        try{
            MultiProcessSharedProvider.Editor editor = MultiProcessSharedProvider.edit(context);
            // A null map writes nothing, and no commit happens.
            if (null != map) {
                for(Map.Entry<String, ?> entry : map.entrySet()){
                    Object v = entry.getValue();
                    if(v instanceof Integer){
                        editor.putInt(entry.getKey(), (Integer)v);
                    } else if(v instanceof Long){
                        editor.putLong(entry.getKey(), (Long)v);
                    } else if(v instanceof Float){
                        editor.putFloat(entry.getKey(), (Float)v);
                    } else if(v instanceof Boolean){
                        editor.putBoolean(entry.getKey(), (Boolean)v);
                    } else if(v instanceof String){
                        editor.putString(entry.getKey(), (String)v);
                    }
                }
                // A single commit follows the loop. The outer catch of Throwable drops any
                // failure, so the caller cannot tell whether anything was saved.
                editor.commit();
            }
        } catch(Throwable e){
        }
    }

    @Override
    public int getProviderInt(Context context, String key, int defValue) {
        if (MossProxy.iS(new Object[]{context, key, defValue}, this, changeQuickRedirect, false, 1618,
                new Class[]{Context.class, String.class, int.class}, int.class)) {
            return ((Integer) MossProxy.aD(new Object[]{context, key, defValue}, this, changeQuickRedirect, false,
                    1618, new Class[]{Context.class, String.class, int.class}, int.class)).intValue();
        }
        // Reads the same multi-process store that saveMapToProvider writes, with defValue passed
        // through as the fallback.
        return MultiProcessSharedProvider.getMultiprocessShared(context).getInt(key, defValue);
    }

    @Override
    public String getProviderString(Context context, String key, String defValue) {
        if (MossProxy.iS(new Object[]{context, key, defValue}, this, changeQuickRedirect, false, 1616,
                new Class[]{Context.class, String.class, String.class}, String.class)) {
            return (String) MossProxy.aD(new Object[]{context, key, defValue}, this, changeQuickRedirect, false,
                    1616, new Class[]{Context.class, String.class, String.class}, String.class);
        }
        // Same store and fallback handling as getProviderInt, but for strings.
        return MultiProcessSharedProvider.getMultiprocessShared(context).getString(key, defValue);
    }

    /**
     * Events and monitor logs that TTNet sends to these two methods are discarded.
     */
    @Override
    public void mobOnEvent(Context context, String eventName, String label, JSONObject params) {
    }

    @Override
    public void monitorLogSend(String serviceName, JSONObject jsonObject) {
    }
}
