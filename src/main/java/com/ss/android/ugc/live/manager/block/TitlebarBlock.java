/*
 * The title bar for the screen. onCreateView inflates title_back_layout, and onViewCreated binds
 * the back and title views and sets the title to the setting string. The @OnClick annotation ties
 * taps on back to finishActivity, which closes the host through finish(). As elsewhere in this
 * package, each method first defers to MossProxy.aD when MossProxy.iS returns true.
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

public class TitlebarBlock extends InjectableBlock {
    public static IMoss changeQuickRedirect;

    /**
     * Bound only so that it can be clicked; its text is left as the layout defines it.
     */
    @BindView(R.id.back)
    TextView back;
    @BindView(R.id.title)
    TextView title;

    @OnClick(R.id.back)
    void finishActivity() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 9972, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 9972, new Class[0], Void.TYPE);
        } else {
            // Finishing the host ends the screen; the block itself saves no state first.
            finish();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container) {
        // attachToRoot is false, so the caller attaches the returned bar.
        return MossProxy.iS(new Object[]{inflater, container}, this, changeQuickRedirect, false, 9970, new Class[]{LayoutInflater.class, ViewGroup.class}, View.class) ? (View) MossProxy.aD(new Object[]{inflater, container}, this, changeQuickRedirect, false, 9970, new Class[]{LayoutInflater.class, ViewGroup.class}, View.class) : inflater.inflate(R.layout.title_back_layout, container, false);
    }

    @Override
    public void onViewCreated() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 9971, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 9971, new Class[0], Void.TYPE);
            return;
        }
        // Both fields are null until this bind, so the title cannot be set earlier.
        ButterKnife.bind(this, mView);
        this.title.setText(R.string.setting);
    }
}
