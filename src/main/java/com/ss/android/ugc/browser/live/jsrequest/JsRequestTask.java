/*
 * Runs one HTTP request on behalf of page JavaScript and returns the result through the JS
 * bridge's callback. execute parses the JsMsg into the callback id, url, method, query params and
 * post data. It then commits getTask or postTask to TaskManager, together with a CallbackHandler
 * bound to the main looper. The handler accepts messages whose what is TYPE_GET or TYPE_POST and
 * whose obj is the response JSON, which it hands to invokeJsCallback. Parsing, the worker tasks
 * and the handler share the instance fields, so each execute overwrites the values from the
 * previous request. The page sees {"code":1,"raw":{...}} on success and {"code":0,"raw":{}} on
 * failure.
 */
package com.ss.android.ugc.browser.live.jsrequest;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import com.bytedance.common.utility.StringUtils;
import com.bytedance.ies.b.a.JsMsg;
import com.bytedance.ies.util.thread.TaskManager;
import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.common.util.NetworkUtils;
import com.ss.android.common.util.UrlBuilder;
import com.ss.android.http.legacy.message.NameValuePair;
import com.ss.android.http.legacy.client.HttpResponseException;
import com.ss.android.ugc.core.di.DependencyHolder;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Callable;

import org.json.JSONException;
import org.json.JSONObject;

public class JsRequestTask {
    /**
     * Passed to every proxy check in this class; each method passes its own number (582 to 597)
     * next to it.
     */
    public static IMoss changeQuickRedirect;

    public static final String TAG = JsRequestTask.class.getSimpleName();

    /**
     * Used both as the task type committed to TaskManager and as the msg.what value
     * CallbackHandler accepts. The two values must stay distinct and match in both places.
     */
    public static final int TYPE_GET = 0x19;
    public static final int TYPE_POST = 0x20;

    private JsMsg request;
    private JSONObject requestParams;

    /**
     * Set by parseRequest. Both request methods return null when it is null or empty, and the
     * handler then sends nothing.
     */
    private String callbackId;

    /**
     * Filled by parseRequest, then replaced in place by the request methods once the query params
     * have been added.
     */
    private String url;
    private String method;
    /**
     * Query params from the JS message; this shadows the params local variable used in
     * parseRequest.
     */
    private JSONObject params;
    /**
     * Body fields for POST, sent as form pairs.
     */
    private JSONObject data;

    /**
     * Created on the first execute and reused afterwards, with only its callback id replaced.
     */
    private CallbackHandler listener;

    private com.bytedance.ies.b.a.BaseJsBridge jsBridge;

    /**
     * Committed by startRequest for GET; its result becomes the handler's message payload.
     */
    private Callable<JSONObject> getTask = new Callable<JSONObject>() {
        public static IMoss changeQuickRedirect;

        public JSONObject call() {
            if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 593, new Class[0], JSONObject.class)) {
                return (JSONObject) MossProxy
                        .aD(new Object[0], this, changeQuickRedirect, false, 593, new Class[0], JSONObject.class);
            }
            return requestToBackEnd();
        }
    };

    /**
     * Committed by startRequest for POST; same contract as getTask.
     */
    private Callable<JSONObject> postTask = new Callable<JSONObject>() {
        public static IMoss changeQuickRedirect;

        public JSONObject call() {
            if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 595, new Class[0], JSONObject.class)) {
                return (JSONObject) MossProxy
                        .aD(new Object[0], this, changeQuickRedirect, false, 595, new Class[0], JSONObject.class);
            }
            return requestAndPostData();
        }
    };

    public JsRequestTask(JsMsg request, JSONObject requestParams, com.bytedance.ies.b.a.BaseJsBridge jsBridge) {
        this.request = request;
        this.requestParams = requestParams;
        this.jsBridge = jsBridge;
    }

    /**
     * Must run before either task, because the tasks depend on the fields parseRequest fills.
     */
    public void execute() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 582, new Class[0], void.class)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 582, new Class[0], void.class);
            return;
        }
        startRequest(request, requestParams);
    }

    /**
     * Performs the GET for the parsed request and wraps the outcome in a result object. An HTTP
     * error and any other exception are handled the same way, so the page can only tell success
     * (code 1) from failure (code 0).
     */
    public JSONObject requestToBackEnd() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 584, new Class[0], JSONObject.class)) {
            return (JSONObject) MossProxy
                    .aD(new Object[0], this, changeQuickRedirect, false, 584, new Class[0], JSONObject.class);
        }
        if (callbackId == null || StringUtils.isEmpty(callbackId)) {
            return null;
        }

        url = appendParams(url, params);
        JSONObject responseResult = null;
        String response = null;
        try {
            // The url passes through the app's API hook before the request is sent.
            response = NetworkUtils.executeGet(0, DependencyHolder.combinationGraph().apiHook().filterRequestUrl(url));
            responseResult = new JSONObject();
            // If the body is not a JSON object, the JSONException is swallowed after "code" is
            // set, so the page receives {"code":1} with no raw.
            putResponse(responseResult, response);
        } catch (HttpResponseException e) {
            // an HTTP error is reported to the page with code 0
            responseResult = new JSONObject();
            putErrorCode(responseResult, 0);
        } catch (Exception e) {
            // Any other failure, such as a network or parsing error, also becomes code 0 with an
            // empty raw.
            responseResult = new JSONObject();
            putErrorCode(responseResult, 0);
        }
        return responseResult;
    }

    /**
     * Same flow as requestToBackEnd, but the "data" object is sent as form fields in a POST.
     */
    public JSONObject requestAndPostData() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 583, new Class[0], JSONObject.class)) {
            return (JSONObject) MossProxy
                    .aD(new Object[0], this, changeQuickRedirect, false, 583, new Class[0], JSONObject.class);
        }
        if (callbackId == null || StringUtils.isEmpty(callbackId)) {
            return null;
        }

        url = appendParams(url, params);

        List<NameValuePair> lists = new ArrayList<NameValuePair>();
        if (data != null) {
            Iterator<String> keys = data.keys();

            while (keys.hasNext()) {
                String key = keys.next();
                // Every value is flattened to a string: {"n":5,"o":{"x":1}} becomes n=5 and
                // o={"x":1}. A null data object sends an empty form.
                String value = data.optString(key, "");

                lists.add(new NameValuePair(key, value));
            }
        }

        JSONObject responseResult = null;
        String response = null;
        try {
            response = NetworkUtils
                    .executePost(0, DependencyHolder.combinationGraph().apiHook().filterRequestUrl(url), lists);
            responseResult = new JSONObject();
            putResponse(responseResult, response);
        } catch (HttpResponseException e) {
            // an HTTP error is reported to the page with code 0
            responseResult = new JSONObject();
            putErrorCode(responseResult, 0);
        } catch (Exception e) {
            responseResult = new JSONObject();
            putErrorCode(responseResult, 0);
        }
        return responseResult;
    }

    /**
     * request.params must not be null, because it is read without a check. A missing url gives "",
     * and a missing method defaults to "get".
     */
    private void parseRequest(JsMsg request) {
        if (MossProxy.iS(new Object[]{request}, this, changeQuickRedirect, false, 586, new Class[]{JsMsg.class},
                void.class)) {
            MossProxy.aD(new Object[]{request}, this, changeQuickRedirect, false, 586, new Class[]{JsMsg.class},
                    void.class);
            return;
        }
        callbackId = request.callback_id;
        JSONObject params = request.params;

        url = params.optString("url", "");
        method = params.optString("method", "get");
        this.params = params.optJSONObject("params");
        data = params.optJSONObject("data");
    }

    /**
     * Adds each key of params to the url as a query parameter. Values are converted to strings, so
     * 1 becomes "1". A null params object returns the url unchanged.
     */
    private String appendParams(String url, JSONObject params) {
        if (MossProxy.iS(new Object[]{url, params}, this, changeQuickRedirect, false, 587,
                new Class[]{String.class, JSONObject.class}, String.class)) {
            return (String) MossProxy
                    .aD(new Object[]{url, params}, this, changeQuickRedirect, false, 587,
                            new Class[]{String.class,
                                    JSONObject.class}, String.class);
        }
        if (params == null) {
            return url;
        }
        UrlBuilder builder = new UrlBuilder(url);

        Iterator<String> keys = params.keys();
        while (keys.hasNext()) {
            String key = keys.next();

            builder.addParam(key, params.optString(key, ""));
        }

        return builder.build();
    }

    /**
     * The order matters: parsing has to fill callbackId before the handler is created or updated,
     * and fill method before the dispatch.
     */
    private void startRequest(JsMsg request, JSONObject requestParams) {
        if (MossProxy.iS(new Object[]{request, requestParams}, this, changeQuickRedirect, false, 585,
                new Class[]{JsMsg.class, JSONObject.class}, void.class)) {
            MossProxy.aD(new Object[]{request, requestParams}, this, changeQuickRedirect, false, 585,
                    new Class[]{JsMsg.class, JSONObject.class}, void.class);
            return;
        }
        parseRequest(request);

        if (listener == null) {
            listener = new CallbackHandler(Looper.getMainLooper(), jsBridge, callbackId);
        } else {
            // The reused handler takes the new id, so the next result goes to the newest callback.
            listener.mCallbackId = callbackId;
        }

        // The method is matched without regard to case, so "GET" works. Any method other than get
        // or post commits nothing, and no callback ever arrives.
        if ("get".equals(method.toLowerCase())) {
            TaskManager.inst().commit(listener, getTask, TYPE_GET);
        } else if ("post".equals(method.toLowerCase())) {
            TaskManager.inst().commit(listener, postTask, TYPE_POST);
        }
    }

    /**
     * Gives failures the same shape as successes: a code plus an empty raw object.
     */
    private void putErrorCode(JSONObject result, int errorCode) {
        if (MossProxy
                .iS(new Object[]{result, new Integer(errorCode)}, this, changeQuickRedirect, false, 592,
                        new Class[]{JSONObject.class,
                                int.class}, void.class)) {
            MossProxy
                    .aD(new Object[]{result, new Integer(errorCode)}, this, changeQuickRedirect, false, 592,
                            new Class[]{JSONObject.class,
                                    int.class}, void.class);
            return;
        }
        try {
            // put with a non-null key and an int cannot fail, so the empty catch does not lose
            // this field.
            result.put("code", errorCode);
            result.put("raw", new JSONObject());
        } catch (JSONException e) {

        }
    }

    /**
     * Writes code 1, and the parsed body under raw when the body is not empty.
     */
    private void putResponse(JSONObject result, String response) {
        if (MossProxy
                .iS(new Object[]{result, response}, this, changeQuickRedirect, false, 591,
                        new Class[]{JSONObject.class, String.class}, void.class)) {
            MossProxy.aD(new Object[]{result, response}, this, changeQuickRedirect, false, 591,
                    new Class[]{JSONObject.class, String.class}, void.class);
            return;
        }
        if (result == null) {
            result = new JSONObject();
        }

        try {
            result.put("code", 1);
            // An empty or null response leaves raw out entirely, so the page gets just {"code":1}.
            if (!TextUtils.isEmpty(response)) {
                result.put("raw", new JSONObject(response));
            }
        } catch (JSONException e) {

        }
    }

    /**
     * Runs on the main looper, so invokeJsCallback is called on the main thread. The callback id
     * is public so startRequest can retarget a reused handler.
     */
    static class CallbackHandler extends Handler {
        public static IMoss changeQuickRedirect;

        public String mCallbackId;
        private com.bytedance.ies.b.a.BaseJsBridge jsBridge;

        private CallbackHandler(Looper looper, com.bytedance.ies.b.a.BaseJsBridge jsBridge, String callbackId) {
            super(looper);

            this.jsBridge = jsBridge;
            this.mCallbackId = callbackId;
        }

        @Override
        public void handleMessage(Message msg) {
            if (MossProxy.iS(new Object[]{msg}, this, changeQuickRedirect, false, 597, new Class[]{Message.class},
                    void.class)) {
                MossProxy
                        .aD(new Object[]{msg}, this, changeQuickRedirect, false, 597, new Class[]{Message.class},
                                void.class);
                return;
            }
            // Messages with any other what value are ignored. A null obj, which is what the
            // request methods return when the callback id is empty, sends nothing.
            if (msg.what == TYPE_GET || msg.what == TYPE_POST) {
                if (msg.obj != null) {
                    try {
                        // A payload that is not a JSONObject throws ClassCastException here, which
                        // the catch below swallows without notifying the page.
                        JSONObject response = (JSONObject) msg.obj;

                        if (jsBridge != null) {
                            jsBridge.invokeJsCallback(mCallbackId, response);
                        }
                    } catch (Exception e) {
                        // do nothing
                    }
                }
            }
        }
    }
}
