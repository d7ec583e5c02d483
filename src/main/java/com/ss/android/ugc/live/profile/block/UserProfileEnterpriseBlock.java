/*
 * Shows an enterprise-verified user's certification text and up to three contact actions: website,
 * phone and app download. After onViewCreated binds the views, each non-null User2 goes to a
 * consumer built from this block; bindCommerce stores it in userInfo and, unless the user is bound
 * to an organization, refreshes the description and the link row. The click handlers read
 * userInfo's commerce info at tap time and pass the chosen value to SocialLinkClicks, while a tap
 * on the description opens the verification URL from the app settings.
 */
package com.ss.android.ugc.live.profile.block;

import android.text.TextUtils;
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
import com.ss.android.ugc.core.model.user.profile.User2;
import com.ss.android.ugc.live.schema.SchemaUtils;
import com.ss.android.ugc.live.setting.AppSettingKeys;
import com.ss.android.ugc.live.profile.social.SocialLinkClicks;

public class UserProfileEnterpriseBlock extends InjectableBlock {
    public static IMoss changeQuickRedirect;
    @BindView(R.id.user_enterprise_container)
    View mEnterpriseContainerView;
    @BindView(R.id.user_enterprise_desc)
    TextView mEnterpriseDescView;
    @BindView(R.id.user_enterprise_download)
    View mEnterpriseDownloadView;
    @BindView(R.id.user_enterprise_link_container)
    View mEnterpriseLinkContainer;
    @BindView(R.id.user_enterprise_phone)
    View mEnterprisePhoneView;
    @BindView(R.id.user_enterprise_website)
    View mEnterpriseWebSiteView;
    /**
     * Last user passed to bindCommerce, possibly null; the click handlers read it at tap time, so
     * taps made before any user arrives do nothing.
     */
    User2 userInfo;

    @OnClick({R.id.user_enterprise_desc})
    public void onDesClick() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 11478, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 11478, new Class[0], Void.TYPE);
        } else if (!TextUtils.isEmpty(AppSettingKeys.HOTSOON_VERIFY_URL.getValue())) {
            SchemaUtils.openScheme(getContext(), AppSettingKeys.HOTSOON_VERIFY_URL.getValue(), null);
        }
    }

    @Override
    public void onViewCreated() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 11475, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 11475, new Class[0], Void.TYPE);
            return;
        }
        // Parent setup runs before the views are bound and before the User2 subscription starts.
        super.onViewCreated();
        ButterKnife.bind(this, this.mView);
        getObservableNotNull(User2.class).subscribe(new EnterpriseUserInfoConsumer(this));
    }

    @OnClick({R.id.user_enterprise_download})
    public void onDownloadClick() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 11479, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 11479, new Class[0], Void.TYPE);
        } else if (this.userInfo != null && this.userInfo.getCommerceInfo() != null && !TextUtils.isEmpty(this.userInfo.getCommerceInfo().getDownloadLink())) {
            SocialLinkClicks.onAppLinkClick(getActivity(), this.userInfo.getCommerceInfo().getDownloadLink(), this.userInfo.getCommerceInfo().getDownloadPackageName());
        }
    }

    @OnClick({R.id.user_enterprise_phone})
    public void onPhoneClick() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 11477, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 11477, new Class[0], Void.TYPE);
        } else if (this.userInfo != null && this.userInfo.getCommerceInfo() != null && !TextUtils.isEmpty(this.userInfo.getCommerceInfo().getEnterpriseTelephone())) {
            SocialLinkClicks.onPhoneClick(this.mContext, this.userInfo.getCommerceInfo().getEnterpriseTelephone());
        }
    }

    @OnClick({R.id.user_enterprise_website})
    public void onWebsiteClick() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 11476, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 11476, new Class[0], Void.TYPE);
        } else if (this.userInfo != null && this.userInfo.getCommerceInfo() != null && !TextUtils.isEmpty(this.userInfo.getCommerceInfo().getEnterpriseLink())) {
            SocialLinkClicks.onWebSiteClick(this.mContext, this.userInfo.getCommerceInfo().getEnterpriseLink());
        }
    }

    private void updateDescription(User2 user) {
        if (MossProxy.iS(new Object[]{user}, this, changeQuickRedirect, false, 11480, new Class[]{User2.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{user}, this, changeQuickRedirect, false, 11480, new Class[]{User2.class}, Void.TYPE);
        } else if (user == null) {
            this.mEnterpriseContainerView.setVisibility(View.GONE);
        } else if (!user.isEnterpriseVerifiedAccount()) {
            this.mEnterpriseContainerView.setVisibility(View.GONE);
        } else {
            // This branch reads getCommerceInfo() without a null check, so a verified account is
            // expected to carry commerce info; the builder holds at most the auth text.
            StringBuilder sb = new StringBuilder();
            if (!TextUtils.isEmpty(user.getCommerceInfo().getEnterpriseAccountAuthText())) {
                sb.append(user.getCommerceInfo().getEnterpriseAccountAuthText());
            }
            // When the auth text is empty, setText is skipped and the view keeps whatever it
            // showed before, yet the container is still made visible.
            if (sb.length() > 0) {
                this.mEnterpriseDescView.setText(sb.toString());
            }
            this.mEnterpriseContainerView.setVisibility(View.VISIBLE);
        }
    }

    final void bindCommerce(User2 user) {
        if (MossProxy.iS(new Object[]{user}, this, changeQuickRedirect, false, 11482, new Class[]{User2.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{user}, this, changeQuickRedirect, false, 11482, new Class[]{User2.class}, Void.TYPE);
            return;
        }
        this.userInfo = user;
        // A null user, or one bound to an organization, is still stored for the click handlers but
        // leaves the views as they were.
        if (this.userInfo != null && !this.userInfo.isBindOrganization()) {
            updateDescription(this.userInfo);
            updateLinkVisibility(this.userInfo);
        }
    }

    private void updateLinkVisibility(User2 user) {
        if (MossProxy.iS(new Object[]{user}, this, changeQuickRedirect, false, 11481, new Class[]{User2.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{user}, this, changeQuickRedirect, false, 11481, new Class[]{User2.class}, Void.TYPE);
        } else if (user == null || user.getCommerceInfo() == null) {
            this.mEnterpriseLinkContainer.setVisibility(View.GONE);
        } else {
            String enterpriseLink = user.getCommerceInfo().getEnterpriseLink();
            String enterpriseTelephone = user.getCommerceInfo().getEnterpriseTelephone();
            String downloadLink = user.getCommerceInfo().getDownloadLink();
            if (TextUtils.isEmpty(enterpriseLink) && TextUtils.isEmpty(enterpriseTelephone) && TextUtils.isEmpty(downloadLink)) {
                this.mEnterpriseLinkContainer.setVisibility(View.GONE);
                return;
            }
            // These branches only switch buttons on; a button whose value is empty keeps its
            // current visibility.
            if (!TextUtils.isEmpty(enterpriseLink)) {
                this.mEnterpriseWebSiteView.setVisibility(View.VISIBLE);
            }
            if (!TextUtils.isEmpty(enterpriseTelephone)) {
                this.mEnterprisePhoneView.setVisibility(View.VISIBLE);
            }
            if (!TextUtils.isEmpty(downloadLink)) {
                this.mEnterpriseDownloadView.setVisibility(View.VISIBLE);
            }
            this.mEnterpriseLinkContainer.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        if (MossProxy.iS(new Object[]{layoutInflater, viewGroup}, this, changeQuickRedirect, false, 11474, new Class[]{LayoutInflater.class, ViewGroup.class}, View.class)) {
            return (View) MossProxy.aD(new Object[]{layoutInflater, viewGroup}, this, changeQuickRedirect, false, 11474, new Class[]{LayoutInflater.class, ViewGroup.class}, View.class);
        }
        return layoutInflater.inflate(R.layout.user_profile_enterprise, viewGroup, false);
    }

    // Dispatches super calls for the hotfix patch system, which looks this method up by name.
    private Object proxySuperb4b9(String s, Object[] os) {
        // Picks the requested super method by the hash of its name; the one listed hash runs the
        // parent onViewCreated, any other name does nothing, and the result is always null.
        switch (s.hashCode()) {
            case -1067020520:
                super.onViewCreated();
                break;
            default:
                break;
        }
        return null;
    }
}
