package com.ss.android.ugc.feedback.ui;

import android.content.Context;
import android.os.Message;

import com.bytedance.common.utility.collection.WeakHandler;
import com.ss.android.common.util.NetworkUtils;
import com.ss.android.common.util.UrlBuilder;
import com.ss.android.http.legacy.client.HttpResponseException;
import com.ss.android.ugc.core.api.ApiConstants;
import com.ss.android.ugc.feedback.model.FeedbackMessage;
import com.ss.android.ugc.feedback.model.FeedbackPage;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Fetches one page of the feedback conversation and hands it to the handler: what 10 with the
 * page, or what 11 with the page and the error code (ApiErrorHelper's codes) in arg1.
 *
 * Type 5 reads only what is stored. Type 1 fetches the whole conversation and replaces what is
 * stored, type 4 fetches what is newer than the stored messages; both answer with everything
 * stored. Types 2 and 3 fetch what is newer than the page's min id and answer with just that.
 */
public class FeedbackFetchThread extends Thread {
    static final String LIST_URL = ApiConstants.API_URL_PREFIX_I + "/hotsoon/feedback/list/";
    static final int MSG_OK = 10;
    static final int MSG_ERROR = 11;

    private final WeakHandler handler;
    private final Context context;
    private final FeedbackPage page;

    public FeedbackFetchThread(WeakHandler handler, Context context, FeedbackPage page) {
        this.handler = handler;
        this.context = context.getApplicationContext();
        this.page = page;
    }

    @Override
    public void run() {
        FeedbackDbHelper db = FeedbackDbHelper.getInstance(context);
        int error = 0;
        try {
            if (page.mType != 5) {
                if (!NetworkUtils.isNetworkAvailable(context)) {
                    send(MSG_ERROR, 12);
                    return;
                }
                long minId = page.mType == 1 ? 0 : page.mType == 4 ? db.getMaxMinId(true) : page.mMinId;
                UrlBuilder url = new UrlBuilder(LIST_URL);
                url.addParam("appkey", page.mAppKey);
                url.addParam("min_id", minId);
                url.addParam("max_id", page.mMaxId);
                url.addParam("count", page.mCount);
                JSONObject json = new JSONObject(NetworkUtils.executeGet(0, url.build()));
                if (json.optInt("status_code", -1) != 0) {
                    send(MSG_ERROR, 17);
                    return;
                }
                JSONObject data = json.getJSONObject("data");
                List<FeedbackMessage> fetched = new ArrayList<>();
                JSONArray items = data.optJSONArray("items");
                for (int i = 0; items != null && i < items.length(); i++) {
                    JSONObject item = items.getJSONObject(i);
                    FeedbackMessage message = new FeedbackMessage(item.getLong("item_id"));
                    message.extractFields(item);
                    message.extractLinks();
                    fetched.add(message);
                }
                page.hasMore = data.optBoolean("has_more");
                db.save(fetched, page.mType == 1);
                page.data = fetched;
            }
            if (page.mType == 5 || page.mType == 1 || page.mType == 4) {
                page.data = db.load();
            }
            send(MSG_OK, 0);
            return;
        } catch (HttpResponseException e) {
            error = e.getStatusCode() >= 500 ? 16 : 15;
        } catch (Exception e) {
            error = 15;
        }
        send(MSG_ERROR, error);
    }

    private void send(int what, int error) {
        if (handler != null) {
            Message message = handler.obtainMessage(what, error, 0, page);
            handler.sendMessage(message);
        }
    }
}
