/*
 * Background startup task that adds one home-screen shortcut to MainActivity and records success
 * in a shared-preference flag, so later runs return at once. execute checks the flag, then asks
 * shortcutExists, which builds the launcher favorites URI through getLauncherUri,
 * findProviderAuthority and getHomePackage and looks for a row titled with the app name; only when
 * none is found does createShortcut send the install broadcast. Exceptions from the existence
 * check and from creation are caught and dropped, so a failing lookup falls through to creation.
 */
package com.ss.android.ugc.live.app.initialization.tasks.misc;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import com.bytedance.ies.utility.SharedPrefHelper;
import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.boomlite.R;
import com.ss.android.ugc.live.main.MainActivity;

import java.util.List;

public class CreateShortcutTask extends BackgroundTask {
  public static IMoss changeQuickRedirect;
  /**
   * Key of the boolean flag set once a shortcut was found or the install broadcast went out;
   * nothing in this class clears it.
   */
  private static final String SP_SHORTCUT_CREATED = "com.ss.android.ugc.live.app.initialization.tasks.ShortcutCreated";
  private final Context context;

  public CreateShortcutTask(Context context) {
    this.context = context;
  }

  @Override
  public void execute() {
    if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 3955, new Class[0], void.class)) {
      MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 3955, new Class[0], void.class);
      return;
    }
    if (SharedPrefHelper.from(context)
      .getBoolean(SP_SHORTCUT_CREATED, false))
    {
      return;
    }
    try {
      if (CreateShortcutTask.shortcutExists(context, context.getString(R.string.app_name))) {
        // A matching shortcut counts as done: the flag is stored and no broadcast is sent, so no
        // second icon is requested.
        SharedPrefHelper.from(context)
          .putEnd(SP_SHORTCUT_CREATED, true);
        return;
      }
    } catch (Exception e) {
    }
    // The flag is written only if sendBroadcast returns normally; whether the launcher actually
    // added the icon is not checked.
    try {
      CreateShortcutTask.createShortcut(context);
      SharedPrefHelper.from(context)
        .putEnd(SP_SHORTCUT_CREATED, true);
    } catch (Exception e) {
    }
  }

  private static void createShortcut(Context context) {
    if (MossProxy.iS(new Object[]{context}, null, changeQuickRedirect, true, 3956, new Class[]{Context.class},
        void.class)) {
      MossProxy.aD(new Object[]{context}, null, changeQuickRedirect, true, 3956, new Class[]{Context.class},
          void.class);
      return;
    }

    Intent shortcut =
      new Intent("com.android.launcher.action.INSTALL_SHORTCUT");

    // Define the shortcut name
    shortcut.putExtra(Intent.EXTRA_SHORTCUT_NAME, context.getString(R.string.app_name));

    // Define the shortcut icon
    Intent.ShortcutIconResource iconResource = Intent.ShortcutIconResource.fromContext(context,
      R.mipmap.icon);
    shortcut.putExtra(Intent.EXTRA_SHORTCUT_ICON_RESOURCE, iconResource);
    // duplicate=false asks the launcher not to add another shortcut with the same name, a second
    // guard beside the existence query in execute.
    shortcut.putExtra("duplicate",false);

    // Define the shortcut intention
    Intent shortcutActionIntent = new Intent(Intent.ACTION_MAIN);
    shortcutActionIntent.setClass(context, MainActivity.class);
    shortcutActionIntent.addCategory(Intent.CATEGORY_LAUNCHER);
    shortcutActionIntent.putExtra("enter_from", "shortcut");
    // NEW_TASK is needed because the launcher starts this intent from outside any task of this
    // app; the enter_from extra marks launches that come from the shortcut.
    shortcutActionIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    shortcutActionIntent.addFlags(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
    shortcut.putExtra(Intent.EXTRA_SHORTCUT_INTENT, shortcutActionIntent);

    context.sendBroadcast(shortcut);
  }

  /**
   * Returns the package of the default home activity, or null when nothing resolves or when the
   * resolver answers with the system package 'android', as it does when several home apps exist
   * and none is the default.
   */
  private static String getHomePackage(Context context) {
    if (MossProxy.iS(new Object[]{context}, null, changeQuickRedirect, true, 3960, new Class[]{Context.class},
        String.class)) {
      return (String) MossProxy.aD(new Object[]{context}, null, changeQuickRedirect, true, 3960,
          new Class[]{Context.class}, String.class);
    }
    Intent intent = new Intent(Intent.ACTION_MAIN);
    intent.addCategory(Intent.CATEGORY_HOME);
    ResolveInfo resolveInfo = context.getPackageManager().resolveActivity(intent, 0);
    if (resolveInfo == null
      || resolveInfo.activityInfo == null
      || resolveInfo.activityInfo.packageName.equals("android"))
    {
      return null;
    }
    else {
      return resolveInfo.activityInfo.packageName;
    }
  }

  private static Uri getLauncherUri(Context context) {
    if (MossProxy.iS(new Object[]{context}, null, changeQuickRedirect, true, 3958, new Class[]{Context.class},
        Uri.class)) {
      return (Uri) MossProxy.aD(new Object[]{context}, null, changeQuickRedirect, true, 3958,
          new Class[]{Context.class}, Uri.class);
    }
    // Authority lookup order: a provider guarded by the stock launcher read-settings permission,
    // then one guarded by the home package's READ_SETTINGS permission, then a stock authority
    // chosen by SDK level.
    String authority = findProviderAuthority(context, "com.android.launcher.permission.READ_SETTINGS");

    if (authority == null || TextUtils.isEmpty(authority.trim())) {
      // When getHomePackage returns null, the permission searched for is literally
      // 'null.permission.READ_SETTINGS'.
      authority = findProviderAuthority(context, getHomePackage(context) + ".permission.READ_SETTINGS");
    }

    if (TextUtils.isEmpty(authority)) {
      // fall back to the stock launcher's settings provider
      if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
        authority = "com.android.launcher2.settings";
      } else {
        authority = "com.android.launcher3.settings";
      }
    } else {
      // A provider can declare several authorities joined by ';'. The first part containing
      // 'settings' wins, otherwise the first part: 'a.favorites;a.settings' yields 'a.settings',
      // 'a.x;a.y' yields 'a.x'; a single authority is used as is.
      String[] authorities = authority.split(";");
      if (authorities.length > 1) {
        String defaultAuth = authorities[0];
        for (String a : authorities) {
          if (a.contains("settings")) {
            authority = a;
            break;
          }
        }
        if (!authority.contains("settings")) {
          authority = defaultAuth;
        }
      }
    }

    return Uri.parse(String.format("content://%s/favorites?notify=true", authority));

  }

  /**
   * Walks installed packages and their providers in package-manager order and returns the
   * authority of the first provider whose read or write permission equals the argument; null for
   * an empty permission, no match, or any exception during the scan.
   */
  private static String findProviderAuthority(final Context context, final String permission) {
    String authority = null;
    if (MossProxy.iS(new Object[]{context, permission}, null, changeQuickRedirect, true, 3959,
        new Class[]{Context.class, String.class}, String.class)) {
      return (String) MossProxy.aD(new Object[]{context, permission}, null, changeQuickRedirect, true, 3959,
          new Class[]{Context.class, String.class}, String.class);
    }
    if (!TextUtils.isEmpty(permission)) {
      try {
        List<PackageInfo> packs = context.getPackageManager().getInstalledPackages(PackageManager.GET_PROVIDERS);
        if (packs != null) {
          for (PackageInfo pack : packs) {
            ProviderInfo[] providers = pack.providers;
            if (providers != null) {
              for (ProviderInfo provider : providers) {
                if (permission.equals(provider.readPermission) || permission.equals(provider.writePermission)) {
                  authority = provider.authority;
                  return authority;
                }
              }
            }
          }
        }
      } catch (Exception e) {
      }
    }

    return authority;
  }

  /**
   * Returns true when the favorites query yields at least one row with this exact title. A null
   * cursor, which ContentResolver returns when no provider serves the authority, gives false;
   * exceptions from the URI lookup or the query propagate to execute.
   */
  private static boolean shortcutExists(Context context, String title) {
    if (MossProxy.iS(new Object[]{context, title}, null, changeQuickRedirect, true, 3957,
        new Class[]{Context.class, String.class}, boolean.class)) {
      return (Boolean) MossProxy.aD(new Object[]{context, title}, null, changeQuickRedirect, true, 3957,
          new Class[]{Context.class, String.class}, boolean.class);
    }
    boolean result = false;
    Cursor cursor = null;
    try {
      final Uri CONTENT_URI = getLauncherUri(context);
      String selection = "title=?";
      cursor = context.getContentResolver().query(CONTENT_URI, new String[] { "title" }, selection, new String[] { title }, null);
      if (cursor != null && cursor.getCount() > 0) {
        result = true;
      }
    } finally {
      // Closed in finally so a failure in getCount still releases it; errors from close are
      // dropped so they do not replace the result.
      if (cursor != null) {
        try {
          cursor.close();
        } catch (Exception e) {
        }
      }
    }
    return result;
  }

  @Override
  public String getTaskName() {
    // A fixed literal, so renaming the class leaves the reported task name unchanged.
    return "CreateShortcutTask";
  }
}
