/*
 * Formats text like String.format but keeps styling. It copies the input into a
 * SpannableStringBuilder, finds each format specifier with FORMAT_SEQUENCE, and replaces it in
 * place, so spans around the specifiers stay attached. A %s whose argument is Spanned is inserted
 * as it is, while every other specifier is formatted alone through String.format with the chosen
 * locale. The overload without a locale passes Locale.getDefault().
 */
package com.ss.android.ugc.core.text;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.SpannedString;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class TextFormatter {
    public static IMoss changeQuickRedirect;
    /**
     * Group 1 is an explicit index such as "2$", or "<", or empty. Group 2 holds flags, width and
     * precision. Group 3 is the conversion: either one character other than t or T, or t/T
     * followed by a date-time letter.
     */
    public static final Pattern FORMAT_SEQUENCE = Pattern.compile("%([0-9]+\\$|<?)([^a-zA-z%]*)([[a-zA-Z%]&&[^tT]]|[tT][a-zA-Z])");

    public static SpannedString format(CharSequence sequence, Object... args) {
        if (MossProxy.iS(new Object[]{sequence, args}, null, changeQuickRedirect, true, 2190, new Class[]{CharSequence.class, Object[].class}, SpannedString.class)) {
            return (SpannedString) MossProxy.aD(new Object[]{sequence, args}, null, changeQuickRedirect, true, 2190, new Class[]{CharSequence.class, Object[].class}, SpannedString.class);
        }
        return format(Locale.getDefault(), sequence, args);
    }

    public static SpannedString format(Locale locale, CharSequence sequence, Object... args) {
        if (MossProxy.iS(new Object[]{locale, sequence, args}, null, changeQuickRedirect, true, 2191, new Class[]{Locale.class, CharSequence.class, Object[].class}, SpannedString.class)) {
            return (SpannedString) MossProxy.aD(new Object[]{locale, sequence, args}, null, changeQuickRedirect, true, 2191, new Class[]{Locale.class, CharSequence.class, Object[].class}, SpannedString.class);
        }
        SpannableStringBuilder out = new SpannableStringBuilder(sequence);
        // Index of the last argument taken by a plain specifier; starting at -1 makes the first
        // plain %s use args[0]. Explicit "n$" indexes leave it unchanged.
        int argAt = -1;
        int start = 0;
        while (start < out.length()) {
            // A new matcher is made on each pass because every replace changes the text and its
            // length.
            Matcher matcher = FORMAT_SEQUENCE.matcher(out);
            // Searching from start skips text already substituted, so a "%d" that arrived inside
            // an argument stays literal.
            if (matcher.find(start)) {
                int argIndex;
                int matchStart = matcher.start();
                int end = matcher.end();
                String index = matcher.group(1);
                String flags = matcher.group(2);
                String conversion = matcher.group(3);
                CharSequence substitute;
                if (conversion.equals("%")) {
                    substitute = "%";
                } else if (conversion.equals("n")) {
                    substitute = "\n";
                } else {
                    if (index.equals("")) {
                        argIndex = argAt + 1;
                        argAt = argIndex;
                    } else if (index.equals("<")) {
                        argIndex = argAt;
                    } else {
                        // "3$" selects args[2]. An index past the array, or "<" before any plain
                        // specifier (argIndex -1), throws ArrayIndexOutOfBoundsException.
                        argIndex = Integer.parseInt(index.substring(0, index.length() - 1)) - 1;
                    }
                    Object argObj = args[argIndex];
                    // The Spanned argument is inserted directly so its spans survive; flags such
                    // as a width are not applied in this case.
                    if (conversion.equals("s") && argObj instanceof Spanned) {
                        substitute = (Spanned) argObj;
                    } else {
                        // The specifier is rebuilt without its index and applied to the single
                        // chosen argument, e.g. "%1$.2f" becomes "%.2f".
                        substitute = String.format(locale, new StringBuilder((String.valueOf('%') + flags) + conversion).toString(), new Object[]{argObj});
                    }
                }
                out.replace(matchStart, end, substitute);
                // Scanning resumes just after the inserted text: "a%sb" with "xyz" becomes
                // "axyzb", and the next search starts at 4.
                start = matchStart + substitute.length();
            } else {
                break;
            }
        }
        return new SpannedString(out);
    }
}
