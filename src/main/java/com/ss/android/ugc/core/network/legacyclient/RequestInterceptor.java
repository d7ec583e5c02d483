/*
 * Declares a callback pair keyed by url: one taking just the url, the other the url with its
 * String-bodied Response.
 */
package com.ss.android.ugc.core.network.legacyclient;

import com.bytedance.retrofit2.Response;

/**
 * @description: 网络请求时的拦截器
 */
public interface RequestInterceptor {

  void beforeRequest(String url);

  /**
   * after response.
   */
  void afterResponse(String url, Response<String> response);
}
