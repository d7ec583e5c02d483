/*
 * Copies the intent extras into AtFriendActivity's router-annotated fields when SmartRouter
 * autowires the activity. The media id keeps its current value (-1 by default) if its extra is
 * absent, while the tab, feed key, enter-from and source fields take whatever the intent holds,
 * which may be null.
 */
package com.ss.android.ugc.live.at;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.bytedance.router.SmartRouter;
import com.bytedance.router.autowired.AutowiredInjector;

public class AtFriendActivity$$SmartRouter$$Autowired implements AutowiredInjector {
  public static IMoss changeQuickRedirect;

  @Override
  public void inject(Object _t) {
    // If the Moss proxy reports a replacement for this method, the call goes to it and no field is
    // copied.
    if (MossProxy.iS(new Object[]{_t}, this, changeQuickRedirect, false, 4258, new Class[]{Object.class}, Void.TYPE)) {
      MossProxy.aD(new Object[]{_t}, this, changeQuickRedirect, false, 4258, new Class[]{Object.class}, Void.TYPE);
    } else {
      SmartRouter.getSerializationService();
      AtFriendActivity _target = (AtFriendActivity) _t;
      _target.mMediaId = _target.getIntent().getLongExtra("extra_at_chat_media_id", _target.mMediaId);
      _target.mFromTab = (java.lang.String) _target.getIntent().getStringExtra("extra_at_chat_from_tab");
      _target.mFeedDataKey = (com.ss.android.ugc.core.model.feed.FeedDataKey) _target.getIntent().getParcelableExtra("extra_at_chat_feed_key");
      _target.enterFrom = (java.lang.String) _target.getIntent().getStringExtra("enter_from");
      _target.source = (java.lang.String) _target.getIntent().getStringExtra("source");
    }
  }
}
