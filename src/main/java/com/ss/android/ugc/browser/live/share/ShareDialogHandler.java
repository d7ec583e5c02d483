/*
 * Shows the web page share dialog and implements its copy-link action. share stores the content
 * and, with no expiry set, builds a dialog from ShareDialogFactory using ShareService's item list
 * plus a CopyLinkAction. Picking copy calls onCopyLink, which derives the share URL, shows a
 * progress dialog, writes a description and the URL to the clipboard, then dismisses the dialog. A
 * DialogCancelListener ties cancelling that progress dialog to disposal of the held Disposable.
 * Events are logged through EventLogger with the context and shareObject inherited from
 * ShareHandler.
 */
package com.ss.android.ugc.browser.live.share;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.DialogInterface;

import com.bytedance.ies.uikit.toast.ToastUtils;
import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.boomlite.R;
import com.ss.android.ugc.core.depend.share.ShareService;
import com.ss.android.ugc.core.depend.share.ShareUrlUtils;
import com.ss.android.ugc.core.depend.user.IUserCenter;
import com.ss.android.ugc.core.model.share.ShareContentWrapper;
import com.ss.android.ugc.core.model.share.ShareDialogAction;
import com.ss.android.ugc.core.monitor.EventLogger;
import com.ss.android.ugc.core.share.ShareContent;
import com.ss.android.ugc.core.share.ShareDialogFactory;
import com.ss.android.ugc.core.utils.AppContextHolder;
import com.ss.android.ugc.core.utils.ClipboardUtils;
import com.ss.android.ugc.core.widget.dialog.DialogManager;

import io.reactivex.disposables.Disposable;

public class ShareDialogHandler extends ShareHandler {
  public static IMoss changeQuickRedirect;
  private boolean shareEnabled = true;
  private Activity activity;
  private ShareDialogFactory shareBuilder;
  private ShareContent shareData;
  private ShareService shareItemProvider;

  /**
   * A positive value sends share to shareWithExpireTime instead of the dialog; 0 means the dialog
   * is shown.
   */
  private long expireTime;
  /**
   * The pending request, released by disposeRequest when the progress dialog is cancelled.
   */
  private Disposable disposable;

  private void disposeRequest() {
    if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 681, new Class[0], Void.TYPE)) {
      MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 681, new Class[0], Void.TYPE);
      return;
    }
    // Disposes only a live subscription and then clears the reference, so a later call finds null
    // and does nothing.
    if (this.disposable != null && !this.disposable.isDisposed()) {
      this.disposable.dispose();
      this.disposable = null;
    }
  }

  private void showProgressDialog() {
    if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 682, new Class[0], Void.TYPE)) {
      MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 682, new Class[0], Void.TYPE);
      return;
    }
    // DialogManager keeps the dialog keyed by activity, which is why dismissProgressDialog needs
    // only the activity.
    ProgressDialog show = DialogManager.show(activity);
    show.setOnCancelListener(new DialogCancelListener(this));
    // A touch outside also cancels, which reaches the same listener and disposes the request.
    show.setCanceledOnTouchOutside(true);
  }

  private void dismissProgressDialog() {
    if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 683, new Class[0], Void.TYPE)) {
      MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 683, new Class[0], Void.TYPE);
    } else {
      DialogManager.dismiss(activity);
    }
  }

  private void shareWithExpireTime(String eventName) {}

  private void logShareEvent(String label) {
    if (MossProxy.iS(new Object[] {label}, this, changeQuickRedirect, false, 680, new Class[] {String.class}, Void.TYPE)) {
      MossProxy.aD(new Object[] {label}, this, changeQuickRedirect, false, 680, new Class[] {String.class}, Void.TYPE);
    } else {
      // Both numeric values are 0, and shareObject is whatever updateShareObject last set,
      // possibly null.
      EventLogger.onEvent(context, "share_sdk", label, 0L, 0L, shareObject);
    }
  }

  private void copyLinkToClipboard(String shareUrl) {
    if (MossProxy.iS(new Object[] {shareUrl}, this, changeQuickRedirect, false, 679, new Class[] {String.class}, Void.TYPE)) {
      MossProxy.aD(new Object[] {shareUrl}, this, changeQuickRedirect, false, 679, new Class[] {String.class}, Void.TYPE);
      return;
    }
    // The clipboard text is the localized share description, a newline, then the URL, so the link
    // sits on its own second line.
    String clipText = AppContextHolder.getString(R.string.web_share_desc) + "\n" + shareUrl;
    // Any exception from the clipboard, toast or logging is swallowed and the steps after it are
    // skipped, but the progress dialog is still dismissed.
    try {
      ClipboardUtils.setPrimaryText(clipText);
      ToastUtils.displayToast(this.context, R.string.already_copy_to_clipboard);
      EventLogger.onEvent(this.context, "webshare", "copy_link");
      logShareEvent("copy");
    } catch (Exception e) {}
    dismissProgressDialog();
  }

  final void onProgressDialogCancel(DialogInterface dialogInterface) {
    if (MossProxy.iS(new Object[] {dialogInterface}, this, changeQuickRedirect, false, 684, new Class[] {DialogInterface.class}, Void.TYPE)) {
      MossProxy.aD(new Object[] {dialogInterface}, this, changeQuickRedirect, false, 684, new Class[] {DialogInterface.class}, Void.TYPE);
    } else {
      disposeRequest();
    }
  }

  final void onCopyLink(String eventName) {
    if (MossProxy.iS(new Object[] {eventName}, this, changeQuickRedirect, false, 685, new Class[] {String.class}, Void.TYPE)) {
      MossProxy.aD(new Object[] {eventName}, this, changeQuickRedirect, false, 685, new Class[] {String.class}, Void.TYPE);
    } else if (this.shareData != null) {
      // Marks the content as coming from copy_link before the URL is derived from its url and the
      // eventName carried by CopyLinkAction.
      this.shareData.setFrom("copy_link");
      String shareUrl = ShareUrlUtils.getShareUrl(this.shareData.getUrl(), eventName);
      // The progress dialog opens before the copy and copyLinkToClipboard closes it at the end, so
      // these two calls must stay in this order.
      showProgressDialog();
      copyLinkToClipboard(shareUrl);
    }
  }

  private void showShareDialog(String eventName, ShareContent shareContent) {
    if (MossProxy.iS(new Object[] {eventName, shareContent}, this, changeQuickRedirect, false, 678, new Class[] {String.class, ShareContent.class}, Void.TYPE)) {
      MossProxy.aD(new Object[] {eventName, shareContent}, this, changeQuickRedirect, false, 678, new Class[] {String.class, ShareContent.class}, Void.TYPE);
      return;
    }
    // The copy action keeps eventName so that the same value reaches onCopyLink later.
    shareBuilder.build(activity, new ShareContentWrapper(shareContent))
        .setSource("web").setEnterFrom("web").setShareItemList(shareItemProvider.getShareList(true))
        .addAction(ShareDialogAction.COPY_LINK,
            new CopyLinkAction(this, eventName)
        ).show();
    // Logged after show returns, so the event records that the dialog was opened, not which item
    // was chosen.
    logShareEvent("click_share_button");
  }

  @Override
  public void share(ShareContent shareContent, String eventName) {
    if (MossProxy.iS(new Object[] {shareContent, eventName}, this, changeQuickRedirect, false, 677, new Class[] {ShareContent.class, String.class}, Void.TYPE)) {
      MossProxy.aD(new Object[] {shareContent, eventName}, this, changeQuickRedirect, false, 677, new Class[] {ShareContent.class, String.class}, Void.TYPE);
    } else if (shareContent != null || this.expireTime > 0) {
      shareData = shareContent;
      if (expireTime > 0) {
        shareWithExpireTime(eventName);
      }
      else {
        showShareDialog(eventName, shareContent);
      }
    }
  }

  /**
   * super stores the activity as the base context, so context and activity are the same object
   * until setContext replaces context.
   */
  public ShareDialogHandler(Activity activity, ShareDialogFactory shareDialogFactory, ShareService shareService, IUserCenter iUserCenter) {
    super(activity);
    this.activity = activity;
    this.shareBuilder = shareDialogFactory;
    this.shareItemProvider = shareService;
  }
}
