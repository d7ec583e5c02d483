/*
 * Rewrites file-scheme URIs into FileProvider URIs before intents leave the app, and on newer
 * releases attaches a notification channel; all of this is done as Lancet hook bodies. The
 * activity start hooks in ActivityIntentHooks pass each outgoing Intent through dealWithIntent.
 * That method converts the data URI, the output extra, the extras named in ACTIONS and,
 * recursively, every Intent stored in the extras, then adds read and write grant flags.
 * getFileProviderUri is the single conversion point and returns its input unchanged when nothing
 * qualifies; setData and setDataAndType rely on that to choose between replacing the call and
 * running the original. The ContentResolver hooks wrap the original call and report a failure by
 * its label instead of throwing.
 */
package com.ss.android.ugc.live.hooks;

import android.app.Notification;
import android.content.Intent;
import android.database.ContentObserver;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.di.DependencyHolder;
import com.ss.android.ugc.core.utils.FileUriHelper;
import com.ss.android.ugc.core.utils.NotificationChannelHelper;
import com.ss.android.ugc.live.tools.utils.ChannelUtils;

import java.io.File;

import me.ele.lancet.base.Origin;
import me.ele.lancet.base.This;

public class IntentUriHooks {
    public static IMoss changeQuickRedirect;
    /**
     * Lists the extra keys that may carry a Uri; dealWithIntent converts each one that is present
     * and whose value is a Uri.
     */
    public static final String[] ACTIONS = new String[]{"android.intent.extra.STREAM", "android.intent.extra.FROM_STORAGE", "android.intent.extra.ORIGINATING_URI"};

    public static void log(String msg) {
        if (MossProxy.iS(new Object[]{msg}, null, changeQuickRedirect, true, 9302, new Class[]{String.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{msg}, null, changeQuickRedirect, true, 9302, new Class[]{String.class}, Void.TYPE);
        } else if (ChannelUtils.isOpen()) {
        }
    }

    /**
     * Forwards the key to log only under the same ChannelUtils.isOpen check that log itself
     * applies.
     */
    public static void printStackTrace(String key) {
        if (MossProxy.iS(new Object[]{key}, null, changeQuickRedirect, true, 9303, new Class[]{String.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{key}, null, changeQuickRedirect, true, 9303, new Class[]{String.class}, Void.TYPE);
        } else if (ChannelUtils.isOpen()) {
            log(key);
        }
    }

    // On API 24+, replaces file:// URIs in the intent and its nested intents with FileProvider URIs.
    public static void dealWithIntent(Intent intent) {
        if (MossProxy.iS(new Object[]{intent}, null, changeQuickRedirect, true, 9301, new Class[]{Intent.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{intent}, null, changeQuickRedirect, true, 9301, new Class[]{Intent.class}, Void.TYPE);
            return;
        }
        // Any Exception during the rewrite is swallowed, so the intent goes out converted as far
        // as the rewrite got.
        try {
            // Below API 24 the intent is left exactly as it is.
            if (Build.VERSION.SDK_INT >= 24) {
                // A data Uri that needs no conversion comes back as the same object, so the data
                // stays as it was and only the type is set again.
                intent.setDataAndType(ActivityIntentHooks.getFileProviderUri(intent.getData()), intent.getType());
                // The output extra is skipped for the crop action that isCropIntent detects, so a
                // crop intent keeps its original output Uri.
                if (intent.hasExtra("output") && (intent.getParcelableExtra("output") instanceof Uri) && !ActivityIntentHooks.isCropIntent(intent)) {
                    intent.putExtra("output", ActivityIntentHooks.getFileProviderUri((Uri) intent.getParcelableExtra("output")));
                }
                for (String action : ACTIONS) {
                    if (intent.hasExtra(action) && (intent.getParcelableExtra(action) instanceof Uri)) {
                        intent.putExtra(action, ActivityIntentHooks.getFileProviderUri((Uri) intent.getParcelableExtra(action)));
                    }
                }
                // Nested intents are processed before the grant flags are added. The flags go on
                // every intent reached on API 24 and above, whether or not anything in it was
                // converted.
                Bundle bundle = intent.getExtras();
                if (bundle != null) {
                    // The recursion reaches intents nested at any depth, for example one wrapped
                    // inside another's extras. Each nested intent gets the same conversions and
                    // grant flags.
                    for (String key : bundle.keySet()) {
                        if (bundle.get(key) instanceof Intent) {
                            dealWithIntent((Intent) bundle.get(key));
                        }
                    }
                }
                // Grant read and write URI permissions.
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            }
        } catch (Exception e) {
        }
    }

    public final void registerContentObserver(Uri uri, boolean notifyForDescendents, ContentObserver observer) {
        if (MossProxy.iS(new Object[]{uri, new Byte(notifyForDescendents ? (byte) 1 : (byte) 0), observer}, this, changeQuickRedirect, false, 9298, new Class[]{Uri.class, Boolean.TYPE, ContentObserver.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{uri, new Byte(notifyForDescendents ? (byte) 1 : (byte) 0), observer}, this, changeQuickRedirect, false, 9298, new Class[]{Uri.class, Boolean.TYPE, ContentObserver.class}, Void.TYPE);
            return;
        }
        log("ContentResolver -> registerContentObserver");
        // The original call runs inside the try; on failure, printStackTrace receives the same
        // label and the caller returns normally.
        try {
            Origin.callVoid();
        } catch (Exception e) {
            printStackTrace("ContentResolver -> registerContentObserver");
        }
    }

    public void notifyChange(Uri uri, ContentObserver observer) {
        if (MossProxy.iS(new Object[]{uri, observer}, this, changeQuickRedirect, false, 9299, new Class[]{Uri.class, ContentObserver.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{uri, observer}, this, changeQuickRedirect, false, 9299, new Class[]{Uri.class, ContentObserver.class}, Void.TYPE);
            return;
        }
        log("ContentResolver -> notifyChange");
        // Follows the same pattern as registerContentObserver, with its own label.
        try {
            Origin.callVoid();
        } catch (Exception e) {
            printStackTrace("ContentResolver -> notifyChange");
        }
    }

    public Notification build() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 9300, new Class[0], Notification.class)) {
            return (Notification) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 9300, new Class[0], Notification.class);
        }
        printStackTrace("Notification -> build");
        try {
            // This.get is the Notification.Builder on which build was called. On API 26 and above
            // it receives the channel id from NotificationChannelHelper before the original build
            // runs.
            Notification.Builder builder = (Notification.Builder) This.get();
            if (Build.VERSION.SDK_INT >= 26) {
                builder.setChannelId(NotificationChannelHelper.getChannel().getId());
            }
        } catch (Exception e) {
        }
        // The original build runs whether or not setting the channel succeeded.
        return (Notification) Origin.call();
    }

    /**
     * Holds hook bodies for Intent and activity calls. setData and setDataAndType replace the
     * original call only when a conversion happened, and the start hooks run dealWithIntent before
     * the original.
     */
    public static class ActivityIntentHooks {
        public static IMoss changeQuickRedirect;

        public static boolean isCropIntent(Intent intent) {
            if (MossProxy.iS(new Object[]{intent}, null, changeQuickRedirect, true, 9310, new Class[]{Intent.class}, Boolean.TYPE)) {
                return ((Boolean) MossProxy.aD(new Object[]{intent}, null, changeQuickRedirect, true, 9310, new Class[]{Intent.class}, Boolean.TYPE)).booleanValue();
            }
            // TextUtils.equals treats a null action as unequal, so an intent without an action
            // returns false.
            if (TextUtils.equals("com.android.camera.action.CROP", intent.getAction())) {
                return true;
            }
            return false;
        }

        public Intent setData(Uri data) {
            if (MossProxy.iS(new Object[]{data}, this, changeQuickRedirect, false, 9307, new Class[]{Uri.class}, Intent.class)) {
                return (Intent) MossProxy.aD(new Object[]{data}, this, changeQuickRedirect, false, 9307, new Class[]{Uri.class}, Intent.class);
            }
            if (Build.VERSION.SDK_INT >= 24) {
                Uri fileProviderUri = getFileProviderUri(data);
                // Compares by reference: a different object means getFileProviderUri converted the
                // Uri. For example, a file Uri with a path is converted and set on the intent from
                // This.get, which is then returned. An http Uri comes back as the same object, so
                // the original setData runs with it untouched.
                if (fileProviderUri != data) {
                    Intent intent = (Intent) This.get();
                    intent.setData(fileProviderUri);
                    return intent;
                }
            }
            return (Intent) Origin.call();
        }

        public static Uri getFileProviderUri(Uri uri) {
            if (MossProxy.iS(new Object[]{uri}, null, changeQuickRedirect, true, 9309, new Class[]{Uri.class}, Uri.class)) {
                return (Uri) MossProxy.aD(new Object[]{uri}, null, changeQuickRedirect, true, 9309, new Class[]{Uri.class}, Uri.class);
            }
            // A null uri is returned as null.
            if (uri != null) {
                String path = uri.getPath();
                // Converts only file-scheme URIs whose path is non-empty. A content or http Uri,
                // or a file Uri without a path, comes back as the same object.
                if (!TextUtils.isEmpty(path) && TextUtils.equals("file", uri.getScheme())) {
                    IntentUriHooks.printStackTrace("Intent -> getFileProviderUri");
                    // Builds the replacement through FileUriHelper, using the application context
                    // from DependencyHolder's combination graph.
                    uri = FileUriHelper.getUriForFile(DependencyHolder.combinationGraph().context(), new File(path));
                }
            }
            return uri;
        }

        public Intent setDataAndType(Uri data, String type) {
            if (MossProxy.iS(new Object[]{data, type}, this, changeQuickRedirect, false, 9308, new Class[]{Uri.class, String.class}, Intent.class)) {
                return (Intent) MossProxy.aD(new Object[]{data, type}, this, changeQuickRedirect, false, 9308, new Class[]{Uri.class, String.class}, Intent.class);
            }
            if (Build.VERSION.SDK_INT >= 24) {
                Uri fileProviderUri = getFileProviderUri(data);
                if (fileProviderUri != data) {
                    Intent intent = (Intent) This.get();
                    intent.setDataAndType(fileProviderUri, type);
                    // Unlike setData, this path also adds read and write grant flags so the
                    // receiving app can open the converted Uri.
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                    return intent;
                }
            }
            return (Intent) Origin.call();
        }

        public void startActivityForResult(Intent intent, int requestCode, Bundle options) {
            if (MossProxy.iS(new Object[]{intent, new Integer(requestCode), options}, this, changeQuickRedirect, false, 9304, new Class[]{Intent.class, Integer.TYPE, Bundle.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{intent, new Integer(requestCode), options}, this, changeQuickRedirect, false, 9304, new Class[]{Intent.class, Integer.TYPE, Bundle.class}, Void.TYPE);
                return;
            }
            // Converts the intent before the original start call, so the started activity receives
            // the rewritten URIs and grant flags.
            IntentUriHooks.dealWithIntent(intent);
            Origin.callVoid();
        }

        public void startActivity1(Intent intent) {
            if (MossProxy.iS(new Object[]{intent}, this, changeQuickRedirect, false, 9305, new Class[]{Intent.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{intent}, this, changeQuickRedirect, false, 9305, new Class[]{Intent.class}, Void.TYPE);
                return;
            }
            // Does the same as startActivityForResult for this start overload.
            IntentUriHooks.dealWithIntent(intent);
            Origin.callVoid();
        }

        public void startActivity2(Intent intent) {
            if (MossProxy.iS(new Object[]{intent}, this, changeQuickRedirect, false, 9306, new Class[]{Intent.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{intent}, this, changeQuickRedirect, false, 9306, new Class[]{Intent.class}, Void.TYPE);
                return;
            }
            // Does the same as startActivityForResult for this start overload.
            IntentUriHooks.dealWithIntent(intent);
            Origin.callVoid();
        }
    }
}
