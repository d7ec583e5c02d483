/*
 * Routes taps on a TextView to the ClickableSpan under the finger. onTouchEvent maps the touch
 * point to a character offset, clicks the span on release, highlights it on press, and flags a
 * MentionTextView so it can tell the touch hit a span. Touches that hit no span, and all other
 * actions, go to Touch for plain scrolling. One shared instance is created on the first
 * getInstance call.
 */
package com.ss.android.ugc.live.widget;

import android.text.Layout;
import android.text.Selection;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.text.method.Touch;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.widget.TextView;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

public class MentionLinkMovementMethod extends LinkMovementMethod {
    public static IMoss changeQuickRedirect;
    static MentionLinkMovementMethod sInstance;

    public static MentionLinkMovementMethod getInstance() {
        if (MossProxy.iS(new Object[0], null, changeQuickRedirect, true, 14367, new Class[0],
                MentionLinkMovementMethod.class)) {
            return (MentionLinkMovementMethod) MossProxy.aD(new Object[0], null, changeQuickRedirect,
                    true, 14367, new Class[0],
                    MentionLinkMovementMethod.class);
        }
        if (sInstance == null) {
            sInstance = new MentionLinkMovementMethod();
        }

        return sInstance;
    }

    @Override
    public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
        if (MossProxy.iS(new Object[]{widget, buffer, event}, this, changeQuickRedirect, false,
                14368, new Class[]{TextView.class, Spannable.class, MotionEvent.class},
                Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{widget, buffer, event}, this,
                    changeQuickRedirect, false, 14368, new Class[]{TextView.class, Spannable.class, MotionEvent.class}, Boolean.TYPE)).booleanValue();
        }
        int action = event.getAction();

        if (action == MotionEvent.ACTION_UP ||
                action == MotionEvent.ACTION_DOWN) {
            int x = (int) event.getX();
            int y = (int) event.getY();

            // Removes padding and adds the scroll offset so the point is in the layout's own
            // coordinates before the line and character lookup.
            x -= widget.getTotalPaddingLeft();
            y -= widget.getTotalPaddingTop();

            x += widget.getScrollX();
            y += widget.getScrollY();

            Layout layout = widget.getLayout();
            int line = layout.getLineForVertical(y);
            int off = layout.getOffsetForHorizontal(line, x);

            // A zero-length range returns the spans covering this offset; only the first one is
            // acted on.
            ClickableSpan[] link = buffer.getSpans(off, off, ClickableSpan.class);

            if (link.length != 0) {
                if (action == MotionEvent.ACTION_UP) {
                    link[0].onClick(widget);
                } else if (action == MotionEvent.ACTION_DOWN) {
                    Selection.setSelection(buffer,
                            buffer.getSpanStart(link[0]),
                            buffer.getSpanEnd(link[0]));
                }
                if (widget instanceof MentionTextView) {
                    ((MentionTextView) widget).spanClicked = true;
                }
                // Consumes both press and release, so the TextView does not handle the tap itself.
                return true;
            } else {
                Selection.removeSelection(buffer);
                Touch.onTouchEvent(widget, buffer, event);
                // Scrolling is still passed to Touch, but returning false lets the TextView and
                // its listeners handle the tap.
                return false;
            }
        }

        return Touch.onTouchEvent(widget, buffer, event);
    }
}
