/*
 * Caps how long an edit field's text may grow by trimming or rejecting input that would pass
 * maxLength. Whenever it changes input it shows a comment limit toast, except in the app's i18n
 * mode. The default cap is MAX_COMMENT_LENGTH, fixed once when the class loads.
 */
package com.ss.android.ugc.live.widget;

import android.content.Context;
import android.text.InputFilter;
import android.text.Spanned;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.boomlite.R;
import com.ss.android.ugc.core.api.AppConfig2;

public class CommentLengthFilter implements InputFilter {
    public static final int MAX_COMMENT_LENGTH;
    private final int maxLength;
    private Context context;
    public static IMoss changeQuickRedirect;

    public int getMax() {
        return this.maxLength;
    }

    public CommentLengthFilter(Context context) {
        this.maxLength = MAX_COMMENT_LENGTH;
        this.context = context;
    }

    public CommentLengthFilter(int maxLength, Context context) {
        this.maxLength = maxLength;
        this.context = context;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        if (MossProxy.iS(new Object[]{source, Integer.valueOf(start), Integer.valueOf(end), dest, Integer.valueOf(dstart), Integer.valueOf(dend)}, this, changeQuickRedirect, false, 14290, new Class[]{CharSequence.class, Integer.TYPE, Integer.TYPE, Spanned.class, Integer.TYPE, Integer.TYPE}, CharSequence.class)) {
            return (CharSequence)MossProxy.aD(new Object[]{source, Integer.valueOf(start), Integer.valueOf(end), dest, Integer.valueOf(dstart), Integer.valueOf(dend)}, this, changeQuickRedirect, false, 14290, new Class[]{CharSequence.class, Integer.TYPE, Integer.TYPE, Spanned.class, Integer.TYPE, Integer.TYPE}, CharSequence.class);
        } else {
            // Room left once the replaced range is removed; for example, a cap of 50 with 45
            // characters present and nothing selected gives keep 5.
            int keep = this.maxLength - (dest.length() - (dend - dstart));
            Object cs = null;
            // With no room, an empty string drops the insert. If the input fits entirely, null
            // tells the framework to accept the source unchanged.
            if (keep <= 0) {
                cs = "";
            } else if (keep >= end - start) {
                cs = null;
            } else {
                // Turns the count into an end index inside source; for example, keep 5 with start
                // 0 keeps source[0..5).
                keep += start;
                // Do not split a surrogate pair at the cut position.
                if (Character.isHighSurrogate(source.charAt(keep - 1))) {
                    --keep;
                    // If the only character kept was a high surrogate, nothing is inserted.
                    if (keep == start) {
                        cs = "";
                    } else {
                        cs = source.subSequence(start, keep);
                    }
                } else {
                    cs = source.subSequence(start, keep);
                }
            }

            boolean isI18n = AppConfig2.IS_I18N;
            // cs is non-null exactly when input was cut or dropped, so the toast appears only in
            // those cases.
            if (cs != null && !isI18n) {
                com.bytedance.ies.uikit.d.Toasts.displayToast(this.context, R.string.comment_limit);
            }

            return (CharSequence)cs;
        }
    }

    static {
        // The default cap is 240 characters in i18n mode and 50 otherwise.
        MAX_COMMENT_LENGTH = AppConfig2.IS_I18N ? 240 : 50;
    }
}
