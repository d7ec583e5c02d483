/*
 * Shows a shop entry on a profile when the user carries e-commerce shop info, and hides the whole
 * block otherwise. onViewCreated binds shopTitle and subscribes bindShop to User2 emissions. Each
 * bind sets the title, logs a ta_hotsoon_shop show event and installs a click listener that
 * captures that shop info and user. A click opens the shop URL and logs hotsoon_shop_click when
 * the network is available; otherwise it shows a network-unavailable toast.
 */
package com.ss.android.ugc.live.profile.userprofilev2.block;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bytedance.ies.uikit.toast.ToastUtils;
import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.common.util.NetworkUtils;
import com.ss.android.ugc.boomlite.R;
import com.ss.android.ugc.core.lightblock.InjectableBlock;
import com.ss.android.ugc.core.model.user.EnterpriseAccountInfo;
import com.ss.android.ugc.core.model.user.profile.User2;
import com.ss.android.ugc.core.utils.AppContextHolder;
import com.ss.android.ugc.core.utils.V3Utils;
import com.ss.android.ugc.live.schema.SchemaUtils;

public class UserProfileShopBlockV2 extends InjectableBlock {
    public static IMoss changeQuickRedirect;
    @BindView(R.id.profile_shop_title)
    TextView shopTitle;

    /**
     * A null user, commerce info or shop info hides the root view. An empty title falls back to
     * the user_profile_shop string.
     */
    final void bindShop(User2 user2) {
        if (MossProxy.iS(new Object[]{user2}, this, changeQuickRedirect, false, 12212, new Class[]{User2.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{user2}, this, changeQuickRedirect, false, 12212, new Class[]{User2.class}, Void.TYPE);
        } else if (user2 == null || user2.getCommerceInfo() == null || user2.getCommerceInfo().geteCommerceShopInfo() == null) {
            this.mView.setVisibility(View.GONE);
        } else {
            EnterpriseAccountInfo.EcommerceShopInfo eCommerceShopInfo = user2.getCommerceInfo().geteCommerceShopInfo();
            if (!TextUtils.isEmpty(eCommerceShopInfo.getTitle())) {
                this.shopTitle.setText(eCommerceShopInfo.getTitle());
            } else {
                this.shopTitle.setText(AppContextHolder.getString(R.string.user_profile_shop));
            }
            this.mView.setVisibility(View.VISIBLE);
            // Fires on every emission that has shop info, so re-emitting the same user logs
            // another show event.
            V3Utils.newEvent(V3Utils.TYPE.SHOW, V3Utils.BELONG.BUSINESS, "other_profile").putEnterFrom(getString("enter_from")).putSource(getString("source")).putUserId(user2.getId()).submit("ta_hotsoon_shop");
            // The listener is replaced on each bind, so a click always uses the shop info and user
            // from the latest emission.
            this.mView.setOnClickListener(view -> onShopClick(eCommerceShopInfo, user2, view));
        }
    }

    @Override
    public void onViewCreated() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 12211, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 12211, new Class[0], Void.TYPE);
            return;
        }
        // Runs the base setup before shopTitle is bound and the subscription starts.
        super.onViewCreated();
        ButterKnife.bind(this, this.mView);
        // A subscription error is only printed, and the block keeps its last state.
        register(getObservableNotNull(User2.class).subscribe(this::bindShop, Throwable::printStackTrace));
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        if (MossProxy.iS(new Object[]{layoutInflater, viewGroup}, this, changeQuickRedirect, false, 12210, new Class[]{LayoutInflater.class, ViewGroup.class}, View.class)) {
            return (View) MossProxy.aD(new Object[]{layoutInflater, viewGroup}, this, changeQuickRedirect, false, 12210, new Class[]{LayoutInflater.class, ViewGroup.class}, View.class);
        }
        // Inflates with an inflater built from the block's context rather than the one passed in.
        // attachToRoot is false.
        return LayoutInflater.from(getContext()).inflate(R.layout.user_profile_shop_v2, viewGroup, false);
    }

    final void onShopClick(EnterpriseAccountInfo.EcommerceShopInfo ecommerceShopInfo, User2 user2, View view) {
        if (MossProxy.iS(new Object[]{ecommerceShopInfo, user2, view}, this, changeQuickRedirect, false, 12213, new Class[]{EnterpriseAccountInfo.EcommerceShopInfo.class, User2.class, View.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{ecommerceShopInfo, user2, view}, this, changeQuickRedirect, false, 12213, new Class[]{EnterpriseAccountInfo.EcommerceShopInfo.class, User2.class, View.class}, Void.TYPE);
        } else if (!NetworkUtils.isNetworkAvailable(this.mContext)) {
            ToastUtils.displayToast(this.mContext, R.string.network_unavailable);
        } else {
            SchemaUtils.openScheme(getContext(), ecommerceShopInfo.getUrl(), "");
            V3Utils.newEvent(V3Utils.TYPE.CLICK, V3Utils.BELONG.BUSINESS, "volcano_shop_page").putUserId(user2.getId()).putEnterFrom("other_profile").putSource("hotsoon_shop").submit("hotsoon_shop_click");
        }
    }

    // Calls the super method picked by the hash of its name.
    private Object proxySuper7f87(String methodName, Object[] args) {
        // The only handled hash calls super.onViewCreated. Any other name does nothing, and both
        // paths return null.
        switch (methodName.hashCode()) {
            case -1067020520:
                super.onViewCreated();
                break;
            default:
                break;
        }
        return null;
    }
}
