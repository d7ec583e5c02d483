/*
 * Shows a row of profile badges (location, gender, verification, pay level and medal) inside a
 * flow layout, and redraws them each time a User2 arrives on the block's observable. onCreateView
 * inflates the container. onViewCreated binds the flow layout, creates the five badge views, wires
 * clicks on the verification and level badges, and subscribes bindUser. bindUser stores the user
 * and runs each per-badge binder. bindVerify also records verifyType, which onClickVerifyLayout
 * later reads to choose between opening a verification page and opening an organization profile.
 */
package com.ss.android.ugc.live.profile.userprofilev2.block;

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
import com.ss.android.ugc.core.depend.user.IUserCenter;
import com.ss.android.ugc.core.lightblock.InjectableBlock;
import com.ss.android.ugc.core.model.user.profile.User2;
import com.ss.android.ugc.core.schema.SchemaHook;
import com.ss.android.ugc.core.utils.AppContextHolder;
import com.ss.android.ugc.core.utils.EventFactory;
import com.ss.android.ugc.core.utils.ImageUtils;
import com.ss.android.ugc.core.utils.V3Utils;
import com.ss.android.ugc.live.profile.userprofile.UserProfileActivity;
import com.ss.android.ugc.live.profile.userprofilev2.helper.ProfileDisplayHelper;
import com.ss.android.ugc.live.profile.userprofilev2.widget.VerifyInfoView;
import com.ss.android.ugc.live.schema.SchemaUtils;
import com.ss.android.ugc.live.setting.AppSettingKeys;
import com.ss.android.ugc.live.widget.FlowLayout;

public class UserProfileLocationBlockV2 extends InjectableBlock {
    /**
     * Static handle passed into every guard call at the top of the methods below.
     */
    public static IMoss changeQuickRedirect;
    /**
     * The badge views are built in code in onViewCreated, not inflated, so they stay null until
     * that method runs.
     */
    VerifyInfoView locationView;
    VerifyInfoView genderView;
    VerifyInfoView verifyView;
    VerifyInfoView levelView;
    VerifyInfoView medalView;
    /**
     * Read only in onClickPayLevelLayout, to tell whether the viewer is looking at their own
     * profile.
     */
    IUserCenter userCenter;
    SchemaHook eventSender;
    @BindView(R.id.verify_layout)
    FlowLayout layout;
    /**
     * Set by bindUser before any binder runs. bindEnterpriseAuth and both click handlers read this
     * field rather than a parameter.
     */
    private User2 user;
    // 2: hotsoon verified, 3: enterprise, 4: organization
    private int verifyType;

    private void bindGender(User2 user) {
        // In every method of this class, the body runs only when MossProxy.iS returns false.
        // Otherwise the arguments, method id and types go to MossProxy.aD, and the body is
        // skipped.
        if (MossProxy.iS(new Object[]{user}, this, changeQuickRedirect, false, 12185, new Class[]{User2.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{user}, this, changeQuickRedirect, false, 12185, new Class[]{User2.class}, Void.TYPE);
        } else if (!AppConfig2.IS_I18N) {
            this.genderView.setVisibility(View.GONE);
        } else if (user.getGender() == 1) {
            this.genderView.setVisibility(View.VISIBLE);
            this.genderView.getText().setText(R.string.male);
            this.genderView.getIcon().setImageResource(R.drawable.icon_profile_male);
        } else if (user.getGender() == 2) {
            this.genderView.setVisibility(View.VISIBLE);
            this.genderView.getText().setText(R.string.female);
            this.genderView.getIcon().setImageResource(R.drawable.icon_profile_female);
        } else {
            this.genderView.setVisibility(View.GONE);
        }
    }

    private void bindPayLevel(User2 user) {
        if (MossProxy.iS(new Object[]{user}, this, changeQuickRedirect, false, 12186, new Class[]{User2.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{user}, this, changeQuickRedirect, false, 12186, new Class[]{User2.class}, Void.TYPE);
        } else if (AppConfig2.IS_FG) {
            this.levelView.setVisibility(View.GONE);
        } else if (user == null || user.getUserHonor() == null || user.getUserHonor().getLevel() < 1) {
            this.levelView.setVisibility(View.GONE);
        } else {
            int level = user.getUserHonor().getLevel();
            ImageUtils.bindImage(this.levelView.getIcon(), user.getUserHonor().getNewLiveIcon(), 50, 50);
            this.levelView.getText().setText(AppContextHolder.getString(R.string.user_pay_level, Integer.valueOf(level)));
            this.levelView.setVisibility(View.VISIBLE);
        }
    }

    private void bindMedal(User2 user) {
        if (MossProxy.iS(new Object[]{user}, this, changeQuickRedirect, false, 12187, new Class[]{User2.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{user}, this, changeQuickRedirect, false, 12187, new Class[]{User2.class}, Void.TYPE);
        } else if (!TextUtils.isEmpty(user.getSpecialId())) {
            this.medalView.setVisibility(View.VISIBLE);
            ImageUtils.bindImage(this.medalView.getIcon(), user.getMedal(), 50, 50);
        } else {
            this.medalView.setVisibility(View.GONE);
        }
    }

    private void bindCity(String city) {
        if (MossProxy.iS(new Object[]{city}, this, changeQuickRedirect, false, 12182, new Class[]{String.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{city}, this, changeQuickRedirect, false, 12182, new Class[]{String.class}, Void.TYPE);
        } else if (TextUtils.isEmpty(city)) {
            this.locationView.setVisibility(View.GONE);
        } else {
            this.locationView.getText().setText(city);
            this.locationView.getIcon().setImageResource(R.drawable.icon_weizhi);
            this.locationView.setVisibility(View.VISIBLE);
        }
    }

    private void bindEnterpriseAuth(TextView textView) {
        if (MossProxy.iS(new Object[]{textView}, this, changeQuickRedirect, false, 12184, new Class[]{TextView.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{textView}, this, changeQuickRedirect, false, 12184, new Class[]{TextView.class}, Void.TYPE);
            return;
        }
        // Reads the stored user, so this.user and its commerce info must be non-null when
        // bindVerify calls this.
        StringBuilder sb = new StringBuilder();
        if (!TextUtils.isEmpty(this.user.getCommerceInfo().getEnterpriseAccountAuthText())) {
            sb.append(this.user.getCommerceInfo().getEnterpriseAccountAuthText());
        }
        // When the auth text is empty, setText is skipped, and the view keeps whatever text it
        // showed before, such as a previous user's label.
        if (sb.length() > 0) {
            textView.setText(sb.toString());
        }
    }

    private void bindVerify(User2 user) {
        if (MossProxy.iS(new Object[]{user}, this, changeQuickRedirect, false, 12183, new Class[]{User2.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{user}, this, changeQuickRedirect, false, 12183, new Class[]{User2.class}, Void.TYPE);
            return;
        }
        // ProfileDisplayHelper returns -1 when the user has no verification. Any other value is
        // the icon resource, which then selects the text and the verifyType.
        int verifyResId = ProfileDisplayHelper.getVerifyResId(user);
        if (verifyResId == -1) {
            // verifyType is left unchanged on this path, but the badge is gone, so it cannot be
            // clicked.
            this.verifyView.setVisibility(View.GONE);
            return;
        }
        this.verifyView.getIcon().setImageResource(verifyResId);
        if (verifyResId == R.drawable.icon_v_huoshan_new) {
            this.verifyType = 2;
            String hotSoonVerifiedReason = user.getHotSoonVerifiedReason();
            // An empty reason falls back to the generic person string.
            if (TextUtils.isEmpty(hotSoonVerifiedReason)) {
                this.verifyView.getText().setText(AppContextHolder.getString(R.string.hotsoon_v_person));
            } else {
                this.verifyView.getText().setText(hotSoonVerifiedReason);
            }
        } else if (verifyResId == R.drawable.icon_v_enterprise_new) {
            this.verifyType = 3;
            bindEnterpriseAuth(this.verifyView.getText());
        } else if (verifyResId == R.drawable.icon_v_organization_new) {
            this.verifyType = 4;
            // Without bind info the text stays as it was, yet the badge is still shown below.
            if (user.getOrganizationBindInfo() != null) {
                this.verifyView.getText().setText(user.getOrganizationBindInfo().getBindOrganizationName());
            }
        }
        // An icon matching none of the three ids is shown without text, and verifyType keeps its
        // previous value.
        this.verifyView.setVisibility(View.VISIBLE);
    }

    public void onClickPayLevelLayout() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 12189, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 12189, new Class[0], Void.TYPE);
        } else if (this.user != null) {
            // When the logged-in id equals the user_id value, the event is labelled my_profile;
            // otherwise it is labelled other_profile.
            boolean isSelf = this.userCenter.currentUserId() == getLong("user_id");
            V3Utils.newEvent(V3Utils.TYPE.CLICK, V3Utils.BELONG.LIVE_FUNC, isSelf ? "my_profile" : "other_profile")
                    .put("anchor_id", this.user.getId()).submit("honor_level_click");
            String payGradeExplanationUrl = this.user.getPayGradeExplanationUrl();
            // The explanation page opens only when the user carries a non-empty URL. The click
            // event above is logged either way.
            if (!TextUtils.isEmpty(payGradeExplanationUrl)) {
                SchemaUtils.openScheme(this.mContext, payGradeExplanationUrl, "");
            }
        }
    }

    public void onClickVerifyLayout() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 12188, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 12188, new Class[0], Void.TYPE);
            return;
        }
        // Stays 0 unless verifyType is 4, in which case it is either overwritten or the method
        // returns early.
        long organizationId = 0;
        // Enterprise (3) opens the same configured URL as personal verification (2). Nothing opens
        // when that setting is empty, and type 0 reaches no branch at all.
        if (this.verifyType == 2 || this.verifyType == 3) {
            if (!TextUtils.isEmpty(AppSettingKeys.HOTSOON_VERIFY_URL.getValue())) {
                SchemaUtils.openScheme(getContext(), AppSettingKeys.HOTSOON_VERIFY_URL.getValue(), (String) null);
            }
        }
        if (this.verifyType == 4) {
            // A missing organization link aborts before any navigation or logging.
            if (this.user.getOrganizationBindInfo() == null) {
                return;
            }
            organizationId = this.user.getOrganizationBindInfo().getBindOrganizationId();
        }
        if (this.verifyType == 4) {
            // The request_id and log_pb values are forwarded, so the opened profile and both
            // enter_profile events below carry the same tracking context.
            UserProfileActivity.startActivity(this.mContext, organizationId, "personal_info", "other_profile", getString("request_id"), getString("log_pb"));
            V3Utils.newEvent(V3Utils.TYPE.CLICK, V3Utils.BELONG.RELATION, "other_profile")
                    .putModule("personal_info").putEnterFrom(getString("enter_from")).putSource(getString("source")).putUserId(organizationId).putRequestId(getString("request_id")).putLogPB(getString("log_pb")).compatibleWithV1().submit("enter_profile");
            EventFactory.newEvent("other_profile", "personal_info", organizationId).logPB(getString("log_pb")).source(getString("source")).requestId(getString("request_id")).submit();
        }
    }

    /**
     * Listener target that drops the View and delegates, so the public handler can also be called
     * without a view.
     */
    final void onPayLevelClick(View view) {
        if (MossProxy.iS(new Object[]{view}, this, changeQuickRedirect, false, 12191, new Class[]{View.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{view}, this, changeQuickRedirect, false, 12191, new Class[]{View.class}, Void.TYPE);
            return;
        }
        onClickPayLevelLayout();
    }

    /**
     * Same delegation as onPayLevelClick, for the verification badge.
     */
    final void onVerifyClick(View view) {
        if (MossProxy.iS(new Object[]{view}, this, changeQuickRedirect, false, 12192, new Class[]{View.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{view}, this, changeQuickRedirect, false, 12192, new Class[]{View.class}, Void.TYPE);
            return;
        }
        onClickVerifyLayout();
    }

    final void bindUser(User2 user) {
        if (MossProxy.iS(new Object[]{user}, this, changeQuickRedirect, false, 12190, new Class[]{User2.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{user}, this, changeQuickRedirect, false, 12190, new Class[]{User2.class}, Void.TYPE);
            return;
        }
        // Must be stored before the binders run, because bindEnterpriseAuth and the click handlers
        // read the field. The user must be non-null, since getCity is called on it directly.
        this.user = user;
        bindCity(user.getCity());
        bindGender(user);
        bindVerify(user);
        bindPayLevel(user);
        bindMedal(user);
    }

    @Override
    public void onViewCreated() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 12181, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 12181, new Class[0], Void.TYPE);
            return;
        }
        // Binding comes first so that layout is assigned before children are added to it.
        ButterKnife.bind(this, this.mView);
        this.locationView = new VerifyInfoView(getContext());
        this.genderView = new VerifyInfoView(getContext());
        this.verifyView = new VerifyInfoView(getContext());
        // Long verification text is capped at 20 ems on one line and cut with a trailing ellipsis.
        this.verifyView.getText().setMaxEms(20);
        this.verifyView.getText().setSingleLine();
        this.verifyView.getText().setEllipsize(TextUtils.TruncateAt.END);
        this.levelView = new VerifyInfoView(getContext());
        this.medalView = new VerifyInfoView(getContext());
        // The order of these addView calls fixes the badge order within the flow layout.
        this.layout.addView(this.locationView);
        this.layout.addView(this.genderView);
        this.layout.addView(this.verifyView);
        this.layout.addView(this.levelView);
        this.layout.addView(this.medalView);
        this.verifyView.setOnClickListener(this::onVerifyClick);
        this.levelView.setOnClickListener(this::onPayLevelClick);
        // Every emitted user rebinds all badges. A subscription error is only printed.
        register(getObservableNotNull(User2.class).subscribe(this::bindUser, Throwable::printStackTrace));
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        if (MossProxy.iS(new Object[]{layoutInflater, viewGroup}, this, changeQuickRedirect, false, 12180, new Class[]{LayoutInflater.class, ViewGroup.class}, View.class)) {
            // When the call is diverted, the view comes from MossProxy.aD instead of inflation.
            return (View) MossProxy.aD(new Object[]{layoutInflater, viewGroup}, this, changeQuickRedirect, false, 12180, new Class[]{LayoutInflater.class, ViewGroup.class}, View.class);
        }
        // attachToRoot is false, so the returned view is not added to viewGroup here.
        return layoutInflater.inflate(R.layout.user_profile_location_verify_honor, viewGroup, false);
    }
}
