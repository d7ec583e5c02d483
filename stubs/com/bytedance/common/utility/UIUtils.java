// Stand-in for the maker's common-utility UIUtils: unit conversion, screen size, visibility and toasts.
package com.bytedance.common.utility;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

public final class UIUtils {
    private UIUtils() {
    }

    public static float dip2Px(Context context, float dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    public static int px2dip(Context context, float px) {
        float density = context.getResources().getDisplayMetrics().density;
        return (int) (px / density + 0.5f);
    }

    public static float sp2px(Context context, float sp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, context.getResources().getDisplayMetrics());
    }

    public static int getScreenWidth(Context context) {
        return context == null ? 0 : context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context == null ? 0 : context.getResources().getDisplayMetrics().heightPixels;
    }

    public static int getStatusBarHeight(Context context) {
        if (context == null) {
            return 0;
        }
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }

    public static void setViewVisibility(View view, int visibility) {
        if (view != null && view.getVisibility() != visibility) {
            view.setVisibility(visibility);
        }
    }

    public static void displayToast(Context context, int textRes) {
        if (context != null) {
            displayToast(context, context.getString(textRes));
        }
    }

    public static void displayToast(Context context, String text) {
        if (context == null || StringUtils.isEmpty(text)) {
            return;
        }
        Toast.makeText(context.getApplicationContext(), text, Toast.LENGTH_SHORT).show();
    }

    public static void displayToast(Context context, int icon, String text) {
        displayToastWithIcon(context, icon, text);
    }

    public static void displayToastWithIcon(Context context, int icon, int textRes) {
        if (context != null) {
            displayToastWithIcon(context, icon, context.getString(textRes));
        }
    }

    /** Shows a toast with an icon beside its text. */
    public static void displayToastWithIcon(Context context, int icon, String text) {
        if (context == null || StringUtils.isEmpty(text)) {
            return;
        }
        Context app = context.getApplicationContext();
        LinearLayout layout = new LinearLayout(app);
        layout.setOrientation(LinearLayout.HORIZONTAL);
        layout.setGravity(Gravity.CENTER_VERTICAL);
        if (icon != 0) {
            ImageView image = new ImageView(app);
            image.setImageResource(icon);
            layout.addView(image);
        }
        TextView textView = new TextView(app);
        textView.setText(text);
        layout.addView(textView);
        Toast toast = new Toast(app);
        toast.setView(layout);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.show();
    }
}
