package com.ss.android.ugc.core.settings;

import android.text.TextUtils;

import com.bytedance.dataplatform.ExperimentEntity;
import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.google.gson.Gson;

import java.lang.reflect.Type;

import org.json.JSONObject;

/**
 * Static settings facade. In every method, when the MossProxy.iS check passes, the MossProxy.aD
 * result is returned and the code below it does not run.
 */
public final class SettingsManager {

    public static IMoss changeQuickRedirect;
    /**
     * One Gson shared by all callers. setGson replaces it for everyone and does not reject null.
     */
    private static Gson gson = new Gson();

    private static boolean debugMode;


    public static Gson getGson() {
        return gson;
    }

    public static boolean isDebugMode() {
        return debugMode;
    }

    public static void setDebugMode(boolean debugMode) {
        SettingsManager.debugMode = debugMode;
    }

    public static void setGson(Gson gson) {
        SettingsManager.gson = gson;
    }

    /**
     * getABTest, isSettingReady, updateABTest and getValue otherwise pass straight through to
     * SettingsStore.
     */
    public static JSONObject getABTest(String str) {
        return MossProxy.iS(new Object[]{str}, null, changeQuickRedirect, true, 2180, new Class[]{String.class}, JSONObject.class) ? (JSONObject) MossProxy.aD(new Object[]{str}, null, changeQuickRedirect, true, 2180, new Class[]{String.class}, JSONObject.class) : SettingsStore.getABTest(str);
    }

    // AB实验面板初始化
    private static Runnable abPanelCallback = null;

    public static void initABPanel(Runnable runnable) {
        if (MossProxy.iS(new Object[]{runnable}, null, changeQuickRedirect, true, 2184, new Class[]{Runnable.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{runnable}, null, changeQuickRedirect, true, 2184, new Class[]{Runnable.class}, Void.TYPE);
            return;
        }
        // The previous callback runs once, just before it is replaced. The new one runs only when
        // a later call replaces it. The first call runs nothing, and passing null clears the slot
        // after running the old one.
        if (abPanelCallback != null) {
            abPanelCallback.run();
        }
        abPanelCallback = runnable;
    }

    public static boolean isSettingReady(String str) {
        return MossProxy.iS(new Object[]{str}, null, changeQuickRedirect, true, 2183, new Class[]{String.class}, Boolean.TYPE) ? ((Boolean) MossProxy.aD(new Object[]{str}, null, changeQuickRedirect, true, 2183, new Class[]{String.class}, Boolean.TYPE)).booleanValue() : SettingsStore.isSettingReady(str);
    }

    public static ExperimentEntity generateSettingKey(SettingKey settingKey) {
        // A null key or an empty description returns null, so settings without a description never
        // become experiment entities.
        return MossProxy.iS(new Object[]{settingKey}, null, changeQuickRedirect, true, 2185, new Class[]{SettingKey.class}, ExperimentEntity.class) ? (ExperimentEntity) MossProxy.aD(new Object[]{settingKey}, null, changeQuickRedirect, true, 2185, new Class[]{SettingKey.class}, ExperimentEntity.class) : (settingKey == null || TextUtils.isEmpty(settingKey.description)) ? null : new ExperimentEntity(settingKey.getName(), settingKey.type, settingKey.defaultValue, settingKey.description, settingKey.option);
    }

    public static void updateABTest(String str, JSONObject jSONObject) {
        if (MossProxy.iS(new Object[]{str, jSONObject}, null, changeQuickRedirect, true, 2179, new Class[]{String.class, JSONObject.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{str, jSONObject}, null, changeQuickRedirect, true, 2179, new Class[]{String.class, JSONObject.class}, Void.TYPE);
        } else {
            SettingsStore.updateABTest(str, jSONObject);
        }
    }

    public static <T> T getValue(String str, String str2, Type type, T t) {
        return MossProxy.iS(new Object[]{str, str2, type, t}, null, changeQuickRedirect, true, 2181, new Class[]{String.class, String.class, Type.class, Object.class}, Object.class) ? (T) MossProxy.aD(new Object[]{str, str2, type, t}, null, changeQuickRedirect, true, 2181, new Class[]{String.class, String.class, Type.class, Object.class}, Object.class) : SettingsStore.getValue(str, str2, type, t);
    }

    public static <T> T getValueWithAB(String str, String str2, Type type, T t) {
        if (MossProxy.iS(new Object[]{str, str2, type, t}, null, changeQuickRedirect, true, 2182, new Class[]{String.class, String.class, Type.class, Object.class}, Object.class))
            return (T) MossProxy.aD(new Object[]{str, str2, type, t}, null, changeQuickRedirect, true, 2182, new Class[]{String.class, String.class, Type.class, Object.class}, Object.class);
        // This path ignores str and looks up only by str2 and type.
        T t2 = (T) com.bytedance.dataplatform.ExperimentValues.getExperimentValue(str2, type, null, false, true);
        // A null experiment value falls back to t, so a stored null cannot be told apart from a
        // missing one.
        return t2 == null ? t : t2;
    }
}
