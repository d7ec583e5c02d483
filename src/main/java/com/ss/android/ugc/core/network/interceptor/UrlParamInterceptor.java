/*
 * Rewrites each request URL before it is sent and attaches a timeout config of 60000 for both
 * connect and read. The URL passes through four steps in order: the hook's filter, the AppLog
 * common parameters, the API error reporter's filter, and the anti-spam service, which also
 * receives form parameters parsed from a POST body. The rebuilt request then proceeds down the
 * chain.
 */
package com.ss.android.ugc.core.network.interceptor;

import android.text.TextUtils;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.bytedance.retrofit2.Response;
import com.ss.android.apierror.ApiErrorReporter;
import com.ss.android.common.applog.AppLog;
import com.ss.android.http.legacy.message.NameValuePair;
import com.ss.android.ugc.core.di.DependencyHolder;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class UrlParamInterceptor implements com.bytedance.retrofit2.c.Interceptor {
  public static IMoss changeQuickRedirect;
  /**
   * A single config object is attached to every request this interceptor handles.
   */
  private final com.bytedance.ttnet.b.RequestTimeoutConfig httpConfig =  new com.bytedance.ttnet.b.RequestTimeoutConfig();
  private final com.bytedance.ies.api.ApiHook urlFilter;

  public UrlParamInterceptor(com.bytedance.ies.api.ApiHook urlFilter) {
    this.urlFilter = urlFilter;
    httpConfig.timeout_connect = 60000L;
    httpConfig.timeout_read = 60000L;
  }

  @Override
  public Response intercept(com.bytedance.retrofit2.c.Interceptor.Chain chain) throws IOException {
    if (MossProxy.iS(new Object[]{chain}, this, changeQuickRedirect, false, 1671, new Class[]{com.bytedance.retrofit2.c.Interceptor.Chain.class}, Response.class)) {
      return (Response) MossProxy.aD(new Object[]{chain}, this, changeQuickRedirect, false, 1671, new Class[]{com.bytedance.retrofit2.c.Interceptor.Chain.class}, Response.class);
    }

    com.bytedance.retrofit2.a.Request request = chain.request();
    request.setExtraInfo(httpConfig);
    String url = this.urlFilter.filterRequestUrl(request.getUrl());
    url = AppLog.addCommonParams(url, true);
    url = ApiErrorReporter.getInstance()
        .filterUrl(url);
    // Each step receives the previous step's output, so reordering them changes the final URL; the
    // anti-spam step sees the body parameters, but only the URL is replaced on the request.
    url = DependencyHolder.combinationGraph().provideIAntiSpam().getUrl(url, parseBodyParams(request), false);
    request = request.newBuilder().url(url).build();
    return chain.proceed(request);
  }

  /**
   * Splits a POST body on & and then on =, so a=1&b=2 gives (a,1) and (b,2), while a=, a=1=2 or a
   * bare b are skipped because they do not split into exactly two parts. Values are not
   * URL-decoded. A non-POST request, a null body or any failure gives an empty list.
   */
  private List<NameValuePair> parseBodyParams(com.bytedance.retrofit2.a.Request request) {
    if (MossProxy.iS(new Object[]{request}, this, changeQuickRedirect, false, 1670, new Class[]{com.bytedance.retrofit2.a.Request.class}, List.class)) {
      return (List) MossProxy.aD(new Object[]{request}, this, changeQuickRedirect, false, 1670, new Class[]{com.bytedance.retrofit2.a.Request.class}, List.class);
    }

    List<NameValuePair> bodyParams = new ArrayList<>();

    // parse body params
    if (request != null && request.getMethod() != null
        && TextUtils.equals("post", request.getMethod().toLowerCase())
        && request.getBody() != null) {
      // The method check ignores case, so POST and post both reach here. The body is written in
      // full into a buffer and decoded with the platform default charset.
      try {
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        request.getBody().writeTo(stream);
        final String bodyStr = stream.toString();
        if (!TextUtils.isEmpty(bodyStr)) {
          for (String kv : bodyStr.split("&")) {
            try {
              String[] split = kv.split("=");
              if (split != null && split.length == 2) {
                bodyParams.add(new NameValuePair(split[0], split[1]));
              }
            } catch (Throwable e) {
              // ignore
            }
          }
        }
      } catch (Throwable e) {
        // ignore
      }
    }

    return bodyParams;
  }
}
