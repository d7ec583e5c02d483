// Stand-in for the maker's HTTP client: one call of an API method (Call); it may be executed again.
package com.bytedance.retrofit2;

import java.io.IOException;

public interface b_2<T> {
    v<T> execute() throws IOException;

    void enqueue(e<T> callback);

    void cancel();

    boolean isCanceled();
}
