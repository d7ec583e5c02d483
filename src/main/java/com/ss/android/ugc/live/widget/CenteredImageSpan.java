/*
 * Draws an image span so that it sits centred on the surrounding text rather than resting on the
 * baseline. getSize reserves line height around the drawable's middle and reports its width. draw
 * then shifts the canvas so the drawable's middle meets the midpoint between the text's ascent and
 * descent.
 */
package com.ss.android.ugc.live.widget;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

public class CenteredImageSpan extends ImageSpan {
    public static IMoss changeQuickRedirect;

    public CenteredImageSpan(Drawable drawable) {
        super(drawable);
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        if (MossProxy.iS(new Object[]{paint, text, Integer.valueOf(start), Integer.valueOf(end), fm}, this, changeQuickRedirect, false, 14284, new Class[]{Paint.class, CharSequence.class, Integer.TYPE, Integer.TYPE, Paint.FontMetricsInt.class}, Integer.TYPE)) {
            return ((Integer)MossProxy.aD(new Object[]{paint, text, Integer.valueOf(start), Integer.valueOf(end), fm}, this, changeQuickRedirect, false, 14284, new Class[]{Paint.class, CharSequence.class, Integer.TYPE, Integer.TYPE, Paint.FontMetricsInt.class}, Integer.TYPE)).intValue();
        } else {
            // The drawable's bounds must already be set, since the height and the reported width
            // both come from them.
            Drawable d = this.getDrawable();
            Rect rect = d.getBounds();
            // fm is null when only the width is requested. Example: text top -30 and bottom 8 give
            // textHeight 38, and a 40-pixel drawable gives top 20 - 9 = 11 and bottom 20 + 9 = 29.
            // Ascent and top therefore become -29, and descent and bottom become 11.
            if (fm != null) {
                Paint.FontMetricsInt fmTextPaint = paint.getFontMetricsInt();
                int textHeight = fmTextPaint.bottom - fmTextPaint.top;
                int drHeight = rect.bottom - rect.top;
                int top = drHeight / 2 - textHeight / 4;
                int bottom = drHeight / 2 + textHeight / 4;
                fm.ascent = -bottom;
                fm.top = -bottom;
                fm.bottom = top;
                fm.descent = top;
            }

            // The right edge of the bounds is reported as the span width, which equals the
            // drawable's width when its bounds start at 0.
            return rect.right;
        }
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        if (MossProxy.iS(new Object[]{canvas, text, Integer.valueOf(start), Integer.valueOf(end), Float.valueOf(x), Integer.valueOf(top), Integer.valueOf(y), Integer.valueOf(bottom), paint}, this, changeQuickRedirect, false, 14285, new Class[]{Canvas.class, CharSequence.class, Integer.TYPE, Integer.TYPE, Float.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE, Paint.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{canvas, text, Integer.valueOf(start), Integer.valueOf(end), Float.valueOf(x), Integer.valueOf(top), Integer.valueOf(y), Integer.valueOf(bottom), paint}, this, changeQuickRedirect, false, 14285, new Class[]{Canvas.class, CharSequence.class, Integer.TYPE, Integer.TYPE, Float.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE, Paint.class}, Void.TYPE);
        } else {
            Drawable drawable = this.getDrawable();
            // save and restore bracket the translate, so later drawing on this canvas is not
            // shifted.
            canvas.save();
            FontMetricsIntHolder: {
            }
            Paint.FontMetricsInt fontMetrics = paint.getFontMetricsInt();
            // Center the drawable on the text's vertical midpoint.
            int transY = (y + fontMetrics.descent + y + fontMetrics.ascent) / 2 - drawable.getBounds().bottom / 2;
            // Example: baseline y 100, descent 8 and ascent -30 give a midpoint of (108 + 70) / 2
            // = 89. A drawable whose bottom is 40 is then moved to 89 - 20 = 69, with x used as
            // given.
            canvas.translate(x, (float)transY);
            drawable.draw(canvas);
            canvas.restore();
        }
    }
}
