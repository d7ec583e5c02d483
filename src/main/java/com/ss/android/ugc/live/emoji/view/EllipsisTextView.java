/*
 * A TextView that cuts its text to fit a line limit. When the text runs past that limit, it
 * rewrites the last visible line so it ends with "…" followed by a caller-supplied append text.
 * setRealText stores the full text and setMaxLines records the limit. Each onSizeChanged and
 * onDraw posts a check that reads the layout, may replace the displayed text, sets hasEllipsis and
 * notifies the status listener. onTouchEvent uses hasEllipsis and the rectangle from
 * updateAppendTextBounds to report taps on the append text. Most methods first ask MossProxy.iS
 * and, when it returns true, let MossProxy.aD handle the call instead of the body.
 */
package com.ss.android.ugc.live.emoji.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v4.view.MotionEventCompat;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.bytedance.ies.uikit.rtl.AutoRTLTextView;
import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

public class EllipsisTextView extends AutoRTLTextView {
    /**
     * Passed to MossProxy by the guarded methods of this class; when MossProxy.iS returns true,
     * MossProxy.aD runs in place of the method body.
     */
    public static IMoss changeQuickRedirect;

    /**
     * Fired on ACTION_UP only when the preceding ACTION_DOWN landed inside the append text bounds;
     * this view is passed as rootView.
     */
    public interface AppendTextClickListener {
        void onAppendTextClicked(View rootView);
    }

    /**
     * Set on ACTION_DOWN and read on ACTION_UP; while true, onTouchEvent consumes events without
     * calling super.
     */
    protected boolean pressedAppendText;
    private AppendTextClickListener appendTextClickListener;
    /**
     * Created lazily and reused; holds view coordinates after updateAppendTextBounds.
     */
    private Rect appendTextBounds;
    public CharSequence appendText;
    /**
     * Full untruncated text; the displayed text is compared against it to detect cutting, and
     * cutLength measures widths in it.
     */
    public CharSequence realText;

    /**
     * Mirrors setMaxLines, with non-positive limits stored as Integer.MAX_VALUE.
     */
    public int desiredMaxLine = Integer.MAX_VALUE;

    public EllipsisStatusListener onEllipsisStatusChangedListener;

    /**
     * Written only by the posted check; gates all append-text touch handling.
     */
    public boolean hasEllipsis;

    public CharSequence getAppendText() {
        return appendText;
    }

    public CharSequence getRealText() {
        return realText;
    }

    public boolean hasEllipsis() {
        return hasEllipsis;
    }

    public interface EllipsisStatusListener {
        void onEllipsisStatusChanged(EllipsisTextView textView, boolean ellipsis);
    }

    /**
     * Posting defers the check until after the current layout or draw pass. The setText inside the
     * runnable causes another draw and another check. If the rewritten text then fits, that second
     * check still reports an ellipsis, because getText no longer equals realText.
     */
    private void updateEllipsisStatus() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 7710, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 7710, new Class[0], Void.TYPE);
        } else {
            post(new Runnable() {
                public static IMoss changeQuickRedirect;

                @Override
                public void run() {
                    if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 7714, new Class[0], Void.TYPE)) {
                        MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 7714, new Class[0], Void.TYPE);
                    } else {
                        boolean newHasEllipsis = false;
                        Layout layout = getLayout();
                        // Before the first layout getLayout() is null, so only the realText
                        // comparison below decides the flag.
                        if (layout != null && desiredMaxLine > 0) {
                            int lines = layout.getLineCount();
                            // Either the text needs more lines than allowed (e.g. 5 lines with a
                            // limit of 3), or it fills exactly the limit and TextView already
                            // ellipsized the last allowed line.
                            if (lines > desiredMaxLine
                                    || (lines == desiredMaxLine && layout.getEllipsisCount(desiredMaxLine - 1) > 0)) {
                                newHasEllipsis = true; //只要进入省略状态就置位
                                if (appendText != null && !TextUtils.isEmpty(realText)) {
                                    // Offsets of the last allowed line, index desiredMaxLine - 1,
                                    // in the currently displayed text.
                                    int start = layout.getLineStart(desiredMaxLine - 1);
                                    int end = layout.getLineEnd(desiredMaxLine - 1);
                                    if (end <= getText().length()) {
                                        String omittedText = "…" + appendText;
                                        // Example: the line spans offsets 40 to 60 and omittedText
                                        // is "…more" (5 chars). If cutLength returns 3, cacheMax
                                        // is 5 and tail is 55. If it returns 8, tail is 52. Taking
                                        // the larger value removes at least as many characters as
                                        // are appended.
                                        int len = cutLength(omittedText, start, end);
                                        int cacheMax = Math.max(len, omittedText.length());
                                        int tail = end - cacheMax;
                                        CharSequence text = "";
                                        // With tail <= 0 the whole prefix is dropped, and the
                                        // result is only "…" plus appendText.
                                        if (tail > 0) {
                                            text = getText().subSequence(0, tail);
                                        }
                                        SpannableStringBuilder sb = new SpannableStringBuilder(text);
                                        sb.append("…");
                                        sb.append(appendText);
                                        setText(sb, TextView.BufferType.SPANNABLE);
                                    }
                                }
                            }
                        }

                        //检测文本内容是否被裁剪
                        if (!newHasEllipsis) {
                            // Text shortened by an earlier pass, or set through setText without
                            // setRealText, differs from realText and counts as ellipsized.
                            newHasEllipsis = !TextUtils.equals(realText, getText());
                        }
                        if (newHasEllipsis != hasEllipsis) {
                            hasEllipsis = newHasEllipsis;
                        }
                        // The listener is notified on every pass, including when the flag did not
                        // change.
                        if (onEllipsisStatusChangedListener != null) {
                            onEllipsisStatusChangedListener.onEllipsisStatusChanged(EllipsisTextView.this, hasEllipsis);
                        }
                    }
                }
            });
        }
    }

    /**
     * Returns how many characters, counted back from end, must be removed so the freed width is at
     * least the width of appendText. Relies on getLayout() being non-null, which holds for its
     * only call from the posted check.
     */
    public int cutLength(String appendText, int start, int end) {
        if (MossProxy.iS(new Object[]{appendText, new Integer(start), new Integer(end)}, this, changeQuickRedirect,
                false, 7711, new Class[]{String.class,
                        int.class,
                        int.class}, Integer.TYPE)) {
            return (Integer) MossProxy.aD(new Object[]{appendText, new Integer(start), new Integer(end)}, this,
                    changeQuickRedirect, false, 7711,
                    new Class[]{String.class, int.class, int.class}, Integer.TYPE);
        } else if (getLayout().getPaint() == null) {
            // Without a paint, width cannot be measured, so character count stands in for width.
            return appendText.length();
        } else {
            float lineDesiredWidth = Layout.getDesiredWidth(getText(), start, end, getPaint());
            float appendTextWidth = Layout.getDesiredWidth(appendText, getPaint());
            int tail = end;
            float width = 0;
            // Steps tail back one character at a time. The freed width is the full line width
            // minus the width of realText from start to tail. Stops once that reaches
            // appendTextWidth, at the line start, or when tail leaves realText.
            while (width < appendTextWidth && tail > start) {
                tail--;
                if (tail >= 0 && tail < realText.length()) {
                    width = lineDesiredWidth - Layout.getDesiredWidth(realText, start, tail, getPaint());
                } else {
                    break;
                }
            }
            // Example: end 60, with the loop stopping at tail 56, returns 4.
            return end - tail;
        }
    }

    /**
     * Places the rectangle at the right end of the last line, bottom-aligned within the padding.
     */
    private void updateAppendTextBounds() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 7713, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 7713, new Class[0], Void.TYPE);
        } else {
            if (appendTextBounds == null) {
                appendTextBounds = new Rect();
            }
            Layout layout = getLayout();
            if (layout != null && appendText != null) {
                Paint p = layout.getPaint();
                if (p != null) {
                    int lines = layout.getLineCount();
                    if (lines > 0) {
                        int line = lines - 1;
                        int lineWidth = (int) layout.getLineWidth(line);
                        String text = appendText.toString();
                        p.getTextBounds(text, 0, text.length(), appendTextBounds);
                        int width = appendTextBounds.width();
                        // Example: last line width 300, text bounds 60 wide and 20 high,
                        // paddingLeft 10, view height 200, paddingBottom 8. This gives height 40,
                        // left 250 and top 152, so the rect is (250, 152, 310, 192).
                        int height = appendTextBounds.height() * 2;
                        int left = lineWidth - width + getPaddingLeft();
                        int top = getHeight() - getPaddingBottom() - height;
                        appendTextBounds.set(left, top, left + width, top + height);
                    }
                }
            }
        }
    }

    public void setOnAppendTextClickListener(AppendTextClickListener listener) {
        appendTextClickListener = listener;
    }

    public void setOnEllipsisStatusChangedListener(EllipsisStatusListener listener) {
        onEllipsisStatusChangedListener = listener;
    }

    public EllipsisTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public EllipsisTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EllipsisTextView(Context context) {
        super(context);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        if (MossProxy.iS(new Object[]{new Integer(w), new Integer(h), new Integer(oldw), new Integer(oldh)}, this,
                changeQuickRedirect, false, 7709, new Class[]{int.class, int.class, int.class, int.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{new Integer(w), new Integer(h), new Integer(oldw), new Integer(oldh)}, this,
                    changeQuickRedirect, false, 7709, new Class[]{int.class, int.class, int.class, int.class},
                    Void.TYPE);
        } else {
            // A size change alters line breaks, so the ellipsis state is rechecked.
            super.onSizeChanged(w, h, oldw, oldh);
            updateEllipsisStatus();
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        if (MossProxy.iS(new Object[]{canvas}, this, changeQuickRedirect, false, 7708, new Class[]{Canvas.class},
                Void.TYPE)) {
            MossProxy.aD(new Object[]{canvas}, this, changeQuickRedirect, false, 7708, new Class[]{Canvas.class},
                    Void.TYPE);
        } else {
            // Any exception from super.onDraw is caught, so updateEllipsisStatus still runs after
            // every draw.
            try {
                super.onDraw(canvas);
            } catch (Exception e) {
            }
            updateEllipsisStatus();
        }
    }

    public void setAppendText(CharSequence text) {
        if (MossProxy.iS(new Object[]{text}, this, changeQuickRedirect, false, 7707, new Class[]{CharSequence.class},
                Void.TYPE)) {
            MossProxy.aD(new Object[]{text}, this, changeQuickRedirect, false, 7707, new Class[]{CharSequence.class},
                    Void.TYPE);
        } else if (!TextUtils.equals(appendText, text)) {
            appendText = text;
            requestLayout();
            invalidate();
        }
    }

    public void setRealText(CharSequence realText) {
        if (MossProxy.iS(new Object[]{realText}, this, changeQuickRedirect, false, 7705, new Class[]{CharSequence.class},
                Void.TYPE)) {
            MossProxy.aD(new Object[]{realText}, this, changeQuickRedirect, false, 7705, new Class[]{CharSequence.class},
                    Void.TYPE);
        } else {
            // Both fields must be set together. Setting only the displayed text leaves realText
            // unchanged, so the check reports an ellipsis.
            this.realText = realText;
            this.setText(realText);
        }
    }

    @Override
    public void setMaxLines(int maxlines) {
        if (MossProxy.iS(new Object[]{new Integer(maxlines)}, this, changeQuickRedirect, false, 7706,
                new Class[]{int.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{new Integer(maxlines)}, this, changeQuickRedirect, false, 7706,
                    new Class[]{int.class}, Void.TYPE);
        } else {
            // Example: setMaxLines(0) stores Integer.MAX_VALUE, so the line-count test never
            // fires.
            desiredMaxLine = maxlines > 0 ? maxlines : Integer.MAX_VALUE;
            super.setMaxLines(maxlines);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (MossProxy.iS(new Object[]{event}, this, changeQuickRedirect, false, 7712, new Class[]{MotionEvent.class},
                Boolean.TYPE)) {
            return (Boolean) MossProxy.aD(new Object[]{event}, this, changeQuickRedirect, false, 7712,
                    new Class[]{MotionEvent.class}, Boolean.TYPE);
        } else {
            // Append-text clicks are handled only while the text is ellipsized, the append text is
            // non-empty and a listener is set; otherwise the press state is cleared.
            if (hasEllipsis && !TextUtils.isEmpty(appendText) && appendTextClickListener != null) {
                switch (MotionEventCompat.getActionMasked(event)) {
                    case MotionEvent.ACTION_DOWN:
                        int posX = (int) event.getX();
                        int posY = (int) event.getY();
                        updateAppendTextBounds();
                        // Bounds are recomputed on each press, so they follow the current layout
                        // and view size.
                        pressedAppendText = appendTextBounds.contains(posX, posY);
                        break;
                    case MotionEvent.ACTION_UP:
                        if (pressedAppendText) {
                            appendTextClickListener.onAppendTextClicked(this);
                        }
                        break;
                    default:
                        break;
                }
            } else {
                pressedAppendText = false;
            }
            // A press on the append text consumes the event here, so super.onTouchEvent is skipped
            // for it.
            return pressedAppendText || super.onTouchEvent(event);
        }
    }

    // Invokes the super implementation selected by the hash code of the method signature.
    private Object proxySuperf661(String methodSignature, Object[] args) {
        Boolean result;
        // Returns a Boolean only for the onTouchEvent case; other matched calls and any unmatched
        // signature return null.
        switch (methodSignature.hashCode()) {
            case -1840320609:
                super.setMaxLines(((Number) args[0]).intValue());
                result = null;
                break;
            case -1544903217:
                super.onDraw((Canvas) args[0]);
                result = null;
                break;
            case -1177788886:
                super.onSizeChanged(((Number) args[0]).intValue(), ((Number) args[1]).intValue(),
                        ((Number) args[2]).intValue(), ((Number) args[3]).intValue());
                result = null;
                break;
            case -130717314: {
                boolean handled = super.onTouchEvent((MotionEvent) args[0]);
                result = new Boolean(handled);
                break;
            }
            default:
                result = null;
                break;
        }
        return result;
    }
}
