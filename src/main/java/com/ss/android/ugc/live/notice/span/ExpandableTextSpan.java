/*
 * Clickable span that, when tapped, replaces its TextView's text with the stored spannable and
 * marks the notice as expanded. The constructor supplies the view, spannable and notice; setters
 * can swap the view and spannable later, but not the notice.
 */
package com.ss.android.ugc.live.notice.span;

import android.text.SpannableString;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.live.notice.model.Notice;

public class ExpandableTextSpan extends ClickableSpan {
    public static IMoss changeQuickRedirect;
    TextView textView;
    Notice notice;
    SpannableString spannable;

    public SpannableString getSpannable() {
        return spannable;
    }

    public TextView getTextView() {
        return textView;
    }

    public void setSpannable(SpannableString spannable) {
        this.spannable = spannable;
    }

    public void setTextView(TextView textView) {
        this.textView = textView;
    }

    @Override
    public void onClick(View widget) {
        if (MossProxy.iS(new Object[]{widget}, this, changeQuickRedirect, false, 10992, new Class[]{View.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{widget}, this, changeQuickRedirect, false, 10992, new Class[]{View.class}, Void.TYPE);
        } else {
            // Both textView and notice must be non-null here. The text shown is whatever spannable
            // was last set.
            textView.setText(getSpannable());
            notice.setExpanded(true);
        }
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        if (MossProxy.iS(new Object[]{ds}, this, changeQuickRedirect, false, 10993, new Class[]{TextPaint.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{ds}, this, changeQuickRedirect, false, 10993, new Class[]{TextPaint.class}, Void.TYPE);
            return;
        }
        // The superclass call applies the link colour and an underline to the paint. Only the
        // underline is then turned off, so the link colour stays.
        super.updateDrawState(ds);
        ds.setUnderlineText(false);
    }

    public ExpandableTextSpan(TextView textView, SpannableString spannable, Notice notice) {
        super();
        this.textView = textView;
        this.spannable = spannable;
        this.notice = notice;
    }
}
