/*
 * Gson-mapped pair of a country's code and its name from the country key.
 */
package com.ss.android.ugc.core.model.account;

import com.google.gson.annotations.SerializedName;

public class CountryInfo {
    @SerializedName("code")
    public String code;
    @SerializedName("country")
    public String country;
}
