package com.ss.android.ugc.live.vigoliteupdate.helper

import android.app.Activity
import android.content.Context
import android.support.v4.app.FragmentManager
import com.ss.android.ugc.core.utils.V3Utils
import com.ss.android.ugc.live.vigoliteupdate.VigoUpdateData

/**
 * The update popup: whether a scene may show it, showing it, and the upgrade it leads to.
 * The companion logs the popup's show, download click and close for a scene.
 */
interface VigoUpdateHelper {

  fun getVigoUpdateData(): VigoUpdateData

  fun canShow(scene: String): Boolean

  fun showLaunchSceneActivity(context: Context)

  fun showDialog(scene: String, fragmentManager: FragmentManager?)

  fun goUpgrade(activity: Activity?)

  companion object {
    @JvmStatic
    fun onShowForMoc(scene: String) {
      V3Utils.newEvent(V3Utils.TYPE.SHOW, "popup", scene).submit("update_popup_show")
    }

    @JvmStatic
    fun onClickDownloadForMoc(scene: String) {
      V3Utils.newEvent(V3Utils.TYPE.CLICK, "popup", scene).putActionType("download").submit("update_popup_click")
    }

    @JvmStatic
    fun onCloseForMoc(scene: String) {
      V3Utils.newEvent(V3Utils.TYPE.CLICK, "popup", scene).putActionType("close").submit("update_popup_click")
    }
  }
}
