/*
 * Shows the verification label on a user profile. onViewCreated binds the text view and subscribes
 * to User2 emissions. Each user decides whether the whole block is visible and which text the
 * label shows. Tapping the label opens the verify URL from app settings, when that setting is not
 * empty.
 */
package com.ss.android.ugc.live.profile.block;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.boomlite.R;
import com.ss.android.ugc.core.api.AppConfig2;
import com.ss.android.ugc.core.lightblock.InjectableBlock;
import com.ss.android.ugc.core.model.user.profile.User2;
import com.ss.android.ugc.core.utils.AppContextHolder;
import com.ss.android.ugc.live.schema.SchemaUtils;
import com.ss.android.ugc.live.setting.AppSettingKeys;

import io.reactivex.functions.Consumer;

public class UserProfileHotsoonVBlock extends InjectableBlock {
    public static IMoss changeQuickRedirect;
    @BindView(R.id.tv_hotsoon_info)
    TextView mHotSoonVInfo;

    /**
     * Forwards each click on the label to onVerifyClick, holding only the block.
     */
    static final class HotsoonBlockClickListener implements View.OnClickListener {
        public static IMoss changeQuickRedirect;

        private final UserProfileHotsoonVBlock block;

        HotsoonBlockClickListener(UserProfileHotsoonVBlock target) {
            this.block = target;
        }

        public void onClick(View p0) {
            if (MossProxy.iS(new Object[]{p0}, this, changeQuickRedirect, false, 11522, new Class[]{View.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{p0}, this, changeQuickRedirect, false, 11522, new Class[]{View.class}, Void.TYPE);
            } else {
                this.block.onVerifyClick(p0);
            }
        }
    }

    /**
     * Forwards each emitted User2 to bindVerifyInfo.
     */
    static final class HotsoonBlockUserConsumer implements Consumer<User2> {
        public static IMoss changeQuickRedirect;

        private final UserProfileHotsoonVBlock block;

        HotsoonBlockUserConsumer(UserProfileHotsoonVBlock target) {
            this.block = target;
        }

        public void accept(User2 data) {
            if (MossProxy.iS(new Object[]{data}, this, changeQuickRedirect, false, 11521, new Class[]{User2.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{data}, this, changeQuickRedirect, false, 11521, new Class[]{User2.class}, Void.TYPE);
            } else {
                this.block.bindVerifyInfo(data);
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent) {
        if (MossProxy.iS(new Object[]{inflater, parent}, this, changeQuickRedirect, false, 11517, new Class[]{LayoutInflater.class, ViewGroup.class}, View.class)) {
            return (View) MossProxy.aD(new Object[]{inflater, parent}, this, changeQuickRedirect, false, 11517, new Class[]{LayoutInflater.class, ViewGroup.class}, View.class);
        }
        return inflater.inflate(R.layout.user_profile_hotsoon_v, parent, false);
    }

    @Override
    public void onViewCreated() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 11518, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 11518, new Class[0], Void.TYPE);
            return;
        }
        ButterKnife.bind(this, this.mView);
        // NoOpConsumer.NO_OP is given as the error consumer, so stream errors go to it rather than
        // to RxJava's default error handling. The subscription is passed to register.
        register(getObservableNotNull(User2.class).subscribe(new HotsoonBlockUserConsumer(this), NoOpConsumer.NO_OP));
    }

    final void onVerifyClick(View view) {
        if (MossProxy.iS(new Object[]{view}, this, changeQuickRedirect, false, 11520, new Class[]{View.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{view}, this, changeQuickRedirect, false, 11520, new Class[]{View.class}, Void.TYPE);
        } else if (!TextUtils.isEmpty(AppSettingKeys.HOTSOON_VERIFY_URL.getValue())) {
            SchemaUtils.openScheme(getContext(), AppSettingKeys.HOTSOON_VERIFY_URL.getValue(), null);
        }
    }

    final void bindVerifyInfo(User2 user) {
        if (MossProxy.iS(new Object[]{user}, this, changeQuickRedirect, false, 11519, new Class[]{User2.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{user}, this, changeQuickRedirect, false, 11519, new Class[]{User2.class}, Void.TYPE);
            return;
        }
        // The block is hidden when the user is bound to an organization, is an enterprise verified
        // account, or is not verified. For example, a verified enterprise account is still hidden.
        if (user.isBindOrganization() || user.isEnterpriseVerifiedAccount() || !user.isHotSoonVerified()) {
            getView().setVisibility(View.GONE);
        } else {
            getView().setVisibility(View.VISIBLE);
            String hotSoonVerifiedReason = user.getHotSoonVerifiedReason();
            // Both branches show the user's reason when it is present. They differ only in the
            // fallback: the hotsoon_v_person resource outside IS_I18N builds, and the
            // vigo_creator_verified text inside them.
            if (!AppConfig2.IS_I18N) {
                if (!TextUtils.isEmpty(hotSoonVerifiedReason)) {
                    this.mHotSoonVInfo.setText(hotSoonVerifiedReason);
                } else {
                    this.mHotSoonVInfo.setText(R.string.hotsoon_v_person);
                }
            } else if (!TextUtils.isEmpty(hotSoonVerifiedReason)) {
                this.mHotSoonVInfo.setText(hotSoonVerifiedReason);
            } else {
                this.mHotSoonVInfo.setText(AppContextHolder.getString(R.string.vigo_creator_verified));
            }
        }
        // The listener is set in every case, even when the block is hidden. Each emission replaces
        // the previous listener with a new one.
        this.mHotSoonVInfo.setOnClickListener(new HotsoonBlockClickListener(this));
    }
}
