package com.ss.android.ugc.core.retrofit;

import com.bytedance.retrofit2.q;

/**
 * Returns the instance built for baseUrl; RetrofitManager reuses one per distinct baseUrl.
 */
public interface RetrofitFactory {
    q get(String baseUrl);
}
