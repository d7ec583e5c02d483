/*
 * Turns the first web address in a message into a clickable link inside a TextView. linkURL finds
 * the address with Android's Patterns.WEB_URL, can insert a prefix just before it, colors all text
 * ahead of the address and lays a LinkSpan over the address itself. LinkSpan draws with its own
 * link and background colors and no underline; a tap opens the address through SchemaUtils and
 * logs an event. Every method first calls MossProxy.iS and, when it returns true, leaves the work
 * to MossProxy.aD.
 */
package com.ss.android.ugc.live.notice.ui;

import android.content.Context;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Patterns;
import android.view.View;
import android.widget.TextView;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.monitor.EventLogger;
import com.ss.android.ugc.live.schema.SchemaUtils;

import java.util.regex.Matcher;

public class TextLinkHelper {
    public static IMoss changeQuickRedirect;

    /**
     * Returns false without touching the view when it is null, the text is empty or no address
     * matches; returns true once text and movement method are set. Only the first match becomes a
     * link, later addresses stay plain.
     */
    public static boolean linkURL(TextView view, String text, String prefix, int prefixColor, int underLineColor, int clickedBgColor) {
        if (!MossProxy.iS(new Object[]{view, text, prefix, prefixColor, underLineColor, clickedBgColor}, (Object)null, changeQuickRedirect, true, 10729, new Class[]{TextView.class, String.class, String.class, Integer.TYPE, Integer.TYPE, Integer.TYPE}, Boolean.TYPE)) {
            if (view != null && !TextUtils.isEmpty(text)) {
                Matcher matcher = Patterns.WEB_URL.matcher(text);
                if (!matcher.find()) {
                    return false;
                } else {
                    String url = matcher.group();
                    StringBuilder builder = new StringBuilder();
                    if (!TextUtils.isEmpty(prefix)) {
                        text = builder.append(text.substring(0, matcher.start())).append(prefix).append(url).append(text.substring(matcher.end())).toString();
                    }

                    SpannableString spannableString = new SpannableString(text);
                    // The address is found again by indexOf because the prefix shifts it; in the
                    // example above it starts at 4 and, being 12 characters, ends at 16.
                    int urlStartIdx = text.indexOf(url);
                    // The color span covers 0 to the address start, so earlier text and any
                    // inserted prefix ("go >" in the example) take prefixColor, while text after
                    // the address keeps the view's own color.
                    spannableString.setSpan(new ForegroundColorSpan(prefixColor), 0, urlStartIdx, 33);
                    int urlEndIdx = urlStartIdx + url.length();
                    spannableString.setSpan(new TextLinkHelper.LinkSpan(url, underLineColor, clickedBgColor), urlStartIdx, urlEndIdx, 33);
                    view.setText(spannableString);
                    // LinkMovementMethod routes touches to ClickableSpans; without it
                    // LinkSpan.onClick would never fire.
                    view.setMovementMethod(LinkMovementMethod.getInstance());
                    return true;
                }
            } else {
                return false;
            }
        } else {
            return (Boolean)MossProxy.aD(new Object[]{view, text, prefix, prefixColor, underLineColor, clickedBgColor}, (Object)null, changeQuickRedirect, true, 10729, new Class[]{TextView.class, String.class, String.class, Integer.TYPE, Integer.TYPE, Integer.TYPE}, Boolean.TYPE);
        }
    }

    /**
     * url is what a tap opens; linkColor and backgroundColor are applied only when the span is
     * drawn.
     */
    static class LinkSpan extends ClickableSpan {
        public static IMoss changeQuickRedirect;
        String url;
        int linkColor;
        int backgroundColor;

        public LinkSpan(String url, int linkColor, int backgroundColor) {
            this.url = url;
            this.linkColor = linkColor;
            this.backgroundColor = backgroundColor;
        }

        @Override
        public void onClick(View widget) {
            if (!MossProxy.iS(new Object[]{widget}, this, changeQuickRedirect, false, 10730, new Class[]{View.class}, Void.TYPE)) {
                this.openLink(widget);
            } else {
                MossProxy.aD(new Object[]{widget}, this, changeQuickRedirect, false, 10730, new Class[]{View.class}, Void.TYPE);
            }
        }

        /**
         * linkColor and bgColor are set before super.updateDrawState, which copies linkColor into
         * the text color and turns the underline on; setUnderlineText(false) has to follow super
         * or the underline comes back.
         */
        @Override
        public void updateDrawState(TextPaint ds) {
            if (!MossProxy.iS(new Object[]{ds}, this, changeQuickRedirect, false, 10731, new Class[]{TextPaint.class}, Void.TYPE)) {
                ds.linkColor = this.linkColor;
                ds.bgColor = this.backgroundColor;
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
            } else {
                MossProxy.aD(new Object[]{ds}, this, changeQuickRedirect, false, 10731, new Class[]{TextPaint.class}, Void.TYPE);
            }
        }

        /**
         * A null url makes the tap do nothing; otherwise the scheme opens with the tapped view's
         * Context, and an open_url event labelled message is logged after it.
         */
        private void openLink(View widget) {
            if (!MossProxy.iS(new Object[]{widget}, this, changeQuickRedirect, false, 10732, new Class[]{View.class}, Void.TYPE)) {
                if (this.url != null) {
                    Context context = widget.getContext();
                    SchemaUtils.openScheme(context, this.url, null);
                    EventLogger.onEvent(context, "open_url", "message");
                }
            } else {
                MossProxy.aD(new Object[]{widget}, this, changeQuickRedirect, false, 10732, new Class[]{View.class}, Void.TYPE);
            }
        }

        // Calls the superclass method matching the given key.
        private Object proxySuperb71a(String methodKey, Object[] args) {
            // Only one hash key is handled, and every key, matched or not, returns null because
            // updateDrawState returns nothing.
            switch (methodKey.hashCode()) {
                case 374170660:
                    super.updateDrawState((TextPaint) args[0]);
                    break;
                default:
                    break;
            }
            return null;
        }
    }
}
