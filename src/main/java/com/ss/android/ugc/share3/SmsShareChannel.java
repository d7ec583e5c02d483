/*
 * Opens an SMS draft whose body is the share's description and URL. share rejects a null struct or
 * an empty URL. Otherwise it returns true even if no SMS app handled the intent, because sendSms
 * ignores launch failures.
 */
package com.ss.android.ugc.share3;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.ss.android.ugc.core.model.share.ShareStruct;

/**
 * 短信分享渠道
 */
public class SmsShareChannel implements ContentShareChannel {

    @Override
    public boolean isAvailable() {
        return true;
    }

    private void sendSms(Activity activity, String content) {
        if (isAvailable()) {
            // "smsto:" has no recipient, so the user picks one in the SMS app.
            Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:"));
            intent.putExtra("sms_body", content); // 短信内容
            try {
                activity.startActivity(intent);
            } catch (Exception ignore) {

            }
        }
    }

    @Override
    public boolean share(Activity activity, ShareStruct shareStruct) {
        if (shareStruct == null || TextUtils.isEmpty(shareStruct.getUrl())) {
            return false;
        }
        // For example, description "Hi" and URL "u" give the body "Hi u".
        sendSms(activity, shareStruct.getDescription() + " " + shareStruct.getUrl());
        return true;
    }
}
