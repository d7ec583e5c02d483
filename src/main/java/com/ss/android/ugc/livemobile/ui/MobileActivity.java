/*
 * Activity that hosts one BindPhoneFragment. onCreate sets the layout and puts a new fragment,
 * given the launching intent's extras as its arguments, into the container. The fragment is also
 * kept as the back-press listener, and each back press is reported to it before the default back
 * handling runs.
 */
package com.ss.android.ugc.livemobile.ui;

import android.os.Bundle;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.boomlite.R;
import com.ss.android.ugc.core.ui.StatusBarActivity;

public class MobileActivity extends StatusBarActivity {
    public static IMoss changeQuickRedirect;
    /**
     * Set in showBindPhoneFragment. It stays null until onCreate has completed.
     */
    private BackPressListener backPressListener;

    /**
     * BindPhoneFragment implements this interface. onBackPressed here ignores the boolean it
     * returns.
     */
    public interface BackPressListener {
        boolean onBackPressed();
    }

    /**
     * Calls the superclass onCreate or onBackPressed, chosen by the hash code of the given name.
     * Any other name does nothing, and the method always returns null.
     */
    private Object proxySuper4d53(String str, Object[] objArr) {
        switch (str.hashCode()) {
            case -151319751:
                super.onCreate((Bundle) objArr[0]);
                break;
            case 2122377613:
                super.onBackPressed();
                break;
        }
        return null;
    }

    @Override
    public void onCreate(Bundle bundle) {
        // On the usual path, with MossProxy.iS false, the layout must be set before the fragment
        // transaction, because the transaction needs the container view.
        if (!MossProxy.iS(new Object[]{bundle}, this, changeQuickRedirect, false, 14501, new Class[]{Bundle.class}, Void.TYPE)) {
            super.onCreate(bundle);
            setContentView(R.layout.mobile_activity);
            showBindPhoneFragment();
        } else {
            MossProxy.aD(new Object[]{bundle}, this, changeQuickRedirect, false, 14501, new Class[]{Bundle.class}, Void.TYPE);
        }
    }

    private void showBindPhoneFragment() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 14502, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 14502, new Class[0], Void.TYPE);
            return;
        }
        BindPhoneFragment bindPhoneFragment = new BindPhoneFragment();
        bindPhoneFragment.setArguments(getIntentExtras());
        // onCreate runs again when the activity is recreated, so a new fragment replaces any
        // restored one under the same tag. commitAllowingStateLoss lets the commit go through even
        // after state has been saved.
        getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, bindPhoneFragment, "bindPhoneFragment").commitAllowingStateLoss();
        this.backPressListener = bindPhoneFragment;
    }

    private Bundle getIntentExtras() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 14503, new Class[0], Bundle.class)) {
            return (Bundle) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 14503, new Class[0], Bundle.class);
        }
        // A missing intent gives null arguments, so the fragment then receives no Bundle.
        return getIntent() == null ? null : getIntent().getExtras();
    }

    @Override
    public void onBackPressed() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 14504, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 14504, new Class[0], Void.TYPE);
            return;
        }
        // The listener's answer is ignored, so super.onBackPressed runs in every case, and the
        // fragment cannot stop the default back handling.
        if (this.backPressListener != null) {
            this.backPressListener.onBackPressed();
        }
        super.onBackPressed();
    }
}
