package com.ss.android.ugc.core.model.error;

import com.google.gson.annotations.SerializedName;

/**
 * A failed call's description, shown to the user as the prompt.
 */
public class ErrorDescriptor {
    @SerializedName("description")
    public String description;
}
