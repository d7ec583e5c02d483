/*
 * Collects locale, carrier, time zone and stored region values into a Bundle and installs it as
 * the AppLog custom header. Each value also goes to NetUtil custom params as a string, and the
 * language goes only to NetUtil. LanguageInitializer.init runs it synchronously once during
 * startup. Stored values come from SharedPrefHelper, read with the context passed to the
 * constructor.
 */
package com.ss.android.ugc.live.language;

import android.content.Context;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.bytedance.ies.utility.SharedPrefHelper;
import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.common.applog.AppLog;
import com.ss.android.common.applog.NetUtil;
import com.ss.android.ugc.core.language.LocaleManager;

import java.util.Locale;
import java.util.TimeZone;

public class AppLogHeaderTask implements Runnable {
    public static IMoss changeQuickRedirect;
    private final String keyCarrierRegion;
    private final String keySysLang;
    private final String keyTzName;
    private final String keyTzOffset;

    public Context context;

    public AppLogHeaderTask(Context context) {
        this.keyCarrierRegion = "carrier_region";
        this.keyTzName = "tz_name";
        this.keyTzOffset = "tz_offset";
        this.keySysLang = "sys_lang";
        this.context = context;
    }

    /**
     * Missing keys read as an empty string.
     */
    private String getPrefString(String key) {
        return MossProxy.iS(new Object[]{key}, this, changeQuickRedirect, false, 9322, new Class[]{String.class}, String.class) ? (String) MossProxy.aD(new Object[]{key}, this, changeQuickRedirect, false, 9322, new Class[]{String.class}, String.class) : SharedPrefHelper.from(this.context).getString(key, "");
    }

    /**
     * Only String and Integer values enter the bundle. Every value, including null, is still sent
     * to NetUtil through String.valueOf, so a null value becomes "null" there.
     */
    private void putCustomParam(String key, Object value, Bundle bundle) {
        if (MossProxy.iS(new Object[]{key, value, bundle}, this, changeQuickRedirect, false, 9321, new Class[]{String.class, Object.class, Bundle.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{key, value, bundle}, this, changeQuickRedirect, false, 9321, new Class[]{String.class, Object.class, Bundle.class}, Void.TYPE);
            return;
        }
        if (value instanceof String) {
            bundle.putString(key, (String) value);
        } else if (value instanceof Integer) {
            bundle.putInt(key, ((Integer) value).intValue());
        }
        NetUtil.addCustomParams(key, String.valueOf(value));
    }

    public void run() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 9320, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 9320, new Class[0], Void.TYPE);
            return;
        }
        Locale locale = this.context.getResources().getConfiguration().locale;
        if (locale != null) {
            locale.toString();
        }
        String networkOperator = ((TelephonyManager) this.context.getSystemService("phone")).getNetworkOperator();
        TimeZone timeZone = TimeZone.getDefault();
        // A locale chosen inside the app, when LocaleManager reports one was set, replaces the
        // system locale. "en" is used only when both locales are null.
        Locale selectedLocale = this.context.getResources().getConfiguration().locale;
        if (LocaleManager.getLaHaveSetInAppSp(this.context)) {
            selectedLocale = LocaleManager.getLastSelectLocale(this.context);
        }
        String localeName = locale == null ? "en" : locale.toString();
        if (selectedLocale != null) {
            localeName = selectedLocale.toString();
        }
        Bundle bundle = new Bundle();
        putCustomParam("locale", localeName, bundle);
        putCustomParam("carrier_region", networkOperator, bundle);
        putCustomParam("tz_name", timeZone.getID(), bundle);
        // The raw offset is in milliseconds, so it is divided to give seconds: a +1 hour zone
        // gives 3600000 / 1000 = 3600.
        putCustomParam("tz_offset", Integer.valueOf(timeZone.getRawOffset() / 1000), bundle);
        putCustomParam("sys_lang", getPrefString("key_start_locale"), bundle);
        // The variable is reused for the user region. The stored effect region wins, falling back
        // to the system locale's country when that is empty.
        networkOperator = getPrefString("key_effect_region");
        String key = "user_region";
        if (TextUtils.isEmpty(networkOperator) && locale != null) {
            networkOperator = locale.getCountry();
        }
        putCustomParam(key, networkOperator, bundle);
        if (selectedLocale != null) {
            NetUtil.addCustomParams("language", selectedLocale.getLanguage());
        }
        // Installed only after every parameter has been added.
        AppLog.setCustomerHeader(bundle);
    }
}
