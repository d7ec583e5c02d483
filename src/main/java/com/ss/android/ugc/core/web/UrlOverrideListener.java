/*
 * Lets a listener decide, through its boolean result, whether a WebView URL load is overridden.
 */
package com.ss.android.ugc.core.web;

import android.webkit.WebView;

public interface UrlOverrideListener {
    boolean shouldOverrideUrlLoading(final WebView view, final String url);
}
