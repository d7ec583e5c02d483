/*
 * Shows a centered custom toast with text and an optional remote image for a given number of
 * milliseconds. It shows the toast once, then a CountDownTimer re-shows it every 500 ms until the
 * timer ends and cancels it. Both show paths go through helpers that swallow exceptions.
 */
package com.ss.android.ugc;

import android.content.Context;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.ss.android.ugc.boomlite.R;
import com.ss.android.ugc.core.utils.PicassoImageLoader;

/**
 * Hook掉Toast，实现原生Toast一致的Tick时长
 */

public class ShareToastHelper {
    public static void showToastWithDuration(Context context, String text, String url, int duration) {
        View layout = LayoutInflater.from(context).inflate(R.layout.share_apk_toast, null);
        final TextView textView = layout.findViewById(R.id.toast_text);
        textView.setText(text);
        ImageView imageView = layout.findViewById(R.id.iv);
        // An empty url hides the image view instead of loading an image.
        if (!TextUtils.isEmpty(url)) {
            PicassoImageLoader.loadImage(imageView, url);
        } else {
            imageView.setVisibility(View.GONE);
        }
        final Toast toast = new Toast(context);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.setView(layout);
        // For example, a duration of 3000 gives ticks about every half second for three seconds,
        // each re-showing the toast, and then onFinish cancels it.
        CountDownTimer countDownTimer = new CountDownTimer(duration, 500L) {
            public void onFinish() {
                toast.cancel();
            }

            public void onTick(long millisUntilFinished) {
                ToastTickHelper.showHookedToast(toast);
            }
        };
        ToastShowHelper.showHookedToast(toast);
        countDownTimer.start();
    }
}
