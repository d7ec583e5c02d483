/*
 * Builds a white horizontal banner in code: an optional icon, then a column with the message's
 * title and text. A tap dismisses it and starts the given intent, and a positive period also
 * dismisses it by timer. dismiss detaches the view from a parent layout or from the window
 * manager.
 */
package com.ss.android.ugc.push.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ss.android.ugc.push.model.PushMsg;

/**
 * A push message shown as a banner: icon, title and text. A tap opens the message's intent; the
 * banner goes away on a tap or after period ms.
 */
public class FloatPushView extends LinearLayout {
    private final Intent onclickIntent;

    public FloatPushView(Context context, int source, PushMsg msg, Bitmap largeIcon, Intent onclickIntent, long period, int oppoStyle) {
        super(context);
        this.onclickIntent = onclickIntent;
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        setBackgroundColor(Color.WHITE);
        // Padding is 12 dp in pixels; at a density of 2.0 it is 24 px, and the icon below is four
        // times that, 96 px square.
        int padding = (int) (12 * context.getResources().getDisplayMetrics().density);
        setPadding(padding, padding, padding, padding);
        if (largeIcon != null) {
            ImageView icon = new ImageView(context);
            icon.setImageBitmap(largeIcon);
            addView(icon, new LayoutParams(padding * 4, padding * 4));
        }
        LinearLayout texts = new LinearLayout(context);
        texts.setOrientation(VERTICAL);
        texts.setPadding(padding, 0, 0, 0);
        TextView title = new TextView(context);
        title.setTextColor(Color.BLACK);
        title.setText(msg.title);
        TextView text = new TextView(context);
        text.setTextColor(Color.DKGRAY);
        text.setText(msg.text);
        texts.addView(title);
        texts.addView(text);
        // Width 0 with weight 1 makes the text column take all the width left after the icon.
        addView(texts, new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        setOnClickListener(v -> {
            dismiss();
            // FLAG_ACTIVITY_NEW_TASK lets the start work when the view's context is not an
            // activity.
            getContext().startActivity(this.onclickIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        });
        if (period > 0) {
            postDelayed(this::dismiss, period);
        }
    }

    /**
     * A banner in a layout has a ViewGroup parent; a view added straight to the window manager has
     * none, so it is removed through the window service. A second call, such as the timer firing
     * after a tap, finds neither and does nothing.
     */
    public void dismiss() {
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        } else if (isAttachedToWindow()) {
            ((WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE)).removeView(this);
        }
    }
}
