/*
 * Single-fragment screen that hosts UserProfileFragment, plus static helpers that build launch
 * intents or argument bundles. The helpers write user_id, source, enter_from and tracking extras
 * under fixed keys. Several overloads delegate down to the nine-argument startActivity, which
 * assembles the intent and merges any caller extras. Each non-empty method first checks
 * MossProxy.iS and, on true, hands its arguments to MossProxy.aD instead of running its body;
 * proxySuperb76b exposes the two super calls by name hash.
 */
package com.ss.android.ugc.live.profile.userprofile;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.ui.SingleFragmentActivity;
import com.ss.android.ugc.live.manager.language.LanguageDialogController;

public class UserProfileActivity extends SingleFragmentActivity {
    public static IMoss changeQuickRedirect;

    public UserProfileActivity() {
    }

    @Override
    public Fragment createFragmentInstance() {
        // Returns the fragment that SingleFragmentActivity places on screen; a true MossProxy.iS
        // result returns whatever MossProxy.aD produces instead.
        return (Fragment) (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 12066, new Class[0], Fragment.class) ? (Fragment) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 12066, new Class[0], Fragment.class) : new UserProfileFragment());
    }

    @Override
    public void onResume() {
        if (!MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 12067, new Class[0], Void.TYPE)) {
            super.onResume();
            // Runs after super.onResume, so the activity is already resumed when the language
            // dialog check sees it.
            LanguageDialogController.checkShowDialogByInteract(this);
        } else {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 12067, new Class[0], Void.TYPE);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (!MossProxy.iS(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 12065, new Class[]{Bundle.class}, Void.TYPE)) {
            // Passes null rather than savedInstanceState, so the superclass starts as on a fresh
            // launch even after recreation.
            super.onCreate((Bundle) null);
        } else {
            MossProxy.aD(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 12065, new Class[]{Bundle.class}, Void.TYPE);
        }
    }

    /**
     * Opens a profile for userId with autoFollow as the auto-follow extra. When add is true,
     * new_event_v3_flag is set and enter_from repeats entrance; otherwise neither key is written.
     */
    public static void startActivity(Context context, long userId, String entrance, boolean autoFollow, boolean add) {
        if (!MossProxy.iS(new Object[]{context, Long.valueOf(userId), entrance, Byte.valueOf((byte) (autoFollow ? 1 : 0)), Byte.valueOf((byte) (add ? 1 : 0))}, (Object) null, changeQuickRedirect, true, 12062, new Class[]{Context.class, Long.TYPE, String.class, Boolean.TYPE, Boolean.TYPE}, Void.TYPE)) {
            Intent intent = new Intent(context, UserProfileActivity.class);
            intent.putExtra("user_id", userId);
            intent.putExtra("source", entrance);
            intent.putExtra("com.ss.android.ugc.live.intent.extra.DETAIL_AUTO_FOLLOW", autoFollow);
            if (add) {
                intent.putExtra("new_event_v3_flag", true);
                intent.putExtra("enter_from", entrance);
            }

            // Starting an activity from a non-Activity context requires FLAG_ACTIVITY_NEW_TASK, or
            // Android throws an exception.
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }

            context.startActivity(intent);
        } else {
            MossProxy.aD(new Object[]{context, Long.valueOf(userId), entrance, Byte.valueOf((byte) (autoFollow ? 1 : 0)), Byte.valueOf((byte) (add ? 1 : 0))}, (Object) null, changeQuickRedirect, true, 12062, new Class[]{Context.class, Long.TYPE, String.class, Boolean.TYPE, Boolean.TYPE}, Void.TYPE);
        }
    }

    /**
     * Builds profile arguments with the same keys the nine-argument startActivity uses. Here
     * innerId goes to media_id and room_id is fixed at -1, whereas startActivity puts innerId
     * under room_id.
     */
    public static Bundle getBundle(long userId, long innerId, String entrance, String enterFrom, String reqId, String logPb) {
        if (MossProxy.iS(new Object[]{Long.valueOf(userId), Long.valueOf(innerId), entrance, enterFrom, reqId, logPb}, (Object) null, changeQuickRedirect, true, 12064, new Class[]{Long.TYPE, Long.TYPE, String.class, String.class, String.class, String.class}, Bundle.class)) {
            return (Bundle) MossProxy.aD(new Object[]{Long.valueOf(userId), Long.valueOf(innerId), entrance, enterFrom, reqId, logPb}, (Object) null, changeQuickRedirect, true, 12064, new Class[]{Long.TYPE, Long.TYPE, String.class, String.class, String.class, String.class}, Bundle.class);
        } else {
            Bundle bundle = new Bundle();
            bundle.putLong("user_id", userId);
            bundle.putString("source", entrance);
            bundle.putLong("media_id", innerId);
            bundle.putString("request_id", reqId);
            bundle.putString("log_pb", logPb);
            bundle.putLong("room_id", -1L);
            bundle.putString("enter_from", enterFrom);
            return bundle;
        }
    }

    /**
     * Delegates with innerId and enterFromId both -1. The nine-argument method therefore writes
     * room_id and media_id as -1, request_id as utmSource and log_pb as utmMedium.
     */
    public static void startActivity(Context context, long userId, String entrance, String enterFrom, String utmSource, String utmMedium) {
        if (!MossProxy.iS(new Object[]{context, Long.valueOf(userId), entrance, enterFrom, utmSource, utmMedium}, (Object) null, changeQuickRedirect, true, 12059, new Class[]{Context.class, Long.TYPE, String.class, String.class, String.class, String.class}, Void.TYPE)) {
            startActivity(context, userId, -1L, -1L, entrance, enterFrom, utmSource, utmMedium);
        } else {
            MossProxy.aD(new Object[]{context, Long.valueOf(userId), entrance, enterFrom, utmSource, utmMedium}, (Object) null, changeQuickRedirect, true, 12059, new Class[]{Context.class, Long.TYPE, String.class, String.class, String.class, String.class}, Void.TYPE);
        }
    }

    /**
     * Here add sets the auto-follow extra, and new_event_v3_flag is always true. requestId goes to
     * page_source and logId to page_source_from, and enter_from repeats entrance.
     */
    public static void startActivity(Context context, long userId, String entrance, String type, String requestId, String logId, boolean add) {
        if (!MossProxy.iS(new Object[]{context, Long.valueOf(userId), entrance, type, requestId, logId, Byte.valueOf((byte) (add ? 1 : 0))}, (Object) null, changeQuickRedirect, true, 12063, new Class[]{Context.class, Long.TYPE, String.class, String.class, String.class, String.class, Boolean.TYPE}, Void.TYPE)) {
            Intent intent = new Intent(context, UserProfileActivity.class);
            intent.putExtra("user_id", userId);
            intent.putExtra("source", entrance);
            intent.putExtra("com.ss.android.ugc.live.intent.extra.DETAIL_AUTO_FOLLOW", add);
            intent.putExtra("type", type);
            intent.putExtra("page_source", requestId);
            intent.putExtra("page_source_from", logId);
            intent.putExtra("new_event_v3_flag", true);
            intent.putExtra("enter_from", entrance);
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }

            context.startActivity(intent);
        } else {
            MossProxy.aD(new Object[]{context, Long.valueOf(userId), entrance, type, requestId, logId, Byte.valueOf((byte) (add ? 1 : 0))}, (Object) null, changeQuickRedirect, true, 12063, new Class[]{Context.class, Long.TYPE, String.class, String.class, String.class, String.class, Boolean.TYPE}, Void.TYPE);
        }
    }

    /**
     * Same as the nine-argument overload with no extras, so new_event_v3_flag is not set.
     */
    public static void startActivity(Context context, long userId, long innerId, long enterFromId, String entrance, String enterFrom, String enterFrom2, String entranceId) {
        if (!MossProxy.iS(new Object[]{context, Long.valueOf(userId), Long.valueOf(innerId), Long.valueOf(enterFromId), entrance, enterFrom, enterFrom2, entranceId}, (Object) null, changeQuickRedirect, true, 12060, new Class[]{Context.class, Long.TYPE, Long.TYPE, Long.TYPE, String.class, String.class, String.class, String.class}, Void.TYPE)) {
            startActivity(context, userId, innerId, enterFromId, entrance, enterFrom, enterFrom2, entranceId, (Bundle) null);
        } else {
            MossProxy.aD(new Object[]{context, Long.valueOf(userId), Long.valueOf(innerId), Long.valueOf(enterFromId), entrance, enterFrom, enterFrom2, entranceId}, (Object) null, changeQuickRedirect, true, 12060, new Class[]{Context.class, Long.TYPE, Long.TYPE, Long.TYPE, String.class, String.class, String.class, String.class}, Void.TYPE);
        }
    }

    /**
     * Keys map as: innerId to room_id, enterFromId to media_id, enterFrom2 to request_id,
     * entranceId to log_pb.
     */
    public static void startActivity(Context context, long userId, long innerId, long enterFromId, String entrance, String enterFrom, String enterFrom2, String entranceId, Bundle extras) {
        if (!MossProxy.iS(new Object[]{context, Long.valueOf(userId), Long.valueOf(innerId), Long.valueOf(enterFromId), entrance, enterFrom, enterFrom2, entranceId, extras}, (Object) null, changeQuickRedirect, true, 12061, new Class[]{Context.class, Long.TYPE, Long.TYPE, Long.TYPE, String.class, String.class, String.class, String.class, Bundle.class}, Void.TYPE)) {
            Intent intent = new Intent(context, UserProfileActivity.class);
            intent.putExtra("user_id", userId);
            intent.putExtra("source", entrance);
            intent.putExtra("media_id", enterFromId);
            intent.putExtra("request_id", enterFrom2);
            intent.putExtra("room_id", innerId);
            intent.putExtra("enter_from", enterFrom);
            intent.putExtra("log_pb", entranceId);
            if (extras != null) {
                // Copies the flag from extras, defaulting to false. putExtras then copies every
                // key of extras, so a key there also written above replaces the earlier value; for
                // example, a source entry in extras overrides entrance.
                intent.putExtra("new_event_v3_flag", extras.getBoolean("new_event_v3_flag", false));
                intent.putExtras(extras);
            }

            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }

            context.startActivity(intent);
        } else {
            MossProxy.aD(new Object[]{context, Long.valueOf(userId), Long.valueOf(innerId), Long.valueOf(enterFromId), entrance, enterFrom, enterFrom2, entranceId, extras}, (Object) null, changeQuickRedirect, true, 12061, new Class[]{Context.class, Long.TYPE, Long.TYPE, Long.TYPE, String.class, String.class, String.class, String.class, Bundle.class}, Void.TYPE);
        }
    }

    // Lets patched code reach the super implementations, selected by the hash of the method name.
    private Object proxySuperb76b(String methodName, Object[] args) {
        // A hash that matches neither case runs nothing, and every path returns null.
        switch (methodName.hashCode()) {
            case -198339831:
                super.onResume();
                break;
            case -151319751:
                // The Bundle is read from args[0], so callers must pass it first.
                super.onCreate((Bundle) args[0]);
        }

        return null;
    }
}
