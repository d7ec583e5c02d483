/*
 * Offers the language entry of a settings screen. It inflates the shared text-and-arrow row
 * layout, labels the row with the language setting string, and launches LanguageSettingActivity
 * from the hosting activity when the description area is tapped. onViewCreated must bind through
 * ButterKnife before setting the label, because textView is filled only by that binding. Each
 * method first checks MossProxy.iS; when it reports true, MossProxy.aD runs in place of the
 * method's own body.
 */
package com.ss.android.ugc.live.manager.block;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.boomlite.R;
import com.ss.android.ugc.core.lightblock.InjectableBlock;
import com.ss.android.ugc.live.manager.language.LanguageSettingActivity;

public class SetLanguageBlock extends InjectableBlock {
    public static IMoss changeQuickRedirect;
    @BindView(R.id.text_one)
    TextView textView;

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // SetIdBlock inflates the same layout, but this block binds only text_one, so text_two
        // keeps whatever the layout defines.
        return !MossProxy.iS(new Object[]{layoutInflater, viewGroup}, this, changeQuickRedirect, false, 9936, new Class[]{LayoutInflater.class, ViewGroup.class}, View.class) ? layoutInflater.inflate(R.layout.setting_layout_text_arrow_block, viewGroup, false) : (View) MossProxy.aD(new Object[]{layoutInflater, viewGroup}, this, changeQuickRedirect, false, 9936, new Class[]{LayoutInflater.class, ViewGroup.class}, View.class);
    }

    @Override
    public void onViewCreated() {
        if (!MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 9937, new Class[0], Void.TYPE)) {
            ButterKnife.bind(this, this.mView);
            this.textView.setText(R.string.language_setting_text);
            return;
        }
        MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 9937, new Class[0], Void.TYPE);
    }

    @OnClick({R.id.text_desc})
    public void onClickDesc() {
        if (!MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 9938, new Class[0], Void.TYPE)) {
            LanguageSettingActivity.start(getActivity());
            return;
        }
        MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 9938, new Class[0], Void.TYPE);
    }
}
