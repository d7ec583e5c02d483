/*
 * Inspects each response after it returns through the interceptor chain and turns an error payload
 * into a thrown API error. intercept sends the request, then checkResponse matches the parsed body
 * against four envelope types. A nonzero status code or a non-success message sends the raw body
 * to the response hook, runs login-expiry handling for code 20003, and throws through
 * ApiErrorHandler. For code 20003 with a logged-in user, a toast is shown, the session is marked
 * expired with the request headers plus the response log id header, a logout is started, and a
 * cookie report goes to AppMonitor.
 */
package com.ss.android.ugc.core.network.interceptor;

import android.content.Context;
import android.text.TextUtils;
import android.webkit.CookieManager;

import com.bytedance.common.utility.Lists;
import com.bytedance.common.utility.UIUtils;
import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.bytedance.retrofit2.d.TypedInput;
import com.bytedance.retrofit2.Response;
import com.bytedance.ttnet.HttpClient;
import com.ss.android.common.util.NetworkUtils;
import com.ss.android.ugc.boomlite.R;
import com.ss.android.ugc.core.api.error.ApiErrorHandler;
import com.ss.android.ugc.core.di.DependencyHolder;
import com.ss.android.ugc.core.model.ApiResponse;
import com.ss.android.ugc.core.model.ApiResponse2;
import com.ss.android.ugc.core.model.RequestError;
import com.ss.android.ugc.core.model.response.MessageResponse;
import com.ss.android.ugc.core.model.response.MessageResponse2;
import com.ss.android.ugc.core.model.response.ResponseError;
import com.ss.android.ugc.core.monitor.AppMonitor;
import com.ss.android.ugc.core.network.cookie.CookieStoreManager;
import com.ss.android.ugc.core.network.hook.ExtraDataHook;

import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Scanner;
import java.util.regex.Pattern;

import org.json.JSONObject;

public class ErrorHandlingInterceptor implements com.bytedance.retrofit2.c.Interceptor {
  /**
   * Every method checks this through MossProxy.iS first; when that reports true, MossProxy.aD runs
   * in place of the method body and its result is returned.
   */
  public static IMoss changeQuickRedirect;
  private Context context;
  /**
   * Receives the request URL and the full response body text from logResponseBody.
   */
  private com.bytedance.ies.api.ApiHook responseListener;
  /**
   * Gets the extra and error of every ApiResponse or ApiResponse2 body, whether or not the status
   * code marks an error.
   */
  private ExtraDataHook extraDataHook;
  private Pattern cookiePattern = Pattern.compile("([^=]+)=([^;]+)", Pattern.CASE_INSENSITIVE);

  public ErrorHandlingInterceptor(Context context, com.bytedance.ies.api.ApiHook responseListener, ExtraDataHook extraDataHook) {
    this.context = context;
    this.responseListener = responseListener;
    this.extraDataHook = extraDataHook;
  }

  @Override
  public Response intercept(com.bytedance.retrofit2.c.Interceptor.Chain chain) throws IOException {
    if (MossProxy.iS(new Object[]{chain}, this, changeQuickRedirect, false, 1681, new Class[]{com.bytedance.retrofit2.c.Interceptor.Chain.class}, Response.class)) {
      return (Response) MossProxy.aD(new Object[]{chain}, this, changeQuickRedirect, false, 1681, new Class[]{com.bytedance.retrofit2.c.Interceptor.Chain.class}, Response.class);
    }

    com.bytedance.retrofit2.a.Request request = chain.request();
    // The request is sent first, so the checks below only see the finished response; an error
    // thrown by them leaves intercept instead of the response.
    Response response = chain.proceed(request);

    checkResponse(request, response);
    return response;
  }

  private void checkResponse(com.bytedance.retrofit2.a.Request request, Response response) {
    if (MossProxy.iS(new Object[]{request, response}, this, changeQuickRedirect, false, 1672, new Class[]{com.bytedance.retrofit2.a.Request.class, Response.class}, Void.TYPE)) {
      MossProxy.aD(new Object[]{request, response}, this, changeQuickRedirect, false, 1672, new Class[]{com.bytedance.retrofit2.a.Request.class, Response.class}, Void.TYPE);
      return;
    }

    // Bodies are tested in the order ApiResponse2, ApiResponse, MessageResponse, MessageResponse2,
    // and the first match returns; a body of any other type falls through to the logging at the
    // end.
    Object tmpBody = response.body();
    if (tmpBody instanceof ApiResponse2) {
      ApiResponse2 body = (ApiResponse2)tmpBody;
      extraDataHook.hookExtraData(body.extra, body.error);
      // A statusCode of 0 means success; statusCode 20003, for example, logs the body, runs
      // login-expiry handling and then throws, so the caller never receives this response.
      if (body.statusCode != 0) {
        logResponseBody(request, response);
        handleRequestError(request, response, body.statusCode, body.error);
        ApiErrorHandler.throwError(body.statusCode, body.error, body.extra);
      }
      return;
    }
    if (tmpBody instanceof ApiResponse) {
      ApiResponse body = (ApiResponse) tmpBody;
      this.extraDataHook.hookExtraData(body.extra, body.error);
      if (body.statusCode != 0) {
        logResponseBody(request, response);
        handleRequestError(request, response, body.statusCode, body.error);
        ApiErrorHandler.throwError(body.statusCode, body.error, body.extra);
      }
      return;
    }
    if (tmpBody instanceof MessageResponse) {
      MessageResponse body = (MessageResponse) tmpBody;
      // An error counts only when message is not exactly "success" and an error object is present;
      // a failing message with a null error passes through untouched.
      if (!TextUtils.equals(body.message, "success") && body.error != null) {
        logResponseBody(request, response);
        handleResponseError(request, response, body.error.errorCode, body.error);
        ApiErrorHandler.throwError(body.error.errorCode, body.error);

      }
      return;
    }
    if (tmpBody instanceof MessageResponse2) {
      MessageResponse2 body = (MessageResponse2)tmpBody;
      if (!TextUtils.equals(body.message, "success") && body.error != null) {
        logResponseBody(request, response);
        handleResponseError(request, response, body.error.errorCode, body.error);
        ApiErrorHandler.throwError(body.error.errorCode, body.error);
      }
      return;
    }
    // Bodies of any other type are still logged, except when the request is marked as streaming.
    if (!request.isResponseStreaming()) {
      logResponseBody(request, response);
    }
  }

  private void handleRequestError(com.bytedance.retrofit2.a.Request request, Response response, int statusCode, RequestError error) {
    if (MossProxy.iS(new Object[]{request, response, Integer.valueOf(statusCode), error}, this, changeQuickRedirect, false, 1673, new Class[]{com.bytedance.retrofit2.a.Request.class, Response.class, Integer.TYPE, RequestError.class}, Void.TYPE)) {
      MossProxy.aD(new Object[]{request, response, Integer.valueOf(statusCode), error}, this, changeQuickRedirect, false, 1673, new Class[]{com.bytedance.retrofit2.a.Request.class, Response.class, Integer.TYPE, RequestError.class}, Void.TYPE);
      return;
    }

    // Only code 20003 gets extra handling here, with the server's prompts text used as the toast;
    // every other nonzero code is left to the throw in checkResponse.
    if (statusCode == 20003) {
      handleLoginExpired(request, response, error.prompts);
      return;
    }
  }

  private void handleResponseError(com.bytedance.retrofit2.a.Request request, Response response, int statusCode, ResponseError error) {
    if (MossProxy.iS(new Object[]{request, response, Integer.valueOf(statusCode), error}, this, changeQuickRedirect, false, 1674, new Class[]{com.bytedance.retrofit2.a.Request.class, Response.class, Integer.TYPE, ResponseError.class}, Void.TYPE)) {
      MossProxy.aD(new Object[]{request, response, Integer.valueOf(statusCode), error}, this, changeQuickRedirect, false, 1674, new Class[]{com.bytedance.retrofit2.a.Request.class, Response.class, Integer.TYPE, ResponseError.class}, Void.TYPE);
      return;
    }

    // Same rule as handleRequestError, but the toast text comes from the error description.
    if (statusCode == 20003) {
      handleLoginExpired(request, response, error.description);
      return;
    }
  }

  private void handleLoginExpired(com.bytedance.retrofit2.a.Request request, Response<?> response, String prompt) {
    if (MossProxy.iS(new Object[]{request, response, prompt}, this, changeQuickRedirect, false, 1675, new Class[]{com.bytedance.retrofit2.a.Request.class, Response.class, String.class}, Void.TYPE)) {
      MossProxy.aD(new Object[]{request, response, prompt}, this, changeQuickRedirect, false, 1675, new Class[]{com.bytedance.retrofit2.a.Request.class, Response.class, String.class}, Void.TYPE);
      return;
    }

    // A session-expired response while no user is logged in is ignored: no toast, no session
    // report, no logout and no cookie report.
    if(!DependencyHolder.combinationGraph().provideIUserCenter().isLogin()){
      return;
    }

    // A null or empty prompt falls back to the login_kickout string resource.
    if (TextUtils.isEmpty(prompt)) {
      prompt = context.getString(R.string.login_kickout);
    }

    UIUtils.displayToast(this.context, prompt);

    // The header list for sessionExpired holds every request header, followed by at most one
    // response header.
    List<com.bytedance.retrofit2.a.Header> list = new ArrayList<>();

    if (request != null && request.getHeaders() != null) {
      list.addAll(request.getHeaders());
    }

    // only the first log id header of the response is kept
    if (response != null && response.headers() != null) {
      for (com.bytedance.retrofit2.a.Header header : response.headers()) {
        // The name match is exact and case-sensitive, and the loop stops at the first match.
        if ("X-TT-LOGID".equals(header.getName())) {
          list.add(header);
          break;
        }
      }
    }
    // Order here: report the expiry with its headers, start the logout, then send the cookie
    // report. The logout result goes to LogoutResultConsumer and any error to NoOpConsumer, which
    // drops it.
    DependencyHolder.combinationGraph().provideIUserSession().sessionExpired(request.getUrl(), list);
    DependencyHolder.combinationGraph().provideIUserSession().logout("code_session_expire").subscribe(LogoutResultConsumer.INSTANCE, NoOpConsumer.INSTANCE);

    reportUserException(context, request.getUrl());
  }

  /**
   * Receives the logout result from LogoutResultConsumer; the body does nothing with it.
   */
  static final void onLogoutResult(Boolean success) {

  }

  private static void reportUserException(Context context, String url) {
    if (MossProxy.iS(new Object[]{context, url}, null, changeQuickRedirect, true, 1682, new Class[]{Context.class, String.class}, Void.TYPE)) {
      MossProxy.aD(new Object[]{context, url}, null, changeQuickRedirect, true, 1682, new Class[]{Context.class, String.class}, Void.TYPE);
      return;
    }

    // Sends log type hotsoon_user_exception with the URL, both app cookie store flags, and the
    // shared cookies the WebView CookieManager currently holds.
    reportCookieLog("hotsoon_user_exception", url, CookieStoreManager.isEnableAppCookieStore(context), CookieStoreManager.canEnableAppCookieStore(context), "request ulr is " + url + "share cookie from cookie manager " + getShareCookies());
  }

  private static String getShareCookies() {
    if (MossProxy.iS(new Object[0], null, changeQuickRedirect, true, 1684, new Class[0], String.class)) {
      return (String) MossProxy.aD(new Object[0], null, changeQuickRedirect, true, 1684, new Class[0], String.class);
    }

    // Reads the cookies for the share cookie host. A null or empty list gives an empty string;
    // otherwise each cookie is followed by a space, so cookies a and b give "a b ".
    List<String> shareCookie = NetworkUtils.getShareCookie(CookieManager.getInstance(), NetworkUtils.getShareCookieHost());
    if (Lists.isEmpty(shareCookie)) {
      return "";
    }

    StringBuilder builder = new StringBuilder();
    for (String cookie : shareCookie) {
      builder.append(cookie + " ");
    }
    return builder.toString();
  }

  private static void reportCookieLog(String log_type, String request_url, boolean isEnableAppCookieStore, boolean canEnableAppCookieStore, String log) {
    if (MossProxy.iS(new Object[]{log_type, request_url, Byte.valueOf(isEnableAppCookieStore ? (byte) 1 : (byte) 0), Byte.valueOf(canEnableAppCookieStore ? (byte) 1 : (byte) 0), log}, null, changeQuickRedirect, true, 1683, new Class[]{String.class, String.class, Boolean.TYPE, Boolean.TYPE, String.class}, Void.TYPE)) {
      MossProxy.aD(new Object[]{log_type, request_url, Byte.valueOf(isEnableAppCookieStore ? (byte) 1 : (byte) 0), Byte.valueOf(canEnableAppCookieStore ? (byte) 1 : (byte) 0), log}, null, changeQuickRedirect, true, 1683, new Class[]{String.class, String.class, Boolean.TYPE, Boolean.TYPE, String.class}, Void.TYPE);
      return;
    }

    // A null or empty log type means nothing is sent.
    if (TextUtils.isEmpty(log_type)) {
      return;
    }

    JSONObject jSONObject = null;
    Date date = new Date(System.currentTimeMillis());
    try {
      jSONObject = new JSONObject();
      jSONObject.put("happened", date.toString());
      // netClientType records which HTTP client is active.
      if (HttpClient.isCronetClientEnable()) {
        jSONObject.put("netClientType", "CronetClient");
      } else {
        jSONObject.put("netClientType", "TTOkhttp3Client");
      }
      jSONObject.put("enableAppCookie", isEnableAppCookieStore);
      jSONObject.put("canEnableAppCookie", canEnableAppCookieStore);
      jSONObject.put("log", log);
      jSONObject.put("request_url", request_url);
    } catch (Exception e) {
    }

    // Keys put before any exception in the try block are still sent.
    AppMonitor.monitorCommonLog(log_type, "", jSONObject);
  }

  private void logResponseBody(com.bytedance.retrofit2.a.Request request, Response response) {
    if (MossProxy.iS(new Object[]{request, response}, this, changeQuickRedirect, false, 1680, new Class[]{com.bytedance.retrofit2.a.Request.class, Response.class}, Void.TYPE)) {
      MossProxy.aD(new Object[]{request, response}, this, changeQuickRedirect, false, 1680, new Class[]{com.bytedance.retrofit2.a.Request.class, Response.class}, Void.TYPE);
      return;
    }

    // Any failure while reading, including a missing body, is swallowed, so logging never changes
    // the outcome of checkResponse.
    try {
      TypedInput body = response.raw().getBody();
      // The charset defaults to UTF-8 and is replaced by the charset parsed from the MIME type
      // when one is present.
      String charset = "UTF-8";
      if (body.mimeType() != null) {
        charset = com.bytedance.retrofit2.d.MimeUtil.parseCharset(body.mimeType(), charset);
      }
      InputStreamReader in = new InputStreamReader(body.in(), charset);
      // The \A delimiter makes next() return the whole stream as one token; an empty stream gives
      // the empty string.
      Scanner scanner = new Scanner(in).useDelimiter("\\A");

      String responseBodyString = scanner.hasNext() ? scanner.next() : "";
      responseListener.onResponse(request.getUrl(), responseBodyString);
    } catch (Throwable e) {

    }
  }
}
