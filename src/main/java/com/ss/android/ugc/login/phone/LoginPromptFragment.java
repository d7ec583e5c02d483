/*
 * Full-screen login screen that inflates a stub and fills it with a prompt text and image. Values
 * from the view model's login info are used first, and LoginPromptSettings defaults are the
 * fallback.
 */
package com.ss.android.ugc.login.phone;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewStub;
import android.widget.TextView;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.boomlite.R;
import com.ss.android.ugc.core.settings.LoginPromptSettings;
import com.ss.android.ugc.core.utils.PicassoImageLoader;
import com.ss.android.ugc.core.widget.SquareImageView;

public class LoginPromptFragment extends FullScreenMainLoginFragment {
    public static IMoss changeQuickRedirect;
    TextView promptText;
    SquareImageView promptImage;

    /**
     * A ViewStub removes itself from the hierarchy once inflated, so a second call would not find
     * normal_info_container again.
     */
    @Override
    void bindViews(View view) {
        if (MossProxy.iS(new Object[]{view}, this, changeQuickRedirect, false, 14877, new Class[]{View.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{view}, this, changeQuickRedirect, false, 14877, new Class[]{View.class}, Void.TYPE);
            return;
        }
        View normalInfo = ((ViewStub) view.findViewById(R.id.normal_info_container)).inflate();
        this.promptImage = (SquareImageView) normalInfo.findViewById(R.id.login_img);
        this.promptText = (TextView) normalInfo.findViewById(R.id.login_info);
        // TextUtils.isEmpty treats null and "" the same, so either case switches to the default
        // prompt text.
        if (TextUtils.isEmpty(this.loginViewModel.getLoginInfo().getPromptMsg())) {
            this.promptText.setText(LoginPromptSettings.getLoginPromptDefault());
        } else {
            this.promptText.setText(this.loginViewModel.getLoginInfo().getPromptMsg());
        }
        // The image comes first from the login info, otherwise from the setting default with a
        // placeholder drawable. If both are empty, nothing is loaded and the view keeps whatever
        // its layout gives it.
        if (!TextUtils.isEmpty(this.loginViewModel.getLoginInfo().getPromptImg())) {
            PicassoImageLoader.loadImage(this.promptImage, this.loginViewModel.getLoginInfo().getPromptImg());
        } else if (!TextUtils.isEmpty(LoginPromptSettings.getLoginImageDefault())) {
            PicassoImageLoader.loadImage(this.promptImage, LoginPromptSettings.getLoginImageDefault(), R.drawable.img_login_placeholder);
        }
    }
}
