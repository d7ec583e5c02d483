/*
 * Maps permission names to probing checkers: camera, audio recording and contacts have dedicated
 * ones, and every other permission falls to the platform self-permission check. The singleton is
 * built lazily through a holder, and init rebuilds the map with fresh checker instances.
 */
package com.ss.android.permission.checker;

import android.Manifest;
import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public class CheckerRegistry implements PermissionChecker {

    private Map<String, PermissionChecker> checkers;
    private PermissionChecker fallbackChecker;

    private static final class Holder {
        public final static CheckerRegistry single = new CheckerRegistry();
    }

    public static CheckerRegistry inst() {
        return Holder.single;
    }

    CheckerRegistry() {
        init();
    }

    public void init() {
        checkers = new HashMap<String, PermissionChecker>();
        checkers.put(Manifest.permission.CAMERA, new CameraChecker());
        checkers.put(Manifest.permission.RECORD_AUDIO, new AudioRecordChecker());
        checkers.put(Manifest.permission.READ_CONTACTS, new ContactsChecker());
        fallbackChecker = new SelfPermissionChecker();
    }

    @Override
    public boolean check(Context context, String permission) {
        // An exact string match on the permission name selects the checker.
        return checkers.containsKey(permission)? checkers.get(permission).check(context, permission):
                fallbackChecker.check(context, permission);
    }

    public boolean check(Context context, String[] permissions) {
        // Stops at the first failing permission, so later checkers never run; an empty array
        // returns true.
        for (String permission : permissions) {
            if (!this.check(context, permission)) {
                return false;
            }
        }
        return true;
    }
}
