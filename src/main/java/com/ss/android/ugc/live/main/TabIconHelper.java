/*
 * Chooses tab icon drawables, the tab indicator layout, and the size and image of the shot button
 * from AppConfig2.IS_I18N, with one variant for each value of the flag. Each method checks
 * MossProxy.iS first; when it is true, it returns or performs MossProxy.aD instead. The flag is
 * read on every call, so changing it affects later calls but not views already set up.
 */
package com.ss.android.ugc.live.main;

import android.view.ViewGroup;
import android.widget.ImageView;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.boomlite.R;
import com.ss.android.ugc.core.api.AppConfig2;
import com.ss.android.ugc.core.utils.AppContextHolder;

public class TabIconHelper {

    public static IMoss changeQuickRedirect;

    /**
     * The only place the flag is read. All the getters and initIVShot go through it.
     */
    private static boolean isI18n() {
        return AppConfig2.IS_I18N;
    }

    /**
     * Returns a resource id, not a Drawable. The caller has to resolve it.
     */
    public static int getTabHomeIcon(){
        if (MossProxy.iS(new Object[0], null, changeQuickRedirect, true, 9493, new Class[0], Integer.TYPE)) {
            return ((Integer)MossProxy.aD(new Object[0], null, changeQuickRedirect, true, 9493, new Class[0], Integer.TYPE)).intValue();
        }
        return isI18n() ? R.drawable.tab_home_icon2 : R.drawable.tab_home_icon;
    }

    public static int getTabFollowIcon(){
        if (MossProxy.iS(new Object[0], null, changeQuickRedirect, true, 9494, new Class[0], Integer.TYPE)) {
            return ((Integer)MossProxy.aD(new Object[0], null, changeQuickRedirect, true, 9494, new Class[0], Integer.TYPE)).intValue();
        }
        return isI18n() ? R.drawable.tab_follow_icon_2 : R.drawable.tab_follow_icon;
    }

    public static int getTabMessageIcon(){
        if (MossProxy.iS(new Object[0], null, changeQuickRedirect, true, 9495, new Class[0], Integer.TYPE)) {
            return ((Integer)MossProxy.aD(new Object[0], null, changeQuickRedirect, true, 9495, new Class[0], Integer.TYPE)).intValue();
        }
        return isI18n() ? R.drawable.tab_message_icon_2 : R.drawable.tab_message_icon;
    }

    public static int getTabUserIcon(){
        if (MossProxy.iS(new Object[0], null, changeQuickRedirect, true, 9496, new Class[0], Integer.TYPE)) {
            return ((Integer)MossProxy.aD(new Object[0], null, changeQuickRedirect, true, 9496, new Class[0], Integer.TYPE)).intValue();
        }
        return isI18n() ? R.drawable.tab_user_icon_2 : R.drawable.tab_user_icon;
    }

    /**
     * Switched by the same flag as the icons, so the indicator layout and icon variants always
     * change together.
     */
    public static int getTabIndicatorLayout() {
        if (MossProxy.iS(new Object[0], null, changeQuickRedirect, true, 9492, new Class[0], Integer.TYPE)) {
            return ((Integer)MossProxy.aD(new Object[0], null, changeQuickRedirect, true, 9492, new Class[0], Integer.TYPE)).intValue();
        }
        return isI18n() ? R.layout.tab_indicator_2 : R.layout.tab_indicator;
    }

    /**
     * ivShot must already have MarginLayoutParams. Any other layout params type fails the cast
     * with ClassCastException, and null layout params lead to a NullPointerException.
     */
    public static void initIVShot(ImageView ivShot){
        if (MossProxy.iS(new Object[]{ivShot}, null, changeQuickRedirect, true, 9497, new Class[]{ImageView.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{ivShot}, null, changeQuickRedirect, true, 9497, new Class[]{ImageView.class}, Void.TYPE);
            return;
        }
        if (isI18n()){
            // I18n variant: a 44 dp square with 2 dp top and bottom margins, each converted to
            // pixels through AppContextHolder.dp2Px.
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) ivShot.getLayoutParams();
            params.width = (AppContextHolder.dp2Px(44f));
            params.height = (AppContextHolder.dp2Px(44f));
            params.setMargins(0, AppContextHolder.dp2Px(2f), 0, AppContextHolder.dp2Px(2f));
            ivShot.setImageResource(R.drawable.bg_shot_2);
            // Setting the params again applies the new size and margins. Changing the params
            // object alone does not request a new layout.
            ivShot.setLayoutParams(params);
        } else {
            // Default variant: a 46.5 dp square with all margins reset to zero, which clears
            // margins left by an earlier i18n call on the same view.
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) ivShot.getLayoutParams();
            params.width = (AppContextHolder.dp2Px(46.5f));
            params.height = (AppContextHolder.dp2Px(46.5f));
            params.setMargins(0, 0, 0, 0);
            ivShot.setImageResource(R.drawable.bg_shot);
            ivShot.setLayoutParams(params);
        }
    }



}
