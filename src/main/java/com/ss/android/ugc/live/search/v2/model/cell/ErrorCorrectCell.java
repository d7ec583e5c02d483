/*
 * Holds an error-correction result from JSON: the err_query and correct_query strings and a
 * correct_type code.
 */
package com.ss.android.ugc.live.search.v2.model.cell;

import com.bytedance.moss.IMoss;
import com.google.gson.annotations.SerializedName;

public class ErrorCorrectCell extends BaseCell {
    public static IMoss changeQuickRedirect;
    @SerializedName("correct_type")
    int correctType;
    /**
     * Both strings start as empty strings, so the getters do not return null when the JSON omits
     * these keys, since Gson builds this class through its no-arg constructor.
     */
    @SerializedName("err_query")
    String errorQuery = "";
    @SerializedName("correct_query")
    String rightQuery = "";

    public ErrorCorrectCell() {
        // cellType is transient, so this constructor is where a parsed instance gets its cell
        // type.
        setCellType(6678);
    }

    public int getCorrectType() {
        return this.correctType;
    }

    public String getErrorQuery() {
        return this.errorQuery;
    }

    public String getRightQuery() {
        return this.rightQuery;
    }

    public void setCorrectType(int correctType) {
        this.correctType = correctType;
    }
}
