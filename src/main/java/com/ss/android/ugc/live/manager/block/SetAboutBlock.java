/*
 * Shows the about row of the settings screen and opens an about web page when its description area
 * is tapped. onViewCreated binds the title view and fills it from the about_app string after one
 * word substitution. onClickDesc applies the same substitution to the text sent with the web page
 * request, so the row label and that text match. Each method defers to MossProxy.aD when
 * MossProxy.iS returns true.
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
import com.ss.android.ugc.core.api.AppConfig2;
import com.ss.android.ugc.core.di.DependencyHolder;
import com.ss.android.ugc.core.lightblock.InjectableBlock;
import com.ss.android.ugc.core.utils.AppContextHolder;

public class SetAboutBlock extends InjectableBlock {
    public static IMoss changeQuickRedirect;
    @BindView(R.id.text_one)
    TextView textView;

    @Override
    public void onViewCreated() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 9892, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 9892, new Class[0], Void.TYPE);
            return;
        }
        ButterKnife.bind(this, this.mView);
        // String.replace swaps every occurrence of the fixed word and leaves the string unchanged
        // when the word is absent, for example in a translation that does not contain it.
        this.textView.setText(AppContextHolder.getString(R.string.about_app).replace("Vigo", "Vigo Lite"));
    }

    @OnClick({R.id.text_desc})
    public void onClickDesc() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 9893, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 9893, new Class[0], Void.TYPE);
        } else {
            // AppConfig2.IS_I18N chooses between two fixed page addresses. The web service is
            // fetched from the DependencyHolder graph on each click instead of being kept in a
            // field.
            DependencyHolder.combinationGraph().provideIWebService().goWeb(getContext(), AppConfig2.IS_I18N ? "https://www.app-intl.example/in_app/about" : "https://www.app.example/inapp/about/", getContext().getResources().getString(R.string.about_app).replace("Vigo", "Vigo Lite"));
        }
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // Uses the shared text-and-arrow row layout, the same one the clear-cache row inflates.
        return MossProxy.iS(new Object[]{layoutInflater, viewGroup}, this, changeQuickRedirect, false, 9891, new Class[]{LayoutInflater.class, ViewGroup.class}, View.class) ? (View) MossProxy.aD(new Object[]{layoutInflater, viewGroup}, this, changeQuickRedirect, false, 9891, new Class[]{LayoutInflater.class, ViewGroup.class}, View.class) : layoutInflater.inflate(R.layout.setting_layout_text_arrow_block, viewGroup, false);
    }
}
