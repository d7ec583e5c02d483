/*
 * A TextView that turns ranges described by TextExtraStruct items into clickable, styled mention
 * spans, and can shorten its text to the line limit with "..." plus a caller-supplied suffix.
 * setTextExtraList wraps the current text in a SpannableString and attaches a MentionSpan, a
 * StyleSpan and an AbsoluteSizeSpan for each range. MentionSpan reads the view's colour and
 * underline settings when drawn and forwards clicks to the listener it was built with. setMoreText
 * stores the suffix and posts a MentionRunnable. ellipsizeText, reachable through applyEllipsis,
 * needs a Layout and a non-null moreText, and setPosition shifts range offsets once before they
 * are applied.
 */
package com.ss.android.ugc.live.widget;

import android.content.Context;
import android.os.Build;
import android.support.v7.widget.AppCompatTextView;
import android.text.Layout;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.text.style.StyleSpan;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.model.media.TextExtraStruct;

import java.util.List;

public class MentionTextView extends AppCompatTextView {
    public static IMoss changeQuickRedirect;
    /**
     * Cleared at the start of each onTouchEvent and returned once the superclass has handled the
     * event.
     */
    boolean spanClicked;
    /**
     * Suffix appended after "..." by ellipsizeText; it must be set before that method runs.
     */
    CharSequence moreText;
    private OnSpanClickListener spanClickListener;
    /**
     * Typeface style passed to StyleSpan for each mention; 0 (Typeface.NORMAL) by default.
     */
    private int spanStyle;
    /**
     * Mention text size in pixels for AbsoluteSizeSpan. It defaults to the text size at
     * construction and does not follow later setTextSize calls.
     */
    private float spanSize;
    public boolean mShowUnderline;
    /**
     * Mention colour; 0 makes spans use the paint's linkColor. It defaults to the text colour
     * current at construction, so it is 0 only if set that way or if the text colour itself is 0.
     */
    public int mSpanColor;
    /**
     * Copy of the last setMaxLines value, read only on API levels below 16, where getMaxLines is
     * not available; 0 is treated as no limit.
     */
    private int maxLines;

    public int getSpanColor() {
        return this.mSpanColor;
    }

    public float getSpanSize() {
        return this.spanSize;
    }

    public int getSpanStyle() {
        return this.spanStyle;
    }

    public boolean isShowUnderline() {
        return this.mShowUnderline;
    }

    /**
     * Runs from each constructor after the superclass has applied any XML attributes, so size and
     * colour reflect the styled text.
     */
    private void initDefaults() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 14369, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 14369, new Class[0], Void.TYPE);
            return;
        }
        this.mShowUnderline = false;
        this.spanStyle = 0;
        this.spanSize = getTextSize();
        this.mSpanColor = getCurrentTextColor();
    }

    /**
     * Acts only when the text runs past the line limit or the layout ellipsized the last allowed
     * line. It finds the end of the visible text on that line, keeps end - 3 - moreText.length() -
     * 2 characters, and appends "..." and moreText. Example: a visible end of 60 and a
     * four-character suffix give a 51-character prefix, so the result has 58 characters. If the
     * prefix length is not positive, the text is left unchanged.
     */
    private void ellipsizeText() {
        int realLines;
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 14371, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 14371, new Class[0], Void.TYPE);
            return;
        }
        CharSequence display = getText();
        Layout layout = getLayout();
        // Without a Layout, before the first layout pass, nothing can be measured, so the call
        // does nothing.
        if (layout != null) {
            if (Build.VERSION.SDK_INT >= 16) {
                realLines = getMaxLines();
            } else {
                realLines = this.maxLines == 0 ? Integer.MAX_VALUE : this.maxLines;
            }
            int lines = layout.getLineCount();
            // True when there are more lines than allowed, or exactly as many but the last one has
            // ellipsized characters; an unlimited realLines is never reached.
            if (lines >= realLines && (lines != realLines || layout.getEllipsisCount(realLines - 1) != 0)) {
                // Index just past the last character shown on the final allowed line, not counting
                // characters the layout replaced with an ellipsis.
                int end = layout.getLineEnd(realLines - 1) - layout.getEllipsisCount(realLines - 1);
                int endBeforeDots = end - 3;
                int limit = (endBeforeDots - this.moreText.length()) - 2;
                if (limit > 0) {
                    // SpannableStringBuilder keeps the spans of a Spanned source, so mention spans
                    // inside the kept prefix survive when the current text is Spanned.
                    SpannableStringBuilder spannableString = new SpannableStringBuilder(display.subSequence(0, limit));
                    spannableString.append("...");
                    spannableString.append(this.moreText);
                    setText(spannableString);
                }
            }
        }
    }

    /**
     * Affects only spans created by later setTextExtraList calls; each MentionSpan keeps the
     * listener it was given.
     */
    public void setOnSpanClickListener(OnSpanClickListener listener) {
        this.spanClickListener = listener;
    }

    public void setShowUnderline(boolean isShowUnderline) {
        this.mShowUnderline = isShowUnderline;
    }

    public void setSpanColor(int spanColor) {
        this.mSpanColor = spanColor;
    }

    public void setSpanSize(float spanSize) {
        this.spanSize = spanSize;
    }

    public void setSpanStyle(int spanStyle) {
        this.spanStyle = spanStyle;
    }

    public MentionTextView(Context context) {
        super(context);
        initDefaults();
    }

    /**
     * The superclass still processes the event, but the method returns spanClicked instead of the
     * superclass's result. The flag is reset first so a previous event cannot carry over into this
     * one.
     */
    public boolean onTouchEvent(MotionEvent event) {
        if (MossProxy.iS(new Object[]{event}, this, changeQuickRedirect, false, 14374, new Class[]{MotionEvent.class}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{event}, this, changeQuickRedirect, false, 14374, new Class[]{MotionEvent.class}, Boolean.TYPE)).booleanValue();
        }
        this.spanClicked = false;
        super.onTouchEvent(event);
        return this.spanClicked;
    }

    /**
     * Clickable span holding one TextExtraStruct. Clicks go to the listener captured at
     * construction, while colour and underline are read from the enclosing view each time the span
     * is drawn, so setSpanColor and setShowUnderline reach existing spans once the text is
     * redrawn.
     */
    private class MentionSpan extends ClickableSpan {
        public static IMoss changeQuickRedirect;
        private TextExtraStruct extraStruct;
        private OnSpanClickListener listener;

        public void onClick(View view) {
            if (MossProxy.iS(new Object[]{view}, this, changeQuickRedirect, false, 14378, new Class[]{View.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{view}, this, changeQuickRedirect, false, 14378, new Class[]{View.class}, Void.TYPE);
            } else if (this.listener != null) {
                this.listener.onClick(view, this.extraStruct);
            }
        }

        public void updateDrawState(TextPaint ds) {
            if (MossProxy.iS(new Object[]{ds}, this, changeQuickRedirect, false, 14379, new Class[]{TextPaint.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{ds}, this, changeQuickRedirect, false, 14379, new Class[]{TextPaint.class}, Void.TYPE);
                return;
            }
            if (MentionTextView.this.mSpanColor == 0) {
                ds.setColor(ds.linkColor);
            } else {
                ds.setColor(MentionTextView.this.mSpanColor);
            }
            ds.setUnderlineText(MentionTextView.this.mShowUnderline);
        }

        public MentionSpan(OnSpanClickListener listener, TextExtraStruct struct) {
            this.listener = listener;
            this.extraStruct = struct;
            if (MentionTextView.this.mSpanColor == 0) {
                MentionTextView.this.getPaint().setColor(MentionTextView.this.getPaint().linkColor);
            } else {
                MentionTextView.this.getPaint().setColor(MentionTextView.this.mSpanColor);
            }
        }
    }

    public MentionTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initDefaults();
    }

    /**
     * Moves each range's start by index and its end by index + 1, then marks the range so a
     * repeated call does not shift it again. Example: start 2, end 5 and index 10 become start 12,
     * end 16. A null or empty list is ignored.
     */
    public void setPosition(List<TextExtraStruct> list, int index) {
        if (MossProxy.iS(new Object[]{list, new Integer(index)}, this, changeQuickRedirect, false, 14375, new Class[]{List.class, Integer.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{list, new Integer(index)}, this, changeQuickRedirect, false, 14375, new Class[]{List.class, Integer.TYPE}, Void.TYPE);
        } else if (list != null && !list.isEmpty()) {
            for (TextExtraStruct struct : list) {
                if (!struct.isAddPosition()) {
                    struct.setStart(struct.getStart() + index);
                    struct.setEnd(struct.getEnd() + index + 1);
                    struct.setAddPosition(true);
                }
            }
        }
    }

    public MentionTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initDefaults();
    }

    // Dispatches to super implementations selected by method-name hash.
    private Object proxySuperb4e7(String name, Object[] args) {
        Boolean result;
        // The setMaxLines case and unmatched names return null; the onTouchEvent case returns the
        // superclass's boxed result.
        switch (name.hashCode()) {
            case -1840320609:
                super.setMaxLines(((Number) args[0]).intValue());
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

    /**
     * Package-level entry to the private ellipsizeText, for code elsewhere in this package.
     */
    final void applyEllipsis() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 14376, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 14376, new Class[0], Void.TYPE);
        } else {
            ellipsizeText();
        }
    }

    /**
     * Receives the clicked view and the TextExtraStruct of the mention that was tapped.
     */
    public interface OnSpanClickListener {
        void onClick(View view, TextExtraStruct textExtraStruct);
    }

    /**
     * Records the limit for the pre-API-16 path in ellipsizeText before passing it to the
     * TextView.
     */
    public void setMaxLines(int maxLines) {
        if (MossProxy.iS(new Object[]{new Integer(maxLines)}, this, changeQuickRedirect, false, 14373, new Class[]{Integer.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{new Integer(maxLines)}, this, changeQuickRedirect, false, 14373, new Class[]{Integer.TYPE}, Void.TYPE);
            return;
        }
        this.maxLines = maxLines;
        super.setMaxLines(maxLines);
    }

    /**
     * Stores the suffix and posts a MentionRunnable built with this view, so that work runs later
     * on the UI thread rather than during this call.
     */
    public void setMoreText(CharSequence text) {
        if (MossProxy.iS(new Object[]{text}, this, changeQuickRedirect, false, 14372, new Class[]{CharSequence.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{text}, this, changeQuickRedirect, false, 14372, new Class[]{CharSequence.class}, Void.TYPE);
            return;
        }
        this.moreText = text;
        post(new MentionRunnable(this));
    }

    /**
     * Must be called after setText, because the spans are built on a copy of the current text.
     * Empty text, or a null or empty list, changes nothing.
     */
    public void setTextExtraList(List<TextExtraStruct> list) {
        if (MossProxy.iS(new Object[]{list}, this, changeQuickRedirect, false, 14370, new Class[]{List.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{list}, this, changeQuickRedirect, false, 14370, new Class[]{List.class}, Void.TYPE);
        } else if (list != null && !list.isEmpty()) {
            SpannableString spannable = new SpannableString(getText());
            if (!TextUtils.isEmpty(spannable.toString())) {
                int maxLength = spannable.length();
                for (TextExtraStruct struct : list) {
                    int start = struct.getStart();
                    int end = struct.getEnd();
                    // The first range outside [0, text length] stops processing, so later valid
                    // ranges in the list are not applied either.
                    if (start > maxLength || end > maxLength || start < 0 || end < 0) {
                        break;
                    }
                    // Flag 33 is SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either edge does
                    // not join the mention.
                    spannable.setSpan(new MentionSpan(this.spanClickListener, struct), start, end, 33);
                    spannable.setSpan(new StyleSpan(this.spanStyle), start, end, 33);
                    // The cast to int drops any fraction, and AbsoluteSizeSpan with a single
                    // argument treats the size as pixels.
                    spannable.setSpan(new AbsoluteSizeSpan((int) this.spanSize), start, end, 33);
                }
                setText(spannable);
            }
        }
    }
}
