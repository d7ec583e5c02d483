// Stand-in for the maker's HTTP client: an interceptor of the call chain.
package com.bytedance.retrofit2.c;

import com.bytedance.retrofit2.a.Request;
import com.bytedance.retrofit2.Response;

import java.io.IOException;

public interface Interceptor {
    Response intercept(Chain chain) throws IOException;

    /** The rest of the chain, as seen by one interceptor. */
    interface Chain {
        Request request();

        Response proceed(Request request) throws IOException;
    }
}
