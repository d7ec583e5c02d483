// Stand-in for the maker's ad download SDK: the result of an HTTP call.
package com.ss.android.download.api.network;

public interface HttpCallback {
    void onResponse(String response);

    void onError(Throwable throwable);
}
