/*
 * Obtains a GCM registration token on the IntentService worker thread and posts it through
 * mHandler to handleMsg. It then subscribes the token to each topic in TOPICS and records the
 * outcome in default shared preferences under "sentTokenToServer". handleMsg reports a non-empty
 * token to the message service through MyGcmListenerService.handleMessage as type 0, then hands it
 * to PushDependAdapter wrapped in a callback. An empty token would be reported as type 2. After
 * success and after failure alike, each run ends with a local "registrationComplete" broadcast.
 */
package com.jalnelin;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Message;
import android.preference.PreferenceManager;
import android.support.v4.content.LocalBroadcastManager;
import android.text.TextUtils;

import com.bytedance.common.utility.Logger;
import com.bytedance.common.utility.StringUtils;
import com.bytedance.common.utility.collection.WeakHandler;
import com.google.android.gms.gcm.GcmPubSub;
import com.google.android.gms.gcm.GoogleCloudMessaging;
import com.google.android.gms.iid.InstanceID;
import com.ss.android.push.third.R;
import com.ss.android.pushmanager.thirdparty.ISendTokenCallBack;
import com.ss.android.pushmanager.thirdparty.PushDependAdapter;

import java.io.IOException;

/**
 * This {@code IntentService} does the actual handling of the GCM token.
 * The {@link #onHandleIntent} method is executed on a background thread.
 */
public class RegistrationIntentService extends IntentService implements WeakHandler.IHandler {

    private static final String TAG = "RegIntentService";
    /**
     * Each entry becomes a "/topics/<name>" subscription in subscribeTopics.
     */
    private static final String[] TOPICS = {"global"};

    /**
     * Created with the service instance; messages posted from onHandleIntent are delivered to
     * handleMsg through it.
     */
    private final WeakHandler mHandler = new WeakHandler(this);

    public static final int MSG_WHAT_SENT_TOKEN = 1;

    /**
     * Application context passed to PushDependAdapter. It stays null until the first
     * onHandleIntent, and handleMsg ignores messages while it is null.
     */
    private Context mContext;

    public RegistrationIntentService() {
        super(TAG);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        SharedPreferences sharedPreferences =
                PreferenceManager.getDefaultSharedPreferences(this);
        try {
            InstanceID instanceID = InstanceID.getInstance(this);
            // getToken blocks on the network and can throw. The sender id comes from the
            // gcm_defaultSenderId string resource.
            String token = instanceID.getToken(getString(R.string.gcm_defaultSenderId),
                    GoogleCloudMessaging.INSTANCE_ID_SCOPE, null);

            Logger.d(TAG, "GCM Registration Token: " + token);

            // Assigned before the token is posted, so handleMsg finds a non-null context.
            mContext = getApplicationContext();
            // This only posts a message, so the preference below can be written before handleMsg
            // actually passes the token on.
            sendRegistrationToServer(token);

            // Subscribe to topic channels
            subscribeTopics(token);

            // Remember whether the token has been sent.
            sharedPreferences.edit().putBoolean("sentTokenToServer", true).apply();
        } catch (Exception e) {
            // A failure in getToken, posting or subscribing lands here and stores false; a token
            // already posted is still delivered by the handler.
            Logger.e(TAG, "Failed to complete token refresh", e);
            sharedPreferences.edit().putBoolean("sentTokenToServer", false).apply();
        }
        // Notify that registration has completed.
        Intent registrationComplete = new Intent("registrationComplete");
        // Sent after both the success and the failure path, so listeners hear about every run.
        LocalBroadcastManager.getInstance(this).sendBroadcast(registrationComplete);
    }

    /**
     * Hands a non-empty token to the handler, which passes it on to the push manager.
     *
     * @param token The new token.
     */
    private void sendRegistrationToServer(String token) {
        // A null or empty token posts nothing.
        if (!StringUtils.isEmpty(token)) {
            mHandler.sendMessage(mHandler.obtainMessage(MSG_WHAT_SENT_TOKEN,
                    token));
        }
    }

    @Override
    public void handleMsg(Message msg) {
        switch (msg.what) {
            case MSG_WHAT_SENT_TOKEN:
                if (mContext != null) {
                    try {
                        // The cast relies on sendRegistrationToServer putting only Strings in
                        // msg.obj for this message type.
                        String token = (String) msg.obj;
                        if (!TextUtils.isEmpty(token)) {
                            final String tokenFinal = token;
                            // The callback hands the captured token to the push manager and
                            // reports type 5, the same value used as the message source.
                            ISendTokenCallBack sendTokenCallBack = new ISendTokenCallBack() {
                                @Override
                                public String getToken(Context context) {
                                    return tokenFinal;
                                }

                                @Override
                                public int getType() {
                                    return 5;
                                }
                            };
                            // The token is reported to the message service as type 0 before the
                            // push manager receives it.
                            MyGcmListenerService.handleMessage(
                                    RegistrationIntentService.this, 0,
                                    token, 5);
                            PushDependAdapter.INSTANCE.sendToken(mContext, sendTokenCallBack);
                        } else {
                            // An empty token is reported as type 2 with a fixed failure text.
                            MyGcmListenerService.handleMessage(
                                    RegistrationIntentService.this, 2,
                                    "gcm register failed", 5);
                        }
                    } catch (Throwable throwable) {
                    }
                }
                break;
        }
    }

    /**
     * Subscribe to any GCM topics of interest, as defined by the TOPICS constant.
     *
     * @param token GCM token
     * @throws IOException if unable to reach the GCM PubSub service
     */
    private void subscribeTopics(String token) throws IOException {
        GcmPubSub pubSub = GcmPubSub.getInstance(this);
        for (String topic : TOPICS) {
            // subscribe throws IOException when the PubSub service cannot be reached, which sends
            // onHandleIntent to its catch block.
            pubSub.subscribe(token, "/topics/" + topic, null);
        }
    }
}
