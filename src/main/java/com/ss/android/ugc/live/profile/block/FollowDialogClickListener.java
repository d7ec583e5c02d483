/*
 * Dialog click listener that hands every click, with the dialog and the pressed button index,
 * straight to onUnfollowConfirmed on the UserProfileFollowBlock given at construction.
 */
package com.ss.android.ugc.live.profile.block;

import android.content.DialogInterface;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

public final class FollowDialogClickListener implements DialogInterface.OnClickListener {
  public static IMoss changeQuickRedirect;
  private final UserProfileFollowBlock followBlock;

  FollowDialogClickListener(UserProfileFollowBlock followBlock) {
    this.followBlock = followBlock;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    // If the patch proxy reports a replacement for this method id, that replacement runs and the
    // block is not called at all.
    if(MossProxy.iS(new Object[]{dialog, Integer.valueOf(which)}, this, changeQuickRedirect, false, 11510, new Class[]{DialogInterface.class, Integer.TYPE}, Void.TYPE)) {
      MossProxy.aD(new Object[]{dialog, Integer.valueOf(which)}, this, changeQuickRedirect, false, 11510, new Class[]{DialogInterface.class, Integer.TYPE}, Void.TYPE);
    } else {
      this.followBlock.onUnfollowConfirmed(dialog, which);
    }
  }
}
