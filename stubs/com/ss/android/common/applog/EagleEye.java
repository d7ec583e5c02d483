// Stand-in for the maker's EagleEye anti-spam SDK: keeps its callback, and transcodes as Base64.
package com.ss.android.common.applog;

import android.content.Context;
import android.util.Base64;
import android.util.Pair;

import java.nio.charset.StandardCharsets;

public class EagleEye {
    private static IEagleEyeInterface sInterface;
    private static Context sContext;

    public interface IEagleEyeInterface {
        String appVersion();

        String channel();

        String deviceId();

        String huoshanId();

        Pair<Double, Double> location();

        String networkType();

        String nickName();

        String userId();
    }

    public static void setIEagleEyeInterface(IEagleEyeInterface eagleEyeInterface) {
        sInterface = eagleEyeInterface;
    }

    public static void init(Context context) {
        sContext = context;
    }

    public static String tanscode(String text) {
        if (text == null) {
            return null;
        }
        return Base64.encodeToString(text.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }

    public static String tanscode2(String text) {
        return tanscode(text);
    }
}
