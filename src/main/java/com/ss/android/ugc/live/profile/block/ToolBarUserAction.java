/*
 * Value action holding one User2; when called with a ShareDialog2, it passes both to the static
 * UserProfileToolBarBlock.setShareTitle, so no block instance is needed.
 */
package com.ss.android.ugc.live.profile.block;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.model.user.profile.User2;
import com.ss.android.ugc.core.rxutils.ValueAction;
import com.ss.android.ugc.core.share.ShareDialog2;

public final class ToolBarUserAction implements ValueAction {
  public static IMoss changeQuickRedirect;
  private final User2 user;

  ToolBarUserAction(User2 user) {
    this.user = user;
  }

  @Override
  public void call(Object value) {
    if(MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 11594, new Class[]{Object.class}, Void.TYPE)) {
      MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 11594, new Class[]{Object.class}, Void.TYPE);
    } else {
      // The incoming value must be a ShareDialog2; any other type throws ClassCastException before
      // the title is set.
      UserProfileToolBarBlock.setShareTitle(this.user, (ShareDialog2)value);
    }
  }
}
