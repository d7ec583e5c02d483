/*
 * Shows the profile edit button and starts the edit flow. onCreateView inflates my_profile_edit,
 * and onViewCreated binds editBtn and hands items from the block's "TO_PROFIL_EEDIT" observable to
 * a MyProfileEditConsumer built around this block. A tap on edit_btn runs toEditProfileActivity,
 * and onEditProfileEvent ignores its argument and does the same. toEditProfileActivity first asks
 * popupManager whether a "profile_edit" dialog may be shown, and opens EditProfileActivity only
 * when it may not.
 */
package com.ss.android.ugc.live.profile.block;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.boomlite.R;
import com.ss.android.ugc.core.lightblock.InjectableBlock;
import com.ss.android.ugc.live.profile.edit.EditProfileActivity;
import com.ss.android.ugc.live.vigoliteupdate.helper.VigoUpdateHelper;

public class MyProfileEditBlock extends InjectableBlock {

    public static IMoss changeQuickRedirect;
    @BindView(R.id.edit_btn)
    View editBtn;
    VigoUpdateHelper popupManager;

    @Override
    public void onViewCreated() {
        // If this check on changeQuickRedirect passes, the call goes to MossProxy.aD and the
        // method's own body below is skipped; the same guard opens the other methods in these
        // files, except the binding constructors.
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 11376, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 11376, new Class[0], Void.TYPE);
            return;
        }
        // Binding comes first so editBtn is set before any event on the subscription below can
        // reach this block.
        ButterKnife.bind(this, this.mView);
        this.getObservable("TO_PROFIL_EEDIT").subscribe(new MyProfileEditConsumer(this));

    }

    /**
     * The event's payload is never read; any item simply triggers the same path as a tap on
     * edit_btn.
     */
    final void onEditProfileEvent(Object event) {
        if (MossProxy.iS(new Object[]{event}, this, changeQuickRedirect, false, 11378, new Class[]{Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{event}, this, changeQuickRedirect, false, 11378, new Class[]{Object.class}, Void.TYPE);
            return;
        }
        toEditProfileActivity();
    }

    @OnClick(R.id.edit_btn)
    public void toEditProfileActivity() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 11377, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 11377, new Class[0], Void.TYPE);
            return;
        }
        // A pending "profile_edit" dialog takes the tap instead of navigation, so
        // EditProfileActivity opens only on a tap where canShow returns false.
        if (popupManager.canShow("profile_edit")) {
            popupManager.showDialog("profile_edit", getDialogHost());
        } else {
            EditProfileActivity.newInstance(mContext);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container) {
        if (MossProxy.iS(new Object[]{inflater, container}, this, changeQuickRedirect, false, 11375, new Class[]{LayoutInflater.class, ViewGroup.class}, View.class)) {
            return (View) MossProxy.aD(new Object[]{inflater, container}, this, changeQuickRedirect, false, 11375, new Class[]{LayoutInflater.class, ViewGroup.class}, View.class);
        }
        // attachToRoot is false, so the inflated layout root is returned without being added to
        // container.
        return inflater.inflate(R.layout.my_profile_edit, container, false);
    }

}
