package com.ss.android.deviceregister;

import android.content.Context;
import android.content.SharedPreferences;

import com.ss.android.deviceregister.hwid.SpConfig;

/**
 * Tells whether the ids stored by an older register still need clearing: true until
 * saveMigrationState has run once.
 */
class MigrationHelper {
    private static final String KEY_MIGRATED = "new_migration_done";
    private final SharedPreferences sp;
    final boolean migrate;

    MigrationHelper(Context context) {
        sp = context.getSharedPreferences(SpConfig.getSPName(), Context.MODE_PRIVATE);
        // Only ids left by an older register are cleared; a first install has none.
        migrate = !sp.getBoolean(KEY_MIGRATED, false) && sp.contains("device_id");
    }

    void saveMigrationState() {
        sp.edit().putBoolean(KEY_MIGRATED, true).apply();
    }
}
