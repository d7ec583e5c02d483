/*
 * Builds the guide overlay in code: a dimmed, full-size frame holds a centred vertical column with
 * an animation view above a line of text. Callers set the animation and text and then add the
 * view, and isShowing reports whether it is still on screen. Subclasses reach the column and the
 * animation view through protected fields.
 */
package com.ss.android.ugc.live.detail.widget;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Full-screen guide over the detail page: a looping gesture animation above a line of text, on a
 * dimmed background.
 */
public class GuideAnimView extends FrameLayout {
    /**
     * Protected so that a subclass can add its own views to the column, as GuideImageView does at
     * the top.
     */
    protected final LinearLayout content;
    protected final LottieAnimationView animView;
    private final TextView destText;

    public GuideAnimView(Context context) {
        super(context);
        setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        setBackgroundColor(0x99000000);
        // Clickable so that taps on the dim area stop here instead of reaching the page beneath.
        setClickable(true);
        content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setGravity(Gravity.CENTER_HORIZONTAL);
        addView(content, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        animView = new LottieAnimationView(context);
        content.addView(animView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        destText = new TextView(context);
        destText.setTextColor(Color.WHITE);
        destText.setTextSize(15);
        destText.setGravity(Gravity.CENTER);
        content.addView(destText, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
    }

    /**
     * Plays the named Lottie animation from the app's assets, looping until the guide is removed.
     */
    public void setAnimResource(String assetName) {
        animView.setAnimation(assetName);
        animView.setRepeatCount(-1);
        animView.playAnimation();
    }

    public void setDestText(String text) {
        destText.setText(text);
    }

    public boolean isShowing() {
        // A guide that was removed from its parent but left VISIBLE counts as not showing.
        return getVisibility() == VISIBLE && getParent() != null;
    }
}
