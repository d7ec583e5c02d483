/*
 * A settings row that, when tapped, prepares and opens the experiment panel; its title text is set
 * once the inflated view has been bound.
 */
package com.ss.android.ugc.live.manager.block;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bytedance.dataplatform.ExperimentPanel;
import com.ss.android.ugc.boomlite.R;
import com.ss.android.ugc.core.lightblock.InjectableBlock;
import com.ss.android.ugc.core.settings.SettingsManager;

public class ChangeSettingBlock extends InjectableBlock {
  @BindView(R.id.text_desc) FrameLayout desc;
  @BindView(R.id.text_one) TextView textView;

  public ChangeSettingBlock() {

  }

  @Override public View onCreateView(LayoutInflater inflater, ViewGroup parent) {
    return inflater.inflate(R.layout.setting_layout_change_setting, parent, false);
  }

  @Override public void onViewCreated() {
    // Binding has to come first, because textView stays null until ButterKnife fills it from
    // mView.
    ButterKnife.bind(this, mView);
    textView.setText(R.string.setting_entrance_title);
  }

  @OnClick(R.id.text_desc) public void onClickDesc() {
    // The panel setup runs again on every tap, just before the panel is shown with the block's
    // context, and gets no argument.
    SettingsManager.initABPanel(null);
    ExperimentPanel.show(mContext);
  }
}
