/*
 * Replaces ProgressDialog's look with its own layout: a rotating loading image, a message and a
 * percentage label. The message and the progress can be set before the dialog's views exist.
 * setMessage caches the text and onCreate applies it, while setProgress records hasProgress for
 * onCreate to read. onStart starts the rotation each time the dialog is shown, and dismiss clears
 * it. The static show builds a dialog, displays it only for a live Activity context, then disables
 * touch-outside cancelling and sets the message.
 */
package com.ss.android.ugc.core.widget.dialog;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.boomlite.R;

public class LoadingDialog extends ProgressDialog {
    public static IMoss changeQuickRedirect;
    /**
     * The view fields stay null until onCreate looks them up, so each setter guards against null.
     */
    private TextView messageText;
    private View loadingView;
    private TextView progressText;
    private CharSequence message;
    /**
     * Set by setProgress and read by onCreate to choose the progress label's visibility.
     */
    private boolean hasProgress;

    public LoadingDialog(Context context) {
        super(context);
    }

    public LoadingDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public static LoadingDialog show(Context context, String message) {
        if (MossProxy.iS(new Object[]{context, message}, null, changeQuickRedirect, true, 2853, new Class[]{Context.class, String.class}, LoadingDialog.class)) {
            return (LoadingDialog) MossProxy.aD(new Object[]{context, message}, null, changeQuickRedirect, true, 2853, new Class[]{Context.class, String.class}, LoadingDialog.class);
        }
        LoadingDialog dialog = new LoadingDialog(context, 3);
        // Non-Activity contexts and finishing activities get a dialog that is built but not
        // displayed. The setMessage call below still takes effect because the text is cached and
        // applied when onCreate eventually runs.
        if (context instanceof Activity && context != null && !((Activity) context).isFinishing()) {
            dialog.show();
        }
        dialog.setCanceledOnTouchOutside(false);
        dialog.setMessage(message);
        return dialog;
    }

    /**
     * onStart runs each time the dialog becomes visible, which is after onCreate has found
     * loadingView, so rotate is only reached here once that view exists.
     */
    public void onStart() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 2849, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 2849, new Class[0], Void.TYPE);
            return;
        }
        super.onStart();
        rotate();
    }

    /**
     * Dereferences loadingView without a check, so it must only run after onCreate.
     */
    public void rotate() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 2850, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 2850, new Class[0], Void.TYPE);
            return;
        }
        Animation hyperspaceJumpAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.loading_dialog_animation);
        this.loadingView.startAnimation(hyperspaceJumpAnimation);
    }

    /**
     * Passes the value on to ProgressDialog so its own progress state stays in step. Before
     * onCreate, progressText is null and only the hasProgress flag records the call.
     */
    public void setProgress(int progress) {
        if (MossProxy.iS(new Object[]{new Integer(progress)}, this, changeQuickRedirect, false, 2851, new Class[]{Integer.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{new Integer(progress)}, this, changeQuickRedirect, false, 2851, new Class[]{Integer.TYPE}, Void.TYPE);
            return;
        }
        super.setProgress(progress);
        this.hasProgress = true;
        if (this.progressText != null) {
            this.progressText.setVisibility(View.VISIBLE);
            this.progressText.setText(progress + "%");
        }
    }

    public void onCreate(Bundle savedInstanceState) {
        if (MossProxy.iS(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 2848, new Class[]{Bundle.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 2848, new Class[]{Bundle.class}, Void.TYPE);
            return;
        }
        // Window features have to be requested before super.onCreate and setContentView install
        // the content.
        requestWindowFeature(1);
        super.onCreate(savedInstanceState);
        // setContentView runs after super.onCreate, so the custom layout replaces the stock one,
        // and the findViewById calls below resolve against it.
        setContentView(R.layout.layout_custom_progressdialog);
        setIndeterminate(false);
        // With a maximum of 100, progress values read directly as the percentages that setProgress
        // writes with a % sign.
        setMax(100);
        this.progressText = (TextView) findViewById(R.id.progress);
        this.messageText = (TextView) findViewById(R.id.message);
        this.loadingView = findViewById(R.id.iv_loading);
        if (this.hasProgress) {
            this.progressText.setVisibility(View.INVISIBLE);
        } else {
            this.progressText.setVisibility(View.VISIBLE);
        }
        // Applies any text cached by setMessage calls made before the dialog was created.
        this.messageText.setText(this.message);
    }

    /**
     * Caches the text so onCreate can apply it later, and updates the visible label right away
     * once it exists.
     */
    public void setMessage(CharSequence text) {
        if (MossProxy.iS(new Object[]{text}, this, changeQuickRedirect, false, 2852, new Class[]{CharSequence.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{text}, this, changeQuickRedirect, false, 2852, new Class[]{CharSequence.class}, Void.TYPE);
            return;
        }
        super.setMessage(text);
        this.message = text;
        if (this.messageText != null) {
            this.messageText.setText(text);
        }
    }

    /**
     * Stops the rotation started in onStart before the dialog closes.
     */
    public void dismiss() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 2854, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 2854, new Class[0], Void.TYPE);
            return;
        }
        // The view only exists once the dialog has been created
        if (this.loadingView != null) {
            this.loadingView.clearAnimation();
        }
        super.dismiss();
    }
}
