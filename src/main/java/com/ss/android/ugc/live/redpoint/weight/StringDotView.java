/*
 * Draws a badge on a text view: an optional filled circle with a centered string, at least a fixed
 * square in size and wider when the text needs it. The constructor builds the circle and text
 * paints and caches half of the font's top and bottom metrics, which setDotTextSize recomputes.
 * setDotNumber stores the string and resizes the layout params from getRealWidth, and onDraw uses
 * that same width plus getTextY to place the circle and text. Most methods first consult
 * changeQuickRedirect and return early when it takes the call.
 */
package com.ss.android.ugc.live.redpoint.weight;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v7.widget.AppCompatTextView;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.ViewGroup;

import com.bytedance.common.utility.UIUtils;
import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.boomlite.R;

public class StringDotView extends AppCompatTextView {
    // Hotfix redirect: when set and supporting a method id, calls are dispatched to the patch instead
    public static IMoss changeQuickRedirect;
    /**
     * Badge height in dp, and also the minimum badge width before padding.
     */
    private static final Integer DOT_SIZE_DP = 16;
    private static final Integer DOT_TEXT_SIZE_SP = 12;
    private Paint circlePaint;
    private Paint textPaint;
    /**
     * Stays null until a non-empty string is passed to setDotNumber, because empty values are
     * ignored there.
     */
    private String dotNumber;
    private float textSize;
    private float fontTop;
    private float fontBottom;
    private Context context;
    /**
     * Zero means onDraw falls back to half the computed width as the radius.
     */
    private float radius;
    /**
     * Off by default, so no circle is drawn until isDrawCircle(true) is called.
     */
    private boolean circleEnabled;

    public StringDotView(Context context) {
        this(context, null);
    }

    public StringDotView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StringDotView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        circlePaint = new Paint();
        circlePaint.setColor(context.getResources().getColor(R.color.hs_sys1));
        circlePaint.setAntiAlias(true);
        textPaint = new Paint();
        textPaint.setColor(context.getResources().getColor(R.color.hs_w1));
        textPaint.setAntiAlias(true);
        textSize = UIUtils.sp2px(context, DOT_TEXT_SIZE_SP);
        textPaint.setTextSize(textSize);
        textPaint.setTextAlign(Paint.Align.CENTER);
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        // These are computed from the paint as it is built here, and again when the text size changes.
        fontTop = fm.top / 2;
        fontBottom = fm.bottom / 2;
        circleEnabled = false;
    }

    public void setDotTextSize(int textSize) {
        if (MossProxy.iS(new Object[]{textSize}, this, changeQuickRedirect, false, 12340, new Class[]{int.class},
                void.class)) {
            MossProxy.aD(new Object[]{textSize}, this, changeQuickRedirect, false, 12340, new Class[]{int.class},
                    void.class);
            return;
        }
        // The argument is read as sp and converted to pixels, as in the constructor; nothing is
        // invalidated here, so the new size shows on the next draw.
        this.textSize = UIUtils.sp2px(context, textSize);
        textPaint.setTextSize(this.textSize);
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        fontTop = fm.top / 2;
        fontBottom = fm.bottom / 2;
    }

    public void setDotColor(int color) {
        if (MossProxy.iS(new Object[]{color}, this, changeQuickRedirect, false, 12342, new Class[]{int.class},
                void.class)) {
            MossProxy.aD(new Object[]{color}, this, changeQuickRedirect, false, 12342, new Class[]{int.class},
                    void.class);
            return;
        }
        // The argument is a color resource id, not an ARGB value, because it is resolved through
        // the resources.
        circlePaint.setColor(context.getResources().getColor(color));
    }

    public void setDotTextColor(int color) {
        if (MossProxy.iS(new Object[]{color}, this, changeQuickRedirect, false, 12341, new Class[]{int.class},
                void.class)) {
            MossProxy.aD(new Object[]{color}, this, changeQuickRedirect, false, 12341, new Class[]{int.class},
                    void.class);
            return;
        }
        // Also takes a resource id, resolved the same way as the circle color.
        textPaint.setColor(context.getResources().getColor(color));
    }

    public void setDotNumber(String dotNumber) {
        if (MossProxy.iS(new Object[]{dotNumber}, this, changeQuickRedirect, false, 12339, new Class[]{String.class},
                void.class)) {
            MossProxy.aD(new Object[]{dotNumber}, this, changeQuickRedirect, false, 12339, new Class[]{String.class},
                    void.class);
            return;
        }
        // A null or empty value leaves the previous number and size in place, so this method
        // cannot clear the badge.
        if (!TextUtils.isEmpty(dotNumber)) {
            this.dotNumber = dotNumber;
            invalidate();
            // The existing layout params are edited in place, so the view must already have them
            // before this call.
            ViewGroup.LayoutParams params = getLayoutParams();
            params.height = (int) UIUtils.dip2Px(context, DOT_SIZE_DP);
            params.width = (int) getRealWidth();
            setLayoutParams(params);
        }
    }

    public String getDotNumber() {
        return dotNumber;
    }

    @Override
    public void onDraw(Canvas canvas) {
        if (MossProxy.iS(new Object[]{canvas}, this, changeQuickRedirect, false, 12344, new Class[]{Canvas.class},
                void.class)) {
            MossProxy.aD(new Object[]{canvas}, this, changeQuickRedirect, false, 12344, new Class[]{Canvas.class},
                    void.class);
            return;
        }
        super.onDraw(canvas);
        // Height comes from the constant rather than the measured size, so the circle's center
        // matches the height set in setDotNumber.
        float height = UIUtils.dip2Px(context, DOT_SIZE_DP);
        float width = getRealWidth();
        if (circleEnabled) {
            // With radius 0 the circle's diameter equals the computed width, which for long text
            // is wider than the fixed height.
            canvas.drawCircle(
                    width / 2,
                    height / 2,
                    radius == 0 ? width / 2 : radius,
                    circlePaint
            );
        }

        if (!TextUtils.isEmpty(dotNumber)) {
            canvas.drawText(
                    "" + dotNumber,
                    width / 2,
                    getTextY(),
                    textPaint
            );
        }

    }

    @Override
    public void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {
        if (MossProxy.iS(new Object[]{widthMeasureSpec, heightMeasureSpec}, this, changeQuickRedirect, false, 12343,
                new Class[]{int.class, int.class}, void.class)) {
            MossProxy.aD(new Object[]{widthMeasureSpec, heightMeasureSpec}, this, changeQuickRedirect, false, 12343,
                    new Class[]{int.class, int.class}, void.class);
            return;
        }
        // Measuring is left to the text view; the badge size comes from the layout params set in
        // setDotNumber.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    private float getRealWidth() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 12346, new Class[0], float.class)) {
            return (Float) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 12346, new Class[0],
                    float.class);
        }
        // At density 2, dpWidth is 32px; text "5" measuring 14px gives 14 + 8 = 22, below 32, so
        // realWidth becomes 32 and then 40. After the max, realWidth is never below dpWidth, so
        // the extra 4dp is always added.
        float dpWidth = UIUtils.dip2Px(context, DOT_SIZE_DP);
        float textWidth = textPaint.measureText(dotNumber == null ? "" : dotNumber) + UIUtils.dip2Px(context, 4);
        float realWidth = textWidth < dpWidth ? dpWidth : textWidth;
        if (realWidth >= dpWidth) {
            realWidth += UIUtils.dip2Px(context, 4);
        }
        return realWidth;
    }

    private int getTextY() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 12345, new Class[0], int.class)) {
            return (Integer) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 12345, new Class[0],
                    int.class);
        }
        // fontTop is negative and fontBottom positive, so this shifts the baseline down from the
        // middle; with top -20 and bottom 6 the halves are -10 and 3, and a 48px height gives 24 +
        // 10 - 3 = 31.
        return (int) (getMeasuredHeight() / 2 - fontTop - fontBottom);
    }

    /**
     * Only sets the flag; the view is not invalidated, so the change appears on the next draw.
     */
    public void isDrawCircle(boolean circle) {
        circleEnabled = circle;
    }

    /**
     * Takes effect on the next draw; passing 0 restores the half-width default.
     */
    public void setRadius(int radius) {
        this.radius = radius;
    }

    // Lets the hotfix patch invoke the superclass implementations, keyed by method signature hash
    private Object proxySupere009(String s, Object[] os) {
        // Chooses the superclass call by the key's hash code; unknown keys do nothing, and every
        // path returns null.
        switch (s.hashCode()) {
            case -1544903217:
                super.onDraw((Canvas) os[0]);
                break;
            case 1063547011:
                super.onMeasure(((Number) os[0]).intValue(), ((Number) os[1]).intValue());
                break;
            default:
                break;
        }
        return null;
    }
}
