/*
 * Contract for getting a Retrofit instance bound to a given base URL; RetrofitManager implements
 * it.
 */
package com.ss.android.ugc.core.retrofit;

import com.bytedance.retrofit2.Retrofit;

public interface RetrofitFactory {
    Retrofit get(String baseUrl);
}
