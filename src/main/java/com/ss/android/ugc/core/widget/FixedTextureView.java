/*
 * resize() scales the video by a single factor so its aspect ratio holds: the larger of the two
 * container-to-video ratios in fill mode, the smaller in any other mode. It writes the rounded
 * size into the current layout params and, for margin-based params, centring margins, then
 * reapplies them. Any size of zero or less, or missing layout params, leaves the view unchanged.
 */
package com.ss.android.ugc.core.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.TextureView;
import android.view.ViewGroup;

/**
 * The video surface, sized to the video's aspect ratio within a container: mode 1 fills the
 * container and crops, any other mode fits the whole video inside it. It stays centred.
 */
public class FixedTextureView extends TextureView {
    public static final int MODE_FIT = 0;
    public static final int MODE_FILL = 1;

    public FixedTextureView(Context context) {
        super(context);
    }

    public FixedTextureView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FixedTextureView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void resize(int mode, int containerWidth, int containerHeight, int videoWidth, int videoHeight) {
        if (containerWidth <= 0 || containerHeight <= 0 || videoWidth <= 0 || videoHeight <= 0) {
            return;
        }
        float scaleX = (float) containerWidth / videoWidth;
        float scaleY = (float) containerHeight / videoHeight;
        // Example: a 1080x1920 container and a 1280x720 video give ratios 0.84375 and about 2.667;
        // fit yields 1080x608 with top margin 656, fill yields 3413x1920 with left margin -1166,
        // overflowing the container.
        float scale = mode == MODE_FILL ? Math.max(scaleX, scaleY) : Math.min(scaleX, scaleY);
        int width = Math.round(videoWidth * scale);
        int height = Math.round(videoHeight * scale);
        ViewGroup.LayoutParams params = getLayoutParams();
        // A view not yet added to a parent has no layout params, so nothing is resized.
        if (params == null) {
            return;
        }
        params.width = width;
        params.height = height;
        // Other params types get the new size but no centring margins from this code.
        if (params instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams margins = (ViewGroup.MarginLayoutParams) params;
            margins.leftMargin = (containerWidth - width) / 2;
            margins.topMargin = (containerHeight - height) / 2;
        }
        setLayoutParams(params);
    }
}
