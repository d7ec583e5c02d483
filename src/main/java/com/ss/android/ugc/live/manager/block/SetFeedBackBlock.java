/*
 * Provides the feedback row of a settings screen: a label with an optional red dot, and a tappable
 * area that opens either the existing feedback conversation or the feedback form. The red dot
 * follows the boolean preference default_feedback_reddot_is_show. onViewCreated reads that flag
 * and onClickDesc clears it, so the two methods share this stored value. As elsewhere, each method
 * defers to MossProxy.aD when MossProxy.iS says so.
 */
package com.ss.android.ugc.live.manager.block;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bytedance.ies.utility.SharedPrefHelper;
import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.boomlite.R;
import com.ss.android.ugc.core.lightblock.InjectableBlock;
import com.ss.android.ugc.core.utils.AppContextHolder;
import com.ss.android.ugc.live.widget.RedDotTextView;

public class SetFeedBackBlock extends InjectableBlock {
    public static IMoss changeQuickRedirect;
    /**
     * Computed once, when the class loads. If 30 dp converts to 90 px, a screen 1080 px wide puts
     * the dot center at 1080 - 90 = 990.
     */
    private static final int textMarginPx = AppContextHolder.dp2Px(30.0f);
    @BindView(R.id.text_one)
    RedDotTextView textView;

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        return !MossProxy.iS(new Object[]{layoutInflater, viewGroup}, this, changeQuickRedirect, false, 9923, new Class[]{LayoutInflater.class, ViewGroup.class}, View.class) ? layoutInflater.inflate(R.layout.setting_layout_feedback_block, viewGroup, false) : (View) MossProxy.aD(new Object[]{layoutInflater, viewGroup}, this, changeQuickRedirect, false, 9923, new Class[]{LayoutInflater.class, ViewGroup.class}, View.class);
    }

    @Override
    public void onViewCreated() {
        if (!MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 9924, new Class[0], Void.TYPE)) {
            ButterKnife.bind(this, this.mView);
            this.textView.setText(R.string.feedback);
            // The dot stays hidden unless the preference has been set to true; a missing key
            // counts as false.
            this.textView.setRedDotVisibility(SharedPrefHelper.from(getContext()).getBoolean("default_feedback_reddot_is_show", false) ? 0 : 8);
            this.textView.setCenterX(AppContextHolder.getScreenWidth() - textMarginPx);
            return;
        }
        MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 9924, new Class[0], Void.TYPE);
    }

    @OnClick({R.id.text_desc})
    public void onClickDesc() {
        if (!MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 9925, new Class[0], Void.TYPE)) {
            SharedPrefHelper from = SharedPrefHelper.from(getContext());
            // When the dot was showing, the tap hides it and saves false so it stays hidden next
            // time. It then opens the conversation route and returns without reaching the form.
            if (from.getBoolean("default_feedback_reddot_is_show", false)) {
                this.textView.setRedDotVisibility(8);
                from.putEnd("default_feedback_reddot_is_show", false);
                com.bytedance.router.SmartRouter.buildRoute(getContext(), "//feedback/conversation").open();
                return;
            }
            // The form route always receives this value, even null, as "source". utm_source is
            // added only when the value is non-null.
            String source = getString("source");
            com.bytedance.router.RouteBuilder withParam = com.bytedance.router.SmartRouter.buildRoute(this.mContext, "//feedback").withParam("key_appkey", "YOUR_FEEDBACK_APP_KEY").withParam("bundle_user_webview_title", true).withParam("source", source).withParam("title", AppContextHolder.getString(R.string.title_feedback));
            if (source != null) {
                withParam.withParam("utm_source", source);
            }
            // Unlike the conversation branch, this branch builds an Intent and starts it through
            // the block instead of calling open().
            startActivity(withParam.buildIntent());
            return;
        }
        MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 9925, new Class[0], Void.TYPE);
    }
}
