/*
 * Renders the privacy screen's title bar. onCreateView inflates title_back_layout, and
 * onViewCreated binds back and title through ButterKnife and sets the title to the privacy_manage
 * string. A click on back calls the block's inherited finish.
 */
package com.ss.android.ugc.live.manager.privacy.block;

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

public class TitlebarBlock extends InjectableBlock {
    public static IMoss changeQuickRedirect;
    @BindView(R.id.back)
    TextView back;
    @BindView(R.id.title)
    TextView title;

    @Override
    public void onViewCreated() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 10238, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 10238, new Class[0], Void.TYPE);
            return;
        }
        // Binds against mView rather than getView. title is used right after, so binding must come
        // first or setText would hit a null field.
        ButterKnife.bind(this, this.mView);
        this.title.setText(R.string.privacy_manage);
    }

    @OnClick({R.id.back})
    void finishActivity() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 10239, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 10239, new Class[0], Void.TYPE);
            return;
        }
        // The inherited finish does the closing, and this handler does no other work.
        this.finish();
    }

    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        if (MossProxy.iS(new Object[]{layoutInflater, viewGroup}, this, changeQuickRedirect, false, 10237, new Class[]{LayoutInflater.class, ViewGroup.class}, View.class)) {
            return (View)MossProxy.aD(new Object[]{layoutInflater, viewGroup}, this, changeQuickRedirect, false, 10237, new Class[]{LayoutInflater.class, ViewGroup.class}, View.class);
        }
        // attachToRoot is false, so the caller must add the returned view itself.
        return layoutInflater.inflate(R.layout.title_back_layout, viewGroup, false);
    }
}
