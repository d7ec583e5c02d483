/*
 * Serves a JS bridge request that follows or unfollows a user. call reads type and args from the
 * message params and sends args to follow or unfollow, each of which reports 1 or 0 as code.
 * follow builds a FollowPair and acts at once, while unfollow first shows a confirmation dialog
 * and builds the pair only when the dialog's click listener fires. Both paths end in
 * followFromWeb, which starts a login for a logged-out user and otherwise sets an error callback
 * on the follow service before issuing the follow or unfollow.
 */
package com.ss.android.ugc.browser.live.jsbridge2;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;

import com.bytedance.ies.b.a.JavaMethod;
import com.bytedance.ies.b.a.JsMsg;
import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.boomlite.R;
import com.ss.android.ugc.core.api.error.ApiErrorHandler;
import com.ss.android.ugc.core.depend.ILogin;
import com.ss.android.ugc.core.depend.follow.FollowService;
import com.ss.android.ugc.core.depend.user.IUserCenter;
import com.ss.android.ugc.core.di.DependencyHolder;
import com.ss.android.ugc.core.model.follow.FollowPair;

import java.lang.ref.WeakReference;

import org.json.JSONException;
import org.json.JSONObject;

public class FollowHandler2 implements JavaMethod {
  public static IMoss changeQuickRedirect;

  /**
   * Resolved when the handler is constructed; it is used only to start the login in followFromWeb.
   */
  private ILogin loginService = DependencyHolder.combinationGraph().provideILogin();
  /**
   * Held weakly; it serves as the dialog host, the login activity and the context for error
   * handling.
   */
  public WeakReference<Context> mContextRef;
  private IUserCenter userCenter;

  /**
   * Returns 1 once the request is handed to followFromWeb, not when the follow succeeds. It
   * returns 0 for null args, a missing user_id or from_label, or a user_id that is not a decimal
   * long, such as "12a"; each of these throws inside the try and is caught.
   */
  private int follow(JSONObject args) {
    if (MossProxy.iS(new Object[]{args}, this, changeQuickRedirect, false, 641,
        new Class[]{JSONObject.class}, int.class)) {
      return (Integer) MossProxy.aD(new Object[]{args}, this, changeQuickRedirect, false, 641,
          new Class[]{JSONObject.class}, int.class);
    }
    if (args == null) return 0;
    try {
      long userId = Long.parseLong(args.getString("user_id"));
      String fromLabel = args.getString("from_label");
      // url is optional and becomes the empty string when it is absent.
      String url = args.optString("url");
      FollowPair pair = new FollowPair();
      pair.setType(FollowPair.Type.FromWeb);
      pair.setUserId(userId);
      pair.setUrl(url);
      pair.setFromLabel(fromLabel);
      pair.setFollow(true);
      followFromWeb(pair);
      return 1;
    } catch (Exception ignored) {
    }
    return 0;
  }

  /**
   * Returns 1 as soon as the dialog is requested, before the user answers; the same parsing
   * failures as in follow give 0.
   */
  private int unfollow(final JSONObject args) {
    if (MossProxy.iS(new Object[]{args}, this, changeQuickRedirect, false, 642,
        new Class[]{JSONObject.class}, int.class)) {
      return (Integer) MossProxy.aD(new Object[]{args}, this, changeQuickRedirect, false, 642,
          new Class[]{JSONObject.class}, int.class);
    }
    if (args == null) return 0;
    try {
      final long userId = Long.parseLong(args.getString("user_id"));
      final String fromLabel = args.getString("from_label");
      final String url = args.optString("url");
      // A null or cleared reference passes a null context to showDialog.
      Context context = mContextRef == null ? null : mContextRef.get();
      DependencyHolder.combinationGraph().provideIFollowService()
          .showDialog(R.string.dlg_unfollow, new DialogInterface.OnClickListener() {
            public static IMoss changeQuickRedirect;

            @Override public void onClick(DialogInterface dialog, int which) {
              if (MossProxy.iS(new Object[]{dialog, new Integer(which)}, this, changeQuickRedirect, false, 644,
                  new Class[]{DialogInterface.class, int.class}, void.class)) {
                MossProxy.aD(new Object[]{dialog, new Integer(which)}, this, changeQuickRedirect, false, 644,
                    new Class[]{DialogInterface.class, int.class}, void.class);
                return;
              }
              // Unlike follow, this pair never gets setFollow(true), so it keeps FollowPair's
              // default follow flag, and that flag chooses the branch in followFromWeb.
              FollowPair pair = new FollowPair();
              pair.setType(FollowPair.Type.FromWeb);
              pair.setUserId(userId);
              pair.setUrl(url);
              pair.setFromLabel(fromLabel);
              followFromWeb(pair);
            }
          }, context, fromLabel, "", userId, false);
      return 1;
    } catch (Exception ignored) {
    }
    return 0;
  }

  /**
   * A null pair is ignored.
   */
  public void followFromWeb(FollowPair pair) {
    if (MossProxy.iS(new Object[]{pair}, this, changeQuickRedirect, false, 643,
        new Class[]{FollowPair.class}, void.class)) {
      MossProxy.aD(new Object[]{pair}, this, changeQuickRedirect, false, 643,
          new Class[]{FollowPair.class}, void.class);
      return;
    }
    if (pair == null) {
      return;
    }

    // When the user is not logged in, no follow request is sent. A login carrying the target
    // userId in its extras starts only if the context is a FragmentActivity; otherwise nothing
    // happens.
    if (!userCenter.isLogin()) {
      Bundle data = new Bundle();
      data.putString("enter_from", "search_result");
      data.putString("source", "recommend");
      data.putString("v1_source", "search");
      data.putString("action_type", "follow");
      data.putLong("userId", pair.getUserId());
      ILogin.LoginInfo loginInfo = ILogin.LoginInfo.builder(2).extraInfo(data).build();
      if (mContextRef.get() instanceof android.support.v4.app.FragmentActivity) {
        android.support.v4.app.FragmentActivity activity = (android.support.v4.app.FragmentActivity) mContextRef.get();
        loginService.login(activity, null, loginInfo);
      }
      return;
    }

    FollowService followService = DependencyHolder.combinationGraph().provideIFollowService();
    // The callback is installed before the request so that this request's failure reaches it;
    // success is ignored, and a failure is passed to ApiErrorHandler with the current context.
    followService.setCallback(new FollowService.FollowCallback() {
      public static IMoss changeQuickRedirect;

      @Override public void onFollowSuccess(FollowPair pair) {

      }

      @Override public void onFollowFailed(Exception ex) {
        if (MossProxy.iS(new Object[]{ex}, this, changeQuickRedirect, false, 645,
            new Class[]{Exception.class}, void.class)) {
          MossProxy.aD(new Object[]{ex}, this, changeQuickRedirect, false, 645,
              new Class[]{Exception.class}, void.class);
          return;
        }
        ApiErrorHandler.handleException(mContextRef.get(), ex);
      }
    });
    // The pair's follow flag selects between follow and unfollow; both receive the same userId and
    // fromLabel.
    if (pair.isFollow()) {
      followService.follow(pair.getUserId(), pair.getFromLabel());
    } else {
      followService.unfollow(pair.getUserId(), pair.getFromLabel());
    }
  }

  @Override
  public void call(JsMsg message, JSONObject result) throws JSONException {
    if (MossProxy.iS(new Object[]{message, result}, this, changeQuickRedirect, false, 640,
        new Class[]{JsMsg.class, JSONObject.class}, void.class)) {
      MossProxy.aD(new Object[]{message, result}, this, changeQuickRedirect, false, 640,
          new Class[]{JsMsg.class, JSONObject.class}, void.class);
      return;
    }
    // getString throws JSONException when type is missing, and that exception propagates out of
    // call. A missing args object becomes null and yields code 0, as does an unrecognised type.
    String type = message.params.getString("type");
    JSONObject args = message.params.optJSONObject("args");
    int code = 0;
    if ("unfollow".equals(type)) {
      code = unfollow(args);
    } else if ("follow".equals(type)) {
      code = follow(args);
    }
    try {
      result.put("code", code);
    } catch (JSONException ignored) {
    }
  }

  /**
   * userCenter must be non-null, because followFromWeb calls isLogin on it without a check.
   */
  public FollowHandler2(WeakReference<Context> mContextRef, IUserCenter userCenter,
      FollowService followService) {
    this.mContextRef = mContextRef;
    this.userCenter = userCenter;
  }
}
