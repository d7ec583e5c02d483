/*
 * Shares a text built from a ShareStruct through a plain ACTION_SEND intent. share builds the text
 * and subject and passes them to shareText. getPackageName returns "" here, so the intent is not
 * limited to one package, while an override returning a name would restrict it.
 */
package com.ss.android.ugc.share3;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.text.TextUtils;

import com.ss.android.ugc.core.model.share.ShareStruct;

/**
 * 短文本分享,使用唤起App方式实现
 */
public class SystemTextShareChannel implements ContentShareChannel {

    public String getPackageName() {
        return "";
    }

    @Override
    public boolean isAvailable() {
        return true;
    }

    @Override
    public boolean share(Activity activity, ShareStruct shareStruct) {
        if (shareStruct == null || TextUtils.isEmpty(shareStruct.getUrl())) {
            return false;
        }
        // The suffix follows the URL with no space: description "d", URL "u" and suffix "s" give
        // "d us".
        String text = shareStruct.getDescription()
                + " " + shareStruct.getUrl() + shareStruct.getShareSuffix();
        String subject = shareStruct.getTitle();
        shareText(activity, text, subject);
        return true;
    }

    public void shareText(Activity activity, String text, String subject) {
        if (isAvailable()) {
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");
            if (!TextUtils.isEmpty(getPackageName())) {
                intent.setPackage(getPackageName());
            }
            // An empty title adds no subject extra.
            if (!TextUtils.isEmpty(subject)) {
                intent.putExtra(Intent.EXTRA_SUBJECT, subject);
            }
            intent.putExtra(Intent.EXTRA_TEXT, text);
            // Only ActivityNotFoundException is caught, so other launch errors reach the caller.
            try {
                activity.startActivity(intent);
            } catch (ActivityNotFoundException ignore) {
            }
        }
    }
}
