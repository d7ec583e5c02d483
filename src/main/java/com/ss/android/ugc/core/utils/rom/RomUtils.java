/*
 * Identifies the device's manufacturer, vendor ROM and its version, screen size class, and whether
 * the status bar can be changed. check() probes vendor system properties in a fixed order and
 * caches the ROM name and version in static fields that getName, getVersion and several is* checks
 * then read. Properties are read either by reflection on android.os.SystemProperties or by running
 * the getprop command. Most methods first ask MossProxy whether the call is redirected and, if so,
 * return its result instead.
 */
package com.ss.android.ugc.core.utils.rom;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.text.TextUtils;

import com.bytedance.common.utility.reflect.JavaCalls;
import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.common.util.ToolUtils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

public class RomUtils extends ToolUtils {
  public static IMoss changeQuickRedirect;
  /**
   * 手机厂商
   */
  public static String getRomManufacturer() {
    return Build.MANUFACTURER;
  }

  /**
   * Null until check() first runs; nothing here resets it afterwards.
   */
  private static String romName;
  private static String romVersion;
  /**
   * Starts true on API 23 (M) and above; setIsMobileCanChangeStatusBar can override it, and
   * isMobileCanChangeStatusBar returns it as is.
   */
  private static boolean isOVerM;
  static {
    isOVerM = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
  }

  public static boolean isMobileCanChangeStatusBar() {
    return isOVerM;
  }

  /**
   * rom名称
   */
  public static String getName() {
    if (MossProxy.iS(new Object[0], null, changeQuickRedirect, true, 2570, new Class[0], String.class)) {
      return (String) MossProxy.aD(new Object[0], null, changeQuickRedirect, true, 2570, new Class[0], String.class);
    }
    if (romName == null) {
      // Called only for its side effect of filling romName and romVersion; the boolean result is
      // discarded.
      check("");
    }
    return romName;
  }

  /**
   * rom版本
   */
  public static String getVersion() {
    if (MossProxy.iS(new Object[0], null, changeQuickRedirect, true, 2571, new Class[0], String.class)) {
      return (String) MossProxy.aD(new Object[0], null, changeQuickRedirect, true, 2571, new Class[0], String.class);
    }
    // Same lazy detection as getName, filling romVersion alongside romName.
    if (romVersion == null)
      check("");
    return romVersion;
  }


  /**
   * 是否360手机
   */
  public static boolean is360() {
    if (MossProxy.iS(new Object[0], null, changeQuickRedirect, true, 2568, new Class[0], boolean.class)) {
      return ((Boolean) MossProxy.aD(new Object[0], null, changeQuickRedirect, true, 2568, new Class[0], boolean.class)).booleanValue();
    }
    // check() only stores MIUI, EMUI, OPPO, VIVO, SMARTISAN, FLYME or the upper-cased
    // manufacturer, so QIKU and 360 can match only through the manufacturer fallback.
    return (check("QIKU") || check("360"));
  }

  /**
   * 是否htc手机
   */
  public static boolean isHTC() {
    if (MossProxy.iS(new Object[0], null, changeQuickRedirect, true, 2566, new Class[0], boolean.class)) {
      return ((Boolean) MossProxy.aD(new Object[0], null, changeQuickRedirect, true, 2566, new Class[0], boolean.class)).booleanValue();
    }
    // Compares the manufacturer directly instead of using the cached ROM name.
    return "htc".equalsIgnoreCase(getRomManufacturer());
  }

  /**
   * 是否坚果手机
   */
  public static boolean isSmartisan() {
    if (MossProxy.iS(new Object[0], null, changeQuickRedirect, true, 2569, new Class[0], boolean.class)) {
      return ((Boolean) MossProxy.aD(new Object[0], null, changeQuickRedirect, true, 2569, new Class[0], boolean.class)).booleanValue();
    }
    return check("SMARTISAN");
  }

  /**
   * MIUI版本号，非小米rom或解析失败时返回-1
   */
  public static int getMiUIVersion() {
    if (MossProxy.iS(new Object[0], null, changeQuickRedirect, true, 2576, new Class[0], int.class)) {
      return ((Integer) MossProxy.aD(new Object[0], null, changeQuickRedirect, true, 2576, new Class[0], int.class)).intValue();
    }
    try {
      // Assumes the property starts with one non-digit character: for "V12", substring(1) yields
      // 12. A missing property or any parse failure is swallowed and -1 is returned.
      if (isMiui())
        return Integer.parseInt(getSystemProperty("ro.miui.ui.version.name").trim().substring(1));
    } catch (Exception ignored) {
    }
    return -1;
  }

  /**
   * 是否oppo手机
   */
  public static boolean isOppo() {
    if (MossProxy.iS(new Object[0], null, changeQuickRedirect, true, 2567, new Class[0], boolean.class)) {
      return ((Boolean) MossProxy.aD(new Object[0], null, changeQuickRedirect, true, 2567, new Class[0], boolean.class)).booleanValue();
    }
    // A case-insensitive manufacturer match wins first; otherwise the cached ROM name decides,
    // which is OPPO when ro.build.version.opporom was found.
    if (getRomManufacturer() != null && getRomManufacturer().toLowerCase().equals("oppo")) {
      return true;
    } else {
      return check("OPPO");
    }
  }

  /**
   * 是否vivo手机
   */
  public static boolean isVivo() {
    if (MossProxy.iS(new Object[0], null, changeQuickRedirect, true, 2565, new Class[0], boolean.class)) {
      return ((Boolean) MossProxy.aD(new Object[0], null, changeQuickRedirect, true, 2565, new Class[0], boolean.class)).booleanValue();
    }
    // Same two-step test as isOppo, with the fallback relying on ro.vivo.os.version having been
    // detected.
    if (getRomManufacturer() != null && getRomManufacturer().toLowerCase().equals("vivo")) {
      return true;
    } else {
      return check("VIVO");
    }
  }

  public static void setIsMobileCanChangeStatusBar(boolean isOverofM){
    isOVerM = isOverofM;
  }

  private static String getSystemProperty(String propName) {
    if (MossProxy.iS(new Object[]{propName}, null, changeQuickRedirect, true, 2574, new Class[]{String.class}, String.class)) {
      return (String) MossProxy.aD(new Object[]{propName}, null, changeQuickRedirect, true, 2574, new Class[]{String.class}, String.class);
    }
    // Calls the hidden SystemProperties.get(name, default) by reflection, with an empty default
    // for unset properties.
    return (String) JavaCalls.callStaticMethod("android.os.SystemProperties", "get", propName, "");
  }

  /**
   * 是否平板手机
   */
  public static boolean isTablet(Context context) {
    if (MossProxy.iS(new Object[]{context}, null, changeQuickRedirect, true, 2575, new Class[]{Context.class}, boolean.class)) {
      return ((Boolean) MossProxy.aD(new Object[]{context}, null, changeQuickRedirect, true, 2575, new Class[]{Context.class}, boolean.class)).booleanValue();
    }
    // Masks the size bits of screenLayout; LARGE and XLARGE count as tablet, SMALL and NORMAL do
    // not.
    return (context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK)
        >= Configuration.SCREENLAYOUT_SIZE_LARGE;
  }

  /**
   * 首次调用时识别rom名称与版本并缓存，返回rom名称是否等于name
   */
  public static boolean check(String name) {
    if (MossProxy.iS(new Object[]{name}, null, changeQuickRedirect, true, 2572, new Class[]{String.class}, boolean.class)) {
      return ((Boolean) MossProxy.aD(new Object[]{name}, null, changeQuickRedirect, true, 2572, new Class[]{String.class}, boolean.class)).booleanValue();
    }
    // Later calls compare against the cached name without probing properties again.
    if (romName != null) {
      return romName.equals(name);
    }

    // Probes run in this order and the first non-empty property wins; getProp is called twice per
    // hit, once to test and once to store.
    if (!TextUtils.isEmpty(getProp("ro.miui.ui.version.name"))) {
      romVersion = getProp("ro.miui.ui.version.name");
      romName = "MIUI";
    } else if (!TextUtils.isEmpty(getProp("ro.build.version.emui"))) {
      romVersion = getProp("ro.build.version.emui");
      romName = "EMUI";
    } else if (!TextUtils.isEmpty(getProp("ro.build.version.opporom"))) {
      romVersion = getProp("ro.build.version.opporom");
      romName = "OPPO";
    } else if (!TextUtils.isEmpty(getProp("ro.vivo.os.version"))) {
      romVersion = getProp("ro.vivo.os.version");
      romName = "VIVO";
    } else if (!TextUtils.isEmpty(getProp("ro.smartisan.version"))){
      romVersion = getProp("ro.smartisan.version");
      romName = "SMARTISAN";
    }else {
      // Flyme is recognised only from Build.DISPLAY; otherwise the version becomes "unknown" and
      // the name the upper-cased manufacturer, e.g. "samsung" becomes "SAMSUNG".
      romVersion = Build.DISPLAY;
      if (romVersion.toUpperCase().contains("FLYME")) {
        romName = "FLYME";
      } else {
        romVersion = "unknown";
        romName = Build.MANUFACTURER.toUpperCase();
      }
    }
    // Exact, case-sensitive comparison, so callers must pass upper-case names.
    return romName.equals(name);
  }

  public static String getProp(String property) {
    if (MossProxy.iS(new Object[]{property}, null, changeQuickRedirect, true, 2573, new Class[]{String.class}, String.class)) {
      return (String) MossProxy.aD(new Object[]{property}, null, changeQuickRedirect, true, 2573, new Class[]{String.class}, String.class);
    }
    // On API 19 the property is read by reflection instead of spawning a getprop process.
    if (Build.VERSION.SDK_INT == 19) {
      return getSystemProperty(property);
    }
    BufferedReader input = null;
    Process p = null;
    try {
      // Only the first output line is returned; readLine gives null when the command prints
      // nothing.
      p = Runtime.getRuntime().exec("getprop " + property);
      input = new BufferedReader(new InputStreamReader(p.getInputStream()), 1024);
      return input.readLine();
    } catch (IOException ex) {
      return null;
    } finally {
      if (input != null) {
        try {
          input.close();
        } catch (IOException e) {
        }
      }
      if (p != null) {
        try {
          p.getOutputStream().close();
        } catch (IOException e) {
        }
        try {
          p.getErrorStream().close();
        } catch (IOException e) {
        }
        p.destroy();
      }
    }
  }
}
