/*
 * Static helpers for runtime permission state and user-facing text. hasPermissions chooses between
 * the probing checkers in CheckerRegistry and PermissionCompat's self-permission check, based on
 * SDK level and a PermissionConfig flag, and getUngrantPermissions and verifyPermissions build on
 * it. getPermissionsInfo turns a permission set into a comma-separated list of localized group
 * descriptions using a fixed table filled in a static initializer.
 */
package com.ss.android.permission;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import com.ss.android.permission.checker.CheckerRegistry;
import com.ss.android.permission.compat.PermissionCompat;
import com.ss.android.permission.config.PermissionConfig;
import com.ss.android.ugc.boomlite.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PermissionUtils {

    public static boolean shouldShowRationale(Activity host, String... permission) {
        // A null varargs array yields false without consulting the platform.
        if (permission == null) {
            return false;
        } else {
            return PermissionCompat.shouldShowRequestPermissionRationale(host, permission);
        }
    }

    public static String[] getUngrantPermissions(Activity mContext, String... permissions) {
        List<String> ungrant = new ArrayList<String>();
        // Each permission is checked on its own, so the result keeps the input order and holds
        // exactly those that fail, e.g. {CAMERA, RECORD_AUDIO} with only the camera granted
        // returns {RECORD_AUDIO}.
        for (String permission : permissions) {
            if (!hasPermissions(mContext, permission)) {
                ungrant.add(permission);
            }
        }
        return ungrant.toArray(new String[ungrant.size()]);
    }

    public static boolean hasPermissions(Context context, String... permissions) {
        // Null means nothing was asked for, so it counts as granted.
        if (permissions == null) {
            return true;
        } else if (Build.VERSION.SDK_INT < 23 || PermissionConfig.inst().needCheckByChecker()) {
            return CheckerRegistry.inst().check(context, permissions);
        } else {
            return PermissionCompat.hasSelfPermissions(context, permissions);
        }
    }

    public static boolean verifyPermissions(Activity host, String[] permissions, int[] grantResults) {
        // An empty result array is treated as not granted.
        if (grantResults.length == 0) {
            return false;
        }

        // Any single non-granted entry fails the whole request.
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        // When probing is configured, the platform's grant is confirmed again against the actual
        // resources before success is reported.
        if(PermissionConfig.inst().needCheckByChecker()) {
            return hasPermissions(host, permissions);
        }
        return true;
    }


    /**
     * Several permissions share one string resource, which is what lets getPermissionsInfo
     * collapse them into a single description.
     */
    private final static Map<String, Integer> permissionToResId = new HashMap<String, Integer>();

    static {
        permissionToResId.put(android.Manifest.permission.READ_CALENDAR, R.string.permissions_calendar);
        permissionToResId.put(android.Manifest.permission.WRITE_CALENDAR, R.string.permissions_calendar);
        permissionToResId.put(android.Manifest.permission.CAMERA, R.string.permissions_camera);
        permissionToResId.put(android.Manifest.permission.READ_CONTACTS, R.string.permissions_contract);
        permissionToResId.put(android.Manifest.permission.WRITE_CONTACTS, R.string.permissions_contract);
        permissionToResId.put(android.Manifest.permission.GET_ACCOUNTS, R.string.permissions_contract);
        permissionToResId.put(android.Manifest.permission.ACCESS_COARSE_LOCATION, R.string.permissions_location);
        permissionToResId.put(android.Manifest.permission.ACCESS_FINE_LOCATION, R.string.permissions_location);
        permissionToResId.put(android.Manifest.permission.RECORD_AUDIO, R.string.permissions_record_audio);
        permissionToResId.put(android.Manifest.permission.READ_PHONE_STATE, R.string.permissions_read_phone_status);
        permissionToResId.put(android.Manifest.permission.CALL_PHONE, R.string.permissions_call);
        permissionToResId.put(android.Manifest.permission.READ_CALL_LOG, R.string.permissions_call_log);
        permissionToResId.put(android.Manifest.permission.WRITE_CALL_LOG, R.string.permissions_call_log);
        permissionToResId.put(android.Manifest.permission.ADD_VOICEMAIL, R.string.permissions_call);
        permissionToResId.put(android.Manifest.permission.USE_SIP, R.string.permissions_call);
        permissionToResId.put(android.Manifest.permission.PROCESS_OUTGOING_CALLS, R.string.permissions_call);
        permissionToResId.put(android.Manifest.permission.BODY_SENSORS, R.string.permissions_sensors);
        permissionToResId.put(android.Manifest.permission.SEND_SMS, R.string.permissions_sms);
        permissionToResId.put(android.Manifest.permission.RECEIVE_SMS, R.string.permissions_sms);
        permissionToResId.put(android.Manifest.permission.READ_SMS, R.string.permissions_sms);
        permissionToResId.put(android.Manifest.permission.RECEIVE_WAP_PUSH, R.string.permissions_sms);
        permissionToResId.put(android.Manifest.permission.RECEIVE_MMS, R.string.permissions_sms);
        permissionToResId.put(android.Manifest.permission.READ_EXTERNAL_STORAGE, R.string.permissions_external_storage);
        permissionToResId.put(android.Manifest.permission.WRITE_EXTERNAL_STORAGE, R.string.permissions_external_storage);
    }


    /**
     * 获取权限集对应的权限说明文字（去重），以逗号分隔
     */
    public static String getPermissionsInfo(Context context, String... permissions) {
        List<Integer> permissionResIds = new ArrayList<Integer>();
        // Permissions absent from the table contribute nothing; duplicates are removed by resource
        // id, keeping first-seen order.
        for (String privacy : permissions) {
            if (permissionToResId.containsKey(privacy)) {
                Integer res = permissionToResId.get(privacy);
                if (!permissionResIds.contains(res)) {
                    permissionResIds.add(res);
                }
            }
        }
        // Example: {READ_CALENDAR, WRITE_CALENDAR, CAMERA} yields two ids and the text
        // "<calendar>, <camera>" in that order; an input with no known permissions returns an
        // empty string.
        StringBuilder sb = new StringBuilder();
        for (Integer res : permissionResIds) {
            if (sb.length() > 0) {
                sb.append(", ");
            }
            sb.append(context.getString(res));
        }
        return sb.toString();
    }
}
