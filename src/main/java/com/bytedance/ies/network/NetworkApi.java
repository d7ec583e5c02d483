package com.bytedance.ies.network;

import com.ss.android.http.legacy.HttpHeader;
import com.ss.android.common.http.HttpRequester;
import com.ss.android.common.http.UrlProcessor;
import com.ss.android.common.util.NetworkUtils;
import com.ss.android.http.legacy.Cookie;
import com.ss.android.http.legacy.client.HttpResponseException;
import com.ss.android.http.legacy.message.NameValuePair;
import com.ss.android.http.legacy.message.HeaderHolder;

import java.io.IOException;
import java.util.List;

import org.json.JSONObject;

public class NetworkApi {
    private static HttpRequester httpClient = null;

    private static UrlProcessor processUrl = null;

    public static HttpRequester getHttpClient() {
        return httpClient;
    }

    public static UrlProcessor getIProcesessUrl() {
        return processUrl;
    }

    public static void setHttpClient(HttpRequester HttpRequester) {
        httpClient = HttpRequester;
    }

    public static void setIProcesessUrl(UrlProcessor iprocessUrl) {
        processUrl = iprocessUrl;
    }


    public static boolean isApiSucess(JSONObject json) {
        return (json != null) && (json.has("status_code")) && (json.optInt("status_code") == 0);
    }

    public static String executeGet(String url) throws HttpResponseException {
        return NetworkUtils.executeGet(0, url);
    }

    /**
     * 发送get请求
     * @param timeout 超时时间
     * @param url 请求的URL
     * @return 请求的结果
     * @throws HttpResponseException
     */
    public static String executeGet(int timeout, String url) throws HttpResponseException {
        return NetworkUtils.executeGet(timeout, url);
    }

    public interface StringParser<T> {
        T parse(String response);
    }

    private static <T> T parseResult(String resultStr, StringParser<T> parser) {
        if (parser == null) {
            return null;
        }
        return parser.parse(resultStr);
    }


    public static <T> T executeGet(String url, StringParser<T> parser) throws HttpResponseException {
        return parseResult(NetworkUtils.executeGet(0, url), parser);
    }

    public static String executePost(int timeout, String url, List<NameValuePair> params) throws HttpResponseException {
        return executePost(timeout, url, params, null);
    }

    /**
     * 网络请求含参数的url
     * @param <T>
     * @param url
     * @param params
     * @param parser
     * @return
     * @throws HttpResponseException
     */
    public static <T> T executePost(String url, List<NameValuePair> params, StringParser<T> parser) throws HttpResponseException {
        int default_timeout = 0;
        String content = NetworkUtils.executePost(default_timeout, url, params);
        return (T) parseResult(content, parser);
    }

    /**
     * 构造一个http get的请求 , 返回数据
     * @param url
     * @param cacheSize
     * @param enableGzip
     * @return 响应内容
     * @throws HttpResponseException
     */
    public static String executeGet(int cacheSize, String url, boolean enableGzip) throws HttpResponseException {
        return NetworkUtils.executeGet(cacheSize, url, enableGzip);
    }


    public static <T> T executePostFile(String url, int timeout, String fileName, StringParser<T> parser) throws HttpResponseException {
        String content = NetworkUtils.postFile(timeout, url, "file", fileName);
        return parseResult(content, parser);
    }

    /**
     * @param timeout
     * @param url
     * @param params
     * @param headers
     * @return 响应内容
     * @throws HttpResponseException
     */
    public static String executePost(int timeout, String url, List<NameValuePair> params, HttpHeader[] headers) throws HttpResponseException {
        return NetworkUtils.executePost(timeout ,url ,params ,headers);
    }

    /**
     * @param url
     * @param timeout 超时时间
     * @param bytes   字节内容
     * @return
     * @throws IOException
     */
    public static <T> T executePostByteFile(String url, int timeout, byte[] bytes, StringParser<T> parser) throws IOException {
        int cacheSize = 0;
        String content = NetworkUtils.executePost(cacheSize, timeout, url, bytes, NetworkUtils.CompressType.GZIP, "application/json; charset=utf-8");
        return parseResult(content, parser);
    }

    /**
     * 构造一个http get的请求 , 返回数据
     *
     * @param url            url地址
     * @param cacheSize      缓存大小
     * @param enableGzip
     * @param isNetworkFirst
     * @return 响应内容
     * @throws HttpResponseException
     */
    public static String executeGet(int cacheSize, String url,
                                    boolean enableGzip, boolean isNetworkFirst)
            throws HttpResponseException {
        return NetworkUtils.executeGet(cacheSize, url, enableGzip, isNetworkFirst, null, (HeaderHolder) null, true);
    }

    /**
     * 通过post的方法将字节发送到指定 url
     *
     * @param url
     * @param timeout    超时事件
     * @param contents   字节内容
     * @param gzipType   是否压缩
     * @param formatType 内容格式
     * @return
     * @throws IOException
     */
    public static String executePost(int timeout, String url, byte[] contents, NetworkUtils.CompressType gzipType, String formatType) throws IOException {
        return NetworkUtils.executePost(0, timeout, url, contents,gzipType,formatType);
    }

    /**
     * @param cacheSize      缓存尺寸
     * @param url
     * @param enableGzip
     * @param isNetworkFirst
     * @param cookieList     cookie列表
     * @param header         http头
     * @param shouldRetry    请求出错重试
     * @return
     * @throws HttpResponseException
     */
    public static String executeGet(int cacheSize, String url, boolean enableGzip, boolean isNetworkFirst, List<Cookie> cookieList, HeaderHolder header, boolean shouldRetry) throws HttpResponseException {
        return NetworkUtils.executeGet(cacheSize, url, enableGzip, isNetworkFirst, cookieList, header, shouldRetry);
    }

}
