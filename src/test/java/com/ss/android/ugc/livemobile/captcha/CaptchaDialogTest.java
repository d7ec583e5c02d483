/*
 * Shows the captcha through CaptchaDialogManager with a callback that records "code/type" on OK
 * and "refresh" on refresh. It finds the first text field in the latest dialog, types a code and
 * presses the positive button. The list must then hold exactly one entry, in which the 7 passed as
 * the last argument comes back as the type.
 */
package com.ss.android.ugc.livemobile.captcha;

import static org.junit.Assert.assertEquals;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.support.v4.app.FragmentActivity;
import android.widget.EditText;

import com.ss.android.ugc.core.depend.account.CaptchaController;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** The captcha dialog hands the typed code and the captcha type to the login screen's callback. */
@RunWith(RobolectricTestRunner.class)
public class CaptchaDialogTest {

    @Test
    public void okPassesTypedCodeAndType() {
        FragmentActivity activity = Robolectric.setupActivity(FragmentActivity.class);
        List<String> answers = new ArrayList<>();
        CaptchaDialogManager manager = new CaptchaDialogManager();
        manager.showCaptchaView(activity, new CaptchaController.CaptchaCallback() {
            @Override
            public void onOk(String code, int captchaType) {
                answers.add(code + "/" + captchaType);
            }

            @Override
            public void onRefreshCaptcha() {
                answers.add("refresh");
            }
        }, "", "Enter the code", 7);
        // Lets the dialog's show and layout run before it is looked up.
        ShadowLooper.idleMainLooper();

        // Takes the latest dialog; any dialog that is not an AlertDialog would throw on this cast.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        EditText input = findEditText(dialog.getWindow().getDecorView());
        input.setText("x7k2");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();

        // One entry, "x7k2/7", means OK fired once and refresh never did.
        assertEquals("[x7k2/7]", answers.toString());
    }

    /**
     * Depth-first search that checks the view itself, then the children in index order; returns
     * the first text field found, or null when there is none.
     */
    private static EditText findEditText(android.view.View view) {
        if (view instanceof EditText) {
            return (EditText) view;
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                EditText found = findEditText(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
