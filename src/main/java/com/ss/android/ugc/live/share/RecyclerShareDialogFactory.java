/*
 * Supplies the share dialog: each build call creates a new RecyclerShareDialog2 for the given
 * activity and shareable, passing along the ShareService given at construction.
 */
package com.ss.android.ugc.live.share;

import android.app.Activity;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.depend.share.ShareService;
import com.ss.android.ugc.core.model.share.IShareAble;
import com.ss.android.ugc.core.share.ShareDialog2;
import com.ss.android.ugc.core.share.ShareDialogFactory;

public class RecyclerShareDialogFactory implements ShareDialogFactory {
  public static IMoss changeQuickRedirect;
  /**
   * Shared by every dialog this factory builds.
   */
  ShareService provider;
  public RecyclerShareDialogFactory(ShareService provider) {
    this.provider = provider;
  }

  /**
   * Unless MossProxy redirects the call, returns a fresh dialog on every call; nothing is cached.
   */
  @Override public ShareDialog2 build(Activity activity, IShareAble shareAble) {
    return MossProxy.iS(new Object[]{activity, shareAble}, this, changeQuickRedirect, false, 13815, new Class[]{Activity.class, IShareAble.class}, ShareDialog2.class) ? (ShareDialog2) MossProxy.aD(new Object[]{activity, shareAble}, this, changeQuickRedirect, false, 13815, new Class[]{Activity.class, IShareAble.class}, ShareDialog2.class) : new RecyclerShareDialog2(activity, shareAble, provider);
  }
}
