/*
 * A deferred copy-link command added to the share dialog; when the dialog runs call, it forwards
 * the stored string to ShareDialogHandler.onCopyLink.
 */
package com.ss.android.ugc.browser.live.share;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.rxutils.Action;

public final class CopyLinkAction implements Action {
  public static IMoss changeQuickRedirect;
  private final ShareDialogHandler handler;
  private final String link;

  CopyLinkAction(ShareDialogHandler handler, String str) {
    this.handler = handler;
    // The string held here is the eventName given to showShareDialog, which onCopyLink uses to
    // build the share URL.
    this.link = str;
  }

  @Override
  public void call() {
    if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 686, new Class[0], Void.TYPE)) {
      MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 686, new Class[0], Void.TYPE);
    } else {
      handler.onCopyLink(this.link);
    }
  }
}
