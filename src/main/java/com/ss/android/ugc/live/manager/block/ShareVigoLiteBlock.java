/*
 * A settings row labelled apk_share_manage that starts sharing the app package when tapped. The
 * injected ShareService is held from construction, and onClickDesc asks its apkShareLet for
 * shareApk on the current activity. As in the other arrow rows, the label is text_one, taps come
 * from text_desc through the generated binding, and onViewCreated must bind before it sets the
 * label.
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
import com.ss.android.ugc.core.depend.share.ShareService;
import com.ss.android.ugc.core.lightblock.InjectableBlock;

public class ShareVigoLiteBlock extends InjectableBlock {
    public static IMoss changeQuickRedirect;
    @BindView(R.id.text_one)
    TextView textView;
    /**
     * Set once in the constructor and read on each tap; no other member here changes it.
     */
    ShareService shareService;

    public ShareVigoLiteBlock(ShareService shareService) {
        this.shareService = shareService;
    }

    @OnClick(R.id.text_desc)
    public void onClickDesc() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 9967, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 9967, new Class[0], Void.TYPE);
            return;
        }

        // apkShareLet() is called anew on every tap, and getActivity() must be non-null while the
        // block is attached.
        shareService.apkShareLet().shareApk(getActivity());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container) {
        // Inflated without attaching; the caller places the row in container.
        return MossProxy.iS(new Object[]{inflater, container}, this, changeQuickRedirect, false, 9965, new Class[]{LayoutInflater.class, ViewGroup.class}, View.class) ? (View) MossProxy.aD(new Object[]{inflater, container}, this, changeQuickRedirect, false, 9965, new Class[]{LayoutInflater.class, ViewGroup.class}, View.class) : inflater.inflate(R.layout.setting_layout_text_arrow_block, container, false);
    }

    @Override
    public void onViewCreated() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 9966, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 9966, new Class[0], Void.TYPE);
            return;
        }
        // textView is null until this bind runs.
        ButterKnife.bind(this, mView);
        this.textView.setText(R.string.apk_share_manage);
    }
}
