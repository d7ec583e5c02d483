/*
 * View click listener that forwards each click, with the clicked view, to onVerifyClick on the
 * UserProfileHotsoonVBlock it was built with.
 */
package com.ss.android.ugc.live.profile.block;

import android.view.View;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

public final class HotsoonBlockClickListener implements View.OnClickListener {
  public static IMoss changeQuickRedirect;
  private final UserProfileHotsoonVBlock hotsoonBlock;

  HotsoonBlockClickListener(UserProfileHotsoonVBlock hotsoonBlock) {
    this.hotsoonBlock = hotsoonBlock;
  }

  @Override
  public void onClick(View view) {
    // When the patch proxy claims this method id, the proxy handles the click and the block is
    // skipped.
    if(MossProxy.iS(new Object[]{view}, this, changeQuickRedirect, false, 11522, new Class[]{View.class}, Void.TYPE)) {
      MossProxy.aD(new Object[]{view}, this, changeQuickRedirect, false, 11522, new Class[]{View.class}, Void.TYPE);
    } else {
      this.hotsoonBlock.onVerifyClick(view);
    }
  }
}
