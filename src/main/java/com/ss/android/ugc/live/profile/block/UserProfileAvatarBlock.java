/*
 * Shows a user's large avatar in a dialog-style block that zooms out of, and back into, the screen
 * rectangle given by a ZoomAnimationUtils.ZoomInfo. onCreateView inflates the layout;
 * onViewCreated binds the views and subscribes consumers built around this block to the
 * EVENT_SHOW_LARGE_AVATAR ZoomInfo stream and to the User2 stream. animateFromZoomInfo stores the
 * ZoomInfo, shows the dialog and grows the container to full size, while showLargeAvatar sizes and
 * loads the image. A tap on the container or the back key runs the reverse animation and dismisses
 * the dialog when it ends, and the stored zoomInfo is the state the open and close paths share.
 */
package com.ss.android.ugc.live.profile.block;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.boomlite.R;
import com.ss.android.ugc.core.lightblock.InjectedBlock;
import com.ss.android.ugc.core.model.user.profile.User2;
import com.ss.android.ugc.core.utils.AppContextHolder;
import com.ss.android.ugc.core.utils.PicassoImageLoader;
import com.ss.android.ugc.live.tools.utils.ZoomAnimationUtils;

public class UserProfileAvatarBlock extends InjectedBlock {
    public static IMoss changeQuickRedirect;
    @BindView(R.id.avatar_large_container)
    View mLargeAvatarContainer;
    @BindView(R.id.avatar_large)
    ImageView mLargeAvatarView;
    /**
     * Source rectangle of the opening zoom, reused by the close animation; it stays null until
     * animateFromZoomInfo runs, and while it is null a close dismisses at once without animating.
     */
    private ZoomAnimationUtils.ZoomInfo zoomInfo;

    @Override
    public void onViewCreated() {
        // When MossProxy.iS reports a redirect for this method, MossProxy.aD runs in its place and
        // the body below is skipped; the other methods that open with the same pair behave the
        // same way.
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 11464, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 11464, new Class[0], Void.TYPE);
            return;
        }
        // Views are bound before the subscriptions so that both fields are set by the time either
        // consumer receives a value.
        ButterKnife.bind(this, this.mView);
        getObservableNotNull("EVENT_SHOW_LARGE_AVATAR", ZoomAnimationUtils.ZoomInfo.class).subscribe(new AvatarZoomConsumer(this));
        getObservableNotNull(User2.class).subscribe(new AvatarUserInfoConsumer(this));
    }

    @OnClick({R.id.avatar_large_container})
    public void onLargeAvatarClick() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 11466, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 11466, new Class[0], Void.TYPE);
        } else if (this.zoomInfo != null) {
            // A top-left pivot makes the scale shrink toward the x/y target corner rather than
            // toward the centre, so the container's corner lands on the thumbnail's corner.
            this.mLargeAvatarContainer.setPivotX(0.0f);
            this.mLargeAvatarContainer.setPivotY(0.0f);
            // Scale is source size over screen size on each axis, e.g. a 216 px wide source on a
            // 1080 px screen gives 0.2; y subtracts the status bar height, so a source at screen Y
            // 400 with a 60 px bar ends at 340.
            this.mLargeAvatarContainer.animate().scaleX((((float) this.zoomInfo.getWidth()) * 1.0f) / ((float) AppContextHolder.getScreenWidth())).scaleY((((float) this.zoomInfo.getHeight()) * 1.0f) / ((float) AppContextHolder.getScreenHeight())).x((float) this.zoomInfo.getScreenX()).y((float) (this.zoomInfo.getScreenY() - AppContextHolder.getStatusBarHeight())).setDuration(300).setListener(new AnimatorListenerAdapter() {
                public static IMoss changeQuickRedirect;

                @Override
                public void onAnimationEnd(Animator animator) {
                    if (MossProxy.iS(new Object[]{animator}, this, changeQuickRedirect, false, 11471, new Class[]{Animator.class}, Void.TYPE)) {
                        MossProxy.aD(new Object[]{animator}, this, changeQuickRedirect, false, 11471, new Class[]{Animator.class}, Void.TYPE);
                        return;
                    }
                    // A ViewPropertyAnimator keeps its listener for later animate() calls, so it
                    // is cleared before the dismiss to stop a later animation from firing this
                    // handler again.
                    UserProfileAvatarBlock.this.mLargeAvatarContainer.animate().setListener(null);
                    UserProfileAvatarBlock.this.dissmissDialog();
                }
            }).start();
        } else {
            dissmissDialog();
        }
    }

    /**
     * Makes the image a square as wide as the screen; with no layout params the size is left
     * alone, but the avatar still loads.
     */
    final void showLargeAvatar(User2 user) {
        if (MossProxy.iS(new Object[]{user}, this, changeQuickRedirect, false, 11467, new Class[]{User2.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{user}, this, changeQuickRedirect, false, 11467, new Class[]{User2.class}, Void.TYPE);
            return;
        }
        ViewGroup.LayoutParams layoutParams = this.mLargeAvatarView.getLayoutParams();
        if (layoutParams != null) {
            layoutParams.width = AppContextHolder.getScreenWidth();
            layoutParams.height = AppContextHolder.getScreenWidth();
            this.mLargeAvatarView.requestLayout();
        }
        PicassoImageLoader.loadAvatar(this.mLargeAvatarView, user.getAvatarLarge());
    }

    @Override
    public boolean onBackPressed(boolean flag) {
        if (MossProxy.iS(new Object[]{new Byte(flag ? (byte) 1 : 0)}, this, changeQuickRedirect, false, 11465, new Class[]{Boolean.TYPE}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{new Byte(flag ? (byte) 1 : 0)}, this, changeQuickRedirect, false, 11465, new Class[]{Boolean.TYPE}, Boolean.TYPE)).booleanValue();
        }
        // Back takes the same close path as a tap, and returning true reports the key as handled
        // by this block.
        onLargeAvatarClick();
        return true;
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        if (MossProxy.iS(new Object[]{layoutInflater, viewGroup}, this, changeQuickRedirect, false, 11463, new Class[]{LayoutInflater.class, ViewGroup.class}, View.class)) {
            return (View) MossProxy.aD(new Object[]{layoutInflater, viewGroup}, this, changeQuickRedirect, false, 11463, new Class[]{LayoutInflater.class, ViewGroup.class}, View.class);
        }
        // Clears the full-screen flag, then inflates with attachToRoot false, so viewGroup only
        // supplies layout params.
        setFullScreen(false);
        return layoutInflater.inflate(R.layout.user_profile_avatar, viewGroup, false);
    }

    final void animateFromZoomInfo(ZoomAnimationUtils.ZoomInfo zoomInfo2) {
        if (MossProxy.iS(new Object[]{zoomInfo2}, this, changeQuickRedirect, false, 11468, new Class[]{ZoomAnimationUtils.ZoomInfo.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{zoomInfo2}, this, changeQuickRedirect, false, 11468, new Class[]{ZoomAnimationUtils.ZoomInfo.class}, Void.TYPE);
            return;
        }
        // Stored first so a close that follows can animate back to the same rectangle.
        this.zoomInfo = zoomInfo2;
        this.mLargeAvatarContainer.setPivotX(0.0f);
        this.mLargeAvatarContainer.setPivotY(0.0f);
        // Start state: placed and scaled to sit exactly over the source rectangle, with the same
        // formulas the close animation uses.
        this.mLargeAvatarContainer.setX((float) this.zoomInfo.getScreenX());
        this.mLargeAvatarContainer.setY((float) (this.zoomInfo.getScreenY() - AppContextHolder.getStatusBarHeight()));
        this.mLargeAvatarContainer.setScaleX((((float) this.zoomInfo.getWidth()) * 1.0f) / ((float) AppContextHolder.getScreenWidth()));
        this.mLargeAvatarContainer.setScaleY((((float) this.zoomInfo.getHeight()) * 1.0f) / ((float) AppContextHolder.getScreenHeight()));
        // setX and setY stored their offsets as translation, so animating translation back to 0
        // returns the container to its laid-out position while the scale grows to 1 over 300 ms.
        this.mLargeAvatarContainer.animate().scaleX(1.0f).scaleY(1.0f).translationX(0.0f).translationY(0.0f).setDuration(300).start();
        showDialog();
    }
}
