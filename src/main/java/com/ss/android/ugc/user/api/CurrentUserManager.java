/*
 * Holds the signed-in user in memory and keeps it in step with a local store and a server API. The
 * constructor loads the cached user through the local UserLoader. Queries to the API UserLoader
 * merge server data into the value built from the current user under mMutex, save it locally, and
 * notify registered UpdateListeners only when some field changed. Profile edits go through
 * UserUpdateBuilder, which applies local-only keys at once and sends remote keys to the server,
 * merging the reply the same way. Avatar uploads wait on an empty file through delayed WeakHandler
 * messages, then hand the file to Uploader, with AvatarUploadListener turning the reply into a
 * FileUriInfo.
 */
package com.ss.android.ugc.user.api;

import android.content.Context;
import android.os.Message;
import android.text.TextUtils;

import com.bytedance.common.utility.StringUtils;
import com.bytedance.common.utility.collection.WeakHandler;
import com.bytedance.framwork.core.monitor.MonitorUtils;
import com.bytedance.ies.api.ApiClient;
import com.bytedance.ies.api.ApiHook;
import com.bytedance.ies.api.exceptions.local.EmptyResponseException;
import com.bytedance.ies.api.exceptions.local.ResponseNoDataException;
import com.bytedance.ies.api.exceptions.server.ApiServerException;
import com.bytedance.ies.utility.SharedPrefHelper;
import com.bytedance.ies.videoupload.Uploader;
import com.bytedance.ies.videoupload.UploadParams;
import com.bytedance.ies.videoupload.UploadTask2;
import com.bytedance.ies.videoupload.UploadUrl;
import com.bytedance.ies.videoupload.UploadResult;
import com.bytedance.ies.videoupload.exception.CompleteListener;
import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.common.applog.NetUtil;
import com.ss.android.http.legacy.client.HttpResponseException;
import com.ss.android.ugc.core.depend.user.UserManager;
import com.ss.android.ugc.core.depend.user.UserLoader;
import com.ss.android.ugc.core.depend.user.UserTaskCallback;
import com.ss.android.ugc.core.model.ImageModel;
import com.ss.android.ugc.core.model.media.TextExtraStruct;
import com.ss.android.ugc.core.model.user.User;
import com.ss.android.ugc.core.model.user.FileUriInfo;
import com.ss.android.ugc.core.model.user.UserStatsModel;
import com.ss.android.ugc.core.model.user.profile.User2;
import com.ss.android.ugc.core.rxutils.AsyncTasks;
import com.ss.android.ugc.core.utils.JsonUtils;

import io.reactivex.Observable;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements WeakHandler.IHandler so that delayed retry messages posted to its own handler come
 * back through handleMsg. Callers' callbacks are held through weak references, so a caller that
 * has been collected is skipped without error.
 */
public class CurrentUserManager implements WeakHandler.IHandler, UserManager {
  /**
   * Passed to every MossProxy.iS/MossProxy.aD pair in this class. When iS reports a redirect for a
   * method's numeric id, the aD result is returned and the local body below it does not run.
   */
  public static IMoss changeQuickRedirect;
  /**
   * Built with this object as its target. Its only use here is to post the delayed message with
   * what 1000 that resumes an avatar upload.
   */
  private final WeakHandler handler;
  /**
   * Read once at construction. It is written by saveUser after merges, by updateUser with the
   * builder's local map, and by clearUser.
   */
  public final UserLoader mLocalSource;
  /**
   * Serves the async queries, the remote half of applyUpdate and the blocking fetchUserById. None
   * of these calls writes the local store directly.
   */
  public final UserLoader mApiSource;
  private final Context context;
  /**
   * Lock for replacing mCurUser and for the updated and outOfDate flags. Readers such as
   * getCurUser, getCurUserId, hasUpdated and isOutOfDate do not take it.
   */
  public final Object mMutex;
  /**
   * Volatile so unlocked readers see the latest reference. Writers never set fields on the
   * published object. They build a value through User.from, change it, and then assign it here.
   */
  public volatile User mCurUser;
  /**
   * A copy-on-write list, so notifyCurrentUserChanged can iterate while listeners are added or
   * removed. Each iteration works on a snapshot of the list.
   */
  private final CopyOnWriteArrayList<UpdateListener> userUpdateListeners;
  /**
   * Handed to every AvatarUploadListener. It receives the raw upload response text before that
   * text is parsed.
   */
  private final ApiHook apiCallback;
  /**
   * Starts from the "live_user" preference "user_id_banned", default false, and is changed only by
   * setBanned. No lock guards it.
   */
  private boolean banned;
  /**
   * Starts from the "live_user" preference "user_banned_prompt", default "", and is written back
   * together with the flag.
   */
  private String bannedPrompt;
  /**
   * True after a server update that carried a non-null user. clearUser and loadCachedUser set it
   * back to false.
   */
  private boolean updated;
  /**
   * Set through markAsOutOfDate. Every server update and clearUser reset it to false.
   */
  private boolean outOfDate;

  /**
   * Loads the cached user on the calling thread before returning, so getCurUser is usable right
   * after construction.
   */
  public CurrentUserManager(UserLoader localLoader, UserLoader apiLoader,
      Context context, ApiHook apiCallback) {
    this.userUpdateListeners = new CopyOnWriteArrayList<>();
    this.handler = new WeakHandler(this);
    this.mMutex = new Object();
    this.mLocalSource = localLoader;
    this.mApiSource = apiLoader;
    this.context = context;
    this.apiCallback = apiCallback;
    // The fields used by loadCachedUser (mLocalSource, context) are assigned above, so this timing
    // must stay after them.
    long duration = System.currentTimeMillis();
    this.loadCachedUser();
    // Wall-clock milliseconds spent in loadCachedUser. For example, a start of 5000 and an end of
    // 5012 log a duration of 12.
    duration = System.currentTimeMillis() - duration;
    JSONObject logObject = new JSONObject();

    // A JSONException from put is swallowed. The monitor call still runs with whatever keys were
    // added before the failure.
    try {
      logObject.put("task", "createUser");
      logObject.put("duration", duration);
      logObject.put("service", "createUser");
    } catch (JSONException ignored) {
    }

    MonitorUtils.monitorCommonLog("hotsoon_performance_log", logObject);
  }

  /**
   * Returns the volatile reference without locking. The User field is returned as its User2 view.
   */
  @Override public User2 getCurUser() {
    return this.mCurUser;
  }

  @Override public boolean hasUpdated() {
    return this.updated;
  }

  @Override public boolean isBanned() {
    return this.banned;
  }

  @Override public boolean isOutOfDate() {
    return this.outOfDate;
  }

  /**
   * A null new value never counts as a change, so a server reply without a string keeps the local
   * one. Examples: ("a", null) gives false, (null, "b") gives true, ("a", "a") gives false.
   */
  private static boolean isStringChanged(String oldVal, String newVal) {
    if (MossProxy.iS(new Object[]{oldVal, newVal}, null, changeQuickRedirect, true, 15390,
        new Class[]{String.class, String.class}, Boolean.TYPE)) {
      return (Boolean) MossProxy.aD(new Object[]{oldVal, newVal}, null, changeQuickRedirect, true,
          15390, new Class[]{String.class, String.class}, Boolean.TYPE);
    } else {
      return newVal == null ? false : !TextUtils.equals(oldVal, newVal);
    }
  }

  /**
   * Unlike strings, a null new value does count here. For example, (X, null) gives
   * !X.equals(null), which is true, so the merge clears the field. (null, null) gives false and
   * (null, Y) gives true.
   */
  private static boolean isObjectChanged(Object oldVal, Object newVal) {
    if (MossProxy.iS(new Object[]{oldVal, newVal}, null, changeQuickRedirect, true, 15391,
        new Class[]{Object.class, Object.class}, Boolean.TYPE)) {
      return (Boolean) MossProxy.aD(new Object[]{oldVal, newVal}, null, changeQuickRedirect, true,
          15391, new Class[]{Object.class, Object.class}, Boolean.TYPE);
    } else {
      return oldVal == null ? newVal != null : !oldVal.equals(newVal);
    }
  }

  /**
   * Primitive comparisons have no null case. Any difference, including a server default such as 0
   * or false, is copied into the current user.
   */
  private static boolean isIntChanged(int oldVal, int newVal) {
    return newVal != oldVal;
  }

  private static boolean isLongChanged(long oldVal, long newVal) {
    return newVal != oldVal;
  }

  private static boolean isBooleanChanged(boolean oldVal, boolean newVal) {
    return oldVal != newVal;
  }

  /**
   * Resets the session in memory and in the local store under one lock hold. Listeners are not
   * notified.
   */
  @Override public void clearUser() {
    if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 15378, new Class[0],
        Void.TYPE)) {
      MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 15378, new Class[0],
          Void.TYPE);
    } else {
      synchronized (this.mMutex) {
        this.updated = false;
        this.outOfDate = false;
        // The reset runs on the User.from result, and only then is that result published, so
        // readers never see a half-reset user.
        User user = User.from(this.mCurUser);
        resetUser(user);
        this.mCurUser = user;
        // The local store is cleared while the mutex is still held, so a concurrent merge cannot
        // save the old user back in between.
        this.mLocalSource.clearUser();
      }
    }
  }

  /**
   * Reads mCurUser without a lock or a null check, so it depends on the constructor having set a
   * user.
   */
  @Override public long getCurUserId() {
    return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 15379, new Class[0],
        Long.TYPE) ? (long) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 15379,
        new Class[0], Long.TYPE) : this.mCurUser.getId();
  }

  @Override public boolean isRealNameVerified() {
    if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 15394, new Class[0],
        Boolean.TYPE)) {
      return (Boolean) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 15394,
          new Class[0], Boolean.TYPE);
    } else {
      // Any non-zero real-name status counts as verified. A null current user gives false.
      return this.getCurUser() != null && this.getCurUser().getRealNameVerifyStatus() != 0;
    }
  }

  @Override public boolean isVerifiedMobile() {
    if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 15393, new Class[0],
        Boolean.TYPE)) {
      return (Boolean) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 15393,
          new Class[0], Boolean.TYPE);
    } else {
      return this.getCurUser() != null && this.getCurUser().isVerifiedMobile();
    }
  }

  /**
   * Each listener's onUserUpdate runs synchronously on the caller's thread, in registration order.
   * Each call passes the value of mCurUser at that moment.
   */
  public void notifyCurrentUserChanged() {
    if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 15376, new Class[0],
        Void.TYPE)) {
      MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 15376, new Class[0],
          Void.TYPE);
    } else {
      Iterator<UpdateListener> iterator = this.userUpdateListeners.iterator();

      while (iterator.hasNext()) {
        UpdateListener listener = iterator.next();
        listener.onUserUpdate(this.mCurUser);
      }
    }
  }

  /**
   * Calls getAvatarLarge on the current user when there is one and keeps nothing. Callers run it
   * after a change is published and before listeners are told.
   */
  public void prefetchImageIfNeed() {
    if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 15377, new Class[0],
        Void.TYPE)) {
      MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 15377, new Class[0],
          Void.TYPE);
    } else {
      User2 curUser = this.getCurUser();
      if (curUser != null) {
        curUser.getAvatarLarge();
      }
    }
  }

  /**
   * Refreshes the current user from the server with no caller to notify. The weak callback wraps
   * null, so its super calls do nothing.
   */
  @Override public void queryUserAndWallet() {
    if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 15384, new Class[0],
        Void.TYPE)) {
      MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 15384, new Class[0],
          Void.TYPE);
    } else {
      this.mApiSource.loadUserAsync(new WeakUserCallback(null) {
        public static IMoss changeQuickRedirect;

        @Override public void onUserManagerTaskFail(Exception throwable, String extra) {
          if (MossProxy.iS(new Object[]{throwable, extra}, this, changeQuickRedirect, false, 15402,
              new Class[]{Exception.class, String.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{throwable, extra}, this, changeQuickRedirect, false, 15402,
                new Class[]{Exception.class, String.class}, Void.TYPE);
          } else {
            super.onUserManagerTaskFail(throwable, extra);
          }
        }

        @Override
        public void onUserManagerTaskSuccess(User2 user, String extra) {
          if (MossProxy.iS(new Object[]{user, extra}, this, changeQuickRedirect, false, 15401,
              new Class[]{User2.class, String.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{user, extra}, this, changeQuickRedirect, false, 15401,
                new Class[]{User2.class, String.class}, Void.TYPE);
          } else {
            // Merging runs before the super call, so any forwarded success would see the manager
            // already updated.
            CurrentUserManager.this.updateCurUserWithServer(user);
            super.onUserManagerTaskSuccess(user, extra);
          }
        }

        // Lets a hot patch reach the super implementations by signature hash.
        private Object proxySuperfd86(String signature, Object[] args) {
          switch (signature.hashCode()) {
            case -1727491200:
              super.onUserManagerTaskFail((Exception) args[0], (String) args[1]);
              break;
            case -248198380:
              super.onUserManagerTaskSuccess((User2) args[0], (String) args[1]);
              break;
            // Signature hashes not listed fall through and nothing is called. The method always
            // returns null.
            default:
              break;
          }
          return null;
        }
      });
    }
  }

  /**
   * Each call returns a new builder whose maps start empty. Nothing happens until applyUpdate runs
   * on that builder.
   */
  @Override public CurrentUserManager.Editor update() {
    return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 15373, new Class[0],
        CurrentUserManager.Editor.class) ? (CurrentUserManager.Editor) MossProxy.aD(new Object[0],
        this, changeQuickRedirect, false, 15373, new Class[0],
        CurrentUserManager.Editor.class) : new CurrentUserManager.UserUpdateBuilder();
  }

  /**
   * Sets up the in-memory state from local storage only, with no network call.
   */
  private void loadCachedUser() {
    if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 15368, new Class[0],
        Void.TYPE)) {
      MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 15368, new Class[0],
          Void.TYPE);
    } else {
      this.updated = false;
      this.outOfDate = false;
      // Any exception from the local loader falls back to a fresh User, so a broken cache cannot
      // make construction fail.
      try {
        this.mCurUser = this.mLocalSource.loadUser();
      } catch (Exception e) {
        this.mCurUser = new User();
      }
      // The ban state lives in the "live_user" preferences, apart from the user object, and
      // clearUser leaves it untouched.
      SharedPrefHelper pref = SharedPrefHelper.from(this.context, "live_user");

      this.banned = pref.getBoolean("user_id_banned", false);

      this.bannedPrompt = pref.getString("user_banned_prompt", "");
    }
  }

  /**
   * Takes the mutex to write the flag, although isOutOfDate reads it without the lock.
   */
  @Override public void markAsOutOfDate(boolean outOfDate) {
    synchronized (this.mMutex) {
      this.outOfDate = outOfDate;
    }
  }

  /**
   * Blocking call that returns the loader's user for the id and may throw HttpResponseException.
   * It does not merge the result into mCurUser.
   */
  final User2 fetchUserById(long id) throws HttpResponseException {
    return MossProxy.iS(new Object[] { Long.valueOf(id) }, this, changeQuickRedirect, false, 15395,
        new Class[] { Long.TYPE }, User2.class) ? (User2) MossProxy.aD(
        new Object[] { Long.valueOf(id) }, this, changeQuickRedirect, false, 15395,
        new Class[] { Long.TYPE }, User2.class) : this.mApiSource.loadUserWithId(id);
  }

  /**
   * CopyOnWriteArrayList.add allows duplicates, so a listener added twice is notified twice per
   * change.
   */
  @Override public void addUserUpdateListener(UpdateListener listener) {
    if (MossProxy.iS(new Object[] { listener }, this, changeQuickRedirect, false, 15386,
        new Class[] { UpdateListener.class }, Void.TYPE)) {
      MossProxy.aD(new Object[] { listener }, this, changeQuickRedirect, false, 15386,
          new Class[] { UpdateListener.class }, Void.TYPE);
    } else {
      this.userUpdateListeners.add(listener);
    }
  }

  @Override public void removeUserUpdateListener(UpdateListener listener) {
    if (MossProxy.iS(new Object[] { listener }, this, changeQuickRedirect, false, 15387,
        new Class[] { UpdateListener.class }, Void.TYPE)) {
      MossProxy.aD(new Object[] { listener }, this, changeQuickRedirect, false, 15387,
          new Class[] { UpdateListener.class }, Void.TYPE);
    } else {
      // Removes only the first matching entry. A listener added twice needs two removals.
      this.userUpdateListeners.remove(listener);
    }
  }

  /**
   * Replaces the whole user, with no field merge, and saves it. Listeners are not told, and the
   * updated and outOfDate flags stay as they are.
   */
  @Override public void updateCurUserWithOutNotify(User2 user) {
    if (MossProxy.iS(new Object[] { user }, this, changeQuickRedirect, false, 15375,
        new Class[] { User2.class }, Void.TYPE)) {
      MossProxy.aD(new Object[] { user }, this, changeQuickRedirect, false, 15375,
          new Class[] { User2.class }, Void.TYPE);
    } else {
      synchronized (this.mMutex) {
        User userM = User.from(user);
        this.mCurUser = userM;
        this.mLocalSource.saveUser(userM);
      }
    }
  }

  @Override public void handleMsg(Message msg) {
    if (MossProxy.iS(new Object[] { msg }, this, changeQuickRedirect, false, 15388,
        new Class[] { Message.class }, Void.TYPE)) {
      MossProxy.aD(new Object[] { msg }, this, changeQuickRedirect, false, 15388,
          new Class[] { Message.class }, Void.TYPE);
    } else {
      // Only what 1000 is handled, and its obj must be an UploadRetryMessage built by
      // uploadAvatarWithRetry. Other messages are ignored.
      switch (msg.what) {
        case 1000:
          UploadRetryMessage retryMessage = (UploadRetryMessage) msg.obj;
          // Resumes with the count already stored in the message, which was incremented when the
          // message was posted.
          this.uploadAvatarWithRetry(retryMessage.mCallback, retryMessage.mUrl, retryMessage.mSize,
              retryMessage.mPath, retryMessage.mSizeZeroCount);
      }
    }
  }

  /**
   * Builds a UserLoadTask from this manager and uid and returns the AsyncTasks.create result cast
   * to Observable.
   */
  @Override public Observable<User2> queryProfileWithId(long uid) {
    return MossProxy.iS(new Object[] { Long.valueOf(uid) }, this, changeQuickRedirect, false, 15381,
        new Class[] { Long.TYPE }, Observable.class) ? (Observable) MossProxy.aD(new Object[] { Long.valueOf(uid) },
        this, changeQuickRedirect, false, 15381, new Class[] { Long.TYPE }, Observable.class)
        : (Observable) AsyncTasks.create(new UserLoadTask(this, uid));
  }

  /**
   * Merges a server user into the current one and publishes it only when something changed. For
   * example, if the current nickname is "a" and the server's is "b", mergeUserFields returns true,
   * the merged value is assigned and saved, and then prefetch and notify run. If the server user
   * is null, updated becomes false, the merge returns false, and nothing is saved.
   */
  @Override public void updateCurUserWithServer(User2 user2) {
    if (MossProxy.iS(new Object[] { user2 }, this, changeQuickRedirect, false, 15374,
        new Class[] { User2.class }, Void.TYPE)) {
      MossProxy.aD(new Object[] { user2 }, this, changeQuickRedirect, false, 15374,
          new Class[] { User2.class }, Void.TYPE);
    } else {
      User user = User.from(user2);
      boolean changed = false;
      synchronized (this.mMutex) {
        this.outOfDate = false;
        // True only when the server user converted to a non-null User. outOfDate is cleared either
        // way.
        this.updated = user != null;
        User current = User.from(this.mCurUser);
        // With no current user, the server user is taken whole and counts as a change.
        if (current == null && user != null) {
          this.mCurUser = user;
          this.mLocalSource.saveUser(user);
          changed = true;
        } else if (current != null) {
          // The merge writes into the User.from value of the current user, which is published only
          // if at least one field differed.
          changed = mergeUserFields(current, user);
          user = current;
          if (changed) {
            this.mCurUser = current;
            this.mLocalSource.saveUser(current);
          }
        }
      }

      // Prefetch and notify run after this method's own synchronized block. Callers that already
      // hold mMutex still run them under it, because the lock is reentrant.
      if (changed) {
        prefetchImageIfNeed();
        notifyCurrentUserChanged();
      }
    }
  }

  /**
   * Puts the fields back to logged-out defaults: -1 for id, shortId and tsDisableCommentUntil,
   * empty strings, zeros, false, and null avatars. Fields not listed, such as stats, push flags
   * and bind info, keep their previous values.
   */
  private static void resetUser(User user) {
    if (MossProxy.iS(new Object[] { user }, null, changeQuickRedirect, true, 15392,
        new Class[] { User.class }, Void.TYPE)) {
      MossProxy.aD(new Object[] { user }, null, changeQuickRedirect, true, 15392,
          new Class[] { User.class }, Void.TYPE);
    } else {
      user.setId(-1L);
      user.setShortId(-1L);
      user.setNickName("");
      user.setGender(0);
      user.setLevel(0);
      user.setBirthday(0L);
      user.setAgeLevelDescription("");
      user.setConstellation("");
      user.setCity("");
      user.setAllowStatus(0);
      user.setVerifyStatus(0);
      user.setFollowStatus(0);
      user.setSignature("");
      user.setBirthdayValid(false);
      user.setFanTicketCount(0L);
      user.setVerifyStatus(0);
      user.setVerified(false);
      user.setVerifiedReason("");
      user.setHotSoonVerified(false);
      user.setHotSoonVerifiedReason("");
      user.setAvatarThumb(null);
      user.setAvatarMedium(null);
      user.setAvatarLarge(null);
      user.setAllowVideoStatus(0);
      user.setCreateTime(0L);
      user.setRealNameVerifyStatus(0);
      user.setVerifiedMobile(false);
      user.setEnableShowCommerceSale(false);
      user.setTsDisableCommentUntil(-1);
    }
  }

  /**
   * Fetches the current user from the server and merges it. The callback receives tag in place of
   * the loader's extra on both paths.
   */
  @Override public void queryUser(UserTaskCallback userTaskCallback, String tag) {
    if (MossProxy.iS(new Object[] { userTaskCallback, tag }, this, changeQuickRedirect, false, 15383,
        new Class[] { UserTaskCallback.class, String.class }, Void.TYPE)) {
      MossProxy.aD(new Object[] { userTaskCallback, tag }, this, changeQuickRedirect, false, 15383,
          new Class[] { UserTaskCallback.class, String.class }, Void.TYPE);
    } else {
      this.mApiSource.loadUserAsync(new WeakUserCallback(userTaskCallback) {
        public static IMoss changeQuickRedirect;

        @Override public void onUserManagerTaskFail(Exception throwable, String extra) {
          if (MossProxy.iS(new Object[] { throwable, extra }, this, changeQuickRedirect, false,
              15400, new Class[] { Exception.class, String.class }, Void.TYPE)) {
            MossProxy.aD(new Object[] { throwable, extra }, this, changeQuickRedirect, false, 15400,
                new Class[] { Exception.class, String.class }, Void.TYPE);
          } else {
            // The caller receives the tag passed to queryUser as the second argument, not the
            // extra reported by the loader.
            super.onUserManagerTaskFail(throwable, tag);
          }
        }

        @Override public void onUserManagerTaskSuccess(User2 user, String extra) {
          if (MossProxy.iS(new Object[] { user, extra }, this, changeQuickRedirect, false, 15399,
              new Class[] { User2.class, String.class }, Void.TYPE)) {
            MossProxy.aD(new Object[] { user, extra }, this, changeQuickRedirect, false, 15399,
                new Class[] { User2.class, String.class }, Void.TYPE);
          } else {
            // Merge first so the forwarded success sees the updated manager state. The raw server
            // user is forwarded, not the merged one.
            CurrentUserManager.this.updateCurUserWithServer(user);
            super.onUserManagerTaskSuccess(user, tag);
          }
        }

        // Lets a hot patch reach the super implementations by signature hash.
        private Object proxySuper5700(String signature, Object[] args) {
          switch (signature.hashCode()) {
            case -1727491200:
              super.onUserManagerTaskFail((Exception) args[0], (String) args[1]);
              break;
            case -248198380:
              super.onUserManagerTaskSuccess((User2) args[0], (String) args[1]);
              break;
            default:
              break;
          }
          return null;
        }
      });
    }
  }

  /**
   * Loads any user by id. The result is merged only when it is the signed-in user. Failures use
   * the default forwarding in WeakUserCallback.
   */
  @Override public void queryUserWithId(UserTaskCallback callback, long userId) {
    if (MossProxy.iS(new Object[] { callback, Long.valueOf(userId) }, this, changeQuickRedirect, false, 15380,
        new Class[] { UserTaskCallback.class, Long.TYPE }, Void.TYPE)) {
      MossProxy.aD(new Object[] { callback, Long.valueOf(userId) }, this, changeQuickRedirect, false, 15380,
          new Class[] { UserTaskCallback.class, Long.TYPE }, Void.TYPE);
    } else {
      this.mApiSource.loadUserWithIdAsync(userId, new WeakUserCallback(callback) {
        public static IMoss changeQuickRedirect;

        @Override public void onUserManagerTaskSuccess(User2 user, String extra) {
          if (MossProxy.iS(new Object[] { user, extra }, this, changeQuickRedirect, false, 15397,
              new Class[] { User2.class, String.class }, Void.TYPE)) {
            MossProxy.aD(new Object[] { user, extra }, this, changeQuickRedirect, false, 15397,
                new Class[] { User2.class, String.class }, Void.TYPE);
          } else {
            if (user != null) {
              // The id compare and the merge run under one lock hold, so a locked writer cannot
              // swap the current user between them. For example, with a current id of 42, a
              // fetched user 42 is merged and a fetched user 7 is only forwarded.
              synchronized (CurrentUserManager.this.mMutex) {
                if (user.getId() == CurrentUserManager.this.getCurUserId()) {
                  CurrentUserManager.this.updateCurUserWithServer(user);
                }
              }
            }

            super.onUserManagerTaskSuccess(user, extra);
          }
        }

        // Lets a hot patch reach the super implementation by signature hash.
        private Object proxySuper96a0(String signature, Object[] args) {
          switch (signature.hashCode()) {
            case -248198380:
              super.onUserManagerTaskSuccess((User2) args[0], (String) args[1]);
              break;
            default:
              break;
          }
          return null;
        }
      });
    }
  }

  /**
   * Same flow as queryUserWithId, with roomId also passed to the loader. Only a result whose id
   * matches the current user is merged.
   */
  @Override public void queryUserWithIdAndRoomId(UserTaskCallback callback, long userId, final long roomId) {
    if (MossProxy.iS(new Object[]{callback, userId, roomId}, this, changeQuickRedirect, false, 15382,
        new Class[]{UserTaskCallback.class, Long.TYPE, Long.TYPE}, Void.TYPE)) {
      MossProxy.aD(new Object[]{callback, userId, roomId}, this, changeQuickRedirect, false, 15382,
          new Class[]{UserTaskCallback.class, Long.TYPE, Long.TYPE}, Void.TYPE);
    } else {
      this.mApiSource.loadUserWithIdAndRoomIdAsync(userId, roomId, new WeakUserCallback(callback) {
        public static IMoss changeQuickRedirect;

        @Override public void onUserManagerTaskSuccess(User2 user, String extra) {
          if (MossProxy.iS(new Object[]{user, extra}, this, changeQuickRedirect, false, 15398,
              new Class[]{User2.class, String.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{user, extra}, this, changeQuickRedirect, false, 15398,
                new Class[]{User2.class, String.class}, Void.TYPE);
          } else {
            if (user != null) {
              synchronized (CurrentUserManager.this.mMutex) {
                if (user.getId() == CurrentUserManager.this.getCurUserId()) {
                  CurrentUserManager.this.updateCurUserWithServer(user);
                }
              }
            }

            super.onUserManagerTaskSuccess(user, extra);
          }
        }

        // Lets a hot patch reach the super implementation by signature hash.
        private Object proxySuper691d(String signature, Object[] args) {
          switch (signature.hashCode()) {
            case -248198380:
              super.onUserManagerTaskSuccess((User2) args[0], (String) args[1]);
              break;
            default:
              break;
          }
          return null;
        }
      });
    }
  }

  /**
   * Takes no lock. It writes the preferences only when the flag or the prompt changed.
   */
  @Override public void setBanned(boolean bannedFlag, String prompt) {
    if (MossProxy.iS(new Object[]{Byte.valueOf((byte) (bannedFlag ? 1 : 0)), prompt}, this,
        changeQuickRedirect, false, 15385, new Class[]{Boolean.TYPE, String.class}, Void.TYPE)) {
      MossProxy.aD(new Object[]{Byte.valueOf((byte) (bannedFlag ? 1 : 0)), prompt}, this, changeQuickRedirect,
          false, 15385, new Class[]{Boolean.TYPE, String.class}, Void.TYPE);
    } else {
      boolean changed = false;
      if (this.banned != bannedFlag) {
        this.banned = bannedFlag;
        changed = true;
      }

      // The prompt is compared through StringUtils.equal, so for example "x" changing to "y" marks
      // a change even when the flag is unchanged.
      if (!StringUtils.equal(this.bannedPrompt, prompt)) {
        this.bannedPrompt = prompt;
        changed = true;
      }

      if (changed) {
        SharedPrefHelper pref = SharedPrefHelper.from(this.context, "live_user");
        // Both keys are written together, even when only one of them changed, so the stored pair
        // always matches the fields.
        pref.put("user_id_banned", this.banned).putEnd("user_banned_prompt", prompt);
      }
    }
  }

  /**
   * Copies the shared network parameters into the upload request. The context argument is not read
   * in the local body.
   */
  private static void addCommonParams(UploadParams params, Context context) {
    if (MossProxy.iS(new Object[]{params, context}, null, changeQuickRedirect, true, 15372,
        new Class[]{UploadParams.class, Context.class}, Void.TYPE)) {
      MossProxy.aD(new Object[]{params, context}, null, changeQuickRedirect, true, 15372,
          new Class[]{UploadParams.class, Context.class}, Void.TYPE);
    } else {
      // LinkedHashMap keeps the order in which NetUtil inserted the entries, and the entries are
      // passed on in that order.
      Map<String, String> commonParams = new LinkedHashMap<>();
      NetUtil.putCommonParams(commonParams, true);
      Iterator<Map.Entry<String, String>> iterator = commonParams.entrySet().iterator();

      while (iterator.hasNext()) {
        Map.Entry<String, String> entry = iterator.next();
        // Entries with an empty key or value are skipped. For example, ("os", "") is dropped while
        // ("os", "android") is added.
        if (!TextUtils.isEmpty(entry.getKey()) && !TextUtils.isEmpty(entry.getValue())) {
          params.addParams(entry.getKey(), entry.getValue());
        }
      }
    }
  }

  /**
   * Wraps the callback weakly and starts the upload with a zero retry count. A caller that goes
   * away stops receiving results.
   */
  @Override public void uploadAvatar(AvatarUploadCallback callback, int size, String path, String url) {
    if (MossProxy.iS(new Object[]{callback, Integer.valueOf(size), path, url}, this, changeQuickRedirect,
        false, 15369,
        new Class[]{AvatarUploadCallback.class, Integer.TYPE, String.class, String.class},
        Void.TYPE)) {
      MossProxy.aD(new Object[]{callback, Integer.valueOf(size), path, url}, this, changeQuickRedirect, false, 15369, new Class[]{AvatarUploadCallback.class, Integer.TYPE, String.class, String.class}, Void.TYPE);
    } else {
      WeakReference<AvatarUploadCallback> callbackRef = new WeakReference<>(callback);
      this.uploadAvatarWithRetry(callbackRef, url, size, path, 0);
    }
  }

  /**
   * Checks the file before every attempt. A missing file fails at once, an empty file is retried
   * later through the handler, and a non-empty file goes to Uploader.
   */
  private void uploadAvatarWithRetry(WeakReference<AvatarUploadCallback> callbackRef, String url, int size,
      String path, int sizeZeroCount) {
    if (MossProxy.iS(new Object[]{callbackRef, url, Integer.valueOf(size), path, Integer.valueOf(sizeZeroCount)},
        this, changeQuickRedirect, false, 15370,
        new Class[]{WeakReference.class, String.class, Integer.TYPE, String.class, Integer.TYPE},
        Void.TYPE)) {
      MossProxy.aD(new Object[]{callbackRef, url, Integer.valueOf(size), path, Integer.valueOf(sizeZeroCount)},
          this, changeQuickRedirect, false, 15370,
          new Class[]{WeakReference.class, String.class, Integer.TYPE, String.class, Integer.TYPE},
          Void.TYPE);
    } else {
      File file = new File(path);
      if (!file.exists()) {
        notifyAvatarUploadFail(callbackRef, path);
      } else {
        long fileLength = file.length();
        if (fileLength == 0L) {
          // The file may still be being written; retry up to 30 times, once per second.
          if (sizeZeroCount >= 30) {
            notifyAvatarUploadFail(callbackRef, path);
          } else {
            // Each message carries the count plus one. Called with counts 0 to 29, it posts again.
            // The call that arrives with 30 reports failure.
            UploadRetryMessage retryMessage = new UploadRetryMessage(callbackRef, url, size, path, sizeZeroCount + 1);
            Message msg = this.handler.obtainMessage(1000, retryMessage);
            this.handler.sendMessageDelayed(msg, 1000L);
          }
        } else {
          Uploader.debug();
          // The list is created with capacity 2 but holds only the single given url.
          UploadUrl uploadUrl = new UploadUrl(url);
          ArrayList<UploadUrl> urls = new ArrayList<>(2);
          urls.add(uploadUrl);
          // Each attempt builds its own Uploader and task. Nothing is shared between uploads
          // except the weak callback reference.
          Uploader uploader = new Uploader(1);
          UploadTask2.Builder builder = new UploadTask2.Builder(0L);
          UploadParams params = new UploadParams();
          addCommonParams(params, this.context);
          // The listener gets the same weak callback and path, so the success result can carry the
          // local file path.
          builder.setAllowRetryCount(3)
              .setTimeout(60000L)
              .setParams(params)
              .setCompleteListener(
                  new CurrentUserManager.AvatarUploadListener(callbackRef, path, this.apiCallback))
              .setFilePath(path)
              .setStatusCodeKeyAndValue("status_code", 0)
              .setUrls(urls);
          uploader.upload(builder.build());
        }
      }
    }
  }

  /**
   * Reports failure only if the weak callback is still alive. The same message naming the path is
   * used both for a missing file and for one still empty after the retry limit.
   */
  private static void notifyAvatarUploadFail(WeakReference<AvatarUploadCallback> callbackRef, String path) {
    if (MossProxy.iS(new Object[]{callbackRef, path}, null, changeQuickRedirect, true, 15371,
        new Class[]{WeakReference.class, String.class}, Void.TYPE)) {
      MossProxy.aD(new Object[]{callbackRef, path}, null, changeQuickRedirect, true, 15371,
          new Class[]{WeakReference.class, String.class}, Void.TYPE);
    } else {
      AvatarUploadCallback callback;
      if (callbackRef != null) {
        callback = callbackRef.get();
      } else {
        callback = null;
      }

      if (callback != null) {
        Exception exception = new Exception("avatar file don't exists in path " + path);
        callback.onUploadAvatarFail(exception);
      }
    }
  }

  /**
   * Copies server values into current field by field and reports whether anything differed. It
   * returns false when either argument is null or both are the same instance.
   */
  private static boolean mergeUserFields(User current, User server) {
    if (MossProxy.iS(new Object[]{current, server}, null, changeQuickRedirect, true, 15389,
        new Class[]{User.class, User.class}, Boolean.TYPE)) {
      return (Boolean) MossProxy.aD(new Object[]{current, server}, null, changeQuickRedirect, true, 15389,
          new Class[]{User.class, User.class}, Boolean.TYPE);
    } else if (server != null && current != null && current != server) {
      boolean changed;
      // The profile status is always compared first. When the server status is 1 or 2, only this
      // status is merged and every other field below is skipped.
      if (isIntChanged(current.getUserProfileStatus(), server.getUserProfileStatus())) {
        current.setUserProfileStatus(server.getUserProfileStatus());
        changed = true;
      } else {
        changed = false;
      }

      if (server.getUserProfileStatus() != 1 && server.getUserProfileStatus() != 2) {
        if (isLongChanged(current.getId(), server.getId())) {
          current.setId(server.getId());
          changed = true;
        }

        if (isLongChanged(current.getShortId(), server.getShortId())) {
          current.setShortId(server.getShortId());
          changed = true;
        }

        // The visitor flags are compared, but the account type is what gets copied.
        if (isBooleanChanged(current.isVisitorAccount(), server.isVisitorAccount())) {
          current.setAccountType(server.getAccountType());
          changed = true;
        }

        // Any non-null at-users list replaces the local one and counts as a change, even when it
        // is equal, so such replies always trigger a save and a notify.
        if (server.getAtUsers() != null) {
          current.setAtUsers(server.getAtUsers());
          changed = true;
        }

        if (isStringChanged(current.getNickName(), server.getNickName())) {
          current.setNickName(server.getNickName());
          changed = true;
        }

        if (isStringChanged(current.getSignature(), server.getSignature())) {
          current.setSignature(server.getSignature());
          changed = true;
        }

        if (isIntChanged(current.getGender(), server.getGender())) {
          current.setGender(server.getGender());
          changed = true;
        }

        if (isIntChanged(current.getLevel(), server.getLevel())) {
          current.setLevel(server.getLevel());
          changed = true;
        }

        if (isLongChanged(current.getBirthday(), server.getBirthday())) {
          current.setBirthday(server.getBirthday());
          changed = true;
        }

        if (isBooleanChanged(current.isBirthdayValid(), server.isBirthdayValid())) {
          current.setBirthdayValid(server.isBirthdayValid());
          changed = true;
        }

        if (isStringChanged(current.getAgeLevelDescription(), server.getAgeLevelDescription())) {
          current.setAgeLevelDescription(server.getAgeLevelDescription());
          changed = true;
        }

        if (isStringChanged(current.getConstellation(), server.getConstellation())) {
          current.setConstellation(server.getConstellation());
          changed = true;
        }

        if (isStringChanged(current.getCity(), server.getCity())) {
          current.setCity(server.getCity());
          changed = true;
        }

        if (isIntChanged(current.getAllowStatus(), server.getAllowStatus())) {
          current.setAllowStatus(server.getAllowStatus());
          changed = true;
        }

        if (isLongChanged(current.getFanTicketCount(), server.getFanTicketCount())) {
          current.setFanTicketCount(server.getFanTicketCount());
          changed = true;
        }

        if (isIntChanged(current.getVerifyStatus(), server.getVerifyStatus())) {
          current.setVerifyStatus(server.getVerifyStatus());
          changed = true;
        }

        if (isBooleanChanged(current.isVerified(), server.isVerified())) {
          current.setVerified(server.isVerified());
          changed = true;
        }

        if (isStringChanged(current.getVerifiedReason(), server.getVerifiedReason())) {
          current.setVerifiedReason(server.getVerifiedReason());
          changed = true;
        }

        if (isBooleanChanged(current.isHotSoonVerified(), server.isHotSoonVerified())) {
          current.setHotSoonVerified(server.isHotSoonVerified());
          changed = true;
        }

        if (isStringChanged(current.getHotSoonVerifiedReason(), server.getHotSoonVerifiedReason())) {
          current.setHotSoonVerifiedReason(server.getHotSoonVerifiedReason());
          changed = true;
        }

        if (isBooleanChanged(current.isEnableLivePush(), server.isEnableLivePush())) {
          current.setEnableLivePush(server.isEnableLivePush());
          changed = true;
        }

        if (isBooleanChanged(current.isReceiveChatPush(), server.isReceiveChatPush())) {
          current.setReceiveChatPush(server.isReceiveChatPush());
          changed = true;
        }

        if (isBooleanChanged(current.isEnableCommentPush(), server.isEnableCommentPush())) {
          current.setEnableCommentPush(server.isEnableCommentPush());
          changed = true;
        }

        if (isBooleanChanged(current.isEnableDiggPush(), server.isEnableDiggPush())) {
          current.setEnableDiggPush(server.isEnableDiggPush());
          changed = true;
        }

        if (isBooleanChanged(current.isEnableFollowPush(), server.isEnableFollowPush())) {
          current.setEnableFollowPush(server.isEnableFollowPush());
          changed = true;
        }

        if (isBooleanChanged(current.isEnableVideoRecommendPush(), server.isEnableVideoRecommendPush())) {
          current.setEnableVideoRecommendPush(server.isEnableVideoRecommendPush());
          changed = true;
        }

        if (isObjectChanged(current.getCommentRestrict(), server.getCommentRestrict())) {
          current.setCommentRestrict(server.getCommentRestrict());
          changed = true;
        }

        if (isObjectChanged(current.getUserFollowInfo(), server.getUserFollowInfo())) {
          current.setUserFollowInfo(server.getUserFollowInfo());
          changed = true;
        }

        if (isObjectChanged(current.getDisableIchat(), server.getDisableIchat())) {
          current.setDisableIchat(server.getDisableIchat());
          changed = true;
        }

        if (isBooleanChanged(current.isEnableVideoRecommendFollowPush(),
            server.isEnableVideoRecommendFollowPush())) {
          current.setEnableVideoRecommendFollowPush(server.isEnableVideoRecommendFollowPush());
          changed = true;
        }

        if (isIntChanged(current.getAllowVideoStatus(), server.getAllowVideoStatus())) {
          current.setAllowVideoStatus(server.getAllowVideoStatus());
          changed = true;
        }

        if (isObjectChanged(current.getUgcVerify(), server.getUgcVerify())) {
          current.setUgcVerify(server.getUgcVerify());
          changed = true;
        }

        if (isStringChanged(current.getShareUrl(), server.getShareUrl())) {
          current.setShareUrl(server.getShareUrl());
          changed = true;
        }

        if (isStringChanged(current.getShareTitle(), server.getShareTitle())) {
          current.setShareTitle(server.getShareTitle());
          changed = true;
        }

        if (isStringChanged(current.getShareDesc(), server.getShareDesc())) {
          current.setShareDesc(server.getShareDesc());
          changed = true;
        }

        if (isBooleanChanged(current.isAllowDownloadVideo(), server.isAllowDownloadVideo())) {
          current.setAllowDownloadVideo(server.isAllowDownloadVideo());
          changed = true;
        }

        if (isBooleanChanged(current.isAllowOthersDownloadWhenSharingVideo(),
            server.isAllowOthersDownloadWhenSharingVideo())) {
          current.setAllowOthersDownloadWhenSharingVideo(server.isAllowOthersDownloadWhenSharingVideo());
          changed = true;
        }

        if (isBooleanChanged(current.isAllowFindByContacts(), server.isAllowFindByContacts())) {
          current.setAllowFindByContacts(server.isAllowFindByContacts());
          changed = true;
        }

        if (isBooleanChanged(current.isAllowSyncToOtherPlatform(), server.isAllowSyncToOtherPlatform())) {
          current.setAllowSyncToOtherPlatform(server.isAllowSyncToOtherPlatform());
          changed = true;
        }

        if (isObjectChanged(current.getChildrenManagerInfo(), server.getChildrenManagerInfo())) {
          current.setChildrenManagerInfo(server.getChildrenManagerInfo());
          changed = true;
        }

        if (isBooleanChanged(current.isAllowShowInGossip(), server.isAllowShowInGossip())) {
          current.setAllowShowInGossip(server.isAllowShowInGossip());
          changed = true;
        }

        if (isBooleanChanged(current.isAllowShowLocation(), server.isAllowShowLocation())) {
          current.setAllowShowLocation(server.isAllowShowLocation());
          changed = true;
        }

        // Badges follow the at-users rule: any non-null server list replaces the local one and
        // marks a change.
        if (server.getUserBadges() != null) {
          current.setUserBadges(server.getUserBadges());
          changed = true;
        }

        if (isLongChanged(current.getCreateTime(), server.getCreateTime())) {
          current.setCreateTime(server.getCreateTime());
          changed = true;
        }

        if (isBooleanChanged(current.isFoldStrangerChat(), server.isFoldStrangerChat())) {
          current.setFoldStrangerChat(server.isFoldStrangerChat());
          changed = true;
        }

        if (isBooleanChanged(current.isShowWalletInviteTips(), server.isShowWalletInviteTips())) {
          current.setShowWalletInviteTips(server.isShowWalletInviteTips());
          changed = true;
        }

        if (isIntChanged(current.getSyncToOtherPlatformRefreshCount(),
            server.getSyncToOtherPlatformRefreshCount())) {
          current.setSyncToOtherPlatformRefreshCount(server.getSyncToOtherPlatformRefreshCount());
          changed = true;
        }

        if (isBooleanChanged(current.isAllowStrangeComment(), server.isAllowStrangeComment())) {
          current.setAllowStrangeComment(server.isAllowStrangeComment());
          changed = true;
        }

        if (isBooleanChanged(current.isAllowUnFollowerComment(), server.isAllowUnFollowerComment())) {
          current.setAllowUnFollowerComment(server.isAllowUnFollowerComment());
          changed = true;
        }

        if (isIntChanged(current.getRealNameVerifyStatus(), server.getRealNameVerifyStatus())) {
          current.setRealNameVerifyStatus(server.getRealNameVerifyStatus());
          changed = true;
        }

        if (isBooleanChanged(current.isVerifiedMobile(), server.isVerifiedMobile())) {
          current.setVerifiedMobile(server.isVerifiedMobile());
          changed = true;
        }

        if (isBooleanChanged(current.isEnableShowCommerceSale(), server.isEnableShowCommerceSale())) {
          current.setEnableShowCommerceSale(server.isEnableShowCommerceSale());
          changed = true;
        }

        // Non-null stats replace the local stats without marking a change, so a stats-only
        // difference is neither saved nor notified.
        UserStatsModel stats = server.getStats_2();
        if (stats != null) {
          current.setStats(stats);
        }

        ImageModel avatarThumb = server.getAvatarThumb();
        // Symmetric compare that also treats null versus non-null as a change. (null, X) gives
        // true by the second term, (X, null) gives true by the first, and (null, null) gives
        // false.
        if (current.getAvatarThumb() != null && !current.getAvatarThumb().equals(avatarThumb) || avatarThumb != null
            && !avatarThumb.equals(current.getAvatarThumb())) {
          current.setAvatarThumb(avatarThumb);
          changed = true;
        }

        ImageModel avatarMedium = server.getAvatarMedium();
        if (avatarMedium != null && !avatarMedium.equals(current.getAvatarMedium()) || current.getAvatarMedium() != null
            && !current.getAvatarMedium().equals(avatarMedium)) {
          current.setAvatarMedium(avatarMedium);
          changed = true;
        }

        ImageModel avatarLarge = server.getAvatarLarge();
        if (avatarLarge != null && !avatarLarge.equals(current.getAvatarLarge()) || current.getAvatarLarge() != null
            && !current.getAvatarLarge().equals(avatarLarge)) {
          current.setAvatarLarge(avatarLarge);
          changed = true;
        }

        // Top fans are replaced when non-null, and like stats this does not set changed.
        List list = server.getTopFans();
        if (list != null) {
          current.setTopFans(list);
        }

        if (isBooleanChanged(current.isNeedProfileGuide(), server.isNeedProfileGuide())) {
          current.setNeedProfileGuide(server.isNeedProfileGuide());
          changed = true;
        }

        if (isIntChanged(current.getTsDisableCommentUntil(), server.getTsDisableCommentUntil())) {
          current.setTsDisableCommentUntil(server.getTsDisableCommentUntil());
          changed = true;
        }

        if (isObjectChanged(current.getAwemeBindInfo(), server.getAwemeBindInfo())) {
          current.setAwemeBindInfo(server.getAwemeBindInfo());
          changed = true;
        }

        if (isObjectChanged(current.getToutiaoBindInfo(), server.getToutiaoBindInfo())) {
          current.setToutiaoBindInfo(server.getToutiaoBindInfo());
          changed = true;
        }

        ImageModel headerImage = server.getHeaderImage();
        if (current.getHeaderImage() != null && !current.getHeaderImage().equals(headerImage) || headerImage != null
            && !headerImage.equals(current.getHeaderImage())) {
          current.setHeaderImage(headerImage);
          changed = true;
        }

        if (isObjectChanged(current.getOrganizationInfo(), server.getOrganizationInfo())) {
          current.setOrganizationInfo(server.getOrganizationInfo());
          changed = true;
        }

        if (isObjectChanged(current.getOrganizationBindInfo(), server.getOrganizationBindInfo())) {
          current.setOrganizationBindInfo(server.getOrganizationBindInfo());
          changed = true;
        }

        // Hashtag list is replaced when non-null without marking a change, reusing the raw list
        // variable.
        list = server.getOrganizationHashTagList();
        if (list != null) {
          current.setOrganizationHashTagList(list);
        }

        if (isBooleanChanged(current.isNeedRemind(), server.isNeedRemind())) {
          current.setNeedRemind(server.isNeedRemind());
          changed = true;
        }

        if (isStringChanged(current.getSpecialId(), server.getSpecialId())) {
          current.setSpecialId(server.getSpecialId());
          changed = true;
        }

        if (isObjectChanged(current.getAvatarBorder(), server.getAvatarBorder())) {
          current.setAvatarBorder(server.getAvatarBorder());
          changed = true;
        }

        if (isObjectChanged(current.getMedal(), server.getMedal())) {
          current.setMedal(server.getMedal());
          changed = true;
        }

        return changed;
      } else {
        // Reached when the server status is 1 or 2. The result is true only if the status itself
        // differed.
        return changed;
      }
    } else {
      return false;
    }
  }

  /**
   * Splits edits into two maps. Local keys are applied in memory and saved through updateUser.
   * Remote keys are sent as the request body of updateUserAsync.
   */
  private class UserUpdateBuilder implements CurrentUserManager.Editor {
    public static IMoss changeQuickRedirect;
    /**
     * Values put here are strings, formatted by each setter, as the server expects.
     */
    private final Map<String, Object> remoteParams;
    /**
     * Values here are Boolean, Integer or String objects, read back by getOverride with a type
     * check.
     */
    private final Map<String, Object> localParams;

    private UserUpdateBuilder() {
      this.remoteParams = new HashMap<>();
      this.localParams = new HashMap<>();
    }

    @Override public boolean hasAnyUpdate() {
      if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 15438, new Class[0],
          Boolean.TYPE)) {
        return (Boolean) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 15438,
            new Class[0], Boolean.TYPE);
      } else {
        // True when either map holds at least one key. Setting the same key twice keeps only the
        // last value.
        return !this.localParams.isEmpty() || !this.remoteParams.isEmpty();
      }
    }

    @Override public CurrentUserManager.Editor setAtUsers(List<TextExtraStruct> atUsers) {
      if (MossProxy.iS(new Object[]{atUsers}, this, changeQuickRedirect, false, 15409,
          new Class[]{List.class}, CurrentUserManager.Editor.class)) {
        return (CurrentUserManager.Editor) MossProxy.aD(new Object[]{atUsers}, this, changeQuickRedirect,
            false, 15409, new Class[]{List.class}, CurrentUserManager.Editor.class);
      } else {
        // The list is sent as one JSON string under the description-at-users key.
        this.remoteParams.put("description_at_users", JsonUtils.toJSONString(atUsers));
        return this;
      }
    }

    @Override public CurrentUserManager.Editor setAvatarUrl(String value) {
      if (MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 15410,
          new Class[]{String.class}, CurrentUserManager.Editor.class)) {
        return (CurrentUserManager.Editor) MossProxy.aD(new Object[]{value}, this, changeQuickRedirect,
            false, 15410, new Class[]{String.class}, CurrentUserManager.Editor.class);
      } else {
        this.remoteParams.put("avatar_uri", value);
        return this;
      }
    }

    @Override public CurrentUserManager.Editor setNickName(String value) {
      if (MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 15406,
          new Class[]{String.class}, CurrentUserManager.Editor.class)) {
        return (CurrentUserManager.Editor) MossProxy.aD(new Object[]{value}, this, changeQuickRedirect,
            false, 15406, new Class[]{String.class}, CurrentUserManager.Editor.class);
      } else {
        this.remoteParams.put("nickname", value);
        return this;
      }
    }

    @Override public CurrentUserManager.Editor setSignature(String value) {
      if (MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 15408,
          new Class[]{String.class}, CurrentUserManager.Editor.class)) {
        return (CurrentUserManager.Editor) MossProxy.aD(new Object[]{value}, this, changeQuickRedirect,
            false, 15408, new Class[]{String.class}, CurrentUserManager.Editor.class);
      } else {
        this.remoteParams.put("signature", value);
        return this;
      }
    }

    @Override public CurrentUserManager.Editor setVerifiedReason(String value) {
      if (MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 15414,
          new Class[]{String.class}, CurrentUserManager.Editor.class)) {
        return (CurrentUserManager.Editor) MossProxy.aD(new Object[]{value}, this, changeQuickRedirect,
            false, 15414, new Class[]{String.class}, CurrentUserManager.Editor.class);
      } else {
        // The reason is stored locally only and is applied by applyLocalOverrides under the same
        // key.
        this.localParams.put("weibo_verified_reason", value);
        return this;
      }
    }

    @Override public CurrentUserManager.Editor setAllowDownloadVideo(boolean value) {
      if (MossProxy.iS(new Object[]{Byte.valueOf((byte) (value ? 1 : 0))}, this,
          changeQuickRedirect, false, 15421, new Class[]{Boolean.TYPE},
          CurrentUserManager.Editor.class)) {
        return (CurrentUserManager.Editor) MossProxy.aD(
            new Object[]{Byte.valueOf((byte) (value ? 1 : 0))}, this, changeQuickRedirect, false,
            15421, new Class[]{Boolean.TYPE}, CurrentUserManager.Editor.class);
      } else {
        // Stored under "allow_others_download_video", the key that applyLocalOverrides reads for
        // setAllowDownloadVideo.
        this.localParams.put("allow_others_download_video", Boolean.valueOf(value));
        return this;
      }
    }

    @Override public CurrentUserManager.Editor setAllowFindByContacts(boolean value) {
      if (MossProxy.iS(new Object[]{Byte.valueOf((byte) (value ? 1 : 0))}, this,
          changeQuickRedirect, false, 15422, new Class[]{Boolean.TYPE},
          CurrentUserManager.Editor.class)) {
        return (CurrentUserManager.Editor) MossProxy.aD(
            new Object[]{Byte.valueOf((byte) (value ? 1 : 0))}, this, changeQuickRedirect, false,
            15422, new Class[]{Boolean.TYPE}, CurrentUserManager.Editor.class);
      } else {
        this.localParams.put("allow_find_by_contacts", Boolean.valueOf(value));
        return this;
      }
    }

    @Override public CurrentUserManager.Editor setAllowShowInGossip(boolean value) {
      if (MossProxy.iS(new Object[]{Byte.valueOf((byte) (value ? 1 : 0))}, this,
          changeQuickRedirect, false, 15424, new Class[]{Boolean.TYPE},
          CurrentUserManager.Editor.class)) {
        return (CurrentUserManager.Editor) MossProxy.aD(
            new Object[]{Byte.valueOf((byte) (value ? 1 : 0))}, this, changeQuickRedirect, false,
            15424, new Class[]{Boolean.TYPE}, CurrentUserManager.Editor.class);
      } else {
        this.localParams.put("allow_show_gossip", Boolean.valueOf(value));
        return this;
      }
    }

    @Override public CurrentUserManager.Editor setAllowShowLocation(boolean value) {
      if (MossProxy.iS(new Object[]{new Byte((byte) (value ? 1 : 0))}, this,
          changeQuickRedirect, false, 15425, new Class[]{Boolean.TYPE},
          CurrentUserManager.Editor.class)) {
        return (CurrentUserManager.Editor) MossProxy.aD(
            new Object[]{new Byte((byte) (value ? 1 : 0))}, this, changeQuickRedirect, false, 15425,
            new Class[]{Boolean.TYPE}, CurrentUserManager.Editor.class);
      } else {
        this.localParams.put("allow_show_location", Boolean.valueOf(value));
        return this;
      }
    }

    @Override public CurrentUserManager.Editor setAllowStrangeComment(boolean value) {
      if (MossProxy.iS(new Object[]{Byte.valueOf((byte) (value ? 1 : 0))}, this,
          changeQuickRedirect, false, 15426, new Class[]{Boolean.TYPE},
          CurrentUserManager.Editor.class)) {
        return (CurrentUserManager.Editor) MossProxy.aD(
            new Object[]{Byte.valueOf((byte) (value ? 1 : 0))}, this, changeQuickRedirect, false,
            15426, new Class[]{Boolean.TYPE}, CurrentUserManager.Editor.class);
      } else {
        this.localParams.put("allow_strange_comment", Boolean.valueOf(value));
        return this;
      }
    }

    @Override public CurrentUserManager.Editor setAllowSyncToOtherPlatform(boolean value) {
      if (MossProxy.iS(new Object[]{new Byte((byte) (value ? 1 : 0))}, this,
          changeQuickRedirect, false, 15423, new Class[]{Boolean.TYPE},
          CurrentUserManager.Editor.class)) {
        return (CurrentUserManager.Editor) MossProxy.aD(
            new Object[]{new Byte((byte) (value ? 1 : 0))}, this, changeQuickRedirect, false, 15423,
            new Class[]{Boolean.TYPE}, CurrentUserManager.Editor.class);
      } else {
        this.localParams.put("allow_sync_to_other_platform", Boolean.valueOf(value));
        return this;
      }
    }

    @Override public CurrentUserManager.Editor setAllowUnFollowerComment(boolean value) {
      if (MossProxy.iS(new Object[]{new Byte((byte) (value ? 1 : 0))}, this,
          changeQuickRedirect, false, 15427, new Class[]{Boolean.TYPE},
          CurrentUserManager.Editor.class)) {
        return (CurrentUserManager.Editor) MossProxy.aD(
            new Object[]{new Byte((byte) (value ? 1 : 0))}, this, changeQuickRedirect, false, 15427,
            new Class[]{Boolean.TYPE}, CurrentUserManager.Editor.class);
      } else {
        this.localParams.put("allow_unfollower_comment", Boolean.valueOf(value));
        return this;
      }
    }

    @Override public CurrentUserManager.Editor setBirthday(long value) {
      if (MossProxy.iS(new Object[]{new Long(value)}, this, changeQuickRedirect, false, 15405,
          new Class[]{Long.TYPE}, CurrentUserManager.Editor.class)) {
        return (CurrentUserManager.Editor) MossProxy.aD(new Object[]{new Long(value)}, this,
            changeQuickRedirect, false, 15405, new Class[]{Long.TYPE}, CurrentUserManager.Editor.class);
      } else {
        // Sent as a decimal string. For example, 12345 becomes "12345".
        this.remoteParams.put("birthday", String.valueOf(value));
        return this;
      }
    }

    @Override public CurrentUserManager.Editor setBlockStatus(int value) {
      if (MossProxy.iS(new Object[]{new Integer(value)}, this, changeQuickRedirect, false, 15430,
          new Class[]{Integer.TYPE}, CurrentUserManager.Editor.class)) {
        return (CurrentUserManager.Editor) MossProxy.aD(new Object[]{new Integer(value)}, this,
            changeQuickRedirect, false, 15430, new Class[]{Integer.TYPE},
            CurrentUserManager.Editor.class);
      } else {
        // The int is autoboxed to Integer, so getOverride with Integer.class matches it.
        this.localParams.put("block_status", value);
        return this;
      }
    }

    @Override public CurrentUserManager.Editor setEnableCommentPush(boolean value) {
      if (MossProxy.iS(new Object[]{new Byte((byte) (value ? 1 : 0))}, this,
          changeQuickRedirect, false, 15416, new Class[]{Boolean.TYPE},
          CurrentUserManager.Editor.class)) {
        return (CurrentUserManager.Editor) MossProxy.aD(
            new Object[]{new Byte((byte) (value ? 1 : 0))}, this, changeQuickRedirect, false, 15416,
            new Class[]{Boolean.TYPE}, CurrentUserManager.Editor.class);
      } else {
        this.localParams.put("comment_push", Boolean.valueOf(value));
        return this;
      }
    }

    @Override public CurrentUserManager.Editor setEnableDiggPush(boolean value) {
      if (MossProxy.iS(new Object[]{new Byte((byte) (value ? 1 : 0))}, this,
          changeQuickRedirect, false, 15417, new Class[]{Boolean.TYPE},
          CurrentUserManager.Editor.class)) {
        return (CurrentUserManager.Editor) MossProxy.aD(
            new Object[]{new Byte((byte) (value ? 1 : 0))}, this, changeQuickRedirect, false, 15417,
            new Class[]{Boolean.TYPE}, CurrentUserManager.Editor.class);
      } else {
        this.localParams.put("push_digg", Boolean.valueOf(value));
        return this;
      }
    }

    @Override public CurrentUserManager.Editor setEnableFollowPush(boolean value) {
      if (MossProxy.iS(new Object[]{new Byte((byte) (value ? 1 : 0))}, this,
          changeQuickRedirect, false, 15418, new Class[]{Boolean.TYPE},
          CurrentUserManager.Editor.class)) {
        return (CurrentUserManager.Editor) MossProxy.aD(
            new Object[]{new Byte((byte) (value ? 1 : 0))}, this, changeQuickRedirect, false, 15418,
            new Class[]{Boolean.TYPE}, CurrentUserManager.Editor.class);
      } else {
        this.localParams.put("push_follow", Boolean.valueOf(value));
        return this;
      }
    }

    @Override public CurrentUserManager.Editor setEnableLivePush(boolean value) {
      if (MossProxy.iS(new Object[]{new Byte((byte) (value ? 1 : 0))}, this,
          changeQuickRedirect, false, 15415, new Class[]{Boolean.TYPE},
          CurrentUserManager.Editor.class)) {
        return (CurrentUserManager.Editor) MossProxy.aD(
            new Object[]{new Byte((byte) (value ? 1 : 0))}, this, changeQuickRedirect, false, 15415,
            new Class[]{Boolean.TYPE}, CurrentUserManager.Editor.class);
      } else {
        this.localParams.put("live_push", Boolean.valueOf(value));
        return this;
      }
    }

    @Override public CurrentUserManager.Editor setEnableVideoRecommendFollowPush(boolean value) {
      if (MossProxy.iS(new Object[]{new Byte((byte) (value ? 1 : 0))}, this,
          changeQuickRedirect, false, 15420, new Class[]{Boolean.TYPE},
          CurrentUserManager.Editor.class)) {
        return (CurrentUserManager.Editor) MossProxy.aD(
            new Object[]{new Byte((byte) (value ? 1 : 0))}, this, changeQuickRedirect, false, 15420,
            new Class[]{Boolean.TYPE}, CurrentUserManager.Editor.class);
      } else {
        this.localParams.put("push_video_follow_recommend", Boolean.valueOf(value));
        return this;
      }
    }

    @Override public CurrentUserManager.Editor setEnableVideoRecommendPush(boolean value) {
      if (MossProxy.iS(new Object[]{new Byte((byte) (value ? 1 : 0))}, this,
          changeQuickRedirect, false, 15419, new Class[]{Boolean.TYPE},
          CurrentUserManager.Editor.class)) {
        return (CurrentUserManager.Editor) MossProxy.aD(
            new Object[]{new Byte((byte) (value ? 1 : 0))}, this, changeQuickRedirect, false, 15419,
            new Class[]{Boolean.TYPE}, CurrentUserManager.Editor.class);
      } else {
        this.localParams.put("push_video_recommend", Boolean.valueOf(value));
        return this;
      }
    }

    @Override public CurrentUserManager.Editor setFoldStrangerChat(boolean value) {
      if (MossProxy.iS(new Object[]{Byte.valueOf((byte) (value ? 1 : 0))}, this,
          changeQuickRedirect, false, 15428, new Class[]{Boolean.TYPE},
          CurrentUserManager.Editor.class)) {
        return (CurrentUserManager.Editor) MossProxy.aD(
            new Object[]{Byte.valueOf((byte) (value ? 1 : 0))}, this, changeQuickRedirect, false,
            15428, new Class[]{Boolean.TYPE}, CurrentUserManager.Editor.class);
      } else {
        this.localParams.put("fold_stranger_chat", Boolean.valueOf(value));
        return this;
      }
    }

    @Override public CurrentUserManager.Editor setFollowStatus(int value) {
      if (MossProxy.iS(new Object[]{new Integer(value)}, this, changeQuickRedirect, false, 15412,
          new Class[]{Integer.TYPE}, CurrentUserManager.Editor.class)) {
        return (CurrentUserManager.Editor) MossProxy.aD(new Object[]{new Integer(value)}, this,
            changeQuickRedirect, false, 15412, new Class[]{Integer.TYPE},
            CurrentUserManager.Editor.class);
      } else {
        this.localParams.put("follow_status", value);
        return this;
      }
    }

    @Override public CurrentUserManager.Editor setGender(int value) {
      if (MossProxy.iS(new Object[]{new Integer(value)}, this, changeQuickRedirect, false, 15407,
          new Class[]{Integer.TYPE}, CurrentUserManager.Editor.class)) {
        return (CurrentUserManager.Editor) MossProxy.aD(new Object[]{new Integer(value)}, this,
            changeQuickRedirect, false, 15407, new Class[]{Integer.TYPE},
            CurrentUserManager.Editor.class);
      } else {
        // Gender is sent to the server as a string and is not applied locally until the server
        // reply is merged.
        this.remoteParams.put("gender", String.valueOf(value));
        return this;
      }
    }

    @Override public CurrentUserManager.Editor setReceiveChatPush(boolean value) {
      if (MossProxy.iS(new Object[]{Byte.valueOf((byte) (value ? 1 : 0))}, this,
          changeQuickRedirect, false, 15429, new Class[]{Boolean.TYPE},
          CurrentUserManager.Editor.class)) {
        return (CurrentUserManager.Editor) MossProxy.aD(
            new Object[]{Byte.valueOf((byte) (value ? 1 : 0))}, this, changeQuickRedirect, false,
            15429, new Class[]{Boolean.TYPE}, CurrentUserManager.Editor.class);
      } else {
        this.localParams.put("receive_chat_push", Boolean.valueOf(value));
        return this;
      }
    }

    @Override public CurrentUserManager.Editor setRefuseSyncPlatformDialog(boolean value) {
      if (MossProxy.iS(new Object[]{new Byte((byte) (value ? 1 : 0))}, this,
          changeQuickRedirect, false, 15431, new Class[]{Boolean.TYPE},
          CurrentUserManager.Editor.class)) {
        return (CurrentUserManager.Editor) MossProxy.aD(
            new Object[]{new Byte((byte) (value ? 1 : 0))}, this, changeQuickRedirect, false, 15431,
            new Class[]{Boolean.TYPE}, CurrentUserManager.Editor.class);
      } else {
        this.localParams.put("refuse_sync_platform_dialog", Boolean.valueOf(value));
        return this;
      }
    }

    @Override public CurrentUserManager.Editor setRoomAttrsAdminFlag(int value) {
      if (MossProxy.iS(new Object[]{new Integer(value)}, this, changeQuickRedirect, false, 15435,
          new Class[]{Integer.TYPE}, CurrentUserManager.Editor.class)) {
        return (CurrentUserManager.Editor) MossProxy.aD(new Object[]{new Integer(value)}, this,
            changeQuickRedirect, false, 15435, new Class[]{Integer.TYPE},
            CurrentUserManager.Editor.class);
      } else {
        this.localParams.put("room_attrs_admin_flag", value);
        return this;
      }
    }

    @Override public CurrentUserManager.Editor setTsDisableCommentUtil(int value) {
      if (MossProxy.iS(new Object[]{new Integer(value)}, this, changeQuickRedirect, false, 15436,
          new Class[]{Integer.TYPE}, CurrentUserManager.Editor.class)) {
        return (CurrentUserManager.Editor) MossProxy.aD(new Object[]{new Integer(value)}, this,
            changeQuickRedirect, false, 15436, new Class[]{Integer.TYPE},
            CurrentUserManager.Editor.class);
      } else {
        // The key spells "until" even though the method name does not. applyLocalOverrides reads
        // this same key.
        this.localParams.put("ts_disable_comment_until", value);
        return this;
      }
    }

    @Override public CurrentUserManager.Editor setUserStatsFollowerCount(int value) {
      if (MossProxy.iS(new Object[]{new Integer(value)}, this, changeQuickRedirect, false, 15433,
          new Class[]{Integer.TYPE}, CurrentUserManager.Editor.class)) {
        return (CurrentUserManager.Editor) MossProxy.aD(new Object[]{new Integer(value)}, this,
            changeQuickRedirect, false, 15433, new Class[]{Integer.TYPE},
            CurrentUserManager.Editor.class);
      } else {
        this.localParams.put("user_stats_follower_count", value);
        return this;
      }
    }

    @Override public CurrentUserManager.Editor setUserStatsFollowingCount(int value) {
      if (MossProxy.iS(new Object[]{new Integer(value)}, this, changeQuickRedirect, false, 15432,
          new Class[]{Integer.TYPE}, CurrentUserManager.Editor.class)) {
        return (CurrentUserManager.Editor) MossProxy.aD(new Object[]{new Integer(value)}, this,
            changeQuickRedirect, false, 15432, new Class[]{Integer.TYPE},
            CurrentUserManager.Editor.class);
      } else {
        this.localParams.put("user_stats_following_count", value);
        return this;
      }
    }

    @Override public CurrentUserManager.Editor setUserStatsRecordCount(int value) {
      if (MossProxy.iS(new Object[]{new Integer(value)}, this, changeQuickRedirect, false, 15434,
          new Class[]{Integer.TYPE}, CurrentUserManager.Editor.class)) {
        return (CurrentUserManager.Editor) MossProxy.aD(new Object[]{new Integer(value)}, this,
            changeQuickRedirect, false, 15434, new Class[]{Integer.TYPE},
            CurrentUserManager.Editor.class);
      } else {
        this.localParams.put("user_stats_record_count", value);
        return this;
      }
    }

    @Override public CurrentUserManager.Editor setVerified(boolean value) {
      if (MossProxy.iS(new Object[]{Byte.valueOf((byte) (value ? 1 : 0))}, this,
          changeQuickRedirect, false, 15413, new Class[]{Boolean.TYPE},
          CurrentUserManager.Editor.class)) {
        return (CurrentUserManager.Editor) MossProxy.aD(
            new Object[]{Byte.valueOf((byte) (value ? 1 : 0))}, this, changeQuickRedirect, false,
            15413, new Class[]{Boolean.TYPE}, CurrentUserManager.Editor.class);
      } else {
        this.localParams.put("weibo_verified", Boolean.valueOf(value));
        return this;
      }
    }

    @Override public CurrentUserManager.Editor setVerifyStatus(int value) {
      if (MossProxy.iS(new Object[]{new Integer(value)}, this, changeQuickRedirect, false, 15411,
          new Class[]{Integer.TYPE}, CurrentUserManager.Editor.class)) {
        return (CurrentUserManager.Editor) MossProxy.aD(new Object[]{new Integer(value)}, this,
            changeQuickRedirect, false, 15411, new Class[]{Integer.TYPE},
            CurrentUserManager.Editor.class);
      } else {
        this.localParams.put("verify_status", value);
        return this;
      }
    }

    /**
     * Applies pending edits. With none, it reports success at once with the current user and a
     * null extra. Local edits take effect before any remote call. A remote failure leaves the
     * local edits in place.
     */
    @Override public void applyUpdate(UserTaskCallback callback) {
      if (MossProxy.iS(new Object[]{callback}, this, changeQuickRedirect, false, 15437,
          new Class[]{UserTaskCallback.class}, Void.TYPE)) {
        MossProxy.aD(new Object[]{callback}, this, changeQuickRedirect, false, 15437,
            new Class[]{UserTaskCallback.class}, Void.TYPE);
      } else if (!this.hasAnyUpdate()) {
        if (callback != null) {
          // The callback is called directly here, not through a weak reference.
          callback.onUserManagerTaskSuccess(CurrentUserManager.this.getCurUser(), null);
        }
      } else {
        User userNew;
        // Local-only fields are applied and stored right away; remote ones go to the server.
        if (!this.localParams.isEmpty()) {
          // Building, overriding and publishing the new user and saving the local map all happen
          // in one lock hold, so readers see either the old user or the fully overridden one.
          synchronized (CurrentUserManager.this.mMutex) {
            userNew = User.from(CurrentUserManager.this.mCurUser);
            this.applyLocalOverrides(userNew);
            CurrentUserManager.this.mCurUser = userNew;
            CurrentUserManager.this.mLocalSource.updateUser(this.localParams);
          }

          CurrentUserManager.this.prefetchImageIfNeed();
          // With remote edits also pending, success is deferred to the server reply, so the caller
          // gets exactly one success call.
          if (this.remoteParams.isEmpty() && callback != null) {
            callback.onUserManagerTaskSuccess(userNew, null);
          }

          // Listeners hear about local edits now. With remote edits too, they are notified again
          // on success: up to three times if the merge itself changed fields, because
          // updateCurUserWithServer notifies and then the reply handler notifies once more.
          CurrentUserManager.this.notifyCurrentUserChanged();
        }

        if (!this.remoteParams.isEmpty()) {
          CurrentUserManager.this.mApiSource.updateUserAsync(this.remoteParams,
              new WeakUserCallback(callback) {
                public static IMoss changeQuickRedirect;

                @Override public void onUserManagerTaskSuccess(User2 user, String extra) {
                  if (MossProxy.iS(new Object[]{user, extra}, this, changeQuickRedirect, false, 15441,
                      new Class[]{User2.class, String.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{user, extra}, this, changeQuickRedirect, false, 15441,
                        new Class[]{User2.class, String.class}, Void.TYPE);
                  } else {
                    User2 curUser;
                    synchronized (CurrentUserManager.this.mMutex) {
                      // Merge and read-back share one lock hold, so the callback gets the merged
                      // user rather than the raw server reply.
                      CurrentUserManager.this.updateCurUserWithServer(user);
                      curUser = CurrentUserManager.this.getCurUser();
                    }

                    // Failures are not overridden, so they reach the caller through
                    // WeakUserCallback unchanged.
                    super.onUserManagerTaskSuccess(curUser, extra);
                    CurrentUserManager.this.notifyCurrentUserChanged();
                  }
                }

                // Lets a hot patch reach the super implementation by signature hash.
                private Object proxySuper8072(String signature, Object[] args) {
                  switch (signature.hashCode()) {
                    case -248198380:
                      super.onUserManagerTaskSuccess((User2) args[0], (String) args[1]);
                      break;
                    default:
                      break;
                  }
                  return null;
                }
              });
        }
      }
    }

    /**
     * Rewrites every listed field, using the user's current value as the default, so keys absent
     * from localParams leave their fields unchanged.
     */
    private void applyLocalOverrides(User user) {
      if (MossProxy.iS(new Object[] { user }, this, changeQuickRedirect, false, 15439,
          new Class[] { User.class }, Void.TYPE)) {
        MossProxy.aD(new Object[] { user }, this, changeQuickRedirect, false, 15439,
            new Class[] { User.class }, Void.TYPE);
      } else if (user != null) {
        // Stats must exist before the three counter overrides below dereference getStats.
        if (user.getStats() == null) {
          user.setStats(new UserStatsModel());
        }

        user.setVerifyStatus(
            (Integer) this.getOverride("verify_status", Integer.class, user.getVerifyStatus()));
        user.setFollowStatus(
            (Integer) this.getOverride("follow_status", Integer.class, user.getFollowStatus()));
        user.setVerified(
            ((Boolean) this.getOverride("weibo_verified", Boolean.class, user.isVerified()))
                .booleanValue());
        user.setVerifiedReason(
            (String) this.getOverride("weibo_verified_reason", String.class,
                user.getVerifiedReason()));
        user.setEnableLivePush(
            ((Boolean) this.getOverride("live_push", Boolean.class, user.isEnableLivePush()))
                .booleanValue());
        user.setEnableCommentPush(
            ((Boolean) this.getOverride("comment_push", Boolean.class, user.isEnableCommentPush()))
                .booleanValue());
        user.setEnableDiggPush(
            ((Boolean) this.getOverride("push_digg", Boolean.class, user.isEnableDiggPush()))
                .booleanValue());
        user.setEnableFollowPush(
            ((Boolean) this.getOverride("push_follow", Boolean.class, user.isEnableFollowPush()))
                .booleanValue());
        user.setEnableVideoRecommendPush(
            ((Boolean) this.getOverride("push_video_recommend", Boolean.class,
                user.isEnableVideoRecommendPush()))
                .booleanValue());
        user.setEnableVideoRecommendFollowPush(
            ((Boolean) this.getOverride("push_video_follow_recommend", Boolean.class,
                user.isEnableVideoRecommendFollowPush()))
                .booleanValue());
        user.setAllowDownloadVideo(
            ((Boolean) this.getOverride("allow_others_download_video", Boolean.class,
                user.isAllowDownloadVideo()))
                .booleanValue());
        user.setAllowOthersDownloadWhenSharingVideo(
            ((Boolean) this.getOverride("allow_others_download_when_sharing_video", Boolean.class,
                user.isAllowOthersDownloadWhenSharingVideo()))
                .booleanValue());
        user.setAllowFindByContacts(
            ((Boolean) this.getOverride("allow_find_by_contacts", Boolean.class,
                user.isAllowFindByContacts()))
                .booleanValue());
        user.setAllowSyncToOtherPlatform(
            ((Boolean) this.getOverride("allow_sync_to_other_platform", Boolean.class,
                user.isAllowSyncToOtherPlatform()))
                .booleanValue());
        user.setAllowShowInGossip(
            ((Boolean) this.getOverride("allow_show_gossip", Boolean.class,
                user.isAllowShowInGossip()))
                .booleanValue());
        user.setAllowShowLocation(
            ((Boolean) this.getOverride("allow_show_location", Boolean.class,
                user.isAllowShowLocation()))
                .booleanValue());
        user.setAllowStrangeComment(
            ((Boolean) this.getOverride("allow_strange_comment", Boolean.class,
                user.isAllowStrangeComment()))
                .booleanValue());
        user.setAllowUnFollowerComment(
            ((Boolean) this.getOverride("allow_unfollower_comment", Boolean.class,
                user.isAllowUnFollowerComment()))
                .booleanValue());
        user.setFoldStrangerChat(
            ((Boolean) this.getOverride("fold_stranger_chat", Boolean.class,
                user.isFoldStrangerChat()))
                .booleanValue());
        user.setReceiveChatPush(
            ((Boolean) this.getOverride("receive_chat_push", Boolean.class,
                user.isReceiveChatPush()))
                .booleanValue());
        user.setBlockStatus(
            (Integer) this.getOverride("block_status", Integer.class, user.getBlockStatus()));
        user.setRefuseSyncPlatformDialog(
            ((Boolean) this.getOverride("refuse_sync_platform_dialog", Boolean.class,
                user.isRefuseSyncPlatformDialog()))
                .booleanValue());
        user.getStats()
            .setFollowingCount(
                (Integer) this.getOverride("user_stats_following_count", Integer.class,
                    user.getStats().getFollowingCount()));
        user.getStats()
            .setFollowerCount(
                (Integer) this.getOverride("user_stats_follower_count", Integer.class,
                    user.getStats().getFollowerCount()));
        user.getStats()
            .setRecordCount(
                (Integer) this.getOverride("user_stats_record_count", Integer.class,
                    user.getStats().getRecordCount()));
        user.setTsDisableCommentUntil(
            (Integer) this.getOverride("ts_disable_comment_until", Integer.class,
                user.getTsDisableCommentUntil()));
      }
    }

    /**
     * Returns the stored value only when the key is present and an instance of type, and the
     * default otherwise. For example, with {"push_digg": true}, a Boolean lookup returns true,
     * while an Integer stored under a Boolean key falls back to the default.
     */
    private <T> T getOverride(String key, Class<T> type, T defaultValue) {
      if (MossProxy.iS(new Object[]{key, type, defaultValue}, this, changeQuickRedirect, false, 15440,
          new Class[]{String.class, Class.class, Object.class}, Object.class)) {
        return (T) MossProxy.aD(new Object[]{key, type, defaultValue}, this, changeQuickRedirect, false,
            15440, new Class[]{String.class, Class.class, Object.class}, Object.class);
      } else {
        return !this.localParams.containsKey(key) || !type.isInstance(
            this.localParams.get(key)) ? defaultValue
            : type.cast(this.localParams.get(key));
      }
    }
  }

  /**
   * Static so that it keeps no reference to the manager. It holds the caller only through the
   * shared weak reference.
   */
  private static class AvatarUploadListener implements CompleteListener {
    public static IMoss changeQuickRedirect;
    private WeakReference<AvatarUploadCallback> callbackRef;
    private String path;
    private final ApiHook apiCallback;

    AvatarUploadListener(WeakReference<CurrentUserManager.AvatarUploadCallback> callbackRef, String path,
        ApiHook apiCallback) {
      this.callbackRef = callbackRef;
      this.path = path;
      this.apiCallback = apiCallback;
    }

    @Override public void onUploadComplete(UploadTask2 task, UploadResult result) {
      if (MossProxy.iS(new Object[]{task, result}, this, changeQuickRedirect, false, 15403,
          new Class[]{UploadTask2.class, UploadResult.class}, Void.TYPE)) {
        MossProxy.aD(new Object[]{task, result}, this, changeQuickRedirect, false, 15403,
            new Class[]{UploadTask2.class, UploadResult.class}, Void.TYPE);
      } else {
        // If the callback has been collected, the result is dropped without parsing, so
        // apiCallback is not called either.
        CurrentUserManager.AvatarUploadCallback callback = this.callbackRef != null ? this.callbackRef.get() : null;
        if (callback != null) {
          try {
            // Any exception from parsing, including a rethrown upload error or a server error
            // status, is routed to onUploadAvatarFail.
            FileUriInfo info = this.parseUploadResponse(result);
            if (info != null) {
              // A null parse result still reaches onUploadAvatarSuccess, just without a path set.
              info.setPath(this.path);
            }

            callback.onUploadAvatarSuccess(info);
          } catch (Exception e) {
            callback.onUploadAvatarFail(e);
          }
        }
      }
    }

    /**
     * Checks the upload error first, then the response text. A result with neither leads to
     * EmptyResponseException.
     */
    private FileUriInfo parseUploadResponse(UploadResult result) throws Exception {
      if (MossProxy.iS(new Object[]{result}, this, changeQuickRedirect, false, 15404,
          new Class[]{UploadResult.class}, FileUriInfo.class)) {
        return (FileUriInfo) MossProxy.aD(new Object[]{result}, this, changeQuickRedirect, false,
            15404, new Class[]{UploadResult.class},
            FileUriInfo.class);
      } else if (result != null && result.error != null) {
        throw result.error;
      } else if (result != null && result.response != null) {

        if (this.apiCallback != null) {
          // The raw response is passed on before parsing, with an empty string as the first
          // argument.
          this.apiCallback.onResponse("", result.response);
        }
        JSONObject responseJson = new JSONObject(result.response);
        // A reply without a "data" key fails before the success check runs.
        if (!responseJson.has("data")) {
          throw new ResponseNoDataException();
        } else if (!ApiClient.isApiSucess(responseJson)) {
          JSONObject errorData = responseJson.optJSONObject("data");
          // The status_code and the data's message, prompts and alert fields are carried in the
          // thrown ApiServerException, each defaulting to empty when absent.
          ApiServerException ex =
              new ApiServerException(responseJson.optInt("status_code")).setErrorMsg(
                  errorData.optString("message", "")).setPrompt(errorData.optString("prompts", ""))
                  .setAlert(errorData.optString("alert", ""));
          throw ex;
        } else {
          // Parses "data" into FileUriInfo, with "extra" passed alongside.
          return (FileUriInfo) new ApiClient.ObjectParser<>(FileUriInfo.class).parse(responseJson.opt("data"),
              responseJson.opt("extra"));
        }
      } else {
        throw new EmptyResponseException();
      }
    }
  }

  /**
   * Carries every uploadAvatarWithRetry argument across the handler delay. mSizeZeroCount already
   * holds the incremented count.
   */
  private static class UploadRetryMessage {
    public WeakReference<AvatarUploadCallback> mCallback;
    public String mUrl;
    public int mSize;
    public String mPath;
    public int mSizeZeroCount;

    UploadRetryMessage(WeakReference<AvatarUploadCallback> callback, String url, int size, String path,
        int sizeZeroCount) {
      this.mCallback = callback;
      this.mUrl = url;
      this.mSize = size;
      this.mPath = path;
      this.mSizeZeroCount = sizeZeroCount;
    }
  }

  /**
   * Forwards results through a weak reference, so a pending API call does not keep the caller
   * alive. A null or collected target makes both callbacks no-ops.
   */
  private static class WeakUserCallback implements UserTaskCallback {
    public static IMoss changeQuickRedirect;
    private WeakReference<UserTaskCallback> targetRef;

    WeakUserCallback(UserTaskCallback target) {
      this.targetRef = new WeakReference<>(target);
    }

    @Override public void onUserManagerTaskSuccess(User2 user, String extra) {
      if (MossProxy.iS(new Object[]{user, extra}, this, changeQuickRedirect, false, 15442,
          new Class[]{User2.class, String.class}, Void.TYPE)) {
        MossProxy.aD(new Object[]{user, extra}, this, changeQuickRedirect, false, 15442,
            new Class[]{User2.class, String.class}, Void.TYPE);
      } else {
        // Read once per call. If the target is collected, the result is discarded without error.
        UserTaskCallback target = this.targetRef.get();
        if (target != null) {
          target.onUserManagerTaskSuccess(user, extra);
        }
      }
    }

    @Override public void onUserManagerTaskFail(Exception throwable, String string) {
      if (MossProxy.iS(new Object[]{throwable, string}, this, changeQuickRedirect, false, 15443,
          new Class[]{Exception.class, String.class}, Void.TYPE)) {
        MossProxy.aD(new Object[]{throwable, string}, this, changeQuickRedirect, false, 15443,
            new Class[]{Exception.class, String.class}, Void.TYPE);
      } else {
        UserTaskCallback target = this.targetRef.get();
        if (target != null) {
          target.onUserManagerTaskFail(throwable, string);
        }
      }
    }
  }
}
