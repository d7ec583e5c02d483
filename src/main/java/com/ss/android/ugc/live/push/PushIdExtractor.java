/*
 * Resolves a media id from a push URL through SchemaUtils.getPushIDMediaID. It returns the pair's
 * second element, or Integer.MIN_VALUE widened to long when no pair comes back.
 */
package com.ss.android.ugc.live.push;

import android.support.v4.util.Pair;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.depend.push.MediaIdResolver;
import com.ss.android.ugc.core.schema.SchemaUtils;

public class PushIdExtractor implements MediaIdResolver {
  public static IMoss changeQuickRedirect;

  @Override
  public long getMediaId(String rawUrl) {
    if (MossProxy.iS(new Object[]{rawUrl}, this, changeQuickRedirect, false, 12336, new Class[]{String.class}, long.class)) {
      return (long) MossProxy.aD(new Object[]{rawUrl}, this, changeQuickRedirect, false, 12336, new Class[]{String.class}, long.class);
    }
    long gid;
    Pair<String, Long> idPair = SchemaUtils.getPushIDMediaID(rawUrl);
    if (idPair == null) {
      // The no-pair case therefore returns -2147483648, not 0, so a caller testing for it should
      // compare against Integer.MIN_VALUE.
      gid = Integer.MIN_VALUE;
    } else {
      gid = idPair.second;
    }
    return gid;
  }
}
