/*
 * Switches the device register between its normal preference files and a separate fake one.
 * isNewUserMode reads the flag from the register's prefs, setNewUserMode writes it, and
 * getProvider reads it on every call to choose which files a new SpDeviceIdProvider reads and
 * clears. A provider already made keeps its files after the mode changes.
 */
package com.ss.android.deviceregister;

import android.accounts.Account;
import android.content.Context;
import android.content.SharedPreferences;

import com.ss.android.deviceregister.core.provider.DeviceIdProvider;
import com.ss.android.deviceregister.hwid.SpConfig;
import com.ss.android.deviceregister.newusermode.NewUserModeManager;

/**
 * New user mode: while it is on, device ids are kept apart in "device_param_fake", so the device
 * registers as a new one; turning it on drops the fake ids, cookies and token.
 */
class UserModeManager {
    private static final String KEY_NEW_USER_MODE = "new_user_mode";
    private static volatile Account account;

    static boolean isNewUserMode(Context context) {
        return context.getSharedPreferences(SpConfig.getSPName(), Context.MODE_PRIVATE)
                .getBoolean(KEY_NEW_USER_MODE, false);
    }

    static void setNewUserMode(Context context, boolean newUserMode) {
        // Only a switch from off to on asks NewUserModeManager for a new device id; setting the
        // mode on again while it is on leaves the ids alone.
        if (newUserMode && !isNewUserMode(context)) {
            NewUserModeManager.getInstance(context).needNewDeviceId();
        }
        context.getSharedPreferences(SpConfig.getSPName(), Context.MODE_PRIVATE).edit()
                .putBoolean(KEY_NEW_USER_MODE, newUserMode).apply();
    }

    static void setAccount(Context context, Account account) {
        // Kept in a static field for the whole process; the context argument is not used.
        UserModeManager.account = account;
    }

    static DeviceIdProvider getProvider(Context context) {
        boolean newUserMode = isNewUserMode(context);
        // In new user mode both handles point to the same file, so params and register below read
        // and write one set of keys.
        String name = newUserMode ? "device_param_fake" : SpConfig.getDeviceParamsSpName();
        String registerName = newUserMode ? "device_param_fake" : SpConfig.getSPName();
        return new SpDeviceIdProvider(context.getSharedPreferences(name, Context.MODE_PRIVATE),
                context.getSharedPreferences(registerName, Context.MODE_PRIVATE));
    }

    /**
     * Ids in prefs: device params (openudid, clientudid, serials, udid) in one file, did and iid
     * in the register's.
     */
    private static class SpDeviceIdProvider implements DeviceIdProvider, ClearableProvider {
        private final SharedPreferences params;
        private final SharedPreferences register;

        SpDeviceIdProvider(SharedPreferences params, SharedPreferences register) {
            this.params = params;
            this.register = register;
        }

        @Override
        public String getDeviceId() {
            // The register file's device_id wins; the params file's value is read only as the
            // default when the register has none.
            return register.getString("device_id", params.getString("device_id", null));
        }

        @Override
        public void clear(String key) {
            params.edit().remove(key).apply();
            // device_id is stored in both files, so clearing it removes it from the register too;
            // any other key is removed from params only.
            if ("device_id".equals(key)) {
                register.edit().remove(key).apply();
            }
        }

        @Override
        public void clear(Context context, String reason) {
            Logger.d(Logger.TAG, "clear did and iid: " + reason);
            // Only the register file loses did and iid; the params file, with its own device_id
            // copy, is left as it is.
            register.edit().remove("device_id").remove("install_id").apply();
        }
    }
}
