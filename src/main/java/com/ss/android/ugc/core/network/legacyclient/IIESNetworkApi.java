package com.ss.android.ugc.core.network.legacyclient;

import com.bytedance.retrofit2.b.Streaming;
import com.bytedance.retrofit2.b.Url;
import com.bytedance.retrofit2.b.FieldMap;
import com.bytedance.retrofit2.b.FormUrlEncoded;
import com.bytedance.retrofit2.b.GET;
import com.bytedance.retrofit2.b.HeaderList;
import com.bytedance.retrofit2.b.n;
import com.bytedance.retrofit2.b.Multipart;
import com.bytedance.retrofit2.b.POST;
import com.bytedance.retrofit2.b.PartMap;
import com.bytedance.retrofit2.b.QueryMap;
import com.bytedance.retrofit2.Call;

import java.util.List;
import java.util.Map;

/**
 * Every method takes the url per call rather than fixing a path on the method, and every result
 * comes back wrapped in Call.
 */
public interface IIESNetworkApi {

  @GET
  Call<String> doGet(@com.bytedance.retrofit2.b.a boolean isProxy, @n int sc, @Url String url
      , @QueryMap(encode = true) Map<String,String> mapQuery, @HeaderList List<com.bytedance.retrofit2.a.Header> headersByRegister
      , @com.bytedance.retrofit2.b.ExtraInfo Object timeouts);

  @Streaming
  @GET
  Call<com.bytedance.retrofit2.d.TypedInput> downloadFile(@com.bytedance.retrofit2.b.a boolean isProxy
      , @n int sc, @Url String url
      , @QueryMap(encode = true) Map<String,String> mapQuery);

  /**
   * Same as the overload above, plus a per-request header list and a timeouts object.
   */
  @Streaming
  @GET
  Call<com.bytedance.retrofit2.d.TypedInput> downloadFile(@com.bytedance.retrofit2.b.a boolean isProxy
      , @n int sc, @Url String url
      , @QueryMap(encode = true) Map<String,String> mapQuery
      , @HeaderList List<com.bytedance.retrofit2.a.Header> headersByRegister
      , @com.bytedance.retrofit2.b.ExtraInfo Object timeouts);

  @Multipart @POST
  Call<String> postMultiPart(@n int sc, @Url String url
      , @QueryMap(encode = true) Map<String,String> mapQuery
      , @PartMap Map<String,com.bytedance.retrofit2.d.TypedOutput> mapFields
      , @HeaderList List<com.bytedance.retrofit2.a.Header> headersByRegister
      , @com.bytedance.retrofit2.b.ExtraInfo Object timeouts);


  @POST
  Call<String> postBody(@n int sc, @Url String url, @QueryMap(encode = true) Map<String,String> headers
      , @com.bytedance.retrofit2.b.Body com.bytedance.retrofit2.d.TypedOutput body
      , @HeaderList List<com.bytedance.retrofit2.a.Header> headersByRegister
      , @com.bytedance.retrofit2.b.ExtraInfo Object timeouts);

  @FormUrlEncoded @POST
  Call<String> doPost(@n int sc, @Url String url, @QueryMap Map<String,String> headers
      , @FieldMap(encode = true) Map<String,String> mapFields
      , @HeaderList List<com.bytedance.retrofit2.a.Header> headersByRegister
      , @com.bytedance.retrofit2.b.ExtraInfo Object timeouts);
}
