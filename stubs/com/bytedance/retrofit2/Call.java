// Stand-in for the maker's HTTP client: one call of an API method; it may be executed again.
package com.bytedance.retrofit2;

import java.io.IOException;

public interface Call<T> {
    Response<T> execute() throws IOException;

    void enqueue(Callback<T> callback);

    void cancel();

    boolean isCanceled();
}
