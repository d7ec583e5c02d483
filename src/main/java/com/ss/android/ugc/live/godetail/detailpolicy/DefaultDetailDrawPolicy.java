/*
 * Combines a set of IEnableDraw checks into one flag: setLaunchMode asks each check with the
 * launch mode and sets drawEnabled when at least one agrees. detailUpSlide and directlyGoDetail
 * both report that flag, and detailToast picks a message only when it is set. setLaunchMode has to
 * run first; until then the flag keeps its default of false.
 */
package com.ss.android.ugc.live.godetail.detailpolicy;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.boomlite.R;
import com.ss.android.ugc.core.api.AppConfig2;
import com.ss.android.ugc.core.utils.AppContextHolder;
import com.ss.android.ugc.live.godetail.enable.IEnableDraw;
import com.ss.android.ugc.live.setting.AppSettingKeys;

import java.util.Iterator;
import java.util.Set;

public class DefaultDetailDrawPolicy implements DetailDrawPolicy {
    public static IMoss changeQuickRedirect;
    private Set<IEnableDraw> enableDraws;
    private boolean drawEnabled;

    @Override
    public void setLaunchMode(int launchMode) {
        if (MossProxy.iS(new Object[]{new Integer(launchMode)}, this, changeQuickRedirect, false, 9044, new Class[]{Integer.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{new Integer(launchMode)}, this, changeQuickRedirect, false, 9044, new Class[]{Integer.TYPE}, Void.TYPE);
        } else {
            // Reset first so that the result for an earlier launch mode does not carry over when
            // no check agrees now.
            drawEnabled = false;
            Iterator<IEnableDraw> iterator = this.enableDraws.iterator();

            // Every policy is asked, so each one gets to react to the launch mode.
            while(iterator.hasNext()) {
                IEnableDraw draw = iterator.next();
                if (draw.enable(launchMode)) {
                    this.drawEnabled = true;
                }
            }

        }
    }

    @Override
    public boolean detailUpSlide() {
        return this.drawEnabled;
    }

    @Override
    public boolean directlyGoDetail() {
        return this.drawEnabled;
    }

    @Override
    public String detailToast() {
        // Returns an empty string when drawing is off; otherwise an i18n build takes the string
        // resource and other builds take the DETAIL_DRAW_TOAST setting.
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 9045, new Class[0], String.class) ? (String)MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 9045, new Class[0], String.class) : !this.drawEnabled ? "" : (AppConfig2.IS_I18N ? AppContextHolder.getString(R.string.detail_recommend_toast) : (String) AppSettingKeys.DETAIL_DRAW_TOAST.getValue());
    }

    public DefaultDetailDrawPolicy(Set<IEnableDraw> enableDraws) {
        this.enableDraws = enableDraws;
    }
}
