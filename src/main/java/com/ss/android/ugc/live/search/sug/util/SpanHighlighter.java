/*
 * Builds text in which each match of a regular expression is drawn in a given color and, when a
 * click listener is supplied, is also made clickable. The three-argument overload delegates with a
 * null listener. Matches are found on a SpannableString copy of the input. The spanned result is
 * returned only if the whole pass succeeds; otherwise the input itself comes back.
 */
package com.ss.android.ugc.live.search.sug.util;

import android.text.SpannableString;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SpanHighlighter {
    public static IMoss changeQuickRedirect;

    public SpanHighlighter() {
    }

    public static CharSequence getColorString(String input, String target, int color) {
        // With a null listener only ForegroundColorSpans are added.
        return MossProxy.iS(new Object[]{input, target, new Integer(color)}, null, changeQuickRedirect, true, 13132, new Class[]{String.class, String.class, Integer.TYPE}, CharSequence.class) ? (CharSequence)MossProxy.aD(new Object[]{input, target, new Integer(color)}, null, changeQuickRedirect, true, 13132, new Class[]{String.class, String.class, Integer.TYPE}, CharSequence.class) : getColorString(input, target, color, null);
    }

    public static CharSequence getColorString(String input, String target, final int color, final View.OnClickListener listener) {
        // Default result is the input unchanged, which is also what a null input or null target
        // returns.
        CharSequence result = input;
        if (MossProxy.iS(new Object[]{input, target, new Integer(color), listener}, null, changeQuickRedirect, true, 13133, new Class[]{String.class, String.class, Integer.TYPE, View.OnClickListener.class}, CharSequence.class)) {
            result = (CharSequence)MossProxy.aD(new Object[]{input, target, new Integer(color), listener}, null, changeQuickRedirect, true, 13133, new Class[]{String.class, String.class, Integer.TYPE, View.OnClickListener.class}, CharSequence.class);
        } else if (input != null && target != null) {
            try {
                SpannableString spannable = new SpannableString(input);
                // target is treated as a regex, not literal text: metacharacters such as '.' or
                // '(' keep their meaning, and a malformed pattern throws into the catch below.
                Pattern highlighter = Pattern.compile(target);
                Matcher regexMatcher = highlighter.matcher(spannable);

                // Example: input "cat scatter" with target "cat" finds ranges 0–3 and 5–8, so both
                // get colored.
                while (regexMatcher.find()) {
                    int start = regexMatcher.start();
                    int end = regexMatcher.end();
                    // 33 = Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    spannable.setSpan(new ForegroundColorSpan(color), start, end, 33);
                    if (listener != null) {
                        // A ClickableSpan over the same range forwards clicks to the listener; the
                        // color span remains alongside it.
                        spannable.setSpan(new ClickableSpan() {
                            public static IMoss changeQuickRedirect;

                            @Override
                            public void onClick(View widget) {
                                if (MossProxy.iS(new Object[]{widget}, this, changeQuickRedirect, false, 13134, new Class[]{View.class}, Void.TYPE)) {
                                    MossProxy.aD(new Object[]{widget}, this, changeQuickRedirect, false, 13134, new Class[]{View.class}, Void.TYPE);
                                } else {
                                    listener.onClick(widget);
                                }
                            }

                            @Override
                            public void updateDrawState(TextPaint ds) {
                                if (MossProxy.iS(new Object[]{ds}, this, changeQuickRedirect, false, 13135, new Class[]{TextPaint.class}, Void.TYPE)) {
                                    MossProxy.aD(new Object[]{ds}, this, changeQuickRedirect, false, 13135, new Class[]{TextPaint.class}, Void.TYPE);
                                } else {
                                    // Repaints the clickable text in the highlight color without
                                    // an underline, overriding ClickableSpan's default link
                                    // styling.
                                    ds.setColor(color);
                                    ds.setUnderlineText(false);
                                }

                            }
                        }, start, end, 33);
                    }
                }

                // Assigned only after the loop, so an exception partway through discards every
                // span already added.
                result = spannable;
            } catch (Exception e) {
                // on an invalid pattern the plain input is returned
            }
        }
        return result;
    }
}
