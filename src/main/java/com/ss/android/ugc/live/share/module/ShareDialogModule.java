/*
 * Provides the app's share dialog factory: each call wraps the given ShareService in a new
 * RecyclerShareDialogFactory, unless MossProxy takes over the call.
 */
package com.ss.android.ugc.live.share.module;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.depend.share.ShareService;
import com.ss.android.ugc.core.share.ShareDialogFactory;
import com.ss.android.ugc.live.share.RecyclerShareDialogFactory;

public class ShareDialogModule {
  public static IMoss changeQuickRedirect;

  /**
   * Called by ShareDialogHelperFactory, which rejects a null return.
   */
  public ShareDialogFactory provideShareDialogHelper(ShareService service) {
    return MossProxy.iS(new Object[]{service}, this, changeQuickRedirect, false, 13816, new Class[]{ShareService.class}, ShareDialogFactory.class) ? (ShareDialogFactory) MossProxy.aD(new Object[]{service}, this, changeQuickRedirect, false, 13816, new Class[]{ShareService.class}, ShareDialogFactory.class) : new RecyclerShareDialogFactory(service);
  }
}
