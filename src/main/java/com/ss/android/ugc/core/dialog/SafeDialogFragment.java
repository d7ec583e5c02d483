/*
 * Shows and dismisses a dialog fragment without letting fragment-state exceptions escape. show
 * tries the normal path first and, if that throws IllegalStateException, adds the fragment through
 * its own transaction committed with state loss allowed. dismiss retries with
 * dismissAllowingStateLoss. Each method first calls MossProxy.iS and, when it returns true, hands
 * the call to MossProxy.aD and skips its own body.
 */
package com.ss.android.ugc.core.dialog;

import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

public class SafeDialogFragment extends BaseDialogFragment {
    /**
     * Passed to the MossProxy calls in every method, each of which uses its own number.
     */
    public static IMoss changeQuickRedirect;

    @Override
    public void dismiss() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 1021, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 1021, new Class[0], Void.TYPE);
            return;
        }
        try {
            super.dismiss();
        } catch (Exception e) {
            try {
                dismissAllowingStateLoss();
            } catch (Exception e2) {
            }
        }
    }

    private void showInTransaction(FragmentManager fragmentManager, String tag) {
        if (MossProxy.iS(new Object[]{fragmentManager, tag}, this, changeQuickRedirect, false, 1020, new Class[]{FragmentManager.class, String.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{fragmentManager, tag}, this, changeQuickRedirect, false, 1020, new Class[]{FragmentManager.class, String.class}, Void.TYPE);
            return;
        }
        FragmentTransaction beginTransaction = fragmentManager.beginTransaction();
        beginTransaction.add(this, tag);
        // Commits even after the manager has saved its state, so this add can be lost if the
        // activity is later restored.
        beginTransaction.commitAllowingStateLoss();
    }

    @Override
    public void show(FragmentManager fragmentManager, String tag) {
        if (MossProxy.iS(new Object[]{fragmentManager, tag}, this, changeQuickRedirect, false, 1019, new Class[]{FragmentManager.class, String.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{fragmentManager, tag}, this, changeQuickRedirect, false, 1019, new Class[]{FragmentManager.class, String.class}, Void.TYPE);
        } else if (fragmentManager != null) {
            try {
                super.show(fragmentManager, tag);
            } catch (IllegalStateException e) {
                // State already saved: add through a transaction that tolerates state loss
                showInTransaction(fragmentManager, tag);
            }
        }
    }
}
