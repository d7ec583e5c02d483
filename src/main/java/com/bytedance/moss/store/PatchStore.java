/*
 * Persists the list of patches in the "ies_moss" shared preferences, tagged with the app version
 * set through setUpdateVersionCode. setUpdateVersionCode must be called before getPatches or
 * savePatches, because both throw while it is empty. Patches are stored as one string joined with
 * ";" by PatchUtils. They are read back only when the stored version tag equals the current one.
 */
package com.bytedance.moss.store;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.bytedance.hotfix.patch.model.Patch;
import com.bytedance.moss.util.PatchUtils;

import java.util.ArrayList;
import java.util.List;

public class PatchStore {

    /**
     * Shared by all calls and null until setUpdateVersionCode runs.
     */
    private static String updateVersionCode;

    public static void setUpdateVersionCode(String code) {
        updateVersionCode = code;
    }

    public static void clearPatches(Context context) {
        SharedPreferences preferences = context.getSharedPreferences("ies_moss", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("moss_key", "");
        // commit writes synchronously, whereas savePatches uses apply, which writes in the
        // background; the version tag is left as it was.
        editor.commit();
    }

    public static List<Patch> getPatches(Context context) {
        if (context == null) {
            throw new RuntimeException("Context could not be null");
        }

        if (TextUtils.isEmpty(updateVersionCode)) {
            throw new RuntimeException("UPDATE_VERSION_CODE could not be null");
        }

        SharedPreferences preferences = context.getSharedPreferences("ies_moss", Context.MODE_PRIVATE);
        String version = preferences.getString("moss_version_key", null);
        // Patches saved for another app version are ignored
        if (!updateVersionCode.equals(version)) {
            return new ArrayList<>();
        }

        return PatchUtils.string2FetchList(preferences.getString("moss_key", ""), ";");
    }

    public static void savePatches(Context context, List<Patch> patches) {
        if (context == null) {
            throw new NullPointerException("Context could not be null");
        }
        if (TextUtils.isEmpty(updateVersionCode)) {
            throw new RuntimeException("UPDATE_VERSION_CODE could not be null");
        }

        SharedPreferences preferences = context.getSharedPreferences("ies_moss", Context.MODE_PRIVATE);
        String moss_value = PatchUtils.fetchList2String(patches, ";");
        SharedPreferences.Editor editor = preferences.edit();
        // fetchList2String returns "" for a null or empty list, so saving an empty list has the
        // same effect as clearPatches.
        editor.putString("moss_key", moss_value == null ? "" : moss_value);
        // Stamping the version lets getPatches ignore this data after the version code changes.
        editor.putString("moss_version_key", updateVersionCode);
        editor.apply();
    }
}
