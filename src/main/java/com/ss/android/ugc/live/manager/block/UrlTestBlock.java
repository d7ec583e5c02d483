/*
 * Provides a block where a URL can be typed and opened through the IWebService taken from
 * DependencyHolder. onCreateView inflates the layout, and onViewCreated binds the three annotated
 * view fields with ButterKnife. A click on the go button runs enterUrlTest, which checks the
 * trimmed text before opening it.
 */
package com.ss.android.ugc.live.manager.block;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bytedance.ies.uikit.toast.ToastHelper;
import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.boomlite.R;
import com.ss.android.ugc.core.di.DependencyHolder;
import com.ss.android.ugc.core.lightblock.InjectableBlock;

public class UrlTestBlock extends InjectableBlock {
    public static IMoss changeQuickRedirect;
    /**
     * Filled by ButterKnife.bind in onViewCreated, so these fields are null before that call and
     * again after the binding's unbind.
     */
    @BindView(R.id.url_go)
    View mUrlTestGoBtn;
    @BindView(R.id.url_input)
    EditText mUrlTestEditText;
    @BindView(R.id.url_test)
    View mUrlTestView;

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        if (MossProxy.iS(new Object[]{layoutInflater, viewGroup}, this, changeQuickRedirect, false, 9975, new Class[]{LayoutInflater.class, ViewGroup.class}, View.class)) {
            return (View) MossProxy.aD(new Object[]{layoutInflater, viewGroup}, this, changeQuickRedirect, false, 9975, new Class[]{LayoutInflater.class, ViewGroup.class}, View.class);
        }
        return layoutInflater.inflate(R.layout.setting_block_url_test, viewGroup, false);
    }

    @Override
    public void onViewCreated() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 9977, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 9977, new Class[0], Void.TYPE);
            return;
        }
        // Looks up the bound ids inside mView, and ButterKnife fails with an exception if a
        // required one is absent.
        ButterKnife.bind(this, this.mView);
    }

    @OnClick({R.id.url_go})
    public void enterUrlTest(View view) {
        if (MossProxy.iS(new Object[]{view}, this, changeQuickRedirect, false, 9976, new Class[]{View.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{view}, this, changeQuickRedirect, false, 9976, new Class[]{View.class}, Void.TYPE);
            return;
        }
        String trim = this.mUrlTestEditText.getText().toString().trim();
        if (TextUtils.isEmpty(trim)) {
            ToastHelper.displayToast(this.mContext, "\u8f93\u5165\u7684URL\u4e0d\u80fd\u4e3a\u7a7a");
        } else if (!trim.startsWith("http://") && !trim.startsWith("https://")) {
            ToastHelper.displayToast(this.mContext, "URL\u4e0d\u5408\u6cd5");
        } else {
            // Opens the trimmed URL from the host activity with a fixed title string.
            DependencyHolder.combinationGraph().provideIWebService().goWeb(getActivity(), trim, "\u7f51\u9875\u672c\u5730\u6d4b\u8bd5");
        }
    }
}
