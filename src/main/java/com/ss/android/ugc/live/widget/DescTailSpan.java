/*
 * Draws a run of text as a rounded, coloured pill with an icon in front of it. getSize reserves
 * the measured text width plus one icon and three paddings, and draw lays out padding, icon,
 * padding, text and padding inside exactly that width. For a 30px text size, padding is 10 and the
 * icon 30, so a label measuring 60 takes 60 + 30 + 30 = 120.
 */
package com.ss.android.ugc.live.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.text.style.ReplacementSpan;

/**
 * Draws the tail of a video description (such as a link label) on a rounded background, with an
 * icon before the label.
 */
public class DescTailSpan extends ReplacementSpan {
    private final Drawable icon;
    private final int bgColor;
    private final float radius;

    public DescTailSpan(Context context, int iconRes, int bgColor, float radius) {
        // Resolved once here and reused by every draw.
        this.icon = context.getResources().getDrawable(iconRes);
        this.bgColor = bgColor;
        this.radius = radius;
    }

    private int padding(Paint paint) {
        return (int) (paint.getTextSize() / 3);
    }

    private int iconSize(Paint paint) {
        return (int) paint.getTextSize();
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        // The font metrics are left untouched, so the line keeps the height its text gives it.
        return (int) paint.measureText(text, start, end) + iconSize(paint) + 3 * padding(paint);
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        int padding = padding(paint);
        int iconSize = iconSize(paint);
        Paint.FontMetrics metrics = paint.getFontMetrics();
        // The background keeps within its own line's top and bottom, clear of the lines around it.
        float bgTop = Math.max(top, y + metrics.ascent - padding / 2f);
        float bgBottom = Math.min(bottom, y + metrics.descent + padding / 2f);
        int textColor = paint.getColor();
        paint.setColor(this.bgColor);
        // The width comes from getSize again, so the pill matches the room the layout reserved.
        canvas.drawRoundRect(new RectF(x, bgTop, x + getSize(paint, text, start, end, null), bgBottom), this.radius, this.radius, paint);
        // The paint is shared with the rest of the text, so its colour is put back before the
        // label is drawn.
        paint.setColor(textColor);
        // Centres the icon in the pill: with bgTop 0, bgBottom 40 and an icon of 30, the icon top
        // is 5.
        int iconTop = (int) ((bgTop + bgBottom - iconSize) / 2);
        this.icon.setBounds((int) x + padding, iconTop, (int) x + padding + iconSize, iconTop + iconSize);
        this.icon.draw(canvas);
        canvas.drawText(text, start, end, x + 2 * padding + iconSize, y, paint);
    }
}
