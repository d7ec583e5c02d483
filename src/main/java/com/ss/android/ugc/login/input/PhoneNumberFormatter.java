/*
 * Static helpers that keep only the digits of a phone number and group them for display.
 * getFormatPhoneInput reformats partial input into 3-4-4 groups. The format overloads split any
 * string into fixed-size groups joined by a separator, and phone() is the 3-4-4 case. None of them
 * keep state, and each compiles its Pattern on every call.
 */
package com.ss.android.ugc.login.input;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.utils.TimeFormatHelper;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PhoneNumberFormatter {
    public static IMoss changeQuickRedirect;

    public static String format(String number) {
        if (MossProxy.iS(new Object[]{number}, null, changeQuickRedirect, true, 15065, new Class[]{String.class}, String.class)) {
            return (String) MossProxy.aD(new Object[]{number}, null, changeQuickRedirect, true, 15065, new Class[]{String.class}, String.class);
        } else if (!Pattern.compile("\\d{11}").matcher(number).matches()) {
            return number;
        } else {
            // "13812345678" is cut at 3 and 7 into "138", "1234" and "5678", which fill the three
            // %s slots.
            return TimeFormatHelper.format("%s %s %s", number.substring(0, 3), number.substring(3, 7), number.substring(7, 11));
        }
    }

    public static String getFormatPhoneInput(String input) {
        if (MossProxy.iS(new Object[]{input}, null, changeQuickRedirect, true, 15066, new Class[]{String.class}, String.class)) {
            return (String) MossProxy.aD(new Object[]{input}, null, changeQuickRedirect, true, 15066, new Class[]{String.class}, String.class);
        }
        Matcher matcher = Pattern.compile("\\d").matcher(input);
        StringBuilder sb = new StringBuilder();
        while (matcher.find()) {
            sb.append(matcher.group());
        }
        // Up to 3 digits get no space. With 4 to 7 digits, one space goes after the third digit,
        // so "1381234" becomes "138 1234". With 8 to 11 digits, a second space goes at index 8,
        // because the first space shifted the digits, so "13812345678" becomes "138 1234 5678".
        // More than 11 digits stay ungrouped.
        if (sb.length() > 3) {
            if (sb.length() <= 7) {
                sb.insert(3, ' ');
            } else if (sb.length() <= 11) {
                sb.insert(3, ' ');
                sb.insert(8, ' ');
            }
        }
        return sb.toString();
    }

    public static String getNumberOfPhone(String input) {
        if (MossProxy.iS(new Object[]{input}, null, changeQuickRedirect, true, 15067, new Class[]{String.class}, String.class)) {
            return (String) MossProxy.aD(new Object[]{input}, null, changeQuickRedirect, true, 15067, new Class[]{String.class}, String.class);
        }
        // Keeps only the digits, so "138-1234 5678" gives "13812345678".
        Matcher matcher = Pattern.compile("\\d").matcher(input);
        StringBuilder sb = new StringBuilder();
        while (matcher.find()) {
            sb.append(matcher.group());
        }
        return sb.toString();
    }

    public static String format(String text, String separator, int groupSize) {
        if (MossProxy.iS(new Object[]{text, separator, Integer.valueOf(groupSize)}, null, changeQuickRedirect, true, 15069, new Class[]{String.class, String.class, Integer.TYPE}, String.class)) {
            return (String) MossProxy.aD(new Object[]{text, separator, Integer.valueOf(groupSize)}, null, changeQuickRedirect, true, 15069, new Class[]{String.class, String.class, Integer.TYPE}, String.class);
        }
        int length = text.length();
        StringBuilder sb = new StringBuilder();
        int end = 0;
        int start = 0;
        while (true) {
            // Math.min clamps the last group, so "abcdefg" with "," and 3 gives "abc,def,g"; empty
            // text returns "".
            end = Math.min(end + groupSize, length);
            sb.append(text.substring(start, end));
            if (end == length) {
                break;
            }
            sb.append(separator);
            start = end;
        }
        if (end < length) {
            sb.append(text.substring(end));
        }
        return sb.toString();
    }

    public static String phone(String number) {
        if (MossProxy.iS(new Object[]{number}, null, changeQuickRedirect, true, 15070, new Class[]{String.class}, String.class)) {
            return (String) MossProxy.aD(new Object[]{number}, null, changeQuickRedirect, true, 15070, new Class[]{String.class}, String.class);
        }
        // Groups of 3, 4 and 4: "13812345678" becomes "138 1234 5678".
        return format(number, " ", 3, 4, 4);
    }

    public static String format(String text, String separator, int... groupSizes) {
        if (MossProxy.iS(new Object[]{text, separator, groupSizes}, null, changeQuickRedirect, true, 15068, new Class[]{String.class, String.class, int[].class}, String.class)) {
            return (String) MossProxy.aD(new Object[]{text, separator, groupSizes}, null, changeQuickRedirect, true, 15068, new Class[]{String.class, String.class, int[].class}, String.class);
        }
        int length = text.length();
        StringBuilder sb = new StringBuilder();
        int end = 0;
        int start = 0;
        for (int size : groupSizes) {
            // Stops early when the text runs out: "13812" gives "138 12".
            end = Math.min(size + end, length);
            sb.append(text.substring(start, end));
            if (end == length) {
                break;
            }
            sb.append(separator);
            start = end;
        }
        // When the text is longer than all the groups, the rest is appended after the trailing
        // separator, so 13 digits give "138 1234 5678 90".
        if (end < length) {
            sb.append(text.substring(end));
        }
        return sb.toString();
    }
}
