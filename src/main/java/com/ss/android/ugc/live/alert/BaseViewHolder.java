package com.ss.android.ugc.live.alert;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.widget.ImageView;

import com.google.gson.annotations.SerializedName;
import com.ss.android.ugc.core.image.ImageLoader;

/**
 * One server alert waiting in AlertManager's queue: shown as a dialog once the app has been active
 * for latency seconds, with its image, when it has one, downloaded first.
 */
public class BaseViewHolder {
    @SerializedName("rule_id")
    private long ruleId;
    @SerializedName("latency")
    private int latency;
    @SerializedName("image_url")
    private String imageUrl;
    @SerializedName("title")
    private String title;
    @SerializedName("text")
    private String text;
    private transient boolean hasDownloadImage;

    public long getRuleId() {
        return ruleId;
    }

    public int getLatency() {
        return latency;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public boolean getHasDownloadImage() {
        return hasDownloadImage;
    }

    public void setHasDownloadImage(boolean hasDownloadImage) {
        this.hasDownloadImage = hasDownloadImage;
    }

    /**
     * An alert needs a rule id and something to say.
     */
    public boolean isValid() {
        return ruleId > 0 && !(TextUtils.isEmpty(title) && TextUtils.isEmpty(text));
    }

    public Dialog showAlert(Activity activity, ImageLoader imageLoader, LayoutInflater inflater) {
        if (activity == null || activity.isFinishing()) {
            return null;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(activity).setTitle(title).setMessage(text)
                .setPositiveButton(android.R.string.ok, null);
        if (!TextUtils.isEmpty(imageUrl) && hasDownloadImage) {
            ImageView image = new ImageView(activity);
            imageLoader.bindImage(image, imageUrl, null);
            builder.setView(image);
        }
        return builder.show();
    }
}
