/*
 * Fetches user data over the network only: loadUser and loadUserWithId build a URL under the
 * shared user path and call UserRequests.queryUser, and each async variant wraps the same work in
 * a Callable handed to a committed UserTaskHandler. updateUserAsync turns its map into name-value
 * pairs and posts them through UserRequests.updateAllUserInfo, while the room-scoped lookup adds a
 * room_id query parameter and parses through RoomUserRequests. Save, clear and synchronous update
 * are unsupported here and throw unless redirected. Every method, including each anonymous
 * Callable, first asks MossProxy whether to hand the call off.
 */
package com.ss.android.ugc.user.api;

import com.bytedance.ies.api.exceptions.local.EmptyResponseException;
import com.bytedance.ies.api.exceptions.local.JSONParseException;
import com.bytedance.ies.api.exceptions.local.ResponseNoDataException;
import com.bytedance.ies.api.exceptions.local.ResponseWrongFormatException;
import com.bytedance.ies.api.exceptions.server.ApiServerException;
import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.common.util.UrlBuilder;
import com.ss.android.http.legacy.client.HttpResponseException;
import com.ss.android.http.legacy.param.NameValuePair;
import com.ss.android.ugc.core.api.ApiConstants;
import com.ss.android.ugc.core.depend.user.UserLoader;
import com.ss.android.ugc.core.depend.user.UserTaskCallback;
import com.ss.android.ugc.core.model.user.User;
import com.ss.android.ugc.user.room.RoomUserRequests;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;

import org.json.JSONException;

public class UserDataSource implements UserLoader {
  // Redirect hook: when MossProxy.iS accepts a call, MossProxy.aD handles it instead of the method body.
  public static IMoss changeQuickRedirect;
  /**
   * loadUser requests this base path as it stands, and GET_USER_WITH_ID appends an id segment to
   * it, which is why it ends in a slash.
   */
  private static final String USER_URL = ApiConstants.API_URL_PREFIX_I + "/hotsoon/user/";
  /**
   * For example, id 42 formats to USER_URL + "42/".
   */
  public static final String GET_USER_WITH_ID = USER_URL + "%d/";

  @Override
  public User loadUser() throws HttpResponseException {
    if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 15338, new Class[0], User.class)) {
      return (User)MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 15338, new Class[0], User.class);
    } else {
      // This returns null when the response or its user is missing, and an HttpResponseException
      // from the request reaches the caller unchanged.
      return UserRequests.queryUser(USER_URL);
    }
  }

  @Override
  public void loadUserAsync(UserTaskCallback callback) {
    if (MossProxy.iS(new Object[] {callback}, this, changeQuickRedirect, false, 15339, new Class[] {
        UserTaskCallback.class
    }, Void.TYPE)) {
      MossProxy.aD(new Object[] {
          callback
      }, this, changeQuickRedirect, false, 15339, new Class[] {
          UserTaskCallback.class
      }, Void.TYPE);
    } else {
      (new UserTaskHandler(callback, new Callable() {
        // Each anonymous Callable carries its own redirect hook, separate from the enclosing
        // class's hook.
        public static IMoss changeQuickRedirect;

        @Override
        public Object call() throws HttpResponseException {
          // The task delegates to loadUser, so the outer redirect check and the same request path
          // apply when UserTaskHandler runs it. Its return value or thrown exception is what the
          // handler receives.
          return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 15347, new Class[0], Object.class) ? MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 15347, new Class[0], Object.class) : UserDataSource.this.loadUser();
        }
      })).commit();
    }
  }

  @Override
  public void saveUser(User user) {
    if (MossProxy.iS(new Object[] {user}, this, changeQuickRedirect, false, 15343, new Class[] {
        User.class
    }, Void.TYPE)) {
      MossProxy.aD(new Object[] {user}, this, changeQuickRedirect, false, 15343, new Class[] {
          User.class
      }, Void.TYPE);
    } else {
      // Any call that is not redirected fails with an unchecked exception, because this loader can
      // only read from the API.
      throw new RuntimeException("Can't save user with api data source impl.");
    }
  }

  @Override
  public void clearUser() {
    if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 15344, new Class[0], Void.TYPE)) {
      MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 15344, new Class[0], Void.TYPE);
    } else {
      // Clearing is unsupported in the same way as saving.
      throw new RuntimeException("Can't save user with api data source impl.");
    }
  }

  @Override
  public void updateUser(Map<String, Object> newParams) {
    if (MossProxy.iS(new Object[] {newParams}, this, changeQuickRedirect, false, 15345, new Class[] {Map.class}, Void.TYPE)) {
      MossProxy.aD(new Object[] {newParams}, this, changeQuickRedirect, false, 15345, new Class[] {Map.class}, Void.TYPE);
    } else {
      // Changes are only sent through updateUserAsync, which posts them in the background.
      throw new RuntimeException("Can't update user sync with api data source impl.");
    }
  }

  @Override
  public User loadUserWithId(long userId) throws HttpResponseException {
    if (MossProxy.iS(new Object[] {
        new Long(userId)
    }, this, changeQuickRedirect, false, 15340, new Class[] {
        long.class
    }, User.class)) {
      return (User)MossProxy.aD(new Object[] {
          new Long(userId)
      }, this, changeQuickRedirect, false, 15340, new Class[] {
          long.class
      }, User.class);
    } else if (userId <= 0L) {
      // Zero and negative ids are rejected before any URL is built, so -1 never becomes a
      // ".../-1/" request.
      throw new IllegalArgumentException("user id must be greater than 0");
    } else {
      // Locale.US keeps the digits ASCII on every device locale, so 12345 gives USER_URL +
      // "12345/" with no grouping separators.
      String userUrl = String.format(Locale.US, GET_USER_WITH_ID, new Object[] {userId});
      return UserRequests.queryUser(userUrl);
    }
  }

  @Override
  public void loadUserWithIdAsync(long userId, UserTaskCallback callback) {
    if (MossProxy.iS(new Object[] {
        new Long(userId), callback
    }, this, changeQuickRedirect, false, 15341, new Class[] {
        long.class, UserTaskCallback.class
    }, Void.TYPE)) {
      MossProxy.aD(new Object[] {
          new Long(userId), callback
      }, this, changeQuickRedirect, false, 15341, new Class[] {
          long.class, UserTaskCallback.class
      }, Void.TYPE);
    } else {
      (new UserTaskHandler(callback, new Callable() {
        public static IMoss changeQuickRedirect;

        @Override
        public Object call() throws HttpResponseException {
          // The id check runs inside loadUserWithId at task time, so an id of 0 or less fails
          // within the task and not at this call site.
          return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 15348, new Class[0], Object.class) ? MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 15348, new Class[0], Object.class) : UserDataSource.this.loadUserWithId(userId);
        }
      })).commit();
    }
  }

  @Override
  public void updateUserAsync(Map<String, Object> newParams, UserTaskCallback callback) {
    if (MossProxy.iS(new Object[] {newParams, callback}, this, changeQuickRedirect, false, 15346, new Class[] {
        Map.class, UserTaskCallback.class
    }, Void.TYPE)) {
      MossProxy.aD(new Object[] {newParams, callback}, this, changeQuickRedirect, false, 15346, new Class[] {
          Map.class, UserTaskCallback.class
      }, Void.TYPE);
    } else {
      // The map is converted eagerly on the calling thread, so later changes to the map do not
      // reach the request. A null map throws here, and a null value becomes the string "null".
      final List<NameValuePair> list = new ArrayList(newParams.size());
      Set<String> keys = newParams.keySet();
      Iterator<String> iterator = keys.iterator();

      while (iterator.hasNext()) {
        String key = iterator.next();
        // For example, {"nickname": "a", "gender": 1} becomes the pairs ("nickname","a") and
        // ("gender","1"), in the map's key iteration order.
        list.add(new NameValuePair(key, String.valueOf(newParams.get(key))));
      }

      (new UserTaskHandler(callback, new Callable() {
        public static IMoss changeQuickRedirect;

        @Override
        public Object call() throws HttpResponseException {
          // The pairs are posted as one update request, and the parsed User is the task's result.
          return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 15350, new Class[0], Object.class) ? MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 15350, new Class[0], Object.class) : UserRequests.updateAllUserInfo(list);
        }
      })).commit();
    }
  }

  @Override
  public void loadUserWithIdAndRoomIdAsync(long userId, long roomId, UserTaskCallback callback) {
    if (MossProxy.iS(new Object[] {
        new Long(userId), new Long(roomId), callback
    }, this, changeQuickRedirect, false, 15342, new Class[] {
        long.class, long.class, UserTaskCallback.class
    }, Void.TYPE)) {
      MossProxy.aD(new Object[] {
          new Long(userId), new Long(roomId), callback
      }, this, changeQuickRedirect, false, 15342, new Class[] {
          long.class, long.class, UserTaskCallback.class
      }, Void.TYPE);
    } else {
      (new UserTaskHandler(callback, new Callable() {
        public static IMoss changeQuickRedirect;

        @Override
        public Object call() throws EmptyResponseException, JSONParseException, ResponseNoDataException, ResponseWrongFormatException, ApiServerException, HttpResponseException, JSONException {
          if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 15349, new Class[0], Object.class)) {
            return MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 15349, new Class[0], Object.class);
          } else if (userId <= 0L) {
            // This check repeats the one in loadUserWithId because this task builds its own URL
            // instead of calling that method.
            throw new IllegalArgumentException("user id must be greater than 0");
          } else {
            String userUrl = String.format(Locale.US, UserDataSource.GET_USER_WITH_ID, new Object[] {userId});
            UrlBuilder builder = new UrlBuilder(userUrl);
            // room_id is added as a query parameter on the per-user URL, and roomId itself is not
            // validated.
            builder.addParam("room_id", roomId);
            userUrl = builder.build();
            // Parsing goes through RoomUserRequests, not UserRequests.queryUser, so none of
            // queryUser's timing fields are stamped here.
            return RoomUserRequests.queryUserWithRoom(userUrl);
          }
        }
      })).commit();
    }
  }
}
