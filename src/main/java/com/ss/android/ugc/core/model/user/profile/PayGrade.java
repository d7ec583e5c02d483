/*
 * Gson fills both fields from "level" and "new_live_icon". A missing key leaves level at 0 and the
 * icon null, and nothing changes either value after that.
 */
package com.ss.android.ugc.core.model.user.profile;

import com.google.gson.annotations.SerializedName;
import com.ss.android.ugc.core.model.ImageModel;

/**
 * A user's honour level as the server sends it.
 */
public class PayGrade implements IPayGrade {
    @SerializedName("level")
    private int level;
    @SerializedName("new_live_icon")
    private ImageModel newLiveIcon;

    @Override
    public int getLevel() {
        return level;
    }

    @Override
    public ImageModel getNewLiveIcon() {
        return newLiveIcon;
    }
}
