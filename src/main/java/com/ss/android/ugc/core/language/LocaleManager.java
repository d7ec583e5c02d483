/*
 * Decides which display language the app uses: either a locale the user picked in the app, or the
 * locale the resources already carry. A picked locale is stored as JSON in shared preferences,
 * next to a have-set flag, and getByteLocale reads both; most other getters derive from it.
 * changeLanguage records the previous pick, applies the new one to the resources and to AppLog
 * headers and NetUtil parameters, sets layout direction and relaunches the main route.
 * attachBaseContext and appRestartSettingLanguage reapply the stored pick to a given Context. Two
 * more preference strings hold the last set and last system locale so the check methods can report
 * a change.
 */
package com.ss.android.ugc.core.language;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.os.LocaleList;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.bytedance.ies.utility.SharedPrefHelper;
import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.bytedance.router.SmartRouter;
import com.ss.android.common.applog.AppLog;
import com.ss.android.common.applog.NetUtil;
import com.ss.android.ugc.core.utils.AppContextHolder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class LocaleManager {
    /**
     * Passed to MossProxy with a per-method integer id at the top of each method except
     * setLayoutDirection. When MossProxy.iS returns true, the method returns or performs
     * MossProxy.aD with the same arguments and skips its own body.
     */
    public static IMoss changeQuickRedirect;
    public static Locale HINDI_LOCALE;
    public static Locale TELUGU_LOCALE;
    public static Locale TAMIL_INDIA_LOCALE;
    public static Locale MARATHI_LOCALE;
    public static Locale BENGALI_LOCALE;
    public static Locale INDONESIA_LOCALE;
    public static Locale VIETNAMESE_LOCALE;
    public static Locale JAPAN_LOCALE;
    public static Locale KOREA_LOCALE;
    public static Locale THAI_LOCALE;
    public static Locale PORTUGUESE_LOCALE;
    public static Locale MALAY_LOCALE;
    public static Locale FRENCH_LOCALE;
    public static Locale RUSSIAN_LOCALE;
    public static Locale SPANISH_LOCALE;
    public static Locale ARABIA_LOCALE;
    public static Locale GUJARATI_LOCALE;
    public static Locale KANNADA_LOCALE;
    public static Locale MALAYALAM_LOCALE;
    public static Locale PUNJABI_LOCALE;
    public static Locale ODIA_LOCALE;

    static {
        // Most locales carry a country, so toString gives for example "hi_IN". MARATHI, MALAY,
        // SPANISH and ARABIA have no country, so toString gives just "mr", "ms", "es" or "ar".
        HINDI_LOCALE = new Locale("hi", "IN");
        TELUGU_LOCALE = new Locale("te", "IN");
        TAMIL_INDIA_LOCALE = new Locale("ta", "IN");
        MARATHI_LOCALE = new Locale("mr");
        BENGALI_LOCALE = new Locale("bn", "IN");
        // Its language "in" is the code listed in languageSet, so an Indonesian resource locale
        // passes the check in resetLanguage.
        INDONESIA_LOCALE = new Locale("in", "ID");
        VIETNAMESE_LOCALE = new Locale("vi", "VN");
        JAPAN_LOCALE = new Locale("ja", "JP");
        KOREA_LOCALE = new Locale("ko", "KR");
        THAI_LOCALE = new Locale("th", "TH");
        PORTUGUESE_LOCALE = new Locale("pt", "BR");
        MALAY_LOCALE = new Locale("ms");
        FRENCH_LOCALE = new Locale("fr", "FR");
        RUSSIAN_LOCALE = new Locale("ru", "RU");
        SPANISH_LOCALE = new Locale("es");
        ARABIA_LOCALE = new Locale("ar");
        GUJARATI_LOCALE = new Locale("gu", "IN");
        KANNADA_LOCALE = new Locale("kn", "IN");
        MALAYALAM_LOCALE = new Locale("ml", "IN");
        PUNJABI_LOCALE = new Locale("pa", "IN");
        ODIA_LOCALE = new Locale("or", "IN");
    }

    /**
     * Languages that resetLanguage accepts as they already stand in the resources. Any other
     * language is replaced by the locale passed in, which getFallbackLocale sets to Locale.US.
     */
    public static HashSet<String> languageSet = new HashSet<>(Arrays.asList("en", "hi", "in", "ko", "th", "pt", "ru", "es"));
    /**
     * Two-letter country codes compared exactly, and case-sensitively, against the system locale's
     * country in isMiddleEastCountry.
     */
    private static List<String> MIDDLE_EAST_COUNTRIES = Arrays.asList("EG", "DZ", "MA", "TN", "LY", "YE", "SS", "DJ", "CMR", "SO", "MR", "SD", "SA", "AE", "OM", "KW", "QA", "BH", "JO", "LB", "PS", "IQ", "SY");

    /**
     * Full locale string of the active app locale, for example "pt_BR" or "es". It is "en" when
     * getByteLocale yields null, such as when the have-set flag is true but the stored JSON cannot
     * be parsed.
     */
    public static String getByteLocaleStr() {
        if (MossProxy.iS(new Object[0], null, changeQuickRedirect, true, 1178, new Class[0], String.class)) {
            return (String) MossProxy.aD(new Object[0], null, changeQuickRedirect, true, 1178, new Class[0], String.class);
        }
        Locale byteLocale = getByteLocale();
        return byteLocale != null ? byteLocale.toString() : "en";
    }

    /**
     * Language part only of the active app locale, so "hi_IN" gives "hi". It falls back to "en"
     * under the same null case as getByteLocaleStr.
     */
    public static String getLanguage() {
        if (MossProxy.iS(new Object[0], null, changeQuickRedirect, true, 1181, new Class[0], String.class)) {
            return (String) MossProxy.aD(new Object[0], null, changeQuickRedirect, true, 1181, new Class[0], String.class);
        }
        Locale byteLocale = getByteLocale();
        return byteLocale != null ? byteLocale.getLanguage() : "en";
    }

    /**
     * Yields the country of the JVM default locale, for example "IN" for hi_IN, or an empty string
     * when that locale has no country. It does not consult the in-app pick.
     */
    public static String getRegion() {
        if (MossProxy.iS(new Object[0], null, changeQuickRedirect, true, 1182, new Class[0], String.class)) {
            return (String) MossProxy.aD(new Object[0], null, changeQuickRedirect, true, 1182, new Class[0], String.class);
        }
        String country = "";

        if (TextUtils.isEmpty(country)) {
            country = Locale.getDefault().getCountry();
        }
        if (TextUtils.isEmpty(country)) {
            country = "";
        }
        return country;
    }

    /**
     * The locale string that was selected before the most recent changeLanguage call, or an empty
     * string if none has been recorded. checkSetLangChanged compares against it.
     */
    public static String getSpLanguageBeforeSetLang() {
        if (MossProxy.iS(new Object[0], null, changeQuickRedirect, true, 1174, new Class[0], String.class))
            return (String) MossProxy.aD(new Object[0], null, changeQuickRedirect, true, 1174, new Class[0], String.class);
        return SharedPrefHelper.from(AppContextHolder.getContext()).getString("sp_lanuage_last_set_lang", "");
    }

    /**
     * The app resources locale string seen by the last checkSysLangChanged call, or an empty
     * string before the first call.
     */
    public static String getSpLanguageLastSysLang() {
        if (MossProxy.iS(new Object[0], null, changeQuickRedirect, true, 1176, new Class[0], String.class))
            return (String) MossProxy.aD(new Object[0], null, changeQuickRedirect, true, 1176, new Class[0], String.class);
        return SharedPrefHelper.from(AppContextHolder.getContext()).getString("sp_lanuage_last_sys_lang", "");
    }

    /**
     * Reads the configuration of the system-wide Resources rather than the app's, so an in-app
     * pick applied to app resources does not change it.
     */
    public static Locale getSystemLocale() {
        if (MossProxy.iS(new Object[0], null, changeQuickRedirect, true, 1186, new Class[0], Locale.class))
            return (Locale) MossProxy.aD(new Object[0], null, changeQuickRedirect, true, 1186, new Class[0], Locale.class);
        return Resources.getSystem().getConfiguration().locale;
    }

    /**
     * Country test against the device locale, not the in-app pick. For example, a system locale of
     * ar_SA gives "SA", which is listed, so the result is true; a locale without a country gives
     * "" and so false.
     */
    public static boolean isMiddleEastCountry() {
        if (MossProxy.iS(new Object[0], null, changeQuickRedirect, true, 1187, new Class[0], Boolean.TYPE))
            return ((Boolean) MossProxy.aD(new Object[0], null, changeQuickRedirect, true, 1187, new Class[0], Boolean.TYPE)).booleanValue();
        Locale systemLocale = getSystemLocale();
        if (systemLocale == null) {
            return false;
        }
        String country = systemLocale.getCountry();
        return MIDDLE_EAST_COUNTRIES.contains(country);
    }

    /**
     * Returns true when the stored pick differs from the value saved under
     * sp_lanuage_last_set_lang, and then also sends the pick as the "locale" header and parameter.
     * When nothing is stored yet, the current pick is seeded there and false is returned.
     */
    public static boolean checkSetLangChanged() {
        if (MossProxy.iS(new Object[0], null, changeQuickRedirect, true, 1166, new Class[0], Boolean.TYPE))
            return ((Boolean) MossProxy.aD(new Object[0], null, changeQuickRedirect, true, 1166, new Class[0], Boolean.TYPE)).booleanValue();
        Locale lastSelectLocale = getLastSelectLocale(AppContextHolder.getContext());
        if (lastSelectLocale == null) {
            return false;
        }
        String locale = lastSelectLocale.toString();
        // Example: changeLanguage from hi_IN to es stores "hi_IN" here, while the pick becomes
        // "es". The strings differ, so the branch below runs and returns true.
        if (TextUtils.isEmpty(getSpLanguageBeforeSetLang())) {
            setSpLanguageLastSetLang(locale);
        } else if (!TextUtils.equals(locale, getSpLanguageBeforeSetLang())) {
            Bundle bundle = new Bundle();
            bundle.putString("locale", locale);
            AppLog.setCustomerHeader(bundle);
            NetUtil.addCustomParams("locale", locale);
            return true;
        }
        return false;
    }

    /**
     * Detects a change in the app resources locale between calls. Because the new value is written
     * back before returning true, each change is reported once. For example, stored "en_US" and
     * current "fr_FR" gives true, and the next call gives false.
     */
    public static boolean checkSysLangChanged() {
        if (MossProxy.iS(new Object[0], null, changeQuickRedirect, true, 1167, new Class[0], Boolean.TYPE))
            return ((Boolean) MossProxy.aD(new Object[0], null, changeQuickRedirect, true, 1167, new Class[0], Boolean.TYPE)).booleanValue();
        Locale locale = AppContextHolder.getContext().getResources().getConfiguration().locale;
        if (locale == null) {
            return false;
        }
        String localeName = locale.toString();
        // The first call only records the current value and reports no change, so there is always
        // a baseline to compare against.
        if (TextUtils.isEmpty(getSpLanguageLastSysLang())) {
            setSpLanguageLastSysLang(localeName);
        } else if (!TextUtils.equals(localeName, getSpLanguageLastSysLang())) {
            setSpLanguageLastSysLang(localeName);
            Bundle bundle = new Bundle();
            bundle.putString("locale", localeName);
            AppLog.setCustomerHeader(bundle);
            NetUtil.addCustomParams("locale", localeName);
            return true;
        }
        return false;
    }

    /**
     * With the have-set flag true, the stored pick is used, which may be null if it cannot be read
     * back. Otherwise the app resources locale is used. Callers such as getByteLocaleStr guard
     * against null.
     */
    public static Locale getByteLocale() {
        if (MossProxy.iS(new Object[0], null, changeQuickRedirect, true, 1177, new Class[0], Locale.class))
            return (Locale) MossProxy.aD(new Object[0], null, changeQuickRedirect, true, 1177, new Class[0], Locale.class);
        return getLaHaveSetInAppSp(AppContextHolder.getContext()) ? getLastSelectLocale(AppContextHolder.getContext()) : AppContextHolder.getContext().getResources().getConfiguration().locale;
    }

    /**
     * Reuses getLanguageSettingItems, so the result is the item matched by language in
     * selectCurrentLanguage. A fresh unselected-list English item is built only if nothing was
     * marked.
     */
    public static LocaleItem getLanguageItem() {
        if (MossProxy.iS(new Object[0], null, changeQuickRedirect, true, 1188, new Class[0], LocaleItem.class))
            return (LocaleItem) MossProxy.aD(new Object[0], null, changeQuickRedirect, true, 1188, new Class[0], LocaleItem.class);
        List<LocaleItem> languageSettingItems = getLanguageSettingItems();
        for (LocaleItem localeItem : languageSettingItems) {
            if (localeItem.isSelected()) {
                return localeItem;
            }
        }
        return new LocaleItem(Locale.ENGLISH, "English");
    }

    /**
     * One LocaleItem per map entry, in the map's insertion order, with exactly the matching entry
     * marked selected by selectCurrentLanguage.
     */
    public static List<LocaleItem> getLanguageSettingItems() {
        if (MossProxy.iS(new Object[0], null, changeQuickRedirect, true, 1189, new Class[0], List.class)) {
            return (List) MossProxy.aD(new Object[0], null, changeQuickRedirect, true, 1189, new Class[0], List.class);
        }
        LinkedHashMap localeNameMap = getLocaleNameMap();
        ArrayList arrayList = new ArrayList();
        Iterator it = localeNameMap.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry entry = (Map.Entry) it.next();
            arrayList.add(new LocaleItem((Locale) entry.getKey(), (String) entry.getValue()));
        }
        selectCurrentLanguage(arrayList);
        return arrayList;
    }

    /**
     * A LinkedHashMap keeps insertion order, so the settings list starts with English and follows
     * the order below. It holds 17 entries: Locale.US plus 16 of the static locales. MARATHI,
     * JAPAN, MALAY, FRENCH and ARABIA are not among them.
     */
    public static LinkedHashMap getLocaleNameMap() {
        if (MossProxy.iS(new Object[0], null, changeQuickRedirect, true, 1179, new Class[0], LinkedHashMap.class))
            return (LinkedHashMap) MossProxy.aD(new Object[0], null, changeQuickRedirect, true, 1179, new Class[0], LinkedHashMap.class);
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        linkedHashMap.put(Locale.US, "English");
        linkedHashMap.put(SPANISH_LOCALE, "Español");
        linkedHashMap.put(PORTUGUESE_LOCALE, "Português (Brasil)");
        linkedHashMap.put(HINDI_LOCALE, "हिन्दी");
        linkedHashMap.put(TELUGU_LOCALE, "తెలుగు భాష");
        linkedHashMap.put(TAMIL_INDIA_LOCALE, "தமிழ் மொழி");
        linkedHashMap.put(BENGALI_LOCALE, "বাংলা");
        linkedHashMap.put(GUJARATI_LOCALE, "ગુજરાતી");
        linkedHashMap.put(KANNADA_LOCALE, "ಕನ್ನಡ");
        linkedHashMap.put(MALAYALAM_LOCALE, "മലയാളം");
        linkedHashMap.put(PUNJABI_LOCALE, "ਪੰਜਾਬੀ");
        linkedHashMap.put(ODIA_LOCALE, "ଓଡ଼ିଆ");
        linkedHashMap.put(INDONESIA_LOCALE, "Bahasa indonesia");
        linkedHashMap.put(VIETNAMESE_LOCALE, "Tiếng Việt");
        linkedHashMap.put(THAI_LOCALE, "ไทย");
        linkedHashMap.put(KOREA_LOCALE, "한국어");
        linkedHashMap.put(RUSSIAN_LOCALE, "русский");
        return linkedHashMap;
    }

    /**
     * Keeps the resources locale when its language is in languageSet, and uses Locale.US
     * otherwise. It returns null only for a null context.
     */
    private static Locale getFallbackLocale(Context context) {
        if (MossProxy.iS(new Object[]{context}, null, changeQuickRedirect, true, 1171, new Class[]{Context.class}, Locale.class))
            return (Locale) MossProxy.aD(new Object[]{context}, null, changeQuickRedirect, true, 1171, new Class[]{Context.class}, Locale.class);
        return resetLanguage(Locale.US, context);
    }

    /**
     * On API 24 and above, returns a Context built from a configuration set to getByteLocale. On
     * older versions the context comes back unchanged, and appRestartSettingLanguage's
     * updateConfiguration path applies the locale instead.
     */
    public static Context attachBaseContext(Context context) {
        if (MossProxy.iS(new Object[]{context}, null, changeQuickRedirect, true, 1183, new Class[]{Context.class}, Context.class))
            return (Context) MossProxy.aD(new Object[]{context}, null, changeQuickRedirect, true, 1183, new Class[]{Context.class}, Context.class);
        return Build.VERSION.SDK_INT >= 24 ? createLocaleContext(context) : context;
    }

    /**
     * True only after changeLanguage (or another caller) has written the flag. Until then
     * getByteLocale follows the resources locale instead of the stored pick.
     */
    public static boolean getLaHaveSetInAppSp(Context context) {
        if (MossProxy.iS(new Object[]{context}, null, changeQuickRedirect, true, 1165, new Class[]{Context.class}, Boolean.TYPE))
            return ((Boolean) MossProxy.aD(new Object[]{context}, null, changeQuickRedirect, true, 1165, new Class[]{Context.class}, Boolean.TYPE)).booleanValue();
        return SharedPrefHelper.from(context).getBoolean("sp_lanuage_have_set_in_app", false);
    }

    /**
     * Stores the value that checkSetLangChanged compares the current pick against.
     */
    public static void setSpLanguageLastSetLang(String locale) {
        if (MossProxy.iS(new Object[]{locale}, null, changeQuickRedirect, true, 1173, new Class[]{String.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{locale}, null, changeQuickRedirect, true, 1173, new Class[]{String.class}, Void.TYPE);
        } else
            SharedPrefHelper.from(AppContextHolder.getContext()).putEnd("sp_lanuage_last_set_lang", locale);
    }

    /**
     * Written by checkSysLangChanged both on its first call and on each detected change.
     */
    public static void setSpLanguageLastSysLang(String locale) {
        if (MossProxy.iS(new Object[]{locale}, null, changeQuickRedirect, true, 1175, new Class[]{String.class}, Void.TYPE))
            MossProxy.aD(new Object[]{locale}, null, changeQuickRedirect, true, 1175, new Class[]{String.class}, Void.TYPE);
        else
            SharedPrefHelper.from(AppContextHolder.getContext()).putEnd("sp_lanuage_last_sys_lang", locale);
    }

    /**
     * When no pick is stored, the fallback from getFallbackLocale is saved as the pick, but the
     * have-set flag is left as it was. The resources are updated only when the pick differs from
     * their current locale, which avoids a redundant updateConfiguration and RTL pass.
     */
    public static void appRestartSettingLanguage(Context context) {
        if (MossProxy.iS(new Object[]{context}, null, changeQuickRedirect, true, 1169, new Class[]{Context.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{context}, null, changeQuickRedirect, true, 1169, new Class[]{Context.class}, Void.TYPE);
        } else if (context != null) {
            Locale lastSelectLocale = getLastSelectLocale(context);
            if (lastSelectLocale == null) {
                lastSelectLocale = getFallbackLocale(context);
                saveSelectLocaleSp(lastSelectLocale, context);
            }
            Configuration configuration = context.getResources().getConfiguration();
            // The null test covers resetLanguage returning null; equals compares language, country
            // and variant, so hi_IN versus hi counts as different.
            if (lastSelectLocale == null || lastSelectLocale.equals(configuration.locale)) {
                return;
            }
            configuration.locale = lastSelectLocale;
            context.getResources().updateConfiguration(configuration, null);
            checkLangRTL(context);
        }
    }

    /**
     * Guarded twice, by annotation and by the runtime check, because LocaleList and setLocales
     * exist only from API 24.
     */
    @TargetApi(24)
    private static Context createLocaleContext(Context context) {
        if (MossProxy.iS(new Object[]{context}, null, changeQuickRedirect, true, 1184, new Class[]{Context.class}, Context.class))
            return (Context) MossProxy.aD(new Object[]{context}, null, changeQuickRedirect, true, 1184, new Class[]{Context.class}, Context.class);
        if (Build.VERSION.SDK_INT < 24) {
            return context;
        }
        Resources resources = context.getResources();
        Locale byteLocale = getByteLocale();
        Configuration configuration = resources.getConfiguration();
        configuration.setLocale(byteLocale);
        // The list holds a single locale, so indexOfLanguage below can only return 0 (an Arabic
        // pick) or -1. Only in the first case is the direction forced to RTL; otherwise the
        // configuration keeps whatever direction it already had.
        configuration.setLocales(new LocaleList(byteLocale));
        int indexOfLanguage = indexOfLanguage(configuration.getLocales(), "ar");
        if (indexOfLanguage == 0 || indexOfLanguage == 1) {
            setLayoutDirection(configuration, 1);
        }
        return context.createConfigurationContext(configuration);
    }

    /**
     * Derives layout direction from the resources' current locale, RTL for language "ar" and LTR
     * for everything else. It then writes the configuration back into the resources.
     */
    public static void checkLangRTL(Context context) {
        if (MossProxy.iS(new Object[]{context}, null, changeQuickRedirect, true, 1170, new Class[]{Context.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{context}, null, changeQuickRedirect, true, 1170, new Class[]{Context.class}, Void.TYPE);
            return;
        }
        Configuration configuration = context.getResources().getConfiguration();
        if (configuration.locale.getLanguage().equals("ar")) {
            setLayoutDirection(configuration, 1);
        } else {
            setLayoutDirection(configuration, 0);
        }
        context.getResources().updateConfiguration(configuration, null);
        createLocaleContext(context);
    }

    /**
     * Reverses saveSelectLocaleSp by parsing the stored JSON with fastjson. A null context, an
     * empty or malformed string, or a parse exception all leave the result null.
     */
    public static Locale getLastSelectLocale(Context context) {
        if (MossProxy.iS(new Object[]{context}, null, changeQuickRedirect, true, 1168, new Class[]{Context.class}, Locale.class))
            return (Locale) MossProxy.aD(new Object[]{context}, null, changeQuickRedirect, true, 1168, new Class[]{Context.class}, Locale.class);
        Locale locale = null;
        if (context != null) {
            String string = SharedPrefHelper.from(context).getString("sp_lanuage_last_select_tag", "");
            try {
                Locale parseObject = JSON.parseObject(string, Locale.class);
                // The instanceof test also rejects a null parse result, so only a real Locale is
                // ever returned.
                if (parseObject instanceof Locale) {
                    locale = parseObject;
                }
            } catch (Exception unused) {
            }
        }
        return locale;
    }

    /**
     * Marks at most one item for the active locale, found through the same have-set rule as
     * getByteLocale. Matching uses only the language, so a stored pt_PT selects the pt_BR item and
     * en_GB selects English.
     */
    private static void selectCurrentLanguage(List<LocaleItem> list) {
        if (MossProxy.iS(new Object[]{list}, null, changeQuickRedirect, true, 1190, new Class[]{List.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{list}, null, changeQuickRedirect, true, 1190, new Class[]{List.class}, Void.TYPE);
            return;
        }
        boolean found = false;
        Locale lastSelectLocale = getLaHaveSetInAppSp(AppContextHolder.getContext()) ? getLastSelectLocale(AppContextHolder.getContext()) : AppContextHolder.getContext().getResources().getConfiguration().locale;
        for (int i = 0; i < list.size(); i++) {
            LocaleItem localeItem = list.get(i);
            // break keeps the first match, which matters because no two items in getLocaleNameMap
            // share a language.
            if (TextUtils.equals(localeItem.getLocale().getLanguage(), lastSelectLocale.getLanguage())) {
                localeItem.setSelected(true);
                found = true;
                break;
            }
        }
        if (found) {
            return;
        }
        // No match: fall back to English
        for (LocaleItem item : list) {
            // Matches every item whose language is "en"; in the list from getLocaleNameMap that is
            // only the Locale.US entry.
            if (TextUtils.equals(item.getLocale().getLanguage(), Locale.ENGLISH.getLanguage())) {
                item.setSelected(true);
            }
        }
    }

    // Sets the layout direction bits of screenLayout (0 = LTR, 1 = RTL)
    @TargetApi(17)
    private static void setLayoutDirection(Configuration configuration, int direction) {
        // Clears bits 6–7 with the mask -193 (~0xC0), then writes (direction + 1) << 6. So 0 gives 0x40,
        // the LTR value, and 1 gives 0x80, the RTL value. Any other direction would spill into
        // neighbouring bits.
        configuration.screenLayout = (direction + 1 << 6) | (configuration.screenLayout & (-193));
    }

    /**
     * Used by createLocaleContext to detect Arabic in a LocaleList. A linear scan from index 0
     * means the earliest matching position is returned.
     */
    @TargetApi(24)
    private static int indexOfLanguage(LocaleList localeList, String language) {
        if (MossProxy.iS(new Object[]{localeList, language}, null, changeQuickRedirect, true, 1185, new Class[]{LocaleList.class, String.class}, Integer.TYPE))
            return ((Integer) MossProxy.aD(new Object[]{localeList, language}, null, changeQuickRedirect, true, 1185, new Class[]{LocaleList.class, String.class}, Integer.TYPE)).intValue();
        // Returns the index of the first locale whose language equals the given one, or -1 when none does.
        boolean found = true;
        int i = 0;
        while (true) {
            if (i >= localeList.size()) {
                found = false;
                break;
            } else if (language.equals(localeList.get(i).getLanguage())) {
                break;
            } else {
                i++;
            }
        }
        return found ? i : -1;
    }

    /**
     * Order matters here. The previous pick is read and saved as the last-set value before
     * replaceSysLanguageSet overwrites the stored tag, so that checkSetLangChanged can later see
     * the difference.
     */
    public static void changeLanguage(Locale locale, Context context) {
        if (MossProxy.iS(new Object[]{locale, context}, null, changeQuickRedirect, true, 1161, new Class[]{Locale.class, Context.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{locale, context}, null, changeQuickRedirect, true, 1161, new Class[]{Locale.class, Context.class}, Void.TYPE);
            return;
        }
        Locale lastSelectLocale = getLastSelectLocale(context);
        if (lastSelectLocale != null) {
            setSpLanguageLastSetLang(lastSelectLocale.toString());
        }
        replaceSysLanguageSet(locale, context);
        // Set after saving the pick, so getByteLocale and selectCurrentLanguage follow the stored
        // pick from now on instead of the resources locale.
        setLaHaveSetInAppSp(context, true);
        checkLangRTL(context);
        Intent intent = SmartRouter.buildRoute(context, "//main").withParam("FROM_CHANGE_LANGUAGE", true).buildIntent();
        // NEW_TASK together with CLEAR_TASK discards the existing activity stack, so the main
        // route starts fresh and inflates with the new locale. The FROM_CHANGE_LANGUAGE extra lets
        // it tell this launch apart.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }

    /**
     * Persists the locale, applies it to the given context's resources, then reads the pick back
     * from storage through the application context. It pushes that value into AppLog and NetUtil.
     * Example: HINDI_LOCALE sends "locale" = "hi_IN" and "language" = "hi".
     */
    public static void replaceSysLanguageSet(Locale locale, Context context) {
        if (MossProxy.iS(new Object[]{locale, context}, null, changeQuickRedirect, true, 1162, new Class[]{Locale.class, Context.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{locale, context}, null, changeQuickRedirect, true, 1162, new Class[]{Locale.class, Context.class}, Void.TYPE);
            return;
        }
        if (context != null) {
            saveSelectLocaleSp(locale, context);
            Configuration configuration = context.getResources().getConfiguration();
            configuration.locale = locale;
            context.getResources().updateConfiguration(configuration, null);
            Locale lastSelectLocale = getLastSelectLocale(AppContextHolder.getContext());
            // If the read-back fails, "locale" is sent as "en" and no "language" parameter is
            // added.
            String localeName = lastSelectLocale != null ? lastSelectLocale.toString() : "en";
            Bundle bundle = new Bundle();
            bundle.putString("locale", localeName);
            AppLog.setCustomerHeader(bundle);
            NetUtil.addCustomParams("locale", localeName);
            if (lastSelectLocale != null) {
                NetUtil.addCustomParams("language", lastSelectLocale.getLanguage());
            }
        }
    }

    /**
     * Example: resources locale ko_KR gives "ko", which is in languageSet, so ko_KR is returned;
     * fr_FR is not in the set, so the passed locale is returned. A null context or null locale
     * returns null.
     */
    public static Locale resetLanguage(Locale locale, Context context) {
        if (MossProxy.iS(new Object[]{locale, context}, null, changeQuickRedirect, true, 1172, new Class[]{Locale.class, Context.class}, Locale.class))
            return (Locale) MossProxy.aD(new Object[]{locale, context}, null, changeQuickRedirect, true, 1172, new Class[]{Locale.class, Context.class}, Locale.class);
        if (context == null || locale == null) {
            return null;
        }
        Locale currentLocale = context.getResources().getConfiguration().locale;
        String language = currentLocale.getLanguage();
        return languageSet.contains(language) ? currentLocale : locale;
    }

    /**
     * Serializes the locale with fastjson under sp_lanuage_last_select_tag; getLastSelectLocale is
     * the only reader shown.
     */
    public static void saveSelectLocaleSp(Locale locale, Context context) {
        if (MossProxy.iS(new Object[]{locale, context}, null, changeQuickRedirect, true, 1163, new Class[]{Locale.class, Context.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{locale, context}, null, changeQuickRedirect, true, 1163, new Class[]{Locale.class, Context.class}, Void.TYPE);
        } else
            SharedPrefHelper.from(context).putEnd("sp_lanuage_last_select_tag", JSON.toJSONString(locale));
    }

    public static void setLaHaveSetInAppSp(Context context, boolean haveSet) {
        // The boolean is handed to MossProxy boxed as a Byte of 1 or 0, while its declared
        // parameter type stays Boolean.TYPE.
        if (MossProxy.iS(new Object[]{context, Byte.valueOf(haveSet ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 1164, new Class[]{Context.class, Boolean.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{context, Byte.valueOf(haveSet ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 1164, new Class[]{Context.class, Boolean.TYPE}, Void.TYPE);
        } else
            SharedPrefHelper.from(context).putEnd("sp_lanuage_have_set_in_app", haveSet);
    }
}
