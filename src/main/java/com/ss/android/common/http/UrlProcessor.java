package com.ss.android.common.http;

import com.ss.android.http.legacy.message.BasicNameValuePair;

import java.util.List;

/**
 * Rewrites a request URL before it is sent, such as signing it or adding the common parameters.
 */
public interface UrlProcessor {
    String getUrl(String url, List<BasicNameValuePair> params, boolean encodeParams);
}
