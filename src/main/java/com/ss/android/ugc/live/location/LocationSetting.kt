/*
 * Holds the location collection settings: counts for wifi, bss and poi entries, two upload
 * switches, and millisecond intervals, timeouts and cache age, all mapped from snake_case JSON
 * keys by Gson. Because every parameter has a default, Kotlin also emits a no-argument
 * constructor, so keys missing from the JSON keep their defaults.
 */
package com.ss.android.ugc.live.location

import android.support.annotation.Keep
import com.bytedance.moss.IMoss
import com.bytedance.moss.MossProxy
import com.google.gson.annotations.SerializedName

/**
 * Defaults are in milliseconds: 10 * 60 * 1000 = 600000 (ten minutes) for upload and cache age,
 * 120000 for the fetch interval and 30000 for the timeout.
 */
@Keep
data class LocationSetting(

    @SerializedName(value = "wifi_max")
    val wifiMax: Int = 10,

    @SerializedName(value = "bss_max")
    val bssMax: Int = 10,

    @SerializedName(value = "poi_max")
    val poiMax: Int = 0,

    @SerializedName(value = "gps_upload")
    val gpsUpload: Boolean = true,

    @SerializedName(value = "permission_upload")
    val permissionUpload: Boolean = true,

    @SerializedName(value = "upload_internal")
    val uploadInternal: Long = 10 * 60 * 1000L,

    @SerializedName(value = "get_location_internal")
    val getLocationInternal: Long = 2 * 60 * 1000L,

    @SerializedName(value = "location_cache_time_max")
    val locationCacheTimeMax: Long = 10 * 60 * 1000L,

    @SerializedName(value = "location_time_out")
    val locationTimeOut: Long = 30 * 1000L

) {
    companion object {
        @JvmField
        var changeQuickRedirect: IMoss? = null
    }

    /**
     * When MossProxy.iS returns true, the MossProxy.aD result is returned; otherwise it yields
     * text such as "wifi_max = 10; bss_max = 10; ...".
     */
    override fun toString(): String {
        return if (MossProxy.iS(arrayOf(), this, changeQuickRedirect, false, 9374, arrayOf(), String::class.java)) (MossProxy.aD(arrayOf(), this, changeQuickRedirect, false, 9374, arrayOf(), String::class.java) as String) else "wifi_max = " + this.wifiMax.toString() + "; bss_max = " + this.bssMax.toString() + "; poi_max = " + this.poiMax.toString() + "; gps_upload = " + this.gpsUpload.toString() + "; upload_interval = " + this.uploadInternal.toString() + "; get_location_internal = " + this.getLocationInternal.toString() + "; location_cache_time_max = " + this.locationCacheTimeMax.toString() + "; location_time_out = " + this.locationTimeOut.toString();
    }
}
