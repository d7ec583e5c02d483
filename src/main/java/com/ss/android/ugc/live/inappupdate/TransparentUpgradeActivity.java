/*
 * Sets no content view of its own. It reads a PendingIntent from the "key_intent" extra of its
 * starting intent, starts it for a result with request code 1, and finishes when that result
 * arrives or when the start cannot happen. A cancelled result raises the stored dismissal count in
 * UpdatePrefs and records the dismissal time. Every other outcome just finishes. Each overridden
 * method and launchPendingIntent first passes its arguments and a per-method number to
 * MossProxy.iS. When that returns true, the method calls MossProxy.aD and returns instead of
 * running its own body.
 */
package com.ss.android.ugc.live.inappupdate;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.IntentSender;
import android.os.Bundle;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

public class TransparentUpgradeActivity
extends Activity {
    /**
     * Passed to every MossProxy call in this class. It is public and static, so all instances
     * share it.
     */
    public static IMoss changeQuickRedirect;

    @Override
    public void onBackPressed() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 9269, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 9269, new Class[0], Void.TYPE);
            return;
        }
        super.onBackPressed();
        this.finish();
    }

    @Override
    public void onCreate(Bundle bundle) {
        if (MossProxy.iS(new Object[]{bundle}, this, changeQuickRedirect, false, 9266, new Class[]{Bundle.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{bundle}, this, changeQuickRedirect, false, 9266, new Class[]{Bundle.class}, Void.TYPE);
            return;
        }
        super.onCreate(bundle);
        // Reads the extra from getIntent(), the intent that started this activity, right after
        // super.onCreate has run.
        this.launchPendingIntent(this.getIntent());
    }

    private void launchPendingIntent(Intent intent) {
        if (MossProxy.iS(new Object[]{intent}, this, changeQuickRedirect, false, 9267, new Class[]{Intent.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{intent}, this, changeQuickRedirect, false, 9267, new Class[]{Intent.class}, Void.TYPE);
            return;
        }
        // A null intent, a missing extra or a failed send finishes without launching anything.
        if (intent != null) {
            PendingIntent pendingIntent = (PendingIntent) intent.getParcelableExtra("key_intent");
            if (pendingIntent != null) {
                try {
                    // Request code 1 is the value onActivityResult checks. The fill-in intent is
                    // null and the flag arguments are 0. On success the activity stays open until
                    // the result comes back.
                    this.startIntentSenderForResult(pendingIntent.getIntentSender(), 1, null, 0, 0, 0);
                    return;
                }
                catch (IntentSender.SendIntentException sendIntentException) {
                    this.finish();
                    return;
                }
            }
        }
        this.finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        if (MossProxy.iS(new Object[]{new Integer(requestCode), new Integer(resultCode), intent}, this, changeQuickRedirect, false, 9268, new Class[]{Integer.TYPE, Integer.TYPE, Intent.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{new Integer(requestCode), new Integer(resultCode), intent}, this, changeQuickRedirect, false, 9268, new Class[]{Integer.TYPE, Integer.TYPE, Intent.class}, Void.TYPE);
            return;
        }
        super.onActivityResult(requestCode, resultCode, intent);
        // -1 is RESULT_OK. Only a non-OK result for request 1 gets the extra handling, and any
        // other combination just finishes.
        if (requestCode == 1 && resultCode != -1) {
            if (resultCode == 0) {
                // The user dismissed the update prompt: count it and remember when.
                int closeCount = UpdatePrefs.CLOSE_POPUP_COUNT.getValue().intValue();
                // A stored count of 2 becomes 3. The time is stored in milliseconds since the
                // epoch.
                UpdatePrefs.CLOSE_POPUP_COUNT.setValue(closeCount + 1);
                UpdatePrefs.LAST_CLOSE_POPUP_TIME.setValue(System.currentTimeMillis());
            }
            this.finish();
            return;
        }
        this.finish();
    }

    // Lets patches call the superclass implementations, selected by the hash of the method signature.
    private Object proxySuper0f1f(String methodSignature, Object[] args) {
        // An unmatched hash falls to default and calls nothing. The method returns null in every
        // case.
        switch (methodSignature.hashCode()) {
            case -151319751:
                super.onCreate((Bundle) args[0]);
                break;
            case 2091925886:
                super.onActivityResult(((Number) args[0]).intValue(), ((Number) args[1]).intValue(), (Intent) args[2]);
                break;
            case 2122377613:
                super.onBackPressed();
                break;
            default:
                break;
        }
        return null;
    }
}
