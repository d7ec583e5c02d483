/*
 * Reads and writes the width held in a view's layout params. Each method first asks MossProxy.iS
 * whether to redirect the call; if it reports a redirect, MossProxy.aD runs and its result is used
 * in place of the body.
 */
package com.ss.android.ugc.live.search.v2.view.wrapper;

import android.view.View;
import android.view.ViewGroup;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

public class ViewWidthController {
    public static IMoss changeQuickRedirect;
    private View view;
    public ViewWidthController(View view) {
        this.view = view;
    }

    public int getWidth() {
        // The value read is the raw layout width, which may be a pixel size or a LayoutParams
        // constant such as MATCH_PARENT or WRAP_CONTENT.
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 13637, new Class[0], int.class)
                ? ((Integer) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 13637, new Class[0],
                int.class)).intValue() : view.getLayoutParams().width;
    }

    public void setWidth(int width) {
        if (MossProxy.iS(new Object[]{new Integer(width)}, this, changeQuickRedirect, false, 13638,
                new Class[]{int.class}, void.class)) {
            MossProxy.aD(new Object[]{new Integer(width)}, this, changeQuickRedirect, false, 13638,
                    new Class[]{int.class}, void.class);
        } else {
            view.getLayoutParams().width = width;
            // Changing the params object alone does not resize the view; requestLayout schedules
            // the measure and layout pass that applies the new width.
            view.requestLayout();
            ViewGroup viewGroup = (ViewGroup) view.getParent();
        }
    }
}
