package com.ss.android.ugc.live.detail.widget;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

/**
 * Guide that shows one still image in place of the animation; the caller fades the image through
 * setUpDownViewAlpha to draw the up-down gesture.
 */
public class GuideImageView extends GuideAnimView {
    private final ImageView imageView;

    public GuideImageView(Context context) {
        super(context);
        animView.setVisibility(View.GONE);
        imageView = new ImageView(context);
        content.addView(imageView, 0, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
    }

    public void setSingleImage(int resId) {
        imageView.setImageResource(resId);
    }

    public void setUpDownViewAlpha(float alpha) {
        imageView.setAlpha(alpha);
    }
}
