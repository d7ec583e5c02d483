/*
 * Static helpers that send user API calls through NetworkUtils. Both update methods post
 * name-value pairs to one shared update endpoint and parse a User from the response data.
 * queryUser fetches a UserResponse and copies timing and extra fields onto the user it returns,
 * and dealWithFollow posts a follow action to a URL the caller supplies. Each helper first checks
 * the redirect hook, passing null as the receiver because the methods are static.
 */
package com.ss.android.ugc.user.api;

import android.os.SystemClock;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.http.legacy.client.HttpResponseException;
import com.ss.android.http.legacy.param.NameValuePair;
import com.ss.android.ugc.core.api.ApiConstants;
import com.ss.android.ugc.core.model.follow.FollowPair;
import com.ss.android.ugc.core.model.user.User;
import com.ss.android.ugc.core.model.user.UserResponse;
import com.ss.android.ugc.core.network.util.NetworkUtils;

import java.util.ArrayList;
import java.util.List;

public class UserRequests {
  // Redirect hook: when MossProxy.iS accepts a call, MossProxy.aD handles it instead of the method body.
  public static IMoss changeQuickRedirect;
  /**
   * updateAllUserInfo and updateUserInfo both post to this endpoint. They differ only in how many
   * pairs they send.
   */
  private static final String UPDATE_USER_URL =
      ApiConstants.API_URL_PREFIX_I + "/hotsoon/user/_update/";

  public static User updateAllUserInfo(List<NameValuePair> newParams) throws HttpResponseException {
    if (MossProxy.iS(new Object[] {newParams}, null, changeQuickRedirect, true, 15335, new Class[] {
        List.class
    }, User.class)) {
      return (User)MossProxy.aD(new Object[] {
          newParams
      }, null, changeQuickRedirect, true, 15335, new Class[] {
          List.class
      }, User.class);
    }
    // NetworkUtils.dataParser maps the response body to the returned User.
    return NetworkUtils.executePost(UPDATE_USER_URL, newParams,
        User.class, NetworkUtils.dataParser);
  }

  public static User queryUser(String url) throws HttpResponseException {
    if (MossProxy.iS(new Object[] {url}, null, changeQuickRedirect, true, 15336, new Class[] {String.class}, User.class)) {
      return (User)MossProxy.aD(new Object[] {
          url
      }, null, changeQuickRedirect, true, 15336, new Class[] {String.class}, User.class);
    }
    // The time is read before the request, so it marks when the fetch began. elapsedRealtime is
    // monotonic and unaffected by wall-clock changes.
    long startTime = SystemClock.elapsedRealtime();
    UserResponse response = NetworkUtils.executeGet(url, UserResponse.class);
    if (response != null && response.getUser() != null) {
      response.getUser().startTime = startTime;
    }
    // The start time is stamped whenever a user is present, but nowTime and the refresh count are
    // copied only when the response also carries extra data.
    if (response != null && response.getUser() != null && response.getExtra() != null) {
      response.getUser().nowTime = response.getExtra().getNowTime();
      response.getUser()
          .setSyncToOtherPlatformRefreshCount(response.getExtra().getSyncToOtherPlatformRefreshCount());
    }
    // Null means either no response or a response without a user.
    return response != null ? response.getUser() : null;
  }

  public static User updateUserInfo(String name, String value) throws HttpResponseException {
    if (MossProxy.iS(new Object[] {name, value}, null, changeQuickRedirect, true, 15334, new Class[] {
        String.class, String.class
    }, User.class)) {
      return (User)MossProxy.aD(new Object[] {
          name, value
      }, null, changeQuickRedirect, true, 15334, new Class[] {
          String.class, String.class
      }, User.class);
    }
    // A single field becomes a one-element list, e.g. ("nickname","x").
    List<NameValuePair> newParams = new ArrayList();
    newParams.add(new NameValuePair(name, value));
    return NetworkUtils.executePost(UPDATE_USER_URL, newParams, User.class,
        NetworkUtils.dataParser);
  }

  public static FollowPair dealWithFollow(long userId, String url, String fromLabel, long roomId)
      throws HttpResponseException {
    if (MossProxy.iS(new Object[] {
        new Long(userId), url, fromLabel, new Long(roomId)
    }, null, changeQuickRedirect, true, 15337, new Class[] {
        long.class, String.class, String.class, long.class
    }, FollowPair.class)) {
      return (FollowPair)MossProxy.aD(new Object[] {
          new Long(userId), url, fromLabel, new Long(roomId)
      }, null, changeQuickRedirect, true, 15337, new Class[] {
          long.class, String.class, String.class, long.class
      }, FollowPair.class);
    }
    List<NameValuePair> list = new ArrayList();
    list.add(new NameValuePair("from_label", fromLabel));
    // A roomId of 0 means no room: 0 sends only from_label, while 55 also sends room_id "55".
    if (roomId != 0) {
      list.add(new NameValuePair("room_id", String.valueOf(roomId)));
    }
    FollowPair followPair = NetworkUtils.executePost(url, list,
        FollowPair.class, NetworkUtils.dataParser);
    // The caller's userId is set on the parsed pair, so the result always names the user the
    // follow request was for.
    followPair.setUserId(userId);
    return followPair;
  }
}
