/*
 * Draws an emoji drawable inline with text, adding horizontal space on each side and centring the
 * image vertically on the text line. getSize reports the width as the drawable's right bound plus
 * both margins. When font metrics are supplied, getSize also rewrites them so the line box follows
 * the image height. draw moves right by marginLeft and translates the canvas so the image's middle
 * sits halfway between the font's ascent and descent. The margins start at zero and change only
 * through the setters, and getSize reads them during layout.
 */
package com.ss.android.ugc.live.emoji.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.style.ImageSpan;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

public class EmojiSpan extends ImageSpan {
    public static IMoss changeQuickRedirect;
    /**
     * Pixels added both to the width reported by getSize and to the x position in draw;
     * marginRight only affects the width.
     */
    private int marginLeft;
    private int marginRight;

    public int getmMarginLeft() {
        return marginLeft;
    }

    public int getmMarginRight() {
        return marginRight;
    }

    public void setmMarginLeft(int marginLeft) {
        this.marginLeft = marginLeft;
    }

    public void setmMarginRight(int marginRight) {
        this.marginRight = marginRight;
    }

    public EmojiSpan(Bitmap b) {
        super(b);
    }


    public EmojiSpan(Bitmap b, int verticalAlignment) {
        super(b, verticalAlignment);
    }


    public EmojiSpan(android.graphics.drawable.Drawable d) {
        super(d);
    }


    public EmojiSpan(android.graphics.drawable.Drawable d, int verticalAlignment) {
        super(d, verticalAlignment);
    }

    public EmojiSpan(android.graphics.drawable.Drawable d, String source) {
        super(d, source);
    }


    public EmojiSpan(android.graphics.drawable.Drawable d, String source, int verticalAlignment) {
        super(d, source, verticalAlignment);
    }


    /**
     * The superclass receives the application context rather than the one passed in, so the span
     * does not keep the caller's context.
     */
    public EmojiSpan(Context context, Uri uri) {
        super(context.getApplicationContext(), uri);
    }


    public EmojiSpan(Context context, Uri uri, int verticalAlignment) {
        super(context.getApplicationContext(), uri, verticalAlignment);
    }


    public EmojiSpan(Context context, int resourceId) {
        super(context.getApplicationContext(), resourceId);
    }


    public EmojiSpan(Context context, int resourceId, int verticalAlignment) {
        super(context.getApplicationContext(), resourceId, verticalAlignment);
    }
    public EmojiSpan(Context context, Bitmap bitmap) {
        super(context.getApplicationContext(), bitmap);
    }


    public EmojiSpan(Context context, Bitmap bitmap, int verticalAlignment) {
        super(context.getApplicationContext(), bitmap, verticalAlignment);
    }

    @Override
    public int getSize(Paint paint, CharSequence text,
            int start, int end,
            Paint.FontMetricsInt fm) {
        if (MossProxy.iS(new Object[]{paint, text, new Integer(start), new Integer(end), fm}, this, changeQuickRedirect, false, 7687, new Class[]{Paint.class, CharSequence.class, Integer.TYPE, Integer.TYPE, Paint.FontMetricsInt.class}, Integer.TYPE)) {
            return ((Integer) MossProxy.aD(new Object[]{paint, text, new Integer(start), new Integer(end), fm}, this, changeQuickRedirect, false, 7687, new Class[]{Paint.class, CharSequence.class, Integer.TYPE, Integer.TYPE, Paint.FontMetricsInt.class}, Integer.TYPE)).intValue();
        }
        // The width comes from rect.right, which equals the drawable's width only when its bounds
        // start at left 0. For example, bounds (0,0,48,48) with margins 2 and 3 give a size of 53.
        int drawableW;
        Drawable d = getDrawable();
        Rect rect = d.getBounds();
        // fm is null when the caller only needs the width; in that case the metrics are left
        // alone.
        if (fm != null) {
            Paint.FontMetricsInt fmPaint = paint.getFontMetricsInt();
            // Worked example: paint top -40 and bottom 10 give fontHeight 50 and marginY 12. A
            // 48px-high drawable then gives top -(24+12) = -36 and bottom 24-12 = 12, so the line
            // spans 48px, shifted up by a quarter of the font height. With an odd height such as
            // 49, integer halving makes the span 48.
            int fontHeight = fmPaint.bottom - fmPaint.top;
            int drawHeight = rect.bottom - rect.top;
            int textHalfHeight = drawHeight / 2;
            int marginY = fontHeight / 4;
            int top = -(drawHeight / 2 + marginY);
            int bottom = textHalfHeight - marginY;
            // Ascent and top get the same value, as do descent and bottom, so the line's height
            // comes from the image rather than from the font.
            fm.ascent = top;
            fm.top = top;
            fm.bottom = bottom;
            fm.descent = bottom;
        }
        drawableW = rect.right;
        int size = drawableW + marginLeft + marginRight;
        return size;
    }

    @Override
    public void draw(Canvas canvas, CharSequence text,
            int start, int end,
            float x, int top, int y, int bottom, Paint paint) {
        if (MossProxy.iS(new Object[]{canvas, text, new Integer(start), new Integer(end), new Float(x), new Integer(top), new Integer(y), new Integer(bottom), paint}, this, changeQuickRedirect, false, 7688, new Class[]{Canvas.class, CharSequence.class, Integer.TYPE, Integer.TYPE, Float.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE, Paint.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{canvas, text, new Integer(start), new Integer(end), new Float(x), new Integer(top), new Integer(y), new Integer(bottom), paint}, this, changeQuickRedirect, false, 7688, new Class[]{Canvas.class, CharSequence.class, Integer.TYPE, Integer.TYPE, Float.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE, Paint.class}, Void.TYPE);
            return;
        }
        // Applying the left margin here is what leaves the gap in front of the image that getSize
        // reserved.
        x = x + marginLeft;
        Drawable b = getDrawable();
        // save and restore keep the translate from affecting anything drawn on the canvas
        // afterwards.
        canvas.save();
        // The paint's own metrics are read here, not the rewritten ones. Example: baseline y 100,
        // ascent -36 and descent 12 give a midpoint of (112+64)/2 = 88. With a bounds bottom of
        // 48, transY is 88-24 = 64, so the image spans 64 to 112.
        Paint.FontMetricsInt fm = paint.getFontMetricsInt();
        // Center the drawable vertically on the text line
        int transY = ((y) + fm.descent + y + fm.ascent) / 2 -
                b.getBounds().bottom / 2;
        transY = (int) (transY + 0.5f);
        canvas.translate(x, transY);
        b.draw(canvas);
        canvas.restore();
    }

}
