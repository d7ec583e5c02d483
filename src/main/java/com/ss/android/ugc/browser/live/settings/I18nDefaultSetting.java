/*
 * Boolean experiment whose default follows AppConfig2.IS_I18N. getDefault goes through
 * getDefaultBoolean, and each step can be answered by MossProxy.aD when MossProxy.iS reports true
 * for its index.
 */
package com.ss.android.ugc.browser.live.settings;

import com.bytedance.dataplatform.BooleanExperiment;
import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.api.AppConfig2;

public class I18nDefaultSetting extends BooleanExperiment {
    public static IMoss changeQuickRedirect;

    public Boolean getDefaultBoolean() {
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 320, new Class[0], Boolean.class) ? (Boolean) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 320, new Class[0], Boolean.class) : Boolean.valueOf(AppConfig2.IS_I18N);
    }

    @Override
    public Boolean getDefault() {
        // Index 321 declares Object as its return type, matching the generic erasure of
        // getDefault, and the result is cast to Boolean.
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 321, new Class[0], Object.class) ? (Boolean) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 321, new Class[0], Object.class) : getDefaultBoolean();
    }
}
