/*
 * A settings row labelled push_manage that opens PushManageActivity when tapped. The label is
 * text_one, but taps come from a separate view, text_desc, so both must exist in
 * setting_layout_text_arrow_block. onCreateView inflates the row, onViewCreated binds it and sets
 * the label, and the generated binding routes text_desc clicks to onClickDesc.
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

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.boomlite.R;
import com.ss.android.ugc.core.lightblock.InjectableBlock;
import com.ss.android.ugc.live.manager.ui.PushManageActivity;

public class SetNoticeBlock extends InjectableBlock {
    public static IMoss changeQuickRedirect;
    @BindView(R.id.text_one)
    TextView textView;

    @OnClick(R.id.text_desc)
    public void onClickDesc() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 9957, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 9957, new Class[0], Void.TYPE);
            return;
        }

        // Launched from mContext through the block's own startActivity, with no extras.
        startActivity(new Intent(this.mContext, PushManageActivity.class));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container) {
        // Inflated without attaching; the caller adds the returned row to container.
        return MossProxy.iS(new Object[]{inflater, container}, this, changeQuickRedirect, false, 9955, new Class[]{LayoutInflater.class, ViewGroup.class}, View.class) ? (View) MossProxy.aD(new Object[]{inflater, container}, this, changeQuickRedirect, false, 9955, new Class[]{LayoutInflater.class, ViewGroup.class}, View.class) : inflater.inflate(R.layout.setting_layout_text_arrow_block, container, false);
    }

    @Override
    public void onViewCreated() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 9956, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 9956, new Class[0], Void.TYPE);
            return;
        }
        // Binding fills textView, so it has to run before setText.
        ButterKnife.bind(this, mView);
        this.textView.setText(R.string.push_manage);
    }
}
