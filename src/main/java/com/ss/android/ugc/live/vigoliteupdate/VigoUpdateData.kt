/*
 * Holds the update popup settings, with each field bound to its JSON key for Gson. The manager
 * reads it to pick scenes, set daily frequency caps and choose the confirm target. The Int flags
 * count as set only when they equal 1.
 */
package com.ss.android.ugc.live.vigoliteupdate

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

class VigoUpdateData(
    @SerializedName("title")
    val title: String = "",
    @SerializedName("content")
    val content: String = "",
    @SerializedName("confirm_btn")
    val confirmBtnText: String = "",
    @SerializedName("confirm_scheme")
    val confirmScheme: String = "",
    @SerializedName("frequency_all")
    val frequencyAll: Int = 1,
    @SerializedName("frequency_single")
    val frequencySingle: Int = 1,
    @SerializedName("ignore_confirmed_state")
    val ignoreConfirmedState: Int = 0,
    @SerializedName("force_upgrade")
    val forceUpgrade: Int = 0,
    @SerializedName("launch_force_update")
    val launchForceUpdate: Int = 0,
    @SerializedName("scenes")
    val scenes: List<String> = ArrayList(),
    @SerializedName("cover_url")
    val coverUrl: String = "",
    @SerializedName("download_data_btn")
    val downloadDataBtnText: String = "",
    @SerializedName("download_data_model")
    val downloadPersonalDataModel: DownloadPersonalDataModel = DownloadPersonalDataModel()
) {
  companion object {
    /**
     * canShow compares settings against this sentinel. The class keeps the default equals, so only
     * this exact instance matches. Its frequency caps are 0 rather than the default 1.
     */
    val INVALID_DATA = VigoUpdateData("", "", "", "", 0, 0, 0, 0, 0, ArrayList(), "")
  }

  /**
   * Only the value 1 counts, so a flag of 2 reads as false.
   */
  val isForceUpdate: Boolean
    get() = forceUpgrade == 1

  val isLaunchForceUpdate: Boolean
    get() = launchForceUpdate == 1
}
