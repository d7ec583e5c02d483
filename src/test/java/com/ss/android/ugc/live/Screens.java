/*
 * Lays a view tree out at the display's full size, draws it onto a white bitmap saved as
 * target/screens/NAME.png, and returns the texts of visible TextViews whose shown area has height
 * and lies wholly inside the display. The measure, layout and draw run before the walk, so the
 * rectangles collect reads come from that layout pass.
 */
package com.ss.android.ugc.live;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * A screen as the device shows it (as AppStart draws it): laid out at the display's size, drawn to
 * target/screens/NAME.png, and the texts that show on it, each on screen with a height of its own.
 */
public final class Screens {
    private Screens() {
    }

    public static List<String> render(View screen, String name) throws IOException {
        DisplayMetrics metrics = screen.getResources().getDisplayMetrics();
        screen.measure(View.MeasureSpec.makeMeasureSpec(metrics.widthPixels, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(metrics.heightPixels, View.MeasureSpec.EXACTLY));
        screen.layout(0, 0, metrics.widthPixels, metrics.heightPixels);
        Bitmap bitmap = Bitmap.createBitmap(metrics.widthPixels, metrics.heightPixels, Bitmap.Config.ARGB_8888);
        // Filled white first, so areas the views leave transparent come out white in the PNG
        // rather than transparent.
        bitmap.eraseColor(0xFFFFFFFF);
        screen.draw(new Canvas(bitmap));
        File out = new File("target/screens");
        out.mkdirs();
        try (OutputStream png = new FileOutputStream(new File(out, name + ".png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
        }
        List<String> texts = new ArrayList<>();
        // The display's rectangle: at 720x1280 pixels, a text shown from top 1250 to bottom 1300
        // is not wholly inside it and is left out.
        collect(screen, new Rect(0, 0, metrics.widthPixels, metrics.heightPixels), texts);
        return texts;
    }

    private static void collect(View view, Rect screen, List<String> texts) {
        // A view that is invisible or gone hides its whole subtree, so the walk stops here and
        // skips its children.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        Rect shown = new Rect();
        // getGlobalVisibleRect is false for a view clipped entirely away; contains then asks that
        // the whole shown rectangle sit inside the display.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0
                && view.getGlobalVisibleRect(shown) && shown.height() > 0 && screen.contains(shown)) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), screen, texts);
            }
        }
    }
}
