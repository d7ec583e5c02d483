/*
 * Negative-button listener for the download dialog: on click it hands the prompt text, account
 * type, source and page URL it was built with to DownloadPromptHandler.reportCancel, which logs a
 * cancel click event.
 */
package com.ss.android.ugc.browser.live.jsbridge2;

import android.content.DialogInterface;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

public final class CancelClickListener implements DialogInterface.OnClickListener {
  public static IMoss changeQuickRedirect;
  private final String accountType;
  private final String source;
  private final String webUrl;
  private final String prompt;

  /**
   * Takes prompt first, unlike the field order, matching the argument order used in
   * DownloadPromptHandler.call.
   */
  CancelClickListener(String prompt, String accountType, String source,
      String webUrl) {
    this.prompt = prompt;
    this.accountType = accountType;
    this.source = source;
    this.webUrl = webUrl;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    // If MossProxy.iS accepts the call under number 608, MossProxy.aD gets the arguments and no
    // cancel event is reported here.
    if (MossProxy.iS(new Object[] {dialog, new Integer(which)}, this, changeQuickRedirect, false,
        608, new Class[] {DialogInterface.class, Integer.TYPE}, Void.TYPE)) {
      MossProxy.aD(new Object[] {dialog, new Integer(which)}, this, changeQuickRedirect, false,
          608, new Class[] {DialogInterface.class, Integer.TYPE}, Void.TYPE);
      return;
    }
    DownloadPromptHandler.reportCancel(this.prompt, this.accountType, this.source, this.webUrl,
        dialog, which);
  }
}
