/*
 * The app key, source and upload id are read from the intent once. The form is posted on a plain
 * background thread, and the result comes back to the UI thread through runOnUiThread. The
 * submitting flag is read and written only on the UI thread and blocks a second post while one is
 * in flight. On success the form is hidden and the success fragment is added. onSubmitSuccess then
 * opens the conversation and ends this screen. The title bar's right button opens the conversation
 * without submitting.
 */
package com.ss.android.ugc.feedback.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.bytedance.common.utility.UIUtils;
import com.ss.android.common.util.NetworkUtils;
import com.ss.android.http.legacy.message.NameValuePair;
import com.ss.android.ugc.boomlite.R;
import com.ss.android.ugc.core.api.ApiConstants;
import com.ss.android.ugc.login.phone.utils.ApiErrorHelper;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * The feedback form ("//feedback/submit"): the text and a contact go to the feedback server, then
 * the success page shows; its button opens the conversation and closes this screen with RESULT_OK.
 */
public class SubmitFeedbackActivity extends TitleBarActivity {
    static final String POST_URL = ApiConstants.API_URL_PREFIX_I + "/hotsoon/feedback/post/";

    private String appKey;
    private String source;
    private int uploadId;
    private EditText contentView;
    private EditText contactView;
    private boolean submitting;

    @Override
    public int getLayout() {
        return R.layout.activity_submit_feedback;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Intent intent = getIntent();
        appKey = intent.getStringExtra("key_appkey");
        // A missing or empty key falls back to the built-in default key.
        if (TextUtils.isEmpty(appKey)) {
            appKey = "live-i18n-lite-android";
        }
        source = intent.getStringExtra("source");
        // -1 when the extra is missing. That value is still posted as "-1" and passed on to the
        // conversation screen.
        uploadId = intent.getIntExtra("upload_para_id", -1);
        contentView = (EditText) findViewById(R.id.feedback_content);
        contactView = (EditText) findViewById(R.id.feedback_contact);
        findViewById(R.id.feedback_submit).setOnClickListener(new SubmitClickListener(this));
        getRightBtn().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openConversation();
            }
        });
    }

    void onSubmitClick(View view) {
        final String content = contentView.getText().toString().trim();
        // The text is trimmed, so input of only spaces counts as empty and just shows the toast.
        if (TextUtils.isEmpty(content)) {
            UIUtils.displayToast(this, R.string.feedback_content_empty);
            return;
        }
        // This comes after the empty check, so an empty retry during a post still shows the toast.
        if (submitting) {
            return;
        }
        submitting = true;
        final List<NameValuePair> params = new ArrayList<>();
        params.add(new NameValuePair("appkey", appKey));
        params.add(new NameValuePair("content", content));
        params.add(new NameValuePair("contact", contactView.getText().toString().trim()));
        params.add(new NameValuePair("upload_para_id", String.valueOf(uploadId)));
        new Thread() {
            @Override
            public void run() {
                // Starts at 15, so any exception, such as a failed request or a body that is not
                // JSON, ends as 15. A reply with status_code 0 gives 0, and one with a missing or
                // nonzero status_code gives 17.
                int error = 15;
                try {
                    JSONObject json = new JSONObject(NetworkUtils.executePost(0, POST_URL, params));
                    error = json.optInt("status_code", -1) == 0 ? 0 : 17;
                } catch (Exception e) {
                }
                final int result = error;
                // The flag and the views are touched only on the UI thread, so the result is
                // handed back there.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        onSubmitted(result);
                    }
                });
            }
        }.start();
    }

    private void onSubmitted(int error) {
        // Cleared before the finishing check, so the flag is reset even when the screen is
        // closing.
        submitting = false;
        if (isFinishing()) {
            return;
        }
        if (error != 0) {
            UIUtils.displayToast(this, getString(ApiErrorHelper.getApiErrorStringRes(error)));
            return;
        }
        findViewById(R.id.feedback_form).setVisibility(View.GONE);
        // commitAllowingStateLoss is used because the reply can arrive after the activity has
        // saved its state, where a plain commit would throw.
        getSupportFragmentManager().beginTransaction()
                .add(R.id.fragment_container, FeedbackSuccessFragment.inst(source)).commitAllowingStateLoss();
    }

    void onSubmitSuccess() {
        openConversation();
        // Tells a caller that started this screen for a result that feedback was sent.
        setResult(RESULT_OK);
        finish();
    }

    /**
     * Passes on the same upload id and source this screen was opened with.
     */
    private void openConversation() {
        Intent intent = new Intent(this, FeedbackConversationActivity.class);
        intent.putExtra("from_submit_feedback_activity", true);
        intent.putExtra("upload_para_id", uploadId);
        intent.putExtra("source", source);
        startActivity(intent);
    }
}
