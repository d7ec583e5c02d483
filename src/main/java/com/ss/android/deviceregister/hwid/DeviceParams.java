/*
 * Holds, in static volatile fields, the registration values the app sets before the register
 * starts, so a value set on one thread is seen by the others. The setters only store; nothing here
 * checks or combines them. getSigHash works apart from the fields, hashing the app's own signing
 * certificate.
 */
package com.ss.android.deviceregister.hwid;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

import com.ss.android.common.AppContext;
import com.ss.android.deviceregister.core.DeviceRegisterController;

import java.security.MessageDigest;

/**
 * The values the register sends with a device registration, set by the app before init.
 */
public final class DeviceParams {
    private static volatile DeviceRegisterController registerController;
    private static volatile AppContext appContext;
    private static volatile String oldDeviceId;
    private static volatile int appId;
    private static volatile String channel;
    private static volatile String customVersion;
    private static volatile String sdkVersion;
    private static volatile boolean forbidReportPhoneDetailInfo;

    private DeviceParams() {
    }

    public static void setRegisterController(DeviceRegisterController controller) {
        registerController = controller;
    }

    public static void setAppContext(AppContext context) {
        appContext = context;
    }

    public static void setOldDeviceId(String deviceId) {
        oldDeviceId = deviceId;
    }

    public static void setAppId(int id) {
        appId = id;
    }

    public static void setChannel(String value) {
        channel = value;
    }

    public static void setCustomVersion(String value) {
        customVersion = value;
    }

    public static void setSDKVersion(String value) {
        sdkVersion = value;
    }

    public static void setForbidReportPhoneDetailInfo(boolean forbid) {
        forbidReportPhoneDetailInfo = forbid;
    }

    /**
     * Hex MD5 of the app's first signing certificate, or null when it can't be read.
     */
    public static String getSigHash(Context context) {
        try {
            // GET_SIGNATURES asks the PackageManager to fill info.signatures, which is otherwise
            // left unset.
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(),
                    PackageManager.GET_SIGNATURES);
            Signature[] signatures = info.signatures;
            if (signatures == null || signatures.length == 0) {
                return null;
            }
            // Only the first certificate is hashed, so an app signed with more than one gets the
            // hash of signatures[0].
            byte[] digest = MessageDigest.getInstance("MD5").digest(signatures[0].toByteArray());
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                // b & 0xff turns the signed byte into 0..255 before formatting, so byte -1 prints
                // as "ff" and not as a negative; each byte gives two lowercase hex digits, 32 in
                // all for MD5's 16 bytes.
                hex.append(String.format("%02x", b & 0xff));
            }
            return hex.toString();
        } catch (Exception e) {
            // Any failure, from the package lookup to the digest, returns null instead of
            // throwing.
            return null;
        }
    }
}
