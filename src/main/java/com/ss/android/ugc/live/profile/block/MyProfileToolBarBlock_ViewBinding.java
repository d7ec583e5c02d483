/*
 * Connects a MyProfileToolBarBlock to its inflated view. The constructor looks up each id in
 * source and writes five views into the block's fields, type-checking the TextView and
 * NumberDotView. It gives three views a debouncing click listener: share_profile_iv calls
 * shareProfile, setting calls clickSetting, and friend calls friend. Those three views are kept
 * here so unbind can remove their listeners; unbind also clears the block's fields and this
 * binding's target, after which a second call throws.
 */
package com.ss.android.ugc.live.profile.block;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.boomlite.R;
import com.ss.android.ugc.core.widget.NumberDotView;

public class MyProfileToolBarBlock_ViewBinding<T extends MyProfileToolBarBlock> implements Unbinder {
    public static IMoss changeQuickRedirect;
    protected T target;
    private View shareProfileView;
    private View settingView;
    private View friendView;

    public MyProfileToolBarBlock_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // Each lookup throws when its id is missing, naming the field or method in the message, so
        // a layout lacking any of these ids fails as soon as the block binds.
        view = Utils.findRequiredView(source, R.id.profile_header, "field 'mHeader'");
        target.mHeader = view;
        view = Utils.findRequiredView(source, R.id.setting_indicator, "field 'mSettingRedPoint'");
        target.mSettingRedPoint = view;
        view = Utils.findRequiredView(source, R.id.user_name, "field 'mUserNickName'");
        // castView throws if user_name is not a TextView, instead of leaving a wrongly typed view
        // in the field.
        target.mUserNickName = Utils.castView(view, R.id.user_name, "field 'mUserNickName'", TextView.class);
        view = Utils.findRequiredView(source, R.id.number_dot_view, "field 'findFriendRedDotView'");
        target.findFriendRedDotView = Utils.castView(view, R.id.number_dot_view, "field 'findFriendRedDotView'", NumberDotView.class);
        // share_profile_iv is both the shareProfile field and a click target, so it goes into the
        // block's field and into shareProfileView for unbind.
        view = Utils.findRequiredView(source, R.id.share_profile_iv, "field 'shareProfile' and method 'shareProfile'");
        target.shareProfile = view;
        shareProfileView = view;
        // The debouncing listener drops clicks that arrive before the previous one has been
        // handled, so a quick double tap opens a single share dialog.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static IMoss changeQuickRedirect;

            @Override
            public void doClick(View p0) {
                if (MossProxy.iS(new Object[]{p0}, this, changeQuickRedirect, false, 11406, new Class[]{View.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{p0}, this, changeQuickRedirect, false, 11406, new Class[]{View.class}, Void.TYPE);
                } else {
                    target.shareProfile();
                }
            }
        });
        // setting and friend have no fields on the block; they are held here only so unbind can
        // clear their listeners.
        view = Utils.findRequiredView(source, R.id.setting, "method 'clickSetting'");
        settingView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static IMoss changeQuickRedirect;

            @Override
            public void doClick(View p0) {
                if (MossProxy.iS(new Object[]{p0}, this, changeQuickRedirect, false, 11407, new Class[]{View.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{p0}, this, changeQuickRedirect, false, 11407, new Class[]{View.class}, Void.TYPE);
                } else {
                    target.clickSetting();
                }
            }
        });
        view = Utils.findRequiredView(source, R.id.friend, "method 'friend'");
        friendView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static IMoss changeQuickRedirect;

            @Override
            public void doClick(View p0) {
                if (MossProxy.iS(new Object[]{p0}, this, changeQuickRedirect, false, 11408, new Class[]{View.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{p0}, this, changeQuickRedirect, false, 11408, new Class[]{View.class}, Void.TYPE);
                } else {
                    target.friend();
                }
            }
        });
    }

    @Override
    public void unbind() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 11405, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 11405, new Class[0], Void.TYPE);
            return;
        }
        T target = this.target;
        // target is nulled last in unbind, so a repeated call ends here.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        target.mHeader = null;
        target.mSettingRedPoint = null;
        target.mUserNickName = null;
        target.findFriendRedDotView = null;
        target.shareProfile = null;

        // Clearing the listeners removes the anonymous classes' references to the block from these
        // views.
        shareProfileView.setOnClickListener(null);
        shareProfileView = null;
        settingView.setOnClickListener(null);
        settingView = null;
        friendView.setOnClickListener(null);
        friendView = null;

        this.target = null;
    }
}
