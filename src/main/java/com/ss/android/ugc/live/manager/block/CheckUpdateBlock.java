/*
 * A settings row that shows the current version and, when tapped, starts one of three update
 * flows. The activity, version source and updater come in through the constructor. onViewCreated
 * binds the views and fills both labels. The tap handler picks a flow from the host-installed
 * check, the app id, the international flag and a setting.
 */
package com.ss.android.ugc.live.manager.block;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bytedance.ies.uikit.base.ActivityHost;
import com.bytedance.ies.uikit.base.BaseActivity;
import com.ss.android.ugc.boomlite.R;
import com.ss.android.ugc.core.api.AppConfig2;
import com.ss.android.ugc.core.api.AppConfig3;
import com.ss.android.ugc.core.depend.download.AppUpdater;
import com.ss.android.ugc.core.di.DependencyHolder;
import com.ss.android.ugc.core.lightblock.InjectableBlock;
import com.ss.android.ugc.core.utils.AppContextHolder;
import com.ss.android.ugc.live.inappupdate.AppUpdateManager;
import com.ss.android.ugc.live.setting.AppSettingKeys;

public class CheckUpdateBlock extends InjectableBlock {
  @BindView(R.id.text_one) TextView leftTextView;
  @BindView(R.id.text_two) TextView rightTextView;
  private AppConfig3 appInfo;
  public BaseActivity activity;
  private AppUpdater updateManager;
  /**
   * activity is used only by the fallback update path, where it is both the caller and the object
   * the ActivityHost forwards to.
   */
  public CheckUpdateBlock(BaseActivity act, AppConfig3 appInfo, AppUpdater updateManager) {
    this.activity = act;
    this.appInfo = appInfo;
    this.updateManager = updateManager;
  }

  @Override public View onCreateView(LayoutInflater inflater, ViewGroup parent) {
    return inflater.inflate(R.layout.setting_layout_text_arrow_block, parent, false);
  }

  @Override public void onViewCreated() {
    ButterKnife.bind(this, mView);
    leftTextView.setText(R.string.check_update);
    // The version from appInfo is passed as a format argument to the current_version string
    // resource.
    rightTextView.setText(
        AppContextHolder.getString(R.string.current_version, appInfo.getVersion()));
  }


  @OnClick(R.id.text_desc) public void onClickDesc() {
    // Branches are tried in order and only the first match runs. The guidance screen needs both
    // the host check and the exact AID value. Otherwise the in-app update runs only for
    // international builds with the setting on. Every other case falls back to the manual updater.
    if (DependencyHolder.combinationGraph().provideIAppUpgradeGuidance().isHostInstalled()
        && AppConfig2.AID == 1350) {
      DependencyHolder.combinationGraph().provideIAppUpgradeGuidance().showGuidance(getContext(),
          AppContextHolder.getString(R.string.default_jump_2_hotsoon), "check_udgrade", false, null);
    } else if (AppConfig2.IS_I18N && AppSettingKeys.ENABLE_INAPP_UPDATE.getValue().booleanValue()) {
      // in app update
      new AppUpdateManager(getContext()).startCheckAppUpdateInfo(getActivity(), true);
    } else {
      // The anonymous ActivityHost forwards each call to the stored activity, not to
      // getActivity(), so the updater starts screens and checks validity against the activity
      // given to the constructor.
      updateManager.checkManualUpdate(activity, new ActivityHost() {
        @Override public void startActivityForResult(Intent intent, int requestCode) {
          activity.startActivityForResult(intent, requestCode);
        }

        @Override public boolean isViewValid() {
          return activity.isViewValid();
        }

        @Override public boolean isActive() {
          return activity.isActive();
        }
      });
    }
  }
}
