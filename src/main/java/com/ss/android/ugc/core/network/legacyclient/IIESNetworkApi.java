/*
 * Declares the Retrofit-style HTTP calls this client makes: a GET that returns the body as a
 * String, two streaming GET downloads, and three POST forms (multipart parts, a raw body, and
 * url-encoded fields).
 */
package com.ss.android.ugc.core.network.legacyclient;

import com.bytedance.retrofit2.http.Streaming;
import com.bytedance.retrofit2.http.Url;
import com.bytedance.retrofit2.http.FieldMap;
import com.bytedance.retrofit2.http.FormUrlEncoded;
import com.bytedance.retrofit2.http.GET;
import com.bytedance.retrofit2.http.HeaderList;
import com.bytedance.retrofit2.b.n;
import com.bytedance.retrofit2.http.Multipart;
import com.bytedance.retrofit2.http.POST;
import com.bytedance.retrofit2.http.PartMap;
import com.bytedance.retrofit2.http.QueryMap;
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
      , @com.bytedance.retrofit2.http.ExtraInfo Object timeouts);

  @Streaming
  @GET
  Call<com.bytedance.retrofit2.d.TypedInput> downloadFile(@com.bytedance.retrofit2.b.a boolean isProxy
      , @n int sc, @Url String url
      , @QueryMap(encode = true) Map<String,String> mapQuery);

  /**
   * Same download as above, with a header list and a timeouts object added.
   */
  @Streaming
  @GET
  Call<com.bytedance.retrofit2.d.TypedInput> downloadFile(@com.bytedance.retrofit2.b.a boolean isProxy
      , @n int sc, @Url String url
      , @QueryMap(encode = true) Map<String,String> mapQuery
      , @HeaderList List<com.bytedance.retrofit2.a.Header> headersByRegister
      , @com.bytedance.retrofit2.http.ExtraInfo Object timeouts);

  /**
   * Each map entry becomes one part, named by its key, with the TypedOutput as its content; unlike
   * the GET calls there is no leading boolean.
   */
  @Multipart @POST
  Call<String> postMultiPart(@n int sc, @Url String url
      , @QueryMap(encode = true) Map<String,String> mapQuery
      , @PartMap Map<String,com.bytedance.retrofit2.d.TypedOutput> mapFields
      , @HeaderList List<com.bytedance.retrofit2.a.Header> headersByRegister
      , @com.bytedance.retrofit2.http.ExtraInfo Object timeouts);


  @POST
  Call<String> postBody(@n int sc, @Url String url, @QueryMap(encode = true) Map<String,String> headers
      , @com.bytedance.retrofit2.http.Body com.bytedance.retrofit2.d.TypedOutput body
      , @HeaderList List<com.bytedance.retrofit2.a.Header> headersByRegister
      , @com.bytedance.retrofit2.http.ExtraInfo Object timeouts);

  @FormUrlEncoded @POST
  Call<String> doPost(@n int sc, @Url String url, @QueryMap Map<String,String> headers
      , @FieldMap(encode = true) Map<String,String> mapFields
      , @HeaderList List<com.bytedance.retrofit2.a.Header> headersByRegister
      , @com.bytedance.retrofit2.http.ExtraInfo Object timeouts);
}
