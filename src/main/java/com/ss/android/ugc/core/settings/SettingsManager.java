/*
 * Static entry point for settings and AB-test data. Most public methods first call MossProxy.iS
 * with their arguments and changeQuickRedirect; when it returns true they return MossProxy.aD's
 * result for the same arguments and skip their own body. Otherwise values, AB-test groups and
 * readiness go through SettingsStore, while getValueWithAB reads ExperimentValues directly. The
 * class also keeps a replaceable shared Gson, a debug flag and one pending AB-panel callback, all
 * static and without synchronization.
 */
package com.ss.android.ugc.core.settings;

import android.text.TextUtils;

import com.bytedance.dataplatform.ExperimentEntity;
import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.google.gson.Gson;

import java.lang.reflect.Type;

import org.json.JSONObject;

public final class SettingsManager {

    /**
     * Passed to every MossProxy call in this class; being public and static, it can be assigned
     * from anywhere.
     */
    public static IMoss changeQuickRedirect;
    /**
     * Shared instance returned by getGson; setGson replaces it for all later callers, and a null
     * passed there is stored as is.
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

    public static JSONObject getABTest(String group) {
        return MossProxy.iS(new Object[]{group}, null, changeQuickRedirect, true, 2180, new Class[]{String.class}, JSONObject.class) ? (JSONObject) MossProxy.aD(new Object[]{group}, null, changeQuickRedirect, true, 2180, new Class[]{String.class}, JSONObject.class) : SettingsStore.getABTest(group);
    }

    // AB实验面板初始化
    private static Runnable abPanelCallback = null;

    /**
     * Each call runs the callback stored by the previous call, then stores the new one without
     * running it. Example: initABPanel(a) runs nothing, then initABPanel(b) runs a and keeps b.
     * Passing null empties the slot, so the next call runs nothing.
     */
    public static void initABPanel(Runnable runnable) {
        if (MossProxy.iS(new Object[]{runnable}, null, changeQuickRedirect, true, 2184, new Class[]{Runnable.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{runnable}, null, changeQuickRedirect, true, 2184, new Class[]{Runnable.class}, Void.TYPE);
            return;
        }
        if (abPanelCallback != null) {
            abPanelCallback.run();
        }
        abPanelCallback = runnable;
    }

    public static boolean isSettingReady(String group) {
        return MossProxy.iS(new Object[]{group}, null, changeQuickRedirect, true, 2183, new Class[]{String.class}, Boolean.TYPE) ? ((Boolean) MossProxy.aD(new Object[]{group}, null, changeQuickRedirect, true, 2183, new Class[]{String.class}, Boolean.TYPE)).booleanValue() : SettingsStore.isSettingReady(group);
    }

    /**
     * Returns null when settingKey is null or its description is null or empty, so only described
     * keys yield an ExperimentEntity, built from the key's name, type, default value, description
     * and options.
     */
    public static ExperimentEntity generateSettingKey(SettingKey settingKey) {
        return MossProxy.iS(new Object[]{settingKey}, null, changeQuickRedirect, true, 2185, new Class[]{SettingKey.class}, ExperimentEntity.class) ? (ExperimentEntity) MossProxy.aD(new Object[]{settingKey}, null, changeQuickRedirect, true, 2185, new Class[]{SettingKey.class}, ExperimentEntity.class) : (settingKey == null || TextUtils.isEmpty(settingKey.description)) ? null : new ExperimentEntity(settingKey.getName(), settingKey.type, settingKey.defaultValue, settingKey.description, settingKey.option);
    }

    public static void updateABTest(String group, JSONObject abTest) {
        if (MossProxy.iS(new Object[]{group, abTest}, null, changeQuickRedirect, true, 2179, new Class[]{String.class, JSONObject.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{group, abTest}, null, changeQuickRedirect, true, 2179, new Class[]{String.class, JSONObject.class}, Void.TYPE);
        } else {
            SettingsStore.updateABTest(group, abTest);
        }
    }

    /**
     * The MossProxy branch casts to T unchecked, so a result that does not match T fails only
     * later, where the caller uses the value.
     */
    public static <T> T getValue(String group, String key, Type type, T defaultValue) {
        return MossProxy.iS(new Object[]{group, key, type, defaultValue}, null, changeQuickRedirect, true, 2181, new Class[]{String.class, String.class, Type.class, Object.class}, Object.class) ? (T) MossProxy.aD(new Object[]{group, key, type, defaultValue}, null, changeQuickRedirect, true, 2181, new Class[]{String.class, String.class, Type.class, Object.class}, Object.class) : SettingsStore.getValue(group, key, type, defaultValue);
    }

    public static <T> T getValueWithAB(String group, String key, Type type, T defaultValue) {
        if (MossProxy.iS(new Object[]{group, key, type, defaultValue}, null, changeQuickRedirect, true, 2182, new Class[]{String.class, String.class, Type.class, Object.class}, Object.class))
            return (T) MossProxy.aD(new Object[]{group, key, type, defaultValue}, null, changeQuickRedirect, true, 2182, new Class[]{String.class, String.class, Type.class, Object.class}, Object.class);
        // This path ignores group and looks up only by key and type.
        T value = (T) com.bytedance.dataplatform.ExperimentValues.getExperimentValue(key, type, null, false, true);
        // A null experiment value falls back to defaultValue, so a stored null cannot be told apart from a
        // missing one.
        return value == null ? defaultValue : value;
    }
}
