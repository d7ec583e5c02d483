/*
 * Shows a profile's signature in an ExpandOrCloseTextView with clickable @-mentions. onCreateView
 * inflates the layout, and onViewCreated binds the view fields and subscribes to the block's User2
 * observable. bindSignature, reached through onUserLoaded, fills in or hides the view for each
 * user passed to it. Tapping a mention opens that user's profile and logs a click event, while a
 * show event is logged at most once per block instance, tracked by signatureShown.
 */
package com.ss.android.ugc.live.profile.userprofilev2.block;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bytedance.common.utility.UIUtils;
import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.boomlite.R;
import com.ss.android.ugc.core.lightblock.InjectableBlock;
import com.ss.android.ugc.core.model.media.TextExtraStruct;
import com.ss.android.ugc.core.model.user.profile.User2;
import com.ss.android.ugc.core.utils.AppContextHolder;
import com.ss.android.ugc.core.utils.V3Utils;
import com.ss.android.ugc.live.profile.userprofile.UserProfileActivity;
import com.ss.android.ugc.live.profile.userprofilev2.widget.ExpandOrCloseTextView;
import com.ss.android.ugc.live.widget.MentionLinkMovementMethod;
import com.ss.android.ugc.live.widget.MentionTextView;

public class UserProfileSignatureBlockV2 extends InjectableBlock {
    public static IMoss changeQuickRedirect;
    @BindView(R.id.tv_signature) ExpandOrCloseTextView mUserSignature;
    /**
     * Set after the mention show event is first submitted, so later User2 emissions do not log it
     * again.
     */
    private boolean signatureShown;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup viewGroup) {
        // When MossProxy.iS returns true, MossProxy.aD supplies the view and the layout is not
        // inflated.
        if (MossProxy.iS(new Object[]{inflater, viewGroup}, this, changeQuickRedirect, false, 12217, new Class[]{LayoutInflater.class, ViewGroup.class}, View.class)) {
            return (View) MossProxy.aD(new Object[]{inflater, viewGroup}, this, changeQuickRedirect, false, 12217, new Class[]{LayoutInflater.class, ViewGroup.class}, View.class);
        }
        return inflater.inflate(R.layout.user_profile_signature_v2, viewGroup, false);
    }

    @Override
    public void onViewCreated() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 12218, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 12218, new Class[0], Void.TYPE);
            return;
        }
        ButterKnife.bind(this, this.mView);
        // SignatureBlockConsumer receives each User2 and SignatureBlockNoopConsumer.INSTANCE is
        // the error handler; the resulting subscription is handed to register.
        register(this.getObservableNotNull(User2.class).subscribe(new SignatureBlockConsumer(this), SignatureBlockNoopConsumer.INSTANCE));
    }

    final void onUserLoaded(User2 user2) {
        if (MossProxy.iS(new Object[]{user2}, this, changeQuickRedirect, false, 12220, new Class[]{User2.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{user2}, this, changeQuickRedirect, false, 12220, new Class[]{User2.class}, Void.TYPE);
            return;
        }
        this.bindSignature(user2);
    }

    private void bindSignature(User2 user2) {
        if (MossProxy.iS(new Object[]{user2}, this, changeQuickRedirect, false, 12219, new Class[]{User2.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{user2}, this, changeQuickRedirect, false, 12219, new Class[]{User2.class}, Void.TYPE);
            return;
        }
        // TextUtils.isEmpty is also true for null, so a missing or empty signature falls through
        // to hiding the view.
        if (!TextUtils.isEmpty(user2.getSignature())) {
            // The text width is the screen width minus 32dp, truncated to int; for example, a 1080
            // px screen at density 3 gives 1080 - 96 = 984.
            int n = (int)(UIUtils.getScreenWidth(this.getContext()) - UIUtils.dip2Px(this.getContext(), 32.0f));
            this.mUserSignature.setVisibility(View.VISIBLE);
            this.mUserSignature.initWidth(n);
            this.mUserSignature.setMaxLines(2);
            this.mUserSignature.setText(user2.getSignature());
            this.mUserSignature.setOnSpanClickListener(new MentionTextView.OnSpanClickListener(){
                public static IMoss changeQuickRedirect;

                @Override
                public void onClick(View view, TextExtraStruct textExtraStruct) {
                    if (MossProxy.iS(new Object[]{view, textExtraStruct}, this, changeQuickRedirect, false, 12222, new Class[]{View.class, TextExtraStruct.class}, Void.TYPE)) {
                        MossProxy.aD(new Object[]{view, textExtraStruct}, this, changeQuickRedirect, false, 12222, new Class[]{View.class, TextExtraStruct.class}, Void.TYPE);
                        return;
                    }
                    // Opens the mentioned user's profile by the id carried in the clicked span,
                    // with the other four arguments empty, then logs the mention click for the
                    // other_profile page.
                    UserProfileActivity.startActivity(UserProfileSignatureBlockV2.this.mContext, textExtraStruct.getUserId(), "", "", "", "");
                    V3Utils.newEvent().put("event_type", V3Utils.TYPE.CLICK).putEventPage("other_profile").submit("pm_otprofile_mention_click");
                }
            });
            this.mUserSignature.setSpanColor(AppContextHolder.getColor(R.color.comment_edit_mention));
            // The mention list goes to the widget twice: first through setPosition with offset 0,
            // then as the text extra list.
            this.mUserSignature.setPosition(user2.getAtUsers(), 0);
            this.mUserSignature.setTextExtraList(user2.getAtUsers());
            this.mUserSignature.setMovementMethod(MentionLinkMovementMethod.getInstance());
            this.mUserSignature.setOnLongClickListener(new View.OnLongClickListener(){
                public static IMoss changeQuickRedirect;

                // Swallows long clicks on the signature.
                @Override
                public boolean onLongClick(View view) {
                    return true;
                }
            });
            this.mUserSignature.setHighlightColor(AppContextHolder.getColor(17170445));
            // Runs after setText so that the close text is the text as the widget now holds it.
            this.mUserSignature.setCloseText(this.mUserSignature.getText());
            // The show event needs at least one mentioned user and fires only the first time for
            // each block instance.
            if (user2.getAtUsers() != null && !user2.getAtUsers().isEmpty() && !this.signatureShown) {
                V3Utils.newEvent().put("event_type", V3Utils.TYPE.SHOW).putEventPage("other_profile").submit("pm_otprofile_mention_show");
                this.signatureShown = true;
            }
            return;
        }
        // Empty signature: the view is hidden and signatureShown is left as it was.
        this.mUserSignature.setVisibility(View.GONE);
    }

}
