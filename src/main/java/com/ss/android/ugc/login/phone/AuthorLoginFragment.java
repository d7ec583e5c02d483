/*
 * Subclass of FullScreenMainLoginFragment that adds an author card to the login screen. bindViews
 * must run first: it inflates the card, finds its views, then calls createLanguageMenuFactory.
 * That method writes a prompt chosen by the login scene into authorName and, when the login info
 * has extras, requests the user named by "userId" from userCenter. onUserLoaded fills the avatar
 * and verified mark from a User2 and posts PresenterStartRunnable 300 ms later. loadPlatforms
 * fades the card and the down arrow in. Each method first offers its call to MossProxy and skips
 * its own body when the call is redirected.
 */
package com.ss.android.ugc.login.phone;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.boomlite.R;
import com.ss.android.ugc.core.depend.ILogin;
import com.ss.android.ugc.core.model.user.profile.User2;
import com.ss.android.ugc.core.settings.LoginPromptSettings;
import com.ss.android.ugc.core.utils.AppContextHolder;
import com.ss.android.ugc.core.utils.ImageUtils;
import com.ss.android.ugc.core.widget.HSImageView;

public class AuthorLoginFragment extends FullScreenMainLoginFragment {
    /**
     * Hook object passed to every MossProxy.iS/aD check in this class; when iS reports a redirect,
     * aD runs instead of the method body.
     */
    public static IMoss changeQuickRedirect;
    /**
     * 64 dp converted to pixels once, at class initialization, and used as both the width and the
     * height of the avatar image.
     */
    private static final int AVATAR_SIZE = AppContextHolder.dp2Px(64.0f);
    TextView authorName;
    HSImageView avatar;
    ImageView verifiedIcon;
    ViewGroup authorContainer;
    View arrowDown;

    @Override
    void bindViews(View view) {
        if (MossProxy.iS(new Object[]{view}, this, changeQuickRedirect, false, 14634, new Class[]{View.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{view}, this, changeQuickRedirect, false, 14634, new Class[]{View.class}, Void.TYPE);
            return;
        }
        // ViewStub.inflate works only once per stub, because the stub replaces itself in its
        // parent, so bindViews must not run twice on the same view tree.
        View authInfo = ((ViewStub) view.findViewById(R.id.auth_info_container)).inflate();
        this.authorName = (TextView) authInfo.findViewById(R.id.author_tv);
        this.avatar = (HSImageView) authInfo.findViewById(R.id.avatar);
        this.verifiedIcon = (ImageView) authInfo.findViewById(R.id.author_v);
        this.authorContainer = (ViewGroup) authInfo.findViewById(R.id.author_container);
        this.arrowDown = authInfo.findViewById(R.id.img_arrow_down);
        // Called last because it writes to authorName, which is only set by the lookups above.
        createLanguageMenuFactory();
    }

    private void createLanguageMenuFactory() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 14635, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 14635, new Class[0], Void.TYPE);
            return;
        }
        ILogin.LoginInfo loginInfo = this.loginViewModel.getLoginInfo();
        // Scene 2 shows the follow prompt, scenes 3 and 13 share the like prompt, and any other
        // scene falls back to the text from LoginPromptSettings.
        switch (loginInfo.getLoginScene()) {
            case 2:
                this.authorName.setText(AppContextHolder.getString(R.string.login_follow_tips));
                break;
            case 3:
            case 13:
                this.authorName.setText(AppContextHolder.getString(R.string.login_like_tips));
                break;
            default:
                this.authorName.setText(LoginPromptSettings.getLoginPromptDefault());
                break;
        }
        Bundle extraInfo = loginInfo.getExtraInfo();
        // Without extras no user is requested; with extras that lack "userId", Bundle.getLong
        // returns 0 and that id is requested.
        if (extraInfo != null) {
            register(this.userCenter.getSimpleUser(extraInfo.getLong("userId")).subscribe(new PhoneLoginSuccessConsumer(this), PhoneErrorConsumer.ERROR_LISTENER));
        }
    }

    final void onUserLoaded(User2 user2) {
        if (MossProxy.iS(new Object[]{user2}, this, changeQuickRedirect, false, 14637, new Class[]{User2.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{user2}, this, changeQuickRedirect, false, 14637, new Class[]{User2.class}, Void.TYPE);
            return;
        }
        // The icon is only ever shown here, never hidden, so for an unverified user it keeps
        // whatever visibility the layout gives it.
        if (user2.isHotSoonVerified()) {
            this.verifiedIcon.setVisibility(View.VISIBLE);
        }
        ImageUtils.bindAvatar(this.avatar, user2.getAvatarThumb(), AVATAR_SIZE, AVATAR_SIZE);
        // Posted on the avatar view's queue, so the runnable runs on the main thread about 300 ms
        // after this call.
        this.avatar.postDelayed(new PresenterStartRunnable(this), 300);
    }

    final void loadPlatforms() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 14638, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 14638, new Class[0], Void.TYPE);
        } else {
            animateAuthorIn();
        }
    }

    private void animateAuthorIn() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 14636, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 14636, new Class[0], Void.TYPE);
            return;
        }
        // Visibility is set before the animators start so the fade is drawn at all; both views
        // then go from alpha 0 to 1 together over 500 ms.
        this.authorContainer.setVisibility(View.VISIBLE);
        this.arrowDown.setVisibility(View.VISIBLE);
        AnimatorSet animatorSet = new AnimatorSet();
        ObjectAnimator ofFloat = ObjectAnimator.ofFloat(this.authorContainer, "alpha", 0.0f, 1.0f);
        ObjectAnimator ofFloat2 = ObjectAnimator.ofFloat(this.arrowDown, "alpha", 0.0f, 1.0f);
        animatorSet.setDuration(500);
        animatorSet.playTogether(ofFloat, ofFloat2);
        animatorSet.start();
    }

    static final void ignoreError(Throwable th) {
    }
}
