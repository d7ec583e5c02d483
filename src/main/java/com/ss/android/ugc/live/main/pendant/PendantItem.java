/*
 * Gson-mapped pendant entry from the PENDANT_CONFIG setting. refreshPendantVisibility matches
 * entries to a tab by tabId and hides the pendant when show is false. It loads image and reports
 * id in show and click events, and schema is opened on click.
 */
package com.ss.android.ugc.live.main.pendant;

import com.bytedance.moss.IMoss;
import com.google.gson.annotations.SerializedName;
import com.ss.android.ugc.core.model.ImageModel;

public class PendantItem {
    public static IMoss changeQuickRedirect;
    @SerializedName("id") private long id;
    /**
     * Defaults to true, so an entry whose JSON omits is_show is shown.
     */
    @SerializedName("is_show") private boolean show = true;
    @SerializedName("tab_id") private long tabId;
    @SerializedName("image") private ImageModel image;
    @SerializedName("open_url") private String schema;

    public long getId() {
        return this.id;
    }

    public long getTabId() {
        return this.tabId;
    }

    public ImageModel getImage() {
        return this.image;
    }

    public String getSchema() {
        return this.schema;
    }

    public boolean isShow() {
        return this.show;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setTabId(long tabId) {
        this.tabId = tabId;
    }

    public void setImage(ImageModel image) {
        this.image = image;
    }

    public void setIsShow(boolean show) {
        this.show = show;
    }

    public void setSchema(String schema) {
        this.schema = schema;
    }
}
