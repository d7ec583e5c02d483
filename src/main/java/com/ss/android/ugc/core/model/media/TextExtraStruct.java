package com.ss.android.ugc.core.model.media;

import com.google.gson.annotations.SerializedName;

/**
 * A mention in a text: the user it names and where it stands in the text.
 */
public class TextExtraStruct {
    @SerializedName("start")
    private int start;
    @SerializedName("end")
    private int end;
    @SerializedName("user_id")
    private long userId;
    // Set once start and end have been moved past a prefix the view put before the text.
    private transient boolean addPosition;

    public int getStart() {
        return start;
    }

    public void setStart(int start) {
        this.start = start;
    }

    public int getEnd() {
        return end;
    }

    public void setEnd(int end) {
        this.end = end;
    }

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public boolean isAddPosition() {
        return addPosition;
    }

    public void setAddPosition(boolean addPosition) {
        this.addPosition = addPosition;
    }
}
