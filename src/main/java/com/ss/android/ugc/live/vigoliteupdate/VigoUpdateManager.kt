/*
 * Decides whether the update popup may appear in a scene, shows it as an activity or a dialog, and
 * runs the confirm action. Settings come from getVigoUpdateData, while show counts, the last show
 * time and the confirm flag persist in preferences. showLaunchSceneActivity checks canShow itself,
 * but showDialog does not. Every show calls recordPopupShown so the daily caps advance. Confirming
 * either opens a onelink URL or asks for storage permission and then queues an APK download.
 */
package com.ss.android.ugc.live.vigoliteupdate

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.support.v4.app.FragmentManager
import com.bytedance.ies.uikit.toast.ToastUtils
import com.ss.android.permission.PermissionsRequest
import com.ss.android.permission.callback.PermissionCallback
import com.ss.android.socialbase.appdownloader.AppDownloadManager
import com.ss.android.socialbase.appdownloader.DownloadTask
import com.ss.android.ugc.boomlite.R
import com.ss.android.ugc.browser.live.tracking.EventReporter
import com.ss.android.ugc.core.prefs.PrefValue
import com.ss.android.ugc.core.utils.AppContextHolder
import com.ss.android.ugc.core.utils.TimeUtils
import com.ss.android.ugc.live.schema.SchemaUtils
import com.ss.android.ugc.live.setting.AppSettingKeys
import com.ss.android.ugc.live.vigoliteupdate.helper.VigoUpdateHelper
import java.util.regex.Pattern

class VigoUpdateManager : VigoUpdateHelper {

  companion object

  /**
   * Kept in a different preference file from the counters, so the daily clear in isPopupLimited
   * does not touch it.
   */
  private val lastShowTime = PrefValue<Long>("update_popup_scene", "last_show_time", 0L)
  /**
   * Once set, this blocks popups unless ignoreConfirmedState is nonzero, and the daily clear never
   * resets it.
   */
  private val hasClickConfirmButton = PrefValue<Boolean>(
      "update_popup_scene",
      "has_click_confirm_button",
      false
  )

  private val onelinkUrlPattern = Pattern.compile("^https://.*\\.onelink\\..*")

  private val allScenePopCountProperty = PrefValue<Int>(
      "vigo_popup_frequency_control",
      "all_scene_popup_count",
      0
  )

  private var allScenePopCount: Int
    get() = allScenePopCountProperty.value
    set(value) {
      allScenePopCountProperty.value = value
    }

  override fun getVigoUpdateData(): VigoUpdateData = AppSettingKeys.VIGO_UPGRADE_POPUP.value

  override fun canShow(scene: String): Boolean {
    // All four conditions must hold. isPopupLimited runs last, so its daily clear happens only
    // when the earlier checks pass.
    return getVigoUpdateData() != VigoUpdateData.INVALID_DATA &&
        getVigoUpdateData().scenes.contains(scene) &&
        (!hasClickConfirmButton.value || getVigoUpdateData().ignoreConfirmedState != 0) &&
        !isPopupLimited(scene)
  }

  /**
   * Increments the all-scene counter and the per-scene counter, then stamps the time that the next
   * day's reset check reads.
   */
  private fun recordPopupShown(scene: String) {
    allScenePopCount += 1

    val sceneCount = singleScenePopCountProperty(scene)
    sceneCount.value = sceneCount.value + 1

    lastShowTime.value = System.currentTimeMillis()
  }

  /**
   * Each scene gets its own key in the counter file, so one clear wipes the count for every scene.
   */
  private fun singleScenePopCountProperty(scene: String): PrefValue<Int> =
    PrefValue<Int>("vigo_popup_frequency_control", "single_scene_$scene", 0)

  private fun isPopupLimited(scene: String): Boolean {
    //Reset
    if (!TimeUtils.isToday(lastShowTime.value)) {
      // Runs when the last show was not today, and also on first use when the stored time is 0.
      // lastShowTime survives this clear, so the clear repeats on each check until the next show,
      // leaving the counters at zero.
      AppContextHolder.getContext().getSharedPreferences("vigo_popup_frequency_control", 0)
          .edit().clear().apply()
    }

    // A frequencyAll of 0 turns off both caps, the per-scene one included.
    if (getVigoUpdateData().frequencyAll == 0) return false
    if (allScenePopCount >= getVigoUpdateData().frequencyAll) return true

    if (getVigoUpdateData().frequencySingle == 0) return false
    // Example: with frequencyAll 3 and frequencySingle 1, an all-scene count of 2 passes (2 < 3),
    // but a scene count of 1 is limited (1 >= 1).
    val sceneCount = singleScenePopCountProperty(scene).value
    return sceneCount >= getVigoUpdateData().frequencySingle
  }

  override fun showLaunchSceneActivity(context: Context) {
    if (canShow("app_launch")) {
      val intent = Intent(context, VigoUpdateActivity::class.java)
      context.startActivity(intent)
      // The show is counted only after startActivity returns.
      recordPopupShown("app_launch")
    }
  }

  override fun showDialog(scene: String, fragmentManager: FragmentManager?) {
    // A null manager shows nothing and records nothing.
    if (fragmentManager != null) {
      val dialog = VigoUpdateDialog.newInstance(this, scene)
      dialog.show(fragmentManager, "scene_$scene")
      recordPopupShown(scene)
    }
  }

  override fun goUpgrade(activity: Activity?) {
    val confirmScheme = getVigoUpdateData().confirmScheme
    // An empty scheme returns early and leaves the confirm flag unset, so the popup can still
    // appear.
    if (confirmScheme.isEmpty()) return
    // Onelink URLs are opened as schemes, anything else is downloaded as an APK
    if (onelinkUrlPattern.matcher(confirmScheme).matches()) {
      openConfirmScheme(activity, confirmScheme)
    } else {
      downloadApk(activity, confirmScheme, "TikTok.apk")
    }
    // The flag is set on either branch, whatever the permission result, and even when the activity
    // is null.
    hasClickConfirmButton.value = true
  }

  private fun openConfirmScheme(activity: Activity?, scheme: String) {
    SchemaUtils.openScheme(activity, scheme, "")
  }

  private fun downloadApk(activity: Activity?, url: String, fileName: String) {
    // A null activity skips the download. Otherwise the storage permission is requested first, and
    // the listener does the download.
    if (null != activity) {
      val helper = PermissionsRequest.with(activity)
          .noPermissionBefore(PermissionShownReporter)
          .grantPermissionNow(PermissionClickReporter)
      helper.request(
          ApkDownloadPermissionListener(activity, url, fileName),
          Manifest.permission.WRITE_EXTERNAL_STORAGE
      )
    }
  }

  /**
   * Passed to noPermissionBefore, and reports a show event for the storage permission.
   */
  object PermissionShownReporter : Runnable {
    override fun run() {
      EventReporter.onEventV3Show(Manifest.permission.WRITE_EXTERNAL_STORAGE, null)
    }
  }

  /**
   * Passed to grantPermissionNow, and reports a click for the storage permission with true.
   */
  object PermissionClickReporter : Runnable {
    override fun run() {
      EventReporter.onEventV3Click(Manifest.permission.WRITE_EXTERNAL_STORAGE, true, null)
    }
  }

  class ApkDownloadPermissionListener(
      private val activity: Activity,
      private val url: String,
      private val fileName: String
  ) : PermissionCallback {
    override fun onPermissionsGrant(vararg permissions: String) {
      // Uses the same display name and save name, and shows a notification while downloading.
      val req: DownloadTask = DownloadTask(activity, url)
          .name(fileName)
          .saveName(fileName)
          .showNotification(true)

      AppDownloadManager.getInstance().addDownloadTask(req)
      ToastUtils.displayToast(activity, R.string.toast_download_app)
    }

    /**
     * Reports the same click event as PermissionClickReporter, but with false.
     */
    override fun onPermissionDenied(vararg permissions: String) {
      EventReporter.onEventV3Click(Manifest.permission.WRITE_EXTERNAL_STORAGE, false, null)
    }
  }
}
