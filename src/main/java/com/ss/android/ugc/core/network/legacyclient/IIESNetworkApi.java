package com.ss.android.ugc.core.network.legacyclient;

import com.bytedance.retrofit2.b.aa;
import com.bytedance.retrofit2.b.ab;
import com.bytedance.retrofit2.b.f;
import com.bytedance.retrofit2.b.g;
import com.bytedance.retrofit2.b.h;
import com.bytedance.retrofit2.b.l;
import com.bytedance.retrofit2.b.n;
import com.bytedance.retrofit2.b.p;
import com.bytedance.retrofit2.b.s;
import com.bytedance.retrofit2.b.v;
import com.bytedance.retrofit2.b.z;
import com.bytedance.retrofit2.b_2;

import java.util.List;
import java.util.Map;

/**
 * Every method takes the url per call rather than fixing a path on the method, and every result
 * comes back wrapped in b_2.
 */
public interface IIESNetworkApi {

  @h
  b_2<String> doGet(@com.bytedance.retrofit2.b.a boolean isProxy, @n int sc, @ab String url
      , @z(encode = true) Map<String,String> mapQuery, @l List<com.bytedance.retrofit2.a.b> headersByRegister
      , @com.bytedance.retrofit2.b.d Object timeouts);

  @aa
  @h
  b_2<com.bytedance.retrofit2.d.g> downloadFile(@com.bytedance.retrofit2.b.a boolean isProxy
      , @n int sc, @ab String url
      , @z(encode = true) Map<String,String> mapQuery);

  /**
   * Same as the overload above, plus a per-request header list and a timeouts object.
   */
  @aa
  @h
  b_2<com.bytedance.retrofit2.d.g> downloadFile(@com.bytedance.retrofit2.b.a boolean isProxy
      , @n int sc, @ab String url
      , @z(encode = true) Map<String,String> mapQuery
      , @l List<com.bytedance.retrofit2.a.b> headersByRegister
      , @com.bytedance.retrofit2.b.d Object timeouts);

  @p @s
  b_2<String> postMultiPart(@n int sc, @ab String url
      , @z(encode = true) Map<String,String> mapQuery
      , @v Map<String,com.bytedance.retrofit2.d.h> mapFields
      , @l List<com.bytedance.retrofit2.a.b> headersByRegister
      , @com.bytedance.retrofit2.b.d Object timeouts);


  @s
  b_2<String> postBody(@n int sc, @ab String url, @z(encode = true) Map<String,String> headers
      , @com.bytedance.retrofit2.b.b com.bytedance.retrofit2.d.h body
      , @l List<com.bytedance.retrofit2.a.b> headersByRegister
      , @com.bytedance.retrofit2.b.d Object timeouts);

  @g @s
  b_2<String> doPost(@n int sc, @ab String url, @z Map<String,String> headers
      , @f(encode = true) Map<String,String> mapFields
      , @l List<com.bytedance.retrofit2.a.b> headersByRegister
      , @com.bytedance.retrofit2.b.d Object timeouts);
}
