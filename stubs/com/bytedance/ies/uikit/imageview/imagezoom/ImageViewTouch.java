// Stand-in for the maker's uikit ImageViewTouch: an ImageView that zooms on double tap and reports single taps.
package com.bytedance.ies.uikit.imageview.imagezoom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.ImageView;

public class ImageViewTouch extends ImageView {
    public interface DoubleTapListener {
        void onDoubleTap();
    }

    private DoubleTapListener doubleTapListener;
    private OnClickListener clickListener;
    private final GestureDetector detector;
    private boolean zoomed;

    public ImageViewTouch(Context context) {
        this(context, null);
    }

    public ImageViewTouch(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.FIT_CENTER);
        detector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                if (clickListener != null) {
                    clickListener.onClick(ImageViewTouch.this);
                }
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                zoomed = !zoomed;
                setScaleX(zoomed ? 2f : 1f);
                setScaleY(zoomed ? 2f : 1f);
                if (doubleTapListener != null) {
                    doubleTapListener.onDoubleTap();
                }
                return true;
            }
        });
    }

    public void setDoubleTapListener(DoubleTapListener listener) {
        doubleTapListener = listener;
    }

    public void setMyOnClickListener(OnClickListener listener) {
        clickListener = listener;
    }

    /** Fits the image to the view's width (the image is centred otherwise). */
    public void setFitToWidth(boolean fitToWidth) {
        setScaleType(fitToWidth ? ScaleType.FIT_START : ScaleType.FIT_CENTER);
        setAdjustViewBounds(fitToWidth);
    }

    /** Animates to the given scale over durationMs milliseconds. */
    public void zoomTo(float scale, float durationMs) {
        zoomed = scale > 1f;
        animate().scaleX(scale).scaleY(scale).setDuration((long) durationMs).start();
    }

    /** Drops the image and any zoom. */
    public void clear() {
        zoomed = false;
        setScaleX(1f);
        setScaleY(1f);
        setImageDrawable(null);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return detector.onTouchEvent(event) || super.onTouchEvent(event);
    }
}
