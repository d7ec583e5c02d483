/*
 * Provider methods that build the push services the factories hand out: a PushSettingsManager from
 * a Context and a SettingModel, a PushRepeatCheckerImpl from a DuplicateHandler and a
 * Long-to-Integer cache, and a PushIdExtractor. Each method builds a new object per call unless
 * the proxy guard at its top returns first.
 */
package com.ss.android.ugc.live.push;

import android.content.Context;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.cache.Cache2;
import com.ss.android.ugc.core.depend.push.MediaIdResolver;
import com.ss.android.ugc.core.depend.push.PushNotifyManager;
import com.ss.android.ugc.core.depend.push.PushRepeatChecker;
import com.ss.android.ugc.live.feed.i.DuplicateHandler;
import com.ss.android.ugc.live.setting.model.SettingModel;

public class PushModule {
  public static IMoss changeQuickRedirect;

  public PushNotifyManager providePushSettings(Context context,
      SettingModel settings) {
    if (MossProxy.iS(new Object[]{context, settings}, this, changeQuickRedirect, false, 12321, new Class[]{Context.class, SettingModel.class}, PushNotifyManager.class)) {
      return (PushNotifyManager) MossProxy.aD(new Object[]{context, settings}, this, changeQuickRedirect, false, 12321, new Class[]{Context.class, SettingModel.class}, PushNotifyManager.class);
    }
    // The manager is returned as PushNotifyManager, so callers see only that interface.
    return new PushSettingsManager(context, settings);
  }

  public PushRepeatChecker providePushRepeatCheck(
      DuplicateHandler repo,
      Cache2<Long, Integer> cache) {
    if (MossProxy.iS(new Object[]{repo, cache}, this, changeQuickRedirect, false, 12322, new Class[]{DuplicateHandler.class, Cache2.class}, PushRepeatChecker.class)) {
      return (PushRepeatChecker) MossProxy.aD(new Object[]{repo, cache}, this, changeQuickRedirect, false, 12322, new Class[]{DuplicateHandler.class, Cache2.class}, PushRepeatChecker.class);
    }
    // The argument order flips here: the constructor takes the cache first and the repo second,
    // the reverse of this method's parameters.
    return new PushRepeatCheckerImpl(cache, repo);
  }

  public MediaIdResolver providePushExtractor() {
    if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 12323, new Class[0], MediaIdResolver.class)) {
      return (MediaIdResolver) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 12323, new Class[0], MediaIdResolver.class);
    }
    return new PushIdExtractor();
  }
}
