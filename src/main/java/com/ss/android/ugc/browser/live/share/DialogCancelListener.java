/*
 * Connects a progress dialog's cancel callback to ShareDialogHandler.onProgressDialogCancel, so
 * cancelling the dialog disposes the request the handler holds.
 */
package com.ss.android.ugc.browser.live.share;

import android.content.DialogInterface;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

public final class DialogCancelListener implements DialogInterface.OnCancelListener {
  public static IMoss changeQuickRedirect;
  private final ShareDialogHandler handler;

  DialogCancelListener(ShareDialogHandler handler) {
    this.handler = handler;
  }

  @Override
  public void onCancel(DialogInterface dialogInterface) {
    if (MossProxy.iS(new Object[] {dialogInterface}, this, changeQuickRedirect, false, 687, new Class[] {DialogInterface.class}, Void.TYPE)) {
      MossProxy.aD(new Object[] {dialogInterface}, this, changeQuickRedirect, false, 687, new Class[] {DialogInterface.class}, Void.TYPE);
    } else {
      // The dialog is passed along only for the guard; onProgressDialogCancel does not otherwise
      // use it.
      handler.onProgressDialogCancel(dialogInterface);
    }
  }
}
