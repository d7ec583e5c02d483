/*
 * Shows a feedback conversation list. It inflates a list and a progress bar, starts background
 * fetch threads that post their results back through a weak handler, and merges or replaces the
 * held items before passing them to the adapter. Each fetch bumps requestId and sets loading.
 * handleMsg drops any reply whose id is stale or that arrives after the view is gone. The first
 * load (type 5) chains a second fetch of type 1 or 4.
 */
package com.ss.android.ugc.feedback.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Message;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.ProgressBar;

import com.bytedance.common.utility.UIUtils;
import com.bytedance.common.utility.collection.WeakHandler;
import com.bytedance.ies.uikit.base.AbsFragment;
import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.common.util.NetworkUtils;
import com.ss.android.ugc.boomlite.R;
import com.ss.android.ugc.login.phone.utils.ApiErrorHelper;
import com.ss.android.ugc.feedback.image.FeedbackManager;
import com.ss.android.ugc.feedback.model.FeedbackMessage;
import com.ss.android.ugc.feedback.model.FeedbackPage;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FeedbackFragment extends AbsFragment implements WeakHandler.IHandler, LargeImageListener {
    public static IMoss changeQuickRedirect;

    private FeedbackManager feedbackManager;
    private FeedbackAdapter adapter;
    /**
     * Messages currently shown, in the order the adapter receives them; the list is cleared or
     * appended to in place and is never reassigned.
     */
    private List<FeedbackMessage> items = new ArrayList<>();
    private WeakHandler handler = new WeakHandler(this);
    private Context context;
    private ListView listView;
    private ProgressBar progressBar;
    /**
     * Id of the newest request; replies carrying any other id are ignored, so only the latest
     * fetch can update the list.
     */
    private int requestId;
    /**
     * True while a fetch is outstanding; cleared when a success or error reply for the current
     * request is handled.
     */
    private boolean loading = false;
    private String appKey = "live-i18n-lite-android";
    private boolean pendingRefresh = false;

    @Override
    public void onResume() {
        // When this check returns true, the second call runs instead with the same arguments and
        // the normal body is skipped; the same guard opens each method below except
        // proxySuper9e9a.
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 3027, new Class[0], void.class)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 3027, new Class[0], void.class);
            return;
        }
        super.onResume();
        if (pendingRefresh) {
            // A fetch is already running, so the refresh is dropped rather than queued.
            if (loading) {
                pendingRefresh = false;
                return;
            }
            requestId++;
            loading = true;
            progressBar.setVisibility(View.GONE);
            // Passes the id of the last held item so the fetch continues from there; it is 0 when
            // the list is empty.
            long itemId = 0;
            if (items != null && items.size() > 0) {
                itemId = items.get(items.size() - 1).item_id;
            }
            // Type 3 replies are deduplicated against the held items and appended in handleMsg.
            FeedbackPage page = new FeedbackPage(appKey, 0, itemId, -1, requestId, 3);
            FeedbackFetchThread thread = new FeedbackFetchThread(handler, context, page);
            thread.start();
        }
        pendingRefresh = false;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        if (MossProxy.iS(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 3026,
                new Class[]{Bundle.class}, void.class)) {
            MossProxy.aD(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 3026,
                    new Class[]{Bundle.class}, void.class);
            return;
        }
        super.onActivityCreated(savedInstanceState);
        getArguments();
        // onCreateView has already run at this point in the fragment lifecycle, so listView is set
        // before the adapter is attached.
        context = getActivity();
        feedbackManager = FeedbackManager.inst();
        adapter = new FeedbackAdapter(context, this);
        registerLifeCycleMonitor(adapter);
        listView.setAdapter(adapter);

        requestId++;
        loading = true;
        // Type 5 is the initial load; its reply triggers a follow-up fetch in handleMsg.
        FeedbackPage page = new FeedbackPage(appKey, 0, 0, -1, requestId, 5);
        FeedbackFetchThread thread = new FeedbackFetchThread(handler, context, page);
        thread.start();
    }

    @Override
    public void handleMsg(Message msg) {
        if (MossProxy.iS(new Object[]{msg}, this, changeQuickRedirect, false, 3028, new Class[]{Message.class},
                void.class)) {
            MossProxy.aD(new Object[]{msg}, this, changeQuickRedirect, false, 3028, new Class[]{Message.class},
                    void.class);
            return;
        }
        if (!isViewValid()) {
            return;
        }
        if (msg.obj instanceof FeedbackPage) {
            FeedbackPage page = (FeedbackPage) msg.obj;
            // Stale reply from a superseded request.
            if (requestId != page.mReqId) {
                return;
            }

            // what 11 marks a failed fetch with its error code in arg1; code 19 is toasted only
            // while the list is empty, and any other code is always toasted.
            if (msg.what == 11) {
                if (msg.arg1 != 19 || items.isEmpty()) {
                    UIUtils.displayToast(context, R.drawable.close_popup_textpage, getString(ApiErrorHelper.getApiErrorStringRes(msg.arg1)));
                }
                loading = false;
                progressBar.setVisibility(View.GONE);
                return;
            }

            if (page.mType == 3) {
                // Only items whose item_id is not already held are appended, e.g. held ids {1,2}
                // plus reply {2,3} adds just 3.
                List<FeedbackMessage> newItems = mergeItems(items, page.data);
                items.addAll(newItems);
            } else if (page.mType == 4 || page.mType == 5 || page.mType == 1) {
                if (page.mType == 1) {
                    // Type 1 stamps the time so that the next initial load can choose between
                    // types 1 and 4.
                    feedbackManager.setLastGetAllFeedbackTime(System.currentTimeMillis(), context);
                }
                items.clear();
                items.addAll(page.data);
            } else {
                return;
            }

            adapter.setData(items, page.tip_item);
            // Selecting position getCount scrolls the list to its last row.
            listView.setSelection(adapter.getCount());
            loading = false;
            progressBar.setVisibility(View.GONE);

            if (page.mType == 5) {
                if (NetworkUtils.isNetworkAvailable(context)) {
                    requestId++;
                    loading = true;
                    int type;
                    long interval = System.currentTimeMillis() - feedbackManager.getLastGetAllFeedbackTime();
                    // 864000000 ms is 10 days. If the last type 1 fetch was longer ago, type 1 is
                    // fetched again, which restamps the time; otherwise type 4 is fetched. Both
                    // types replace the whole list.
                    if (interval > 864000000L) {
                        type = 1;
                    } else {
                        type = 4;
                    }
                    FeedbackPage pagerLoad = new FeedbackPage(appKey, 0, 0, -1, requestId, type);
                    FeedbackFetchThread threadLoad = new FeedbackFetchThread(handler, context, pagerLoad);
                    threadLoad.start();
                } else {
                    UIUtils.displayToastWithIcon(context, R.drawable.close_popup_textpage, R.string.ss_error_no_connections);
                }
            }
        }
    }

    /**
     * Returns the new items whose item_id does not appear in oldItems, keeping their order. It
     * returns a copy of all new items when oldItems is empty, and an empty list when newItems is
     * null or empty. Duplicates inside newItems itself are kept.
     */
    private List<FeedbackMessage> mergeItems(List<FeedbackMessage> oldItems, List<FeedbackMessage> newItems) {
        if (MossProxy.iS(new Object[]{oldItems, newItems}, this, changeQuickRedirect, false, 3029,
                new Class[]{List.class, List.class}, List.class)) {
            return (List<FeedbackMessage>) MossProxy.aD(new Object[]{oldItems, newItems}, this, changeQuickRedirect, false, 3029,
                    new Class[]{List.class, List.class}, List.class);
        }
        List<FeedbackMessage> retList = new ArrayList<FeedbackMessage>();
        if (oldItems == null || oldItems.size() <= 0) {
            retList.addAll(newItems);
            return retList;
        }
        if (newItems == null || newItems.size() <= 0) {
            return retList;
        }
        Map<Long, FeedbackMessage> map = new HashMap<Long, FeedbackMessage>();
        for (FeedbackMessage msg : oldItems) {
            map.put(msg.item_id, msg);
        }
        for (FeedbackMessage msg : newItems) {
            if (!map.containsKey(msg.item_id)) {
                retList.add(msg);
            }
        }
        return retList;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        if (MossProxy.iS(new Object[]{inflater, container, savedInstanceState}, this, changeQuickRedirect, false, 3025,
                new Class[]{LayoutInflater.class, ViewGroup.class, Bundle.class}, View.class)) {
            return (View) MossProxy.aD(new Object[]{inflater, container, savedInstanceState}, this, changeQuickRedirect, false, 3025,
                    new Class[]{LayoutInflater.class, ViewGroup.class, Bundle.class}, View.class);
        }
        // Caches the list and progress bar views used by the lifecycle and handler methods.
        View v = inflater.inflate(R.layout.my_feedback_fragment, container, false);
        listView = (ListView) v.findViewById(R.id.listview);
        progressBar = (ProgressBar) v.findViewById(R.id.progressbar);
        return v;
    }

    @Override
    public void showLargeImage(String res, String key, Bitmap bitmap) {
        if (MossProxy.iS(new Object[]{res, key, bitmap}, this, changeQuickRedirect, false, 3030,
                new Class[]{String.class, String.class, Bitmap.class}, void.class)) {
            MossProxy.aD(new Object[]{res, key, bitmap}, this, changeQuickRedirect, false, 3030,
                    new Class[]{String.class, String.class, Bitmap.class}, void.class);
            return;
        }
        // Forwards the image only when the host is a FeedbackConversationActivity; otherwise, or
        // once the view is gone, nothing happens.
        if (!isViewValid()) {
            return;
        }
        FragmentActivity activity = getActivity();
        if (activity instanceof FeedbackConversationActivity) {
            FeedbackConversationActivity conversationActivity = (FeedbackConversationActivity) activity;
            conversationActivity.showLargeImage(res, key, bitmap);
        }
    }

    // Lets the hotfix runtime invoke the super implementations by name.
    private Object proxySuper9e9a(String s, Object[] os) {
        switch (s.hashCode()) {
            case -1389806952:
                super.onActivityCreated((Bundle) os[0]);
                break;
            case -198339831:
                super.onResume();
                break;
            default:
                break;
        }
        return null;
    }
}
