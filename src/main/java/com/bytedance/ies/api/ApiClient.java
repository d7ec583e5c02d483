/*
 * Runs GET, form POST, gzip byte POST and file upload requests through NetworkUtils and turns the
 * JSON reply into typed results. Every request URL first passes through the optional static hook,
 * and every reply goes to parseResponse, which reports the raw body to the hook, requires a "data"
 * field and a zero "status_code", and otherwise throws a local or server exception. A
 * ResponseParser then maps "data" and "extra" to the caller's type: a list, a single object, or a
 * wrapper holding both.
 */
package com.bytedance.ies.api;

import com.bytedance.common.utility.StringUtils;
import com.bytedance.ies.api.exceptions.local.EmptyResponseException;
import com.bytedance.ies.api.exceptions.local.JSONParseException;
import com.bytedance.ies.api.exceptions.local.ResponseNoDataException;
import com.bytedance.ies.api.exceptions.local.ResponseWrongFormatException;
import com.bytedance.ies.api.exceptions.server.ApiServerException;
import com.ss.android.common.util.NetworkUtils;
import com.ss.android.http.legacy.client.HttpResponseException;
import com.ss.android.http.legacy.message.NameValuePair;

import java.io.IOException;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ApiClient {
    /**
     * One static hook shared by every call; while it is null, URLs go out unchanged and responses
     * are not reported.
     */
    private static ApiHook apiHook;

    /**
     * 实现如下接口
     * 1. 拦截请求进行修改 filterRequestUrl()
     * 2. 观测网络回包 onResponse()
     * @param hook
     */
    public static void setApiHook(ApiHook hook){
        apiHook = hook;
    }

    /**
     * True only when status_code is present and equals 0; optInt would also read a missing key as
     * 0, so the has check is what rejects a reply without it.
     */
    public static boolean isApiSucess(JSONObject json)
    {
        return (json != null) && (json.has("status_code")) && (json.optInt("status_code") == 0);
    }

    /**
     * Each shortcut below only picks a parser: ArrayParser demands a JSON array in data,
     * ObjectParser a JSON object, and OriginObjectParser accepts any data and wraps it together
     * with extra.
     */
    public static <T> List<T> executeGetJSONArray(String url, Class<T> clazz) throws EmptyResponseException, JSONParseException, ResponseNoDataException, ResponseWrongFormatException, ApiServerException, HttpResponseException, JSONException
    {
        return executeGet(url, new ArrayParser<>(clazz));
    }

    public static <T> T executeGetJSONObject(String url, Class<T> clazz) throws EmptyResponseException, JSONParseException, ResponseNoDataException, ResponseWrongFormatException, ApiServerException, HttpResponseException, JSONException
    {
        return executeGet(url, new ObjectParser<>(clazz));
    }

    public static <T> T executeGetOriginJSONObject(String url, Class<T> clazz) throws EmptyResponseException, JSONParseException, ResponseNoDataException, ResponseWrongFormatException, ApiServerException, HttpResponseException, JSONException
    {
        return executeGet(url, new OriginObjectParser<>(clazz));
    }

    public static <T> T executeGet(String url, ResponseParser<T> parser) throws EmptyResponseException, JSONParseException, ResponseNoDataException, ResponseWrongFormatException, ApiServerException, HttpResponseException, JSONException
    {
        // Timeout 0 is passed to NetworkUtils; the hook may rewrite the URL that is sent, but
        // parseResponse and the hook's onResponse still receive the caller's original url.
        return parseResponse(url, NetworkUtils.executeGet(0, apiHook == null ? url: apiHook.filterRequestUrl(url)), parser);
    }

    public static <T> List<T> executePostJSONArray(String url, List<NameValuePair> paramsList, Class<T> clazz) throws EmptyResponseException, JSONParseException, ResponseNoDataException, ResponseWrongFormatException, ApiServerException, HttpResponseException, JSONException
    {
        return executePost(url, paramsList, new ArrayParser<>(clazz));
    }

    public static <T> T executePostJSONObject(String url, List<NameValuePair> paramsList, Class<T> clazz) throws EmptyResponseException, JSONParseException, ResponseNoDataException, ResponseWrongFormatException, ApiServerException, HttpResponseException, JSONException
    {
        return executePost(url, paramsList, new ObjectParser<>(clazz));
    }

    public static <T> T executePostOriginJSONObject(String url, List<NameValuePair> paramsList, Class<T> clazz) throws EmptyResponseException, JSONParseException, ResponseNoDataException, ResponseWrongFormatException, ApiServerException, HttpResponseException, JSONException
    {
        return executePost(url, paramsList, new OriginObjectParser<>(clazz));
    }

    /**
     * These GET overloads take paramsList last, which keeps their signatures apart from the POST
     * shortcuts that take it second.
     */
    public static <T> List<T> executeGetJSONArray(String url, Class<T> clazz, List<NameValuePair> paramsList) throws EmptyResponseException, JSONParseException, ResponseNoDataException, ResponseWrongFormatException, ApiServerException, HttpResponseException, JSONException
    {
        return executeGet(url, new ArrayParser<>(clazz), paramsList);
    }

    public static <T> T executeGetJSONObject(String url, Class<T> clazz, List<NameValuePair> paramsList) throws EmptyResponseException, JSONParseException, ResponseNoDataException, ResponseWrongFormatException, ApiServerException, HttpResponseException, JSONException
    {
        return executeGet(url, new ObjectParser<>(clazz), paramsList);
    }

    public static <T> T executeGetOriginJSONObject(String url, Class<T> clazz, List<NameValuePair> paramsList) throws EmptyResponseException, JSONParseException, ResponseNoDataException, ResponseWrongFormatException, ApiServerException, HttpResponseException, JSONException
    {
        return executeGet(url, new OriginObjectParser<>(clazz), paramsList);
    }

    public static <T> T executePost(String url, List<NameValuePair> paramsList, ResponseParser<T> parser) throws EmptyResponseException, JSONParseException, ResponseNoDataException, ResponseWrongFormatException, ApiServerException, HttpResponseException, JSONException
    {
        return parseResponse(url, NetworkUtils.executePost(0, apiHook == null ? url: apiHook.filterRequestUrl(url), paramsList), parser);
    }

    public static <T> T executeGet(String url, ResponseParser<T> parser, List<NameValuePair> paramsList) throws EmptyResponseException, JSONParseException, ResponseNoDataException, ResponseWrongFormatException, ApiServerException, HttpResponseException, JSONException
    {
        return parseResponse(url, NetworkUtils.executeGet(0, apiHook == null ? url: apiHook.filterRequestUrl(url), paramsList), parser);
    }

    /**
     * Checks run in a fixed order: an empty body throws EmptyResponseException, text that is not a
     * JSON object fails in the JSONObject constructor with JSONException, a body without data
     * throws ResponseNoDataException, and only then does a nonzero status become
     * ApiServerException.
     */
    private static <T> T parseResponse(String url, String content, ResponseParser<T> parser) throws EmptyResponseException, JSONParseException, ResponseNoDataException, ResponseWrongFormatException, ApiServerException, JSONException
    {
        // The hook sees the raw body before any check, so it also observes empty and failing
        // responses.
        if (apiHook != null) {
            apiHook.onResponse(url, content);
        }

        if (StringUtils.isEmpty(content))
        {
            throw new EmptyResponseException();
        }
        JSONObject json = new JSONObject(content);
        // Example: {"status_code":8} with no data throws ResponseNoDataException, not
        // ApiServerException, because this check comes first.
        if (!json.has("data"))
        {
            throw new ResponseNoDataException();
        }
        if (!isApiSucess(json))
        {
            JSONObject temp = json.optJSONObject("data");
            // data 不是对象时按空错误信息处理
            if (temp == null) {
                temp = new JSONObject();
            }
            // message, prompts and alert are read from data, but extra from the top level; for
            // {"status_code":8,"data":{"message":"m"}} this throws code 8 with message "m" and
            // empty prompt, extra and alert.
            throw new ApiServerException(json.optInt("status_code")).setErrorMsg(temp.optString("message", "")).setPrompt(temp.optString("prompts", "")).setExtra(json.optString("extra", "")).setAlert(temp.optString("alert", ""));
        }
        T result = null;
        // With a null parser every check still runs, but the method returns null.
        if (parser != null) {
            // data is known to be present here, while opt returns null when extra is absent.
            result = parser.parse(json.opt("data"), json.opt("extra"));
        }
        return result;
    }

    public static <T> T executePostByteJSONObject(String url, int timeout, byte[] buffer, Class<T> clazz) throws EmptyResponseException, JSONParseException, ResponseNoDataException, ResponseWrongFormatException, ApiServerException, IOException, JSONException
    {
        return executePostByteFile(url, timeout, buffer, new ObjectParser<>(clazz));
    }

    public static <T> T executePostFileSONObject(String url, int timeout, String filePath, Class<T> clazz) throws EmptyResponseException, JSONParseException, ResponseNoDataException, ResponseWrongFormatException, ApiServerException, HttpResponseException, JSONException
    {
        return executePostFile(url, timeout, filePath, new ObjectParser<>(clazz));
    }

    public static <T> T executePostByteFile(String url, int timeout, byte[] buffer, ResponseParser<T> parser) throws EmptyResponseException, JSONParseException, ResponseNoDataException, ResponseWrongFormatException, ApiServerException, IOException, JSONException
    {
        // The buffer is sent gzip-compressed with a JSON content type and the caller's timeout;
        // this path declares IOException instead of HttpResponseException.
        return parseResponse(url, NetworkUtils.executePost(timeout, apiHook == null ? url: apiHook.filterRequestUrl(url), buffer, NetworkUtils.CompressType.GZIP, "application/json; charset=utf-8"), parser);
    }

    public static <T> T executePostFile(String url, int timeout, String filePath, ResponseParser<T> parser) throws EmptyResponseException, JSONParseException, ResponseNoDataException, ResponseWrongFormatException, ApiServerException, HttpResponseException, JSONException
    {
        // Unlike the GET and form POST paths, the upload uses the caller's timeout rather than 0.
        return parseResponse(url, NetworkUtils.postFile(timeout, apiHook == null ? url: apiHook.filterRequestUrl(url), "file", filePath), parser);
    }

    /**
     * Rejects data that is not a JSONArray, null included since instanceof is false for it, then
     * reparses its text into a list of clazz through JsonParser.
     */
    public static class ArrayParser<T> implements ApiClient.ResponseParser<List<T>>
    {
        private Class<T> clazz;

        public ArrayParser(Class<T> clazz)
        {
            this.clazz = clazz;
        }

        @Override
        public List<T> parse(Object data, Object extra) throws JSONParseException, ResponseWrongFormatException
        {
            if (!(data instanceof JSONArray)) {
                throw new ResponseWrongFormatException();
            }
            return JsonParser.parseArray(data.toString(), this.clazz);
        }
    }

    /**
     * Same check as ArrayParser but for a JSONObject, mapped into a single clazz instance.
     */
    public static class ObjectParser<T> implements ApiClient.ResponseParser<T>
    {
        private Class<T> clazz;

        public ObjectParser(Class<T> clazz)
        {
            this.clazz = clazz;
        }

        @Override
        public T parse(Object data, Object extra) throws JSONParseException, ResponseWrongFormatException
        {
            if (!(data instanceof JSONObject)) {
                throw new ResponseWrongFormatException();
            }
            return JsonParser.parseObject(data.toString(), this.clazz);
        }
    }

    /**
     * Performs no type check: it rebuilds a wrapper so clazz can map both fields, e.g. data [1,2]
     * and extra "x" become {"data":[1,2],"extra":"x"}; a null extra makes put drop the key, so the
     * wrapper then lacks extra.
     */
    public static class OriginObjectParser<T> implements ApiClient.ResponseParser<T>
    {
        private Class<T> clazz;

        public OriginObjectParser(Class<T> clazz)
        {
            this.clazz = clazz;
        }

        @Override
        public T parse(Object data, Object extra) throws JSONParseException, JSONException
        {
            JSONObject wrapper = new JSONObject();
            wrapper.put("data", data);
            wrapper.put("extra", extra);
            return JsonParser.parseObject(wrapper.toString(), this.clazz);
        }
    }

    /**
     * Receives data and extra exactly as opt returned them, so either may be a JSONObject,
     * JSONArray, primitive wrapper or JSONObject.NULL, and extra may also be null.
     */
    public static abstract interface ResponseParser<T>
    {
        public abstract T parse(Object data, Object extra) throws JSONParseException, ResponseWrongFormatException, JSONException;
    }
}
