/*
 * Adds network information from Android system properties to a URL. SystemProperties is reached by
 * reflection. If the class, its get method or the call fails, the URL is returned through
 * UrlBuilder without that parameter.
 */
package com.ss.android.ugc.core.utils;

import android.text.TextUtils;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.common.util.UrlBuilder;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class UrlUtils {
    public static IMoss changeQuickRedirect;

    // Appends the first non-empty system DNS server as the "dns" query parameter.
    public static String getFinalUrl(String origin){
        if (MossProxy.iS(new Object[]{origin}, null, changeQuickRedirect, true, 2492, new Class[]{String.class}, String.class)) {
            return (String) MossProxy.aD(new Object[]{origin}, null, changeQuickRedirect, true, 2492, new Class[]{String.class}, String.class);
        }
        UrlBuilder urlBuilder = new UrlBuilder(origin);
        try {
            Method method = Class.forName("android.os.SystemProperties").getMethod("get", new Class[]{String.class});
            String[] props = new String[]{"net.dns1", "net.dns2", "net.dns3", "net.dns4"};
            int length = props.length;
            // Properties are tried in order from net.dns1 to net.dns4, and the break keeps at most
            // one dns parameter. If all four are empty, none is added.
            for (int i = 0; i < length; i++) {
                // The receiver is null because SystemProperties.get is static.
                String val = (String) method.invoke(null, new Object[]{props[i]});
                if (!TextUtils.isEmpty(val)) {
                    urlBuilder.addParam("dns", val);
                    break;
                }
            }
        } catch (ClassNotFoundException e) {
        } catch (NoSuchMethodException e2) {
        } catch (IllegalAccessException e3) {
        } catch (InvocationTargetException e4) {
        }
        return urlBuilder.toString();
    }
}
