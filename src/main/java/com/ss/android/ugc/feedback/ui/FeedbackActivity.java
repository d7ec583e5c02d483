/*
 * Browser-based feedback screen that also decides whether to show a button leading to the
 * conversation screen. onCreate puts the web feedback address on the intent before super.onCreate
 * runs. An international build then opens a routed submit page and finishes; otherwise onCreate
 * starts a type 5 fetch tagged with mReqId. handleMsg receives fetched pages through the
 * WeakHandler. If that first page is empty and the network is up, it requests type 1, and any
 * non-empty page shows the button. needNotify runs FeedbackLoadTask on its own, reporting to a
 * caller-supplied handler.
 */
package com.ss.android.ugc.feedback.ui;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import com.bytedance.common.utility.NetworkUtils;
import com.bytedance.common.utility.collection.WeakHandler;
import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.boomlite.R;
import com.ss.android.ugc.browser.live.activity.BrowserActivity;
import com.ss.android.ugc.browser.live.fragment.BaseBrowserFragment;
import com.ss.android.ugc.browser.live.fragment.BrowserFragment;
import com.ss.android.ugc.core.api.AppConfig2;
import com.ss.android.ugc.core.utils.AppContextHolder;
import com.ss.android.ugc.feedback.DaggerFeedbackComponent;
import com.ss.android.ugc.feedback.model.FeedbackPage;

import java.io.File;

public class FeedbackActivity extends BrowserActivity implements WeakHandler.IHandler {
    public static IMoss changeQuickRedirect;
    public String mFeedbackKey = "YOUR_FEEDBACK_APP_KEY";
    private WeakHandler mHandler;
    /**
     * Request id stamped on every page this activity requests. handleMsg ignores pages that carry
     * any other id.
     */
    private int mReqId = 530;
    public String mSource = "";

    /**
     * The right button opens the conversation screen for a result with request code 1, which
     * onActivityResult checks.
     */
    private void initRightButton() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 2968, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 2968, new Class[0], Void.TYPE);
        } else {
            getRightBtn().setOnClickListener(new View.OnClickListener() {
                public static IMoss changeQuickRedirect;

                @Override // android.view.View.OnClickListener
                public void onClick(View view) {
                    if (MossProxy.iS(new Object[]{view}, this, changeQuickRedirect, false, 2973, new Class[]{View.class}, Void.TYPE)) {
                        MossProxy.aD(new Object[]{view}, this, changeQuickRedirect, false, 2973, new Class[]{View.class}, Void.TYPE);
                        return;
                    }
                    Intent intent = new Intent(FeedbackActivity.this, FeedbackConversationActivity.class);
                    if (!TextUtils.isEmpty(FeedbackActivity.this.mFeedbackKey)) {
                        intent.putExtra("source", FeedbackActivity.this.mSource);
                    }
                    FeedbackActivity.this.startActivityForResult(intent, 1);
                }
            });
        }
    }

    /**
     * Called from handleMsg once some page has messages. onCreate leaves the button INVISIBLE, so
     * it appears only after such a page arrives.
     */
    private void showConversationButton() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 2971, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 2971, new Class[0], Void.TYPE);
            return;
        }
        getRightBtn().setVisibility(View.VISIBLE);
        getRightBtn().setText(getString(R.string.feedback_conversation_title));
        getRightBtn().setTextColor(AppContextHolder.getColor(R.color.tomato_red));
    }

    /**
     * Chooses the address by build flavour and stores it on the intent through IntentDataHelper.
     * onCreate runs this before super.onCreate, so the address is already on the intent when the
     * base class's onCreate runs.
     */
    private void openWebFeedback(Intent intent) {
        if (MossProxy.iS(new Object[]{intent}, this, changeQuickRedirect, false, 2966, new Class[]{Intent.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{intent}, this, changeQuickRedirect, false, 2966, new Class[]{Intent.class}, Void.TYPE);
            return;
        }
        IntentDataHelper.setFileProviderData(intent, Uri.parse(AppConfig2.IS_I18N ? "https://www.feedback-intl.example/in_app/feedback/" : "https://feedback.example/live_inapp/page/feedback/index.html#/"));
    }

    /**
     * A static nested task that holds only the application context and the WeakHandler, so it
     * keeps no reference to an activity instance.
     */
    private static class FeedbackLoadTask extends AsyncTask<Void, Void, Void> {
        public static IMoss changeQuickRedirect;
        private final String mAppKey;
        private final Context mContext;
        private final WeakHandler mHandler;

        public FeedbackLoadTask(Context context, String appKey, WeakHandler weakHandler) {
            this.mContext = context.getApplicationContext();
            this.mAppKey = appKey;
            this.mHandler = weakHandler;
        }

        /**
         * Runs on a background thread. It reads a starting id from FeedbackDbHelper, may replace
         * it with a value from the old preferences, then starts a FeedbackFetchThread that reports
         * to mHandler. Exceptions are swallowed, so a failure just means no fetch is started.
         */
        public Void doInBackground(Void... voids) {
            if (MossProxy.iS(new Object[]{voids}, this, changeQuickRedirect, false, 2974, new Class[]{Void[].class}, Void.class)) {
                return (Void) MossProxy.aD(new Object[]{voids}, this, changeQuickRedirect, false, 2974, new Class[]{Void[].class}, Void.class);
            }
            try {
                long maxMinId = FeedbackDbHelper.getInstance(this.mContext).getMaxMinId(true);
                if (this.mContext.getFilesDir() != null) {
                    // Migrate the last fetch time from the old preferences file, then drop the file
                    File file = new File(this.mContext.getFilesDir().getParent() + "/shared_prefs", "feedback_last_time.xml");
                    if (file != null && file.exists()) {
                        // The old preference value is used only when the database gave no positive
                        // id. For example, a database result of 0 becomes key_last_time if that
                        // key is present, and otherwise stays 0. The file is deleted in either
                        // case, so this migration happens once.
                        if (maxMinId <= 0) {
                            SharedPreferences sharedPreferences = this.mContext.getSharedPreferences("feedback_last_time", 0);
                            if (sharedPreferences.contains("key_last_time")) {
                                maxMinId = sharedPreferences.getLong("key_last_time", -1);
                            }
                        }
                        file.delete();
                    }
                }
                // The arguments are max id 0, the min id worked out above, count 50, request id 0
                // and type 2.
                FeedbackPage feedbackPage = new FeedbackPage(this.mAppKey, 0, maxMinId, 50, 0, 2);
                new FeedbackFetchThread(this.mHandler, this.mContext, feedbackPage).start();
            } catch (Exception e) {
            }
            return null;
        }
    }

    @Override
    public BaseBrowserFragment getAbsBrowserFragment() {
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 2967, new Class[0], BaseBrowserFragment.class) ? (BaseBrowserFragment) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 2967, new Class[0], BaseBrowserFragment.class) : new BrowserFragment();
    }

    @Override
    public void onCreate(Bundle bundle) {
        if (MossProxy.iS(new Object[]{bundle}, this, changeQuickRedirect, false, 2965, new Class[]{Bundle.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{bundle}, this, changeQuickRedirect, false, 2965, new Class[]{Bundle.class}, Void.TYPE);
            return;
        }
        DaggerFeedbackComponent.builder().build().inject(this);
        Intent intent = getIntent();
        openWebFeedback(intent);
        super.onCreate(bundle);
        // International builds skip this screen's own flow. They open the routed submit screen and
        // finish, so no handler is created and no fetch is started.
        if (AppConfig2.IS_I18N) {
            com.bytedance.router.SmartRouter.buildRoute(this, "//feedback/submit").open();
            finish();
            return;
        }
        if (intent != null) {
            this.mSource = intent.getStringExtra("source");
        }
        // The button stays hidden until handleMsg finds messages; initRightButton only attaches
        // the click handler.
        getRightBtn().setVisibility(View.INVISIBLE);
        initRightButton();
        this.mHandler = new WeakHandler(this);
        // The first fetch passes max and min id 0, count 50, this activity's request id and type
        // 5. Its reply arrives in handleMsg.
        FeedbackPage feedbackPage = new FeedbackPage(this.mFeedbackKey, 0, 0, 50, this.mReqId, 5);
        new FeedbackFetchThread(this.mHandler, getApplicationContext(), feedbackPage).start();
    }

    /**
     * Starts a background fetch without opening this screen. The result goes to the given handler,
     * not to any activity.
     */
    public static void needNotify(Context context, String appKey, WeakHandler weakHandler) {
        if (MossProxy.iS(new Object[]{context, appKey, weakHandler}, null, changeQuickRedirect, true, 2969, new Class[]{Context.class, String.class, WeakHandler.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{context, appKey, weakHandler}, null, changeQuickRedirect, true, 2969, new Class[]{Context.class, String.class, WeakHandler.class}, Void.TYPE);
        } else {
            new FeedbackLoadTask(context, appKey, weakHandler).execute(new Void[0]);
        }
    }

    @Override // com.bytedance.common.utility.collection.WeakHandler.IHandler
    public void handleMsg(Message message) {
        if (MossProxy.iS(new Object[]{message}, this, changeQuickRedirect, false, 2970, new Class[]{Message.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{message}, this, changeQuickRedirect, false, 2970, new Class[]{Message.class}, Void.TYPE);
        } else if (isViewValid() && (message.obj instanceof FeedbackPage)) {
            FeedbackPage feedbackPage = (FeedbackPage) message.obj;
            if (message.what != 11 && feedbackPage.mReqId == this.mReqId) {
                if (feedbackPage.mType == 5) {
                    // Trace: an empty type 5 reply with the network available starts a type 1
                    // fetch with the same request id. A non-empty type 1 reply shows the button,
                    // and an empty one ends the chain, so there is at most one follow-up request.
                    if (feedbackPage.data == null || feedbackPage.data.size() <= 0) {
                        if (NetworkUtils.isNetworkAvailable(getApplicationContext())) {
                            FeedbackPage feedbackPage2 = new FeedbackPage(this.mFeedbackKey, 0, 0, 50, this.mReqId, 1);
                            new FeedbackFetchThread(this.mHandler, this, feedbackPage2).start();
                        }
                    } else {
                        showConversationButton();
                    }
                } else if (feedbackPage.mType == 1 && feedbackPage.data != null && feedbackPage.data.size() > 0) {
                    showConversationButton();
                }
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        if (MossProxy.iS(new Object[]{new Integer(requestCode), new Integer(resultCode), intent}, this, changeQuickRedirect, false, 2972, new Class[]{Integer.TYPE, Integer.TYPE, Intent.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{new Integer(requestCode), new Integer(resultCode), intent}, this, changeQuickRedirect, false, 2972, new Class[]{Integer.TYPE, Integer.TYPE, Intent.class}, Void.TYPE);
            return;
        }
        super.onActivityResult(requestCode, resultCode, intent);
        // Request 1 is the conversation screen. When it returns RESULT_OK (-1), this screen closes
        // too.
        if (requestCode == 1 && resultCode == -1) {
            finish();
        }
    }
}
