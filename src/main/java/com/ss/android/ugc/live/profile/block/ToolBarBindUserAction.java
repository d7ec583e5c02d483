/*
 * Action that captures a toolbar block and one User2 when created and, on each call, asks the
 * block to copy that user's link.
 */
package com.ss.android.ugc.live.profile.block;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.model.user.profile.User2;
import com.ss.android.ugc.core.rxutils.Action;

public final class ToolBarBindUserAction implements Action {
  public static IMoss changeQuickRedirect;
  private final UserProfileToolBarBlock toolBarBlock;
  /**
   * Held by a final reference, so every call passes the user given at construction, not one chosen
   * at call time.
   */
  private final User2 user;

  ToolBarBindUserAction(UserProfileToolBarBlock toolBarBlock, User2 user) {
    this.toolBarBlock = toolBarBlock;
    this.user = user;
  }

  @Override
  public void call() {
    if(MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 11595, new Class[0], Void.TYPE)) {
      MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 11595, new Class[0], Void.TYPE);
    } else {
      this.toolBarBlock.copyLink(this.user);
    }
  }
}
