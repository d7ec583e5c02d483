/*
 * Static helpers that restyle the status bar of activity and dialog windows: they set its color,
 * make it transparent, and switch its icons between light and dark. Icon requests are routed by
 * ROM: a MIUI reflection call is tried first, then a Flyme reflection call, and only then the
 * stock API 23 flag, with each vendor call returning false so the next one can run. Dialog helpers
 * combine these with a spacer view sized to the status bar height. Every method first runs a
 * MossProxy check keyed by changeQuickRedirect and its own number, and runs its own body only when
 * that check returns false.
 */
package com.ss.android.ugc.core.utils.rom;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.bytedance.ies.uikit.statusbar.StatusBarTintHelper;
import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.boomlite.R;
import com.ss.android.ugc.core.utils.AppContextHolder;
import com.ss.android.ugc.core.utils.StatusBarUtils;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class StatusBarHelper {
    /**
     * Passed to every method's MossProxy check; nothing in this class assigns it.
     */
    public static IMoss changeQuickRedirect;

    public static boolean isCanChangeStatusBar() {
        // Otherwise defers to RomUtils.isMobileCanChangeStatusBar; applyLightStatusBarForDialog
        // uses the answer to decide whether to recolor the dialog bar and lighten its icons.
        return (MossProxy.iS(new Object[0], null, changeQuickRedirect, true, 2558, new Class[0], Boolean.TYPE)) ? ((Boolean) MossProxy.aD(new Object[0], null, changeQuickRedirect, true, 2558, new Class[0], Boolean.TYPE)).booleanValue() : RomUtils.isMobileCanChangeStatusBar();
    }

    public static void setFakeStatusBarHeight(View view) {
        if (MossProxy.iS(new Object[]{view}, null, changeQuickRedirect, true, 2564, new Class[]{View.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{view}, null, changeQuickRedirect, true, 2564, new Class[]{View.class}, Void.TYPE);
            return;
        }
        // Resizes a spacer view to exactly the status bar height so content below it clears the
        // bar when the window draws behind it; the view must already carry layout params, because
        // they are read and changed in place.
        int statusBarHeight = StatusBarUtils.getStatusBarHeight(view.getContext());
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        layoutParams.height = statusBarHeight;
        view.setLayoutParams(layoutParams);
    }

    public static void statusBarLightMode(Activity activity) {
        if (MossProxy.iS(new Object[]{activity}, null, changeQuickRedirect, true, 2550, new Class[]{Activity.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{activity}, null, changeQuickRedirect, true, 2550, new Class[]{Activity.class}, Void.TYPE);
        } else if (activity != null) {
            statusBarLightMode(activity.getWindow());
        }
    }

    /**
     * Accepts colors with or without a leading '#', so "FF0000" becomes "#FF0000" and parses to
     * 0xFFFF0000. Null, empty or unparseable input returns null, which callers treat as "no color".
     */
    private static Integer parseColor(String colorString) {
        if (MossProxy.iS(new Object[]{colorString}, null, changeQuickRedirect, true, 2549, new Class[]{String.class}, Integer.TYPE)) {
            return ((Integer) MossProxy.aD(new Object[]{colorString}, null, changeQuickRedirect, true, 2549, new Class[]{String.class}, Integer.TYPE)).intValue();
        } else if (!TextUtils.isEmpty(colorString)) {
            if (!colorString.startsWith("#")) {
                colorString = "#" + colorString;
            }
            try {
                // Color.parseColor throws IllegalArgumentException for text it does not recognise,
                // such as "#GG0000", and the catch turns that into the null return.
                return Color.parseColor(colorString);
            } catch (Exception ignored) {
            }
        }
        return null;
    }

    public static boolean checkRomChangeStatusBar(Context context) {
        if (MossProxy.iS(new Object[]{context}, null, changeQuickRedirect, true, 2557, new Class[]{Context.class}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{context}, null, changeQuickRedirect, true, 2557, new Class[]{Context.class}, Boolean.TYPE)).booleanValue();
        } else if (Build.VERSION.SDK_INT < 23) {
            // API 23 and later always gives true; below that the answer is false when any of the
            // RomUtils checks succeeds (Vivo, Oppo, EMUI on API 19 to 22, Samsung, HTC, tablet),
            // and true otherwise.
            return (RomUtils.isVivo() || RomUtils.isOppo() || (RomUtils.isEmui(null) && Build.VERSION.SDK_INT >= 19 && Build.VERSION.SDK_INT < 23) || ((RomUtils.check("SAMSUNG") && Build.VERSION.SDK_INT < 23) || RomUtils.isHTC() || RomUtils.isTablet(context))) ? false : true;
        } else {
            return true;
        }
    }

    public static void statusBarDarkMode(Window window) {
        if (MossProxy.iS(new Object[]{window}, null, changeQuickRedirect, true, 2553, new Class[]{Window.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{window}, null, changeQuickRedirect, true, 2553, new Class[]{Window.class}, Void.TYPE);
        } else if (window != null) {
            String name = RomUtils.getName();
            // Maps the ROM name to the code statusBarDarkMode(Window, int) expects: "MIUI" gives
            // 1, "FLYME" gives 2, and any other name, null included, gives 3.
            statusBarDarkMode(window, !"MIUI".equals(name) ? !"FLYME".equals(name) ? 3 : 2 : 1);
        }
    }

    public static void statusBarLightMode(Window window) {
        if (MossProxy.iS(new Object[]{window}, null, changeQuickRedirect, true, 2551, new Class[]{Window.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{window}, null, changeQuickRedirect, true, 2551, new Class[]{Window.class}, Void.TYPE);
        } else if (window != null && Build.VERSION.SDK_INT >= 19 && !miuisetstatusbarlightmode(window, true) && !flymeSetStatusBarLightMode(window, true) && Build.VERSION.SDK_INT >= 23) {
            androidVersionMStatusBarMode(window, true);
        }
    }

    @TargetApi(19)
    public static void transparencyBar(Activity activity) {
        if (MossProxy.iS(new Object[]{activity}, null, changeQuickRedirect, true, 2545, new Class[]{Activity.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{activity}, null, changeQuickRedirect, true, 2545, new Class[]{Activity.class}, Void.TYPE);
        } else if (activity != null) {
            if (Build.VERSION.SDK_INT >= 21) {
                Window window = activity.getWindow();
                // On API 21 and later the translucent-status flag (0x04000000) is cleared and the
                // decor is laid out fullscreen and stable (1024 | 256 = 1280) so content extends
                // under the bar; FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS (Integer.MIN_VALUE) is needed
                // for setStatusBarColor(0), a fully transparent color, to take effect.
                window.clearFlags(67108864);
                window.getDecorView().setSystemUiVisibility(1280);
                window.addFlags(Integer.MIN_VALUE);
                window.setStatusBarColor(0);
            } else if (Build.VERSION.SDK_INT >= 19) {
                // API 19 and 20 have no setStatusBarColor, so the translucent-status flag alone
                // makes the bar see-through.
                activity.getWindow().setFlags(67108864, 67108864);
            }
        }
    }

    // True when the window lays out behind the status bar (fullscreen layout flag or translucent status).
    private static boolean isStatusBarLightMode(Window window) {
        boolean result = true;
        if (MossProxy.iS(new Object[]{window}, null, changeQuickRedirect, true, 2561, new Class[]{Window.class}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{window}, null, changeQuickRedirect, true, 2561, new Class[]{Window.class}, Boolean.TYPE)).booleanValue();
        } else if (window == null) {
            return false;
        } else {
            WindowManager.LayoutParams attributes = window.getAttributes();
            // Gives false only when neither the decor's 1024 layout-fullscreen bit nor the
            // window's translucent-status flag is set.
            if ((window.getDecorView().getSystemUiVisibility() & 1024) == 0 && (attributes.flags & 67108864) == 0) {
                result = false;
            }
            return result;
        }
    }

    public static void androidVersionMStatusBarMode(Window window, boolean lightMode) {
        if (MossProxy.iS(new Object[]{window, new Byte(lightMode ? (byte) 1 : 0)}, null, changeQuickRedirect, true, 2556, new Class[]{Window.class, Boolean.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{window, new Byte(lightMode ? (byte) 1 : 0)}, null, changeQuickRedirect, true, 2556, new Class[]{Window.class, Boolean.TYPE}, Void.TYPE);
        } else if (window != null) {
            // Clears translucent status and turns on bar-background drawing, which the
            // light-status-bar bit needs in order to show, then toggles only bit 8192 and keeps
            // the other visibility bits: for example 1280 becomes 9472 in light mode, and 9472
            // goes back to 1280 otherwise.
            window.clearFlags(67108864);
            window.addFlags(Integer.MIN_VALUE);
            View decorView = window.getDecorView();
            int systemUiVisibility = decorView.getSystemUiVisibility();
            decorView.setSystemUiVisibility(lightMode ? systemUiVisibility | 8192 : systemUiVisibility & -8193);
        }
    }

    private static void applyDialogStatusBar(Dialog dialog, View view) {
        if (MossProxy.iS(new Object[]{dialog, view}, null, changeQuickRedirect, true, 2562, new Class[]{Dialog.class, View.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{dialog, view}, null, changeQuickRedirect, true, 2562, new Class[]{Dialog.class, View.class}, Void.TYPE);
        } else if (dialog != null && dialog.getWindow() != null) {
            // The API 23 path of setLightStatusBar: the spacer always gets the status bar height,
            // whereas the older path sizes it only when a window draws behind the bar.
            // translateStatusBar then makes the dialog window draw under a transparent bar.
            int statusBarHeight = StatusBarUtils.getStatusBarHeight(dialog.getContext());
            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
            layoutParams.height = statusBarHeight;
            view.setLayoutParams(layoutParams);
            translateStatusBar(dialog.getWindow(), true);
        }
    }

    public static void setLightStatusBar(Dialog dialog, View view) {
        if (MossProxy.iS(new Object[]{dialog, view}, null, changeQuickRedirect, true, 2563, new Class[]{Dialog.class, View.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{dialog, view}, null, changeQuickRedirect, true, 2563, new Class[]{Dialog.class, View.class}, Void.TYPE);
        } else if (Build.VERSION.SDK_INT >= 23) {
            applyDialogStatusBar(dialog, view);
        } else {
            applyLightStatusBarForDialog(dialog, view);
        }
    }

    public static boolean flymeSetStatusBarLightMode(Window window, boolean lightMode) {
        if (MossProxy.iS(new Object[]{window, new Byte(lightMode ? (byte) 1 : 0)}, null, changeQuickRedirect, true, 2554, new Class[]{Window.class, Boolean.TYPE}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{window, new Byte(lightMode ? (byte) 1 : 0)}, null, changeQuickRedirect, true, 2554, new Class[]{Window.class, Boolean.TYPE}, Boolean.TYPE)).booleanValue();
        } else if (window == null) {
            return false;
        } else {
            try {
                WindowManager.LayoutParams attributes = window.getAttributes();
                // Reads Meizu-specific hidden members of WindowManager.LayoutParams by reflection;
                // on any other ROM getDeclaredField throws, the catch returns false, and
                // statusBarLightMode moves on to the next method.
                Field darkIconFlagField = WindowManager.LayoutParams.class.getDeclaredField("MEIZU_FLAG_DARK_STATUS_BAR_ICON");
                Field meizuFlagsField = WindowManager.LayoutParams.class.getDeclaredField("meizuFlags");
                darkIconFlagField.setAccessible(true);
                meizuFlagsField.setAccessible(true);
                int darkIconFlag = darkIconFlagField.getInt(null);
                int meizuFlags = meizuFlagsField.getInt(attributes);
                // Light mode ORs the dark-icon bit into meizuFlags and the other mode masks it
                // out; setAttributes is needed so the window applies the changed attributes.
                meizuFlagsField.setInt(attributes, lightMode ? meizuFlags | darkIconFlag : (~darkIconFlag) & meizuFlags);
                window.setAttributes(attributes);
                return true;
            } catch (Exception ignored) {
                return false;
            }
        }
    }

    public static boolean miuisetstatusbarlightmode(Window window, boolean lightMode) {
        if (MossProxy.iS(new Object[]{window, new Byte(lightMode ? (byte) 1 : 0)}, null, changeQuickRedirect, true, 2555, new Class[]{Window.class, Boolean.TYPE}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{window, new Byte(lightMode ? (byte) 1 : 0)}, null, changeQuickRedirect, true, 2555, new Class[]{Window.class, Boolean.TYPE}, Boolean.TYPE)).booleanValue();
        } else if (window == null) {
            return false;
        } else {
            Class<?> windowClass = window.getClass();
            try {
                // MIUI's extra-flag API is reached only by reflection; a missing class, field or
                // method throws, and the result is false.
                Class<?> layoutParamsClass = Class.forName("android.view.MiuiWindowManager$LayoutParams");
                int darkModeFlag = layoutParamsClass.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE").getInt(layoutParamsClass);
                Method method = windowClass.getMethod("setExtraFlags", Integer.TYPE, Integer.TYPE);
                if (lightMode) {
                    // The dark-mode flag is passed as both arguments to turn it on, and 0 with the
                    // flag to turn it off.
                    method.invoke(window, Integer.valueOf(darkModeFlag), Integer.valueOf(darkModeFlag));
                } else {
                    method.invoke(window, 0, Integer.valueOf(darkModeFlag));
                }
                // On API 23 and later the stock bit is set too, but setSystemUiVisibility replaces
                // the whole value, so bits such as 1024 or 256 already on the decor are dropped.
                if (Build.VERSION.SDK_INT >= 23) {
                    if (lightMode) {
                        window.getDecorView().setSystemUiVisibility(8192);
                    } else {
                        window.getDecorView().setSystemUiVisibility(0);
                    }
                }
                return true;
            } catch (Exception ignored) {
                return false;
            }
        }
    }

    public static void statusBarDarkMode(Window window, int romType) {
        if (MossProxy.iS(new Object[]{window, new Integer(romType)}, null, changeQuickRedirect, true, 2552, new Class[]{Window.class, Integer.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{window, new Integer(romType)}, null, changeQuickRedirect, true, 2552, new Class[]{Window.class, Integer.TYPE}, Void.TYPE);
        } else if (window != null) {
            // Codes other than 1, 2 or 3 do nothing. Each branch passes false to turn light icons
            // off, and the vendor return values are ignored here, so a failed MIUI or Flyme call
            // gets no stock fallback.
            if (romType == 1) {
                miuisetstatusbarlightmode(window, false);
            } else if (romType == 2) {
                flymeSetStatusBarLightMode(window, false);
            } else if (romType == 3) {
                androidVersionMStatusBarMode(window, false);
            }
        }
    }

    public static void translateStatusBar(Window window, boolean lightStatusBar) {
        if (MossProxy.iS(new Object[]{window, new Byte(lightStatusBar ? (byte) 1 : 0)}, null, changeQuickRedirect, true, 2559, new Class[]{Window.class, Boolean.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{window, new Byte(lightStatusBar ? (byte) 1 : 0)}, null, changeQuickRedirect, true, 2559, new Class[]{Window.class, Boolean.TYPE}, Void.TYPE);
        } else if (window != null) {
            // MIUI versions 1 to 8 use the inverted mode
            if (RomUtils.isMiui()) {
                int miUIVersion = RomUtils.getMiUIVersion();
                if (miUIVersion > 0 && miUIVersion < 9) {
                    lightStatusBar = !lightStatusBar;
                }
            }
            // A true flag calls statusBarDarkMode and false calls statusBarLightMode, after the
            // MIUI swap above; for example MIUI 8 with true becomes false and ends in
            // statusBarLightMode.
            if (lightStatusBar) {
                statusBarDarkMode(window);
            } else {
                statusBarLightMode(window);
            }
            if (Build.VERSION.SDK_INT >= 21) {
                // On API 21 and later this clears translucent status and translucent navigation
                // together (0x0C000000), lays content out under the bar with bits 1024 and 256,
                // and paints the bar transparent. Because it runs after the ROM calls, bit 8192
                // ends up as the possibly swapped flag decides, whatever those calls left on the
                // decor.
                window.clearFlags(201326592);
                int systemUiVisibility = window.getDecorView().getSystemUiVisibility() | 1024 | 256;
                window.getDecorView().setSystemUiVisibility(lightStatusBar ? systemUiVisibility | 8192 : systemUiVisibility & -8193);
                window.addFlags(Integer.MIN_VALUE);
                window.setStatusBarColor(0);
            } else if (Build.VERSION.SDK_INT >= 19) {
                // API 19 and 20 only get the translucent flag; icon color is left to the ROM calls
                // above.
                window.addFlags(67108864);
            }
        }
    }

    private static void applyLightStatusBarForDialog(Dialog dialog, View view) {
        if (MossProxy.iS(new Object[]{dialog, view}, null, changeQuickRedirect, true, 2560, new Class[]{Dialog.class, View.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{dialog, view}, null, changeQuickRedirect, true, 2560, new Class[]{Dialog.class, View.class}, Void.TYPE);
        } else if (dialog != null && dialog.getWindow() != null) {
            // Only ROMs that pass isCanChangeStatusBar get the hs_w1 bar color (on API 21 and
            // later) and light icons; other ROMs keep their bar as it is.
            if (isCanChangeStatusBar()) {
                if (Build.VERSION.SDK_INT >= 21) {
                    Window window = dialog.getWindow();
                    window.addFlags(Integer.MIN_VALUE);
                    window.setStatusBarColor(AppContextHolder.getColor(R.color.hs_w1));
                }
                statusBarLightMode(dialog.getWindow());
            }
            boolean needFakeHeight = false;
            // The spacer is needed only when the owner activity's window or the dialog's own
            // window lays out behind the bar, as judged by isStatusBarLightMode; otherwise the
            // view keeps its height.
            if ((dialog.getOwnerActivity() != null && dialog.getOwnerActivity().getWindow() != null && isStatusBarLightMode(dialog.getOwnerActivity().getWindow())) || isStatusBarLightMode(dialog.getWindow())) {
                needFakeHeight = true;
            }
            if (needFakeHeight) {
                setFakeStatusBarHeight(view);
            }
        }
    }

    public static void setStatusBarColor(Activity activity, View view, int tintType, int colorRes) {
        if (MossProxy.iS(new Object[]{activity, view, new Integer(tintType), new Integer(colorRes)}, null, changeQuickRedirect, true, 2546, new Class[]{Activity.class, View.class, Integer.TYPE, Integer.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{activity, view, new Integer(tintType), new Integer(colorRes)}, null, changeQuickRedirect, true, 2546, new Class[]{Activity.class, View.class, Integer.TYPE, Integer.TYPE}, Void.TYPE);
        } else if (activity != null) {
            // Resolves the color resource through the activity's resources and hands the int color
            // to applyStatusBarColor, the same path the string overload uses.
            applyStatusBarColor(activity, view, tintType, activity.getResources().getColor(colorRes));
        }
    }

    private static void applyStatusBarColor(Activity activity, View view, int tintType, int color) {
        if (MossProxy.iS(new Object[]{activity, view, new Integer(tintType), new Integer(color)}, null, changeQuickRedirect, true, 2548, new Class[]{Activity.class, View.class, Integer.TYPE, Integer.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{activity, view, new Integer(tintType), new Integer(color)}, null, changeQuickRedirect, true, 2548, new Class[]{Activity.class, View.class, Integer.TYPE, Integer.TYPE}, Void.TYPE);
        } else if (activity != null) {
            // API 21 and later colors the bar directly, which needs the bar-background flag. API
            // 19 and 20 make the bar translucent and enable a StatusBarTintHelper, built from the
            // activity, view and tintType, in that color. Below 19 nothing changes.
            if (Build.VERSION.SDK_INT >= 21) {
                Window window = activity.getWindow();
                window.addFlags(Integer.MIN_VALUE);
                window.setStatusBarColor(color);
            } else if (Build.VERSION.SDK_INT >= 19) {
                transparencyBar(activity);
                StatusBarTintHelper tintHelper = new StatusBarTintHelper(activity, view, tintType);
                tintHelper.setStatusBarTintEnabled(true);
                tintHelper.setStatusBarTintColor(color);
            }
        }
    }

    public static void setStatusBarColor(Activity activity, View view, int tintType, String colorString) {
        if (MossProxy.iS(new Object[]{activity, view, new Integer(tintType), colorString}, null, changeQuickRedirect, true, 2547, new Class[]{Activity.class, View.class, Integer.TYPE, String.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{activity, view, new Integer(tintType), colorString}, null, changeQuickRedirect, true, 2547, new Class[]{Activity.class, View.class, Integer.TYPE, String.class}, Void.TYPE);
            return;
        }
        // Unlike the resource overload, this one does not check for a null activity;
        // applyStatusBarColor ignores it instead.
        Integer parseColor = parseColor(colorString);
        // null means parsing failed, so the current bar color is left unchanged.
        if (parseColor != null) {
            applyStatusBarColor(activity, view, tintType, parseColor);
        }
    }
}
