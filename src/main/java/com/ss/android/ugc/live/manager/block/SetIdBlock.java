/*
 * Shows a settings row with a fixed label and the signed-in user's short id, and opens profile
 * editing when its description area is tapped. The IUserCenter passed to the constructor is read
 * in onViewCreated, after ButterKnife has filled both text views, to get the current user's short
 * id. Each method other than the constructor first lets MossProxy.iS decide whether MossProxy.aD
 * handles the call.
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
import com.ss.android.ugc.core.depend.user.IUserCenter;
import com.ss.android.ugc.core.lightblock.InjectableBlock;
import com.ss.android.ugc.live.profile.edit.EditProfileActivity;

public class SetIdBlock extends InjectableBlock {
    public static IMoss changeQuickRedirect;
    @BindView(R.id.text_one)
    TextView textView;
    @BindView(R.id.text_two)
    TextView textViewTwo;
    IUserCenter userCenter;

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        return !MossProxy.iS(new Object[]{layoutInflater, viewGroup}, this, changeQuickRedirect, false, 9931, new Class[]{LayoutInflater.class, ViewGroup.class}, View.class) ? layoutInflater.inflate(R.layout.setting_layout_text_arrow_block, viewGroup, false) : (View) MossProxy.aD(new Object[]{layoutInflater, viewGroup}, this, changeQuickRedirect, false, 9931, new Class[]{LayoutInflater.class, ViewGroup.class}, View.class);
    }

    @Override
    public void onViewCreated() {
        if (!MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 9932, new Class[0], Void.TYPE)) {
            ButterKnife.bind(this, this.mView);
            this.textView.setText(R.string.head_card_numb);
            // The id is read only once, here. If the short id changes later, this row does not
            // update until its view is created again.
            this.textViewTwo.setText(String.valueOf(this.userCenter.currentUser().getShortId()));
            return;
        }
        MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 9932, new Class[0], Void.TYPE);
    }

    public SetIdBlock(IUserCenter iUserCenter) {
        this.userCenter = iUserCenter;
    }

    @OnClick({R.id.text_desc})
    public void onClickDesc() {
        if (!MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 9933, new Class[0], Void.TYPE)) {
            // Opens the profile editor from the hosting activity, passed through getActivity().
            EditProfileActivity.newInstance(getActivity());
            return;
        }
        MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 9933, new Class[0], Void.TYPE);
    }
}
