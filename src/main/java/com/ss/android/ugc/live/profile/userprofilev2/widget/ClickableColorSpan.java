/*
 * A clickable text span that forwards taps to an optional View.OnClickListener and paints its text
 * in a color resource with no underline. The two-argument constructor uses R.color.greyish_brown
 * as the color. Each override first passes the call to MossProxy.iS, and runs its own body only
 * when that returns false; otherwise MossProxy.aD handles the call.
 */
package com.ss.android.ugc.live.profile.userprofilev2.widget;

import android.content.Context;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.boomlite.R;

public class ClickableColorSpan extends ClickableSpan {
    public static IMoss changeQuickRedirect;

    View.OnClickListener listener;
    private Context context;
    private int colorRes;

    public ClickableColorSpan(Context context, View.OnClickListener listener) {
        this(context, listener, R.color.greyish_brown);
    }

    public ClickableColorSpan(Context context, View.OnClickListener listener, int colorRes) {
        this.listener = listener;
        this.context = context;
        this.colorRes = colorRes;
    }

    @Override
    public void onClick(View widget) {
        if (MossProxy.iS(new Object[]{widget}, this, changeQuickRedirect, false, 12268, new Class[]{View.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{widget}, this, changeQuickRedirect, false, 12268, new Class[]{View.class}, Void.TYPE);
        } else if (listener != null) {
            listener.onClick(widget);
        }
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        if (MossProxy.iS(new Object[]{ds}, this, changeQuickRedirect, false, 12267, new Class[]{TextPaint.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{ds}, this, changeQuickRedirect, false, 12267, new Class[]{TextPaint.class}, Void.TYPE);
        } else {
            // colorRes is looked up through the stored Context on every draw, so that Context's
            // resources must contain the id; the underline that ClickableSpan draws by default is
            // turned off.
            ds.setColor(context.getResources().getColor(colorRes));
            ds.setUnderlineText(false);
        }
    }
}
