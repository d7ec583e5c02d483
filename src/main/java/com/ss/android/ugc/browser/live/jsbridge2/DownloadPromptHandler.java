/*
 * Answers a bridge call by checking whether the app named by "pkg_name" is installed and, when it
 * is not and a context is still reachable, showing a dialog that offers to download it. The
 * buttons carry the same prompt and tracking fields: CancelClickListener routes to reportCancel,
 * and ConfirmClickListener back to onConfirmClick on this instance. Each of the three paths logs
 * one event through SchemaEventUtils.onEventV3 keyed to the page URL, with event_module "popup"
 * and event_type "show" or "click", where clicks add action_type "confirm" or "cancel". Once the
 * body runs, the result gets code 1 whether or not the dialog appeared.
 */
package com.ss.android.ugc.browser.live.jsbridge2;

import android.content.Context;
import android.content.DialogInterface;

import com.bytedance.ies.bridge.core.JsCallHandler;
import com.bytedance.ies.bridge.core.JsMessage;
import com.bytedance.ies.uikit.dialog.AlertDialog;
import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.boomlite.R;
import com.ss.android.ugc.browser.live.intercept.LiveDownloadHelper;
import com.ss.android.ugc.browser.live.tracking.Params;
import com.ss.android.ugc.core.schema.SchemaEventUtils;
import com.ss.android.ugc.core.utils.AppContextHolder;
import com.ss.android.ugc.core.utils.WebAppUtils;

import java.lang.ref.WeakReference;

import org.json.JSONException;
import org.json.JSONObject;

public class DownloadPromptHandler implements JsCallHandler {
  public static IMoss changeQuickRedirect;
  /**
   * Read in call to build the dialog and read again in onConfirmClick to start the download.
   */
  private WeakReference<Context> contextRef;

  public DownloadPromptHandler(WeakReference<Context> contextRef) {
    this.contextRef = contextRef;
  }

  /**
   * 若指定app未安装，弹框询问是否下载
   */
  @Override
  public void call(JsMessage event, final JSONObject result) throws JSONException {
    // If MossProxy.iS accepts the call under number 605, MossProxy.aD takes over and neither the
    // dialog nor the result code happens here.
    if (MossProxy.iS(new Object[] {event, result}, this, changeQuickRedirect, false, 605,
        new Class[] {JsMessage.class, JSONObject.class}, void.class)) {
      MossProxy.aD(new Object[] {event, result}, this, changeQuickRedirect, false, 605,
          new Class[] {JsMessage.class, JSONObject.class}, void.class);
      return;
    }
    final JSONObject params = event.params;
    // Without params every field falls back to an empty string; optString also gives "" for a key
    // that is absent.
    final String pkgName = params == null ? "" : params.optString("pkg_name");
    final String appName = params == null ? "" : params.optString("app_name");
    final String downloadUrl = params == null ? "" : params.optString("download_url");
    final String webUrl = params == null ? "" : params.optString("web_url");
    final String accountType = params == null ? "" : params.optString("account_type");
    final String source = params == null ? "" : params.optString("source");
    final Context context = contextRef == null ? null : contextRef.get();
    // The dialog and its show event need both a live context and a package that WebAppUtils
    // reports as not installed.
    if (context != null && !WebAppUtils.isAppInstalled(pkgName)) {
      // The prompt is the download_tt string formatted with the app name; that same text goes into
      // the dialog and into every event it produces.
      final String prompt = AppContextHolder.getString(R.string.download_tt, appName);
      new AlertDialog.Builder(context).setTitle(R.string.live_title)
          .setMessage(prompt)
          .setNegativeButton(R.string.cancel_now, new CancelClickListener(prompt, accountType, source, webUrl))
          .setPositiveButton(R.string.download_tt_now, new ConfirmClickListener(this, downloadUrl, appName,
              prompt, accountType, source, webUrl))
          .show();
      // Logged right after show(), so there is one show event per dialog.
      SchemaEventUtils.onEventV3(webUrl, Params.with("prompt", prompt)
          .append("event_type", "show")
          .append("account_type", accountType)
          .append("source", source)
          .append("event_module", "popup").create());
    }
    // Written even when no dialog is shown, so code 1 does not tell the page whether the app was
    // missing.
    result.put("code", 1);
  }

  /**
   * Called from ConfirmClickListener; it starts the download through LiveDownloadHelper.downloadTT
   * with the current context, URL and app name, then logs the confirm click with the same fields
   * as the show event.
   */
  final void onConfirmClick(String downloadUrl, String appName, String prompt, String accountType,
      String source, String webUrl, DialogInterface dialog, int which) {
    if (MossProxy.iS(
        new Object[] {downloadUrl, appName, prompt, accountType, source, webUrl, dialog, new Integer(which)},
        this, changeQuickRedirect, false, 606,
        new Class[] {String.class, String.class, String.class, String.class, String.class, String.class,
            DialogInterface.class, int.class}, void.class)) {
      MossProxy.aD(
          new Object[] {downloadUrl, appName, prompt, accountType, source, webUrl, dialog, new Integer(which)}, this,
          changeQuickRedirect, false, 606,
          new Class[] {String.class, String.class, String.class, String.class, String.class, String.class,
              DialogInterface.class, int.class}, void.class);
      return;
    }
    LiveDownloadHelper.downloadTT(contextRef.get(), downloadUrl, appName);
    SchemaEventUtils.onEventV3(webUrl, Params.with("prompt", prompt)
        .append("event_type", "click")
        .append("action_type", "confirm")
        .append("account_type", accountType)
        .append("source", source)
        .append("event_module", "popup").create());
  }

  /**
   * Static, so CancelClickListener reaches it without holding a handler; it logs only the cancel
   * click and starts nothing.
   */
  static final void reportCancel(String prompt, String accountType, String source,
      String webUrl, DialogInterface dialog, int which) {
    if (MossProxy.iS(new Object[] {prompt, accountType, source, webUrl, dialog, new Integer(which)},
        null, changeQuickRedirect, true, 607,
        new Class[] {String.class, String.class, String.class, String.class, DialogInterface.class, int.class},
        void.class)) {
      MossProxy.aD(new Object[] {prompt, accountType, source, webUrl, dialog, new Integer(which)},
          null, changeQuickRedirect, true, 607,
          new Class[] {String.class, String.class, String.class, String.class, DialogInterface.class, int.class},
          void.class);
      return;
    }
    SchemaEventUtils.onEventV3(webUrl, Params.with("prompt", prompt)
        .append("event_type", "click")
        .append("action_type", "cancel")
        .append("account_type", accountType)
        .append("source", source)
        .append("event_module", "popup").create());
  }
}
