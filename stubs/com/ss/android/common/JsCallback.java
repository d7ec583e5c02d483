// Stand-in for the maker's common SDK interface of a web page's JS callback.
package com.ss.android.common;

public interface JsCallback {
}
