package com.ss.android.ugc.core.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;

/**
 * The app's dialog fragment: the back key goes to onBackPressed first, and the dialog is
 * cancelled when that does not handle it.
 */
public class BaseDialogFragment extends DialogFragment {

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new Dialog(getActivity(), getTheme()) {
            @Override
            public void onBackPressed() {
                if (!BaseDialogFragment.this.onBackPressed()) {
                    super.onBackPressed();
                }
            }
        };
    }

    /**
     * Returns whether the back key was handled; false lets the dialog be cancelled.
     */
    public boolean onBackPressed() {
        return false;
    }

    /** True while the fragment is added to a live activity and not being removed. */
    public boolean isViewValid() {
        return isAdded() && !isRemoving() && getActivity() != null && !getActivity().isFinishing();
    }
}
