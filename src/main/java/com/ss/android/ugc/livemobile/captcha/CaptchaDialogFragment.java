/*
 * Holds the captcha image, its tip and its type in fields, which newInstance and updateCaptcha
 * fill and bindCaptcha shows once the views exist. onCreateDialog builds the image, tip and input
 * in a vertical layout and binds them, so values set before the dialog is built still appear. OK
 * hands the input and the current type to the callback; tapping the image asks the callback for a
 * new captcha.
 */
package com.ss.android.ugc.livemobile.captcha;

import android.app.AlertDialog;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.text.TextUtils;
import android.util.Base64;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ss.android.ugc.core.depend.account.CaptchaController;

/**
 * Shows a captcha image (base64 from the server) with its tip and an input. OK hands the typed
 * text and the captcha type to the callback; tapping the image asks for a new captcha.
 */
public class CaptchaDialogFragment extends DialogFragment {
    private CaptchaController.CaptchaCallback callback;
    private String captcha;
    private String tips;
    private int captchaType;
    private ImageView image;
    private TextView tip;

    public static CaptchaDialogFragment newInstance(String captcha, int captchaType, CaptchaController.CaptchaCallback callback) {
        CaptchaDialogFragment fragment = new CaptchaDialogFragment();
        fragment.captcha = captcha;
        fragment.captchaType = captchaType;
        fragment.callback = callback;
        return fragment;
    }

    public void setCallback(CaptchaController.CaptchaCallback callback) {
        this.callback = callback;
    }

    public void updateCaptcha(String captcha, String tips, int captchaType) {
        this.captcha = captcha;
        this.tips = tips;
        this.captchaType = captchaType;
        bindCaptcha();
    }

    private void bindCaptcha() {
        // Before onCreateDialog there are no views; the values wait in the fields and are bound
        // when the dialog is built.
        if (image == null) {
            return;
        }
        Bitmap bitmap = null;
        // An empty captcha, a string that is not valid base64, or bytes that are not an image all
        // leave the bitmap null, which clears the image.
        if (!TextUtils.isEmpty(captcha)) {
            try {
                byte[] bytes = Base64.decode(captcha, Base64.DEFAULT);
                bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
            } catch (IllegalArgumentException e) {
                bitmap = null;
            }
        }
        image.setImageBitmap(bitmap);
        // Tips set only through newInstance stay null, so the tip shows empty until updateCaptcha
        // supplies one.
        tip.setText(tips);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        LinearLayout layout = new LinearLayout(getActivity());
        layout.setOrientation(LinearLayout.VERTICAL);
        image = new ImageView(getActivity());
        // In pixels, so the image keeps some height even with no bitmap.
        image.setMinimumHeight(120);
        image.setOnClickListener(v -> {
            if (callback != null) {
                // A new captcha is expected to come back through updateCaptcha, which rebinds the
                // shown dialog.
                callback.onRefreshCaptcha();
            }
        });
        tip = new TextView(getActivity());
        final EditText input = new EditText(getActivity());
        layout.addView(image);
        layout.addView(tip);
        layout.addView(input);
        bindCaptcha();
        return new AlertDialog.Builder(getActivity())
                .setView(layout)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    if (callback != null) {
                        // The type is read at the tap, so it is the one from the latest
                        // updateCaptcha.
                        callback.onOk(input.getText().toString(), captchaType);
                    }
                })
                .setNegativeButton(android.R.string.cancel, null)
                .create();
    }
}
