/*
 * Finds bracketed emoji keys in text, such as "[smile]", and turns those that EmojiManager maps to
 * a drawable id above zero into EmojiSpan images sized from the text size. parseEmoJi returns a
 * SpannableString with the spans applied, and setTextSize uses it to rebuild a TextView's spans
 * after a size change. parseEmoJiInfo splits text into an ordered list of plain-text pieces and
 * spans, each paired with its width in pixels for a given Paint. getEmojiCount uses the same
 * pattern and lookup but only counts. Height and width come from getEmojiDrawableHeight and
 * getEmojiDrawableWidth, which take their base values from EmojiSizes.
 */
package com.ss.android.ugc.live.emoji.util;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.util.Pair;
import android.util.TypedValue;
import android.widget.TextView;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.live.emoji.EmojiManager;
import com.ss.android.ugc.live.emoji.view.EmojiSpan;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class EmojiParser {
    /**
     * Every static method here first runs a MossProxy check against this field; when that check
     * returns true, the MossProxy result is returned instead of the method's own logic.
     */
    public static IMoss changeQuickRedirect;
    // Matches bracketed emoji keys made of letters, digits or CJK characters
    private static final Pattern emojiPattern = Pattern.compile("\\[[a-zA-Z0-9一-龥]+\\]");

    public EmojiParser() {
    }

    /**
     * Counts only matches that resolve to a drawable id above zero, so "[smile][xyz]" gives 1 if
     * only "[smile]" is known; a null context or text gives 0.
     */
    public static int getEmojiCount(Context context, CharSequence text) {
        if (MossProxy.iS(new Object[]{context, text}, null, changeQuickRedirect, true, 7656, new Class[]{Context.class, CharSequence.class}, Integer.TYPE)) {
            return (Integer)MossProxy.aD(new Object[]{context, text}, null, changeQuickRedirect, true, 7656, new Class[]{Context.class, CharSequence.class}, Integer.TYPE);
        } else if (text != null && context != null) {
            Matcher matcher = emojiPattern.matcher(text);
            int count = 0;

            while(matcher.find()) {
                String emojiStr = matcher.group();
                if (EmojiManager.getInstance(context).getDrawableIdByEmojiValue(emojiStr) > 0) {
                    ++count;
                }
            }

            return count;
        } else {
            return 0;
        }
    }

    /**
     * With adjustment, the emoji stays a fixed amount taller than its text. For example, at
     * density 2 the default height is 46 px and the default text size is 32 px, so 40 px text
     * gives 46 + (40 - 32) = 54. Without adjustment, the height equals the text size.
     */
    public static float getEmojiDrawableHeight(float textSize, boolean adjustWithTextSize) {
        if (MossProxy.iS(new Object[]{new Float(textSize), new Byte((byte)(adjustWithTextSize ? 1 : 0))}, (Object)null, changeQuickRedirect, true, 7651, new Class[]{Float.TYPE, Boolean.TYPE}, Float.TYPE)) {
            return (Float)MossProxy.aD(new Object[]{new Float(textSize), new Byte((byte)(adjustWithTextSize ? 1 : 0))}, (Object)null, changeQuickRedirect, true, 7651, new Class[]{Float.TYPE, Boolean.TYPE}, Float.TYPE);
        } else {
            return adjustWithTextSize ? EmojiSizes.getDefaultEmojiHeight() + (textSize - EmojiSizes.getDefaultTextSize()) : textSize;
        }
    }

    /**
     * Applies the size in pixels, then reparses the current text with that size so that the emoji
     * spans are rebuilt to match it; a TextView without a context is left unchanged.
     */
    public static void setTextSize(TextView textView, float textSize) {
        if (MossProxy.iS(new Object[]{textView, new Float(textSize)}, null, changeQuickRedirect, true, 7653, new Class[]{TextView.class, Float.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{textView, new Float(textSize)}, null, changeQuickRedirect, true, 7653, new Class[]{TextView.class, Float.TYPE}, Void.TYPE);
        } else if (textView.getContext() != null) {
            float originalSize = textView.getTextSize();
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
            // getTextSize also reports pixels, so the two values compare directly; when the size
            // is unchanged, the costly reparse is skipped.
            if (originalSize != textSize) {
                CharSequence text = textView.getText();
                textView.setText(parseEmoJi(textView.getContext(), text, textSize, true));
            }

        }
    }

    /**
     * Keeps the drawable's aspect ratio at the computed height: a 64x32 intrinsic drawable at
     * height 54 gives 64 / 32 * 54 = 108.
     */
    public static float getEmojiDrawableWidth(float textSize, Drawable emojiDrawable, boolean adjustWithTextSize) {
        return MossProxy.iS(new Object[]{new Float(textSize), emojiDrawable, new Byte((byte)(adjustWithTextSize ? 1 : 0))}, (Object)null, changeQuickRedirect, true, 7652, new Class[]{Float.TYPE, Drawable.class, Boolean.TYPE}, Float.TYPE) ? (Float)MossProxy.aD(new Object[]{new Float(textSize), emojiDrawable, new Byte((byte)(adjustWithTextSize ? 1 : 0))}, (Object)null, changeQuickRedirect, true, 7652, new Class[]{Float.TYPE, Drawable.class, Boolean.TYPE}, Float.TYPE) : (float)emojiDrawable.getIntrinsicWidth() / ((float)emojiDrawable.getIntrinsicHeight() + 0.0F) * getEmojiDrawableHeight(textSize, adjustWithTextSize);
    }

    /**
     * Returns null if the text or context is null; otherwise it returns a SpannableString in which
     * each known key is covered by an EmojiSpan sized by the two helpers above.
     */
    public static SpannableString parseEmoJi(Context context, CharSequence text, float textSize, boolean adjustWithTextSize) {
        if (MossProxy.iS(new Object[]{context, text, new Float(textSize), new Byte((byte)(adjustWithTextSize ? 1 : 0))}, (Object)null, changeQuickRedirect, true, 7654, new Class[]{Context.class, CharSequence.class, Float.TYPE, Boolean.TYPE}, SpannableString.class)) {
            return (SpannableString)MossProxy.aD(new Object[]{context, text, new Float(textSize), new Byte((byte)(adjustWithTextSize ? 1 : 0))}, (Object)null, changeQuickRedirect, true, 7654, new Class[]{Context.class, CharSequence.class, Float.TYPE, Boolean.TYPE}, SpannableString.class);
        } else if (text != null && context != null) {
            // Removes EmojiSpans already on the input, changing the caller's own Spannable, so a
            // reparse at a new size does not leave the old spans stacked under the new ones.
            if (text instanceof Spannable) {
                Spannable spannable = (Spannable)text;
                EmojiSpan[] emojiSpans = (EmojiSpan[])spannable.getSpans(0, text.length(), EmojiSpan.class);
                if (emojiSpans != null && emojiSpans.length > 0) {
                    EmojiSpan[] spans = emojiSpans;
                    int spanCount = emojiSpans.length;

                    for(int i = 0; i < spanCount; ++i) {
                        EmojiSpan emojiSpan = spans[i];
                        spannable.removeSpan(emojiSpan);
                    }
                }
            }

            // SpannableString.valueOf returns the same object when the text is already a
            // SpannableString, so in that case the spans are added to the caller's object.
            SpannableString spannableString = SpannableString.valueOf(text);
            Matcher matcher = emojiPattern.matcher(text);

            while(matcher.find()) {
                String emojiStr = matcher.group();
                int start = matcher.start();
                int end = matcher.end();
                int emojiDrawableId = EmojiManager.getInstance(context).getDrawableIdByEmojiValue(emojiStr);
                if (emojiDrawableId > 0) {
                    Drawable emojiDrawable = context.getResources().getDrawable(emojiDrawableId);
                    // Adding 0.5 before the int cast rounds the size to the nearest pixel, so 53.6
                    // becomes 54.
                    int iHeight = (int)(getEmojiDrawableHeight(textSize, adjustWithTextSize) + 0.5F);
                    int iWidth = (int)(getEmojiDrawableWidth(textSize, emojiDrawable, adjustWithTextSize) + 0.5F);
                    emojiDrawable.setBounds(0, 0, iWidth, iHeight);
                    EmojiSpan span = new EmojiSpan(emojiDrawable);
                    // Each span gets a margin value of 2 on both sides.
                    span.setmMarginLeft(2);
                    span.setmMarginRight(2);
                    spannableString.setSpan(span, start, end, 33);
                }
            }

            return spannableString;
        } else {
            return null;
        }
    }

    /**
     * Produces an ordered list of layout units for the text: a String paired with
     * paint.measureText, or an EmojiSpan paired with its getSize result. For example, "hi[smile]!"
     * gives ("hi", w1), (span, w2) and ("!", w3). Returns null if the source text or context is
     * null.
     */
    public static ArrayList<Pair<Object, Float>> parseEmoJiInfo(Context context, Paint paint, CharSequence sourceStr, float textSize, boolean adjustWithTextSize) {
        if (MossProxy.iS(new Object[]{context, paint, sourceStr, new Float(textSize), new Byte((byte)(adjustWithTextSize ? 1 : 0))}, (Object)null, changeQuickRedirect, true, 7655, new Class[]{Context.class, Paint.class, CharSequence.class, Float.TYPE, Boolean.TYPE}, ArrayList.class)) {
            return (ArrayList)MossProxy.aD(new Object[]{context, paint, sourceStr, new Float(textSize), new Byte((byte)(adjustWithTextSize ? 1 : 0))}, (Object)null, changeQuickRedirect, true, 7655, new Class[]{Context.class, Paint.class, CharSequence.class, Float.TYPE, Boolean.TYPE}, ArrayList.class);
        } else if (sourceStr != null && context != null) {
            if (sourceStr instanceof Spannable) {
                Spannable spannable = (Spannable)sourceStr;
                EmojiSpan[] emojiSpans = (EmojiSpan[])spannable.getSpans(0, sourceStr.length(), EmojiSpan.class);
                if (emojiSpans != null && emojiSpans.length > 0) {
                    EmojiSpan[] spans = emojiSpans;
                    int spanCount = emojiSpans.length;

                    for(int i = 0; i < spanCount; ++i) {
                        EmojiSpan emojiSpan = spans[i];
                        spannable.removeSpan(emojiSpan);
                    }
                }
            }

            SpannableString spannableString = SpannableString.valueOf(sourceStr);
            Matcher matcher = emojiPattern.matcher(sourceStr);
            ArrayList<Pair<Object, Float>> install = new ArrayList();
            int lastEnd = 0;

            while(matcher.find()) {
                String con = matcher.group();
                int start = matcher.start();
                int end = matcher.end();
                // Collects the plain text between the previous match and this one; when two
                // matches are adjacent, this is empty and is skipped.
                String segment = spannableString.subSequence(lastEnd, start).toString();
                if (!TextUtils.isEmpty(segment)) {
                    install.add(new Pair(segment, paint.measureText(segment)));
                }

                int emojiDrawableId = EmojiManager.getInstance(context).getDrawableIdByEmojiValue(con);
                // An unknown key is kept as plain text in a pair of its own.
                if (emojiDrawableId > 0) {
                    Drawable emojiDrawable = context.getResources().getDrawable(emojiDrawableId);
                    int iHeight = (int)(getEmojiDrawableHeight(textSize, adjustWithTextSize) + 0.5F);
                    int iWidth = (int)(getEmojiDrawableWidth(textSize, emojiDrawable, adjustWithTextSize) + 0.5F);
                    emojiDrawable.setBounds(0, 0, iWidth, iHeight);
                    EmojiSpan span = new EmojiSpan(emojiDrawable);
                    span.setmMarginLeft(2);
                    span.setmMarginRight(2);
                    spannableString.setSpan(span, start, end, 33);
                    // The span's width is read through getSize with an empty string and zero
                    // range, so it depends only on the span and the paint.
                    install.add(new Pair(span, (float)span.getSize(paint, "", 0, 0, null) * 1.0F));
                } else {
                    install.add(new Pair(con, paint.measureText(con)));
                }

                // Moves the start of the next plain-text segment past this match, whether or not
                // the key was known.
                lastEnd = end;
            }

            // Adds any text after the last match; if there was no match at all, this is the whole
            // string as one piece.
            String last = spannableString.subSequence(lastEnd, spannableString.length()).toString();
            if (!TextUtils.isEmpty(last)) {
                install.add(new Pair(last, paint.measureText(last)));
            }

            return install;
        } else {
            return null;
        }
    }
}
