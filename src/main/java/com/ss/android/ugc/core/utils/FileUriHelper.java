package com.ss.android.ugc.core.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.support.v4.content.FileProvider;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import java.io.File;

public class FileUriHelper {
    public static IMoss changeQuickRedirect;

    private static Uri getUriForFileProvider(Context context, File file) {
        if (MossProxy.iS(new Object[]{context, file}, null, changeQuickRedirect, true, 2275, new Class[]{Context.class, File.class}, Uri.class)) {
            return (Uri) MossProxy.aD(new Object[]{context, file}, null, changeQuickRedirect, true, 2275, new Class[]{Context.class, File.class}, Uri.class);
        }
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(context.getPackageName());
        stringBuilder.append(".AndroidN.FileProvider");
        // The authority must match a FileProvider declared for this app whose configured paths
        // cover the file; otherwise getUriForFile fails.
        return FileProvider.getUriForFile(context, stringBuilder.toString(), file);
    }

    public static Uri getUriForFile(Context context, File file) {
        if (MossProxy.iS(new Object[]{context, file}, null, changeQuickRedirect, true, 2274, new Class[]{Context.class, File.class}, Uri.class)) {
            return (Uri) MossProxy.aD(new Object[]{context, file}, null, changeQuickRedirect, true, 2274, new Class[]{Context.class, File.class}, Uri.class);
        }
        if (Build.VERSION.SDK_INT >= 24) {
            return getUriForFileProvider(context, file);
        }
        return Uri.fromFile(file);
    }

    public static void setIntentDataAndType(Context context, Intent intent, String mimeType, File file, boolean grantWrite) {
        if (MossProxy.iS(new Object[]{context, intent, mimeType, file, new Byte(grantWrite ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 2276, new Class[]{Context.class, Intent.class, String.class, File.class, Boolean.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{context, intent, mimeType, file, new Byte(grantWrite ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 2276, new Class[]{Context.class, Intent.class, String.class, File.class, Boolean.TYPE}, Void.TYPE);
        } else {
            // On API 24 and above the receiver can only open the content Uri with the grant flags
            // added below, and write access is granted only when grantWrite is true. IntentHelper
            // may also replace the Uri and add both flags on its own.
            if (Build.VERSION.SDK_INT >= 24) {
                IntentHelper.setIntentDataAndType(intent, getUriForFile(context, file), mimeType);
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                if (grantWrite) {
                    intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                    return;
                }
                return;
            }
            IntentHelper.setIntentDataAndType(intent, Uri.fromFile(file), mimeType);
        }
    }
}
