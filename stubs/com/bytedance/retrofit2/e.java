// Stand-in for the maker's HTTP client: the callback of an enqueued call (Callback).
package com.bytedance.retrofit2;

public interface e<T> {
    void onResponse(b_2<T> call, v<T> response);

    void onFailure(b_2<T> call, Throwable throwable);
}
