/*
 * Positive-button listener for the download dialog: it keeps the DownloadPromptHandler that built
 * it plus the download URL, app name, prompt and tracking fields, and on click passes them, with
 * the dialog and button index, to that handler's onConfirmClick, which starts the download and
 * logs the confirm event.
 */
package com.ss.android.ugc.browser.live.jsbridge2;

import android.content.DialogInterface;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

public final class ConfirmClickListener implements DialogInterface.OnClickListener {
  public static IMoss changeQuickRedirect;
  private final String downloadUrl;
  private final String appName;
  private final String prompt;
  private final String accountType;
  private final String source;
  private final String webUrl;
  /**
   * Held strongly, so the handler stays reachable for as long as the dialog keeps this listener.
   */
  private final DownloadPromptHandler owner;

  ConfirmClickListener(DownloadPromptHandler owner, String downloadUrl, String appName,
      String prompt, String accountType, String source, String webUrl) {
    this.owner = owner;
    this.downloadUrl = downloadUrl;
    this.appName = appName;
    this.prompt = prompt;
    this.accountType = accountType;
    this.source = source;
    this.webUrl = webUrl;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    // If MossProxy.iS accepts the call under number 609, MossProxy.aD takes over and
    // onConfirmClick is not reached.
    if (MossProxy.iS(new Object[] {dialog, new Integer(which)}, this, changeQuickRedirect, false,
        609, new Class[] {DialogInterface.class, Integer.TYPE}, Void.TYPE)) {
      MossProxy.aD(new Object[] {dialog, new Integer(which)}, this, changeQuickRedirect, false,
          609, new Class[] {DialogInterface.class, Integer.TYPE}, Void.TYPE);
      return;
    }
    this.owner.onConfirmClick(this.downloadUrl, this.appName, this.prompt, this.accountType,
        this.source, this.webUrl, dialog, which);
  }
}
