// Stand-in for the maker's HTTP client: an interceptor of the call chain.
package com.bytedance.retrofit2.c;

import com.bytedance.retrofit2.a.c;
import com.bytedance.retrofit2.v;

import java.io.IOException;

public interface a {
    v intercept(a_2 chain) throws IOException;

    /** The rest of the chain, as seen by one interceptor. */
    interface a_2 {
        c request();

        v proceed(c request) throws IOException;
    }
}
