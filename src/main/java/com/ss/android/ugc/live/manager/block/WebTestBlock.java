/*
 * Provides a text row block that labels itself with the web test string and opens a fixed demo web
 * page when its description area is tapped. onCreateView inflates the row, and onViewCreated binds
 * textView and sets its text. The binding's click listener calls onClickDesc.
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
import com.ss.android.ugc.core.di.DependencyHolder;
import com.ss.android.ugc.core.lightblock.InjectableBlock;

public class WebTestBlock extends InjectableBlock {
    public static IMoss changeQuickRedirect;
    /**
     * Bound to R.id.text_one, while clicks come from R.id.text_desc, so the label and the tap
     * target are different views.
     */
    @BindView(R.id.text_one)
    TextView textView;

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        if (MossProxy.iS(new Object[]{layoutInflater, viewGroup}, this, changeQuickRedirect, false, 9980, new Class[]{LayoutInflater.class, ViewGroup.class}, View.class)) {
            return (View) MossProxy.aD(new Object[]{layoutInflater, viewGroup}, this, changeQuickRedirect, false, 9980, new Class[]{LayoutInflater.class, ViewGroup.class}, View.class);
        }
        return layoutInflater.inflate(R.layout.setting_layout_text_arrow_block, viewGroup, false);
    }

    @Override
    public void onViewCreated() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 9981, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 9981, new Class[0], Void.TYPE);
            return;
        }
        // Binding must come first, because textView is null until ButterKnife.bind fills it and
        // setText would otherwise throw NullPointerException.
        ButterKnife.bind(this, this.mView);
        this.textView.setText(R.string.web_test);
    }

    @OnClick({R.id.text_desc})
    public void onClickDesc() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 9982, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 9982, new Class[0], Void.TYPE);
            return;
        }
        // Passes a null title, unlike UrlTestBlock, and opens the page from the host activity.
        DependencyHolder.combinationGraph().provideIWebService().goWeb(getActivity(), "https://fe.example/ies/tools/files/live_jssdk/page/live_jssdk_demo.html", null);
    }
}
