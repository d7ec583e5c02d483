package com.ss.android.ugc.live.vigoliteupdate.helper;

import android.app.Activity;
import android.content.Context;
import android.support.v4.app.FragmentManager;

import com.ss.android.ugc.core.utils.V3Utils;
import com.ss.android.ugc.live.vigoliteupdate.VigoUpdateData;

/**
 * The update popup: whether a scene may show it, showing it, and the upgrade it leads to.
 * The static methods log the popup's show, download click and close for a scene.
 */
public interface VigoUpdateHelper {

    VigoUpdateData getVigoUpdateData();

    boolean canShow(String scene);

    void showLaunchSceneActivity(Context context);

    void showDialog(String scene, FragmentManager fragmentManager);

    void goUpgrade(Activity activity);

    static void onShowForMoc(String scene) {
        V3Utils.newEvent(V3Utils.TYPE.SHOW, "popup", scene).submit("update_popup_show");
    }

    static void onClickDownloadForMoc(String scene) {
        V3Utils.newEvent(V3Utils.TYPE.CLICK, "popup", scene).putActionType("download").submit("update_popup_click");
    }

    static void onCloseForMoc(String scene) {
        V3Utils.newEvent(V3Utils.TYPE.CLICK, "popup", scene).putActionType("close").submit("update_popup_click");
    }
}
