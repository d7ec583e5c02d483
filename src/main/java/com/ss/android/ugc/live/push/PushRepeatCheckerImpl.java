/*
 * Detects a push that repeats an already seen media id. checkPushRepeat parses the URL with
 * SchemaUtils.getPushIDMediaID and looks the id up in the cache. On a hit it reports the repeat to
 * the DuplicateHandler and returns true; on a miss it records the id with value 2 and returns
 * false. checkItem only tests whether the string parses to an id pair.
 */
package com.ss.android.ugc.live.push;

import android.support.v4.util.Pair;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.cache.Cache2;
import com.ss.android.ugc.core.depend.push.PushRepeatChecker;
import com.ss.android.ugc.core.schema.SchemaUtils;
import com.ss.android.ugc.live.feed.i.DuplicateHandler;

public class PushRepeatCheckerImpl implements PushRepeatChecker {
  public static IMoss changeQuickRedirect;

  private Cache2<Long, Integer> cache;
  private DuplicateHandler repo;

  public PushRepeatCheckerImpl(Cache2<Long, Integer> cache, DuplicateHandler repo) {
    this.cache = cache;
    this.repo = repo;
  }

  @Override
  public boolean checkPushRepeat(String url) {
    if (MossProxy.iS(new Object[]{url}, this, changeQuickRedirect, false, 12337, new Class[]{String.class}, boolean.class)) {
      return (boolean) MossProxy.aD(new Object[]{url}, this, changeQuickRedirect, false, 12337, new Class[]{String.class}, boolean.class);
    }
    String data = url;
    Pair<String, Long> id = SchemaUtils.getPushIDMediaID(data);
    // A URL with no id pair is never treated as a repeat and leaves the cache untouched.
    if (id != null) {
      data = id.first;
      long mediaId = id.second;
      Integer eventType = cache.get(mediaId);

      if (eventType != null) {
        // Example: the first push for media 42 stores 2 and returns false. A second push finds 2,
        // calls onRepeat(42, 2, 2, first, "") with the pair's first element in place of the URL,
        // and returns true.
        repo.onRepeat(mediaId, eventType, 2, data, "");
        return true;
      } else {
        cache.put(mediaId, 2);
      }
    }
    return false;
  }

  @Override
  public boolean checkItem(String log) {
    if (MossProxy.iS(new Object[]{log}, this, changeQuickRedirect, false, 12338, new Class[]{String.class}, boolean.class)) {
      return (boolean) MossProxy.aD(new Object[]{log}, this, changeQuickRedirect, false, 12338, new Class[]{String.class}, boolean.class);
    }
    Pair<String, Long> id = SchemaUtils.getPushIDMediaID(log);
    return id != null;
  }
}
