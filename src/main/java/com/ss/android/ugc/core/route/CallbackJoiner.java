/*
 * Combines several pending completions into one report. forkDependentCallback adds a new callback
 * to the pending set; when one completes, onDependentComplete removes it and ANDs its result into
 * success, and once the set is empty the wrapped callback gets the joiner's own key. Every fork
 * should be made before any of them can complete, since the report fires as soon as the set
 * drains.
 */
package com.ss.android.ugc.core.route;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import java.util.HashSet;
import java.util.Set;

/**
 * Reports to the wrapped callback once every forked callback has completed,
 * succeeding only if all of them succeeded.
 */
public class CallbackJoiner {
  public static IMoss changeQuickRedirect;
  private final Set<RouteCallback> pending;
  private final RouteCallback callback;
  private final String key;
  private boolean success;

  public RouteCallback forkDependentCallback() {
    if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 2059, new Class[0], RouteCallback.class)) {
      return (RouteCallback)MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 2059, new Class[0], RouteCallback.class);
    } else {
      RouteCallback dependent = new RouteCallback() {
        public static IMoss changeQuickRedirect;

        @Override
        public void onComplete(String completedKey, boolean completedSuccess) {
          if (com.bytedance.moss.MossProxy.iS(new Object[]{completedKey, new Byte(completedSuccess ? (byte)1 : 0)}, this, changeQuickRedirect, false, 2061, new Class[]{String.class, Boolean.TYPE}, Void.TYPE)) {
            com.bytedance.moss.MossProxy.aD(new Object[]{completedKey, new Byte(completedSuccess ? (byte)1 : 0)}, this, changeQuickRedirect, false, 2061, new Class[]{String.class, Boolean.TYPE}, Void.TYPE);
          } else {
            // The key passed by the completing code is ignored; only the joiner's own key is
            // reported.
            CallbackJoiner.this.onDependentComplete(this, completedSuccess);
          }

        }
      };
      this.pending.add(dependent);
      return dependent;
    }
  }

  public CallbackJoiner(RouteCallback callback, String key) {
    this.pending = new HashSet();
    this.success = true;
    this.callback = callback;
    this.key = key;
  }

  public void onDependentComplete(RouteCallback dependent, boolean dependentSuccess) {
    if (MossProxy.iS(new Object[]{dependent, new Byte(dependentSuccess ? (byte)1 : 0)}, this, changeQuickRedirect, false, 2060, new Class[]{RouteCallback.class, Boolean.TYPE}, Void.TYPE)) {
      MossProxy.aD(new Object[]{dependent, new Byte(dependentSuccess ? (byte)1 : 0)}, this, changeQuickRedirect, false, 2060, new Class[]{RouteCallback.class, Boolean.TYPE}, Void.TYPE);
    } else {
      // remove returns false for a callback that already reported or was not forked here, so a
      // repeated report changes nothing.
      if (this.pending.remove(dependent)) {
        this.success = this.success && dependentSuccess;
        // Example: two forks; the first reports true and one stays pending, so nothing fires; the
        // second reports false, the set empties and the callback gets (key, false). With no forks
        // at all the callback is never called.
        if (this.pending.isEmpty() && this.callback != null) {
          this.callback.onComplete(this.key, this.success);
        }
      }

    }
  }
}
