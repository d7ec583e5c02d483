/*
 * Shows a profile user's linked social-media account as a single row and opens that account on
 * demand. bindFirstSocialMedia fills the row from the first account in the user's list, hides it
 * when there is nothing to show, and installs a click listener holding the model and that account.
 * onSocialMediaClick opens the scheme directly when the user has exactly one account. Otherwise it
 * fills a reusable bottom menu with every account plus a cancel entry, and onMenuItemClick handles
 * a pick from that menu.
 */
package com.ss.android.ugc.live.profile.userprofilev2.block;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.boomlite.R;
import com.ss.android.ugc.core.lightblock.InjectableBlock;
import com.ss.android.ugc.core.model.user.SocialMediaInfo;
import com.ss.android.ugc.core.model.user.profile.User2;
import com.ss.android.ugc.core.utils.V3Utils;
import com.ss.android.ugc.core.utils.AppContextHolder;
import com.ss.android.ugc.live.profile.social.SocialMediaUtils;
import com.ss.android.ugc.live.schema.SchemaUtils;
import com.ss.android.ugc.live.widget.BottomMenuAdapter;
import com.ss.android.ugc.live.widget.BottomMenuDialog;

import java.util.ArrayList;
import java.util.List;

public class UserProfileAccountBlock extends InjectableBlock {
    public static IMoss changeQuickRedirect;
    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.icon)
    ImageView mImageView;
    /**
     * Created on the first tap that needs the menu and reused afterwards; onMenuItemClick
     * dismisses it after each pick.
     */
    private BottomMenuDialog menuDialog;

    @Override
    public void onViewCreated() {
        // Every method starts with the same changeQuickRedirect check: when the first call returns
        // true, the second call runs instead and the body is skipped, with that call's result
        // returned by non-void methods.
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 12149, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 12149, new Class[0], Void.TYPE);
            return;
        }
        super.onViewCreated();
        // Binding comes before the subscription, so the title and icon fields are already set when
        // any User2 value is handled; the subscription is handed to register rather than kept in a
        // field.
        ButterKnife.bind(this, this.mView);
        register(getObservableNotNull(User2.class).subscribe(new AccountBindConsumer(this), AccountBlockNoopConsumer.INSTANCE));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container) {
        if (MossProxy.iS(new Object[]{inflater, container}, this, changeQuickRedirect, false, 12148, new Class[]{LayoutInflater.class, ViewGroup.class}, View.class)) {
            return (View) MossProxy.aD(new Object[]{inflater, container}, this, changeQuickRedirect, false, 12148, new Class[]{LayoutInflater.class, ViewGroup.class}, View.class);
        }
        // The supplied inflater is not used; a new one comes from getContext(). attachToRoot is
        // false, so the returned view is not yet added to container.
        return LayoutInflater.from(getContext()).inflate(R.layout.user_profile_social_account, container, false);
    }

    /**
     * Each account becomes a type-2 item labelled with its type's display name, a colon and the
     * account name, carrying the SocialMediaInfo as data so onMenuItemClick can tell it apart. For
     * two accounts the result has three items, and the last is the type-1 cancel entry, which
     * carries no data.
     */
    private List<BottomMenuAdapter.MenuItem2> buildMenuItems(List<SocialMediaInfo> socialMediaList) {
        if (MossProxy.iS(new Object[]{socialMediaList}, this, changeQuickRedirect, false, 12150, new Class[]{List.class}, List.class)) {
            return (List) MossProxy.aD(new Object[]{socialMediaList}, this, changeQuickRedirect, false, 12150, new Class[]{List.class}, List.class);
        }
        List<BottomMenuAdapter.MenuItem2> items = new ArrayList<>();
        for (SocialMediaInfo info : socialMediaList) {
            items.add(new BottomMenuAdapter.MenuItem2(2, SocialMediaUtils.getSocialTypeDisplayName(info.getSocialMediaType()) + ": " + info.getSociaMediaName(), info));
        }
        items.add(new BottomMenuAdapter.MenuItem2(1, AppContextHolder.getString(R.string.cancel)));
        return items;
    }

    /**
     * With exactly one account the tap acts at once: the scheme opens only if it is non-empty, and
     * the social_media_enter click event is logged either way with the user id and platform. Any
     * other count, including zero, goes to the bottom menu instead.
     */
    final void onSocialMediaClick(User2 model, SocialMediaInfo data, View v) {
        if (MossProxy.iS(new Object[]{model, data, v}, this, changeQuickRedirect, false, 12152, new Class[]{User2.class, SocialMediaInfo.class, View.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{model, data, v}, this, changeQuickRedirect, false, 12152, new Class[]{User2.class, SocialMediaInfo.class, View.class}, Void.TYPE);
        } else if (model.getSocialMediaList().size() == 1) {
            if (!TextUtils.isEmpty(data.getSchemeUrl())) {
                SchemaUtils.openScheme(getContext(), data.getSchemeUrl(), "");
            }
            V3Utils.newEvent(V3Utils.TYPE.CLICK, V3Utils.BELONG.VIDEO_INTERACT, "other_profile").putModule("extended_info").putUserId(model.getId()).put("platform", data.getSocialMediaType()).submit("social_media_enter");
        } else {
            // The dialog is built only once, but its menus and listener are replaced on every tap
            // so they match the model passed this time.
            if (this.menuDialog == null) {
                this.menuDialog = new BottomMenuDialog(getContext());
            }
            this.menuDialog.setMenus(buildMenuItems(model.getSocialMediaList()));
            this.menuDialog.setItemClickListener(new AccountBlockItemClickListener(this, model));
            this.menuDialog.show();
        }
    }

    /**
     * Handles a pick from the menu built by buildMenuItems, opening and logging the chosen account
     * the same way as the single-account path in onSocialMediaClick.
     */
    final void onMenuItemClick(User2 model, int position, BottomMenuAdapter.MenuItem2 entity) {
        if (MossProxy.iS(new Object[]{model, new Integer(position), entity}, this, changeQuickRedirect, false, 12153, new Class[]{User2.class, Integer.TYPE, BottomMenuAdapter.MenuItem2.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{model, new Integer(position), entity}, this, changeQuickRedirect, false, 12153, new Class[]{User2.class, Integer.TYPE, BottomMenuAdapter.MenuItem2.class}, Void.TYPE);
            return;
        }
        // Only account rows carry a SocialMediaInfo as data, so the cancel row skips straight to
        // the dismiss below.
        if (entity.getData() instanceof SocialMediaInfo) {
            String link = ((SocialMediaInfo) entity.getData()).getSchemeUrl();
            if (!TextUtils.isEmpty(link)) {
                SchemaUtils.openScheme(getContext(), link, "");
            }
            V3Utils.newEvent(V3Utils.TYPE.CLICK, V3Utils.BELONG.VIDEO_INTERACT, "other_profile").putModule("extended_info").putUserId(model.getId()).put("platform", ((SocialMediaInfo) entity.getData()).getSocialMediaType()).submit("social_media_enter");
        }
        // Dismissal runs for every item, cancel or account.
        this.menuDialog.dismiss();
    }

    /**
     * Only the first account is shown. The row is hidden when the model is null, its list is null
     * or empty, or that first account has an empty name. Otherwise the row is made visible with
     * the name and the icon SocialMediaUtils picks for the account.
     */
    final void bindFirstSocialMedia(User2 model) {
        if (MossProxy.iS(new Object[]{model}, this, changeQuickRedirect, false, 12151, new Class[]{User2.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{model}, this, changeQuickRedirect, false, 12151, new Class[]{User2.class}, Void.TYPE);
        } else if (model == null || model.getSocialMediaList() == null || model.getSocialMediaList().isEmpty()) {
            this.mView.setVisibility(View.GONE);
        } else {
            SocialMediaInfo info = model.getSocialMediaList().get(0);
            String name = info.getSociaMediaName();
            if (TextUtils.isEmpty(name)) {
                this.mView.setVisibility(View.GONE);
                return;
            }
            this.mView.setVisibility(View.VISIBLE);
            this.mTitle.setText(name);
            this.mImageView.setImageResource(SocialMediaUtils.getMediaIcon(info));
            // Each call installs a new listener holding this model and the first account,
            // replacing any earlier one on the view.
            this.mView.setOnClickListener(new AccountBlockClickListener(this, model, info));
        }
    }

    // Super-call bridge looked up by name by the hotfix framework
    private Object proxySuperc1c2(String s, Object[] os) {
        // Only one hash value is handled, and it calls the superclass onViewCreated; every other
        // string does nothing, and the method returns null in all cases.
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
