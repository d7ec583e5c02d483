/*
 * Holds the list of app locales for the language screen and tracks which one is selected. The
 * constructor builds one LocaleItem per entry of LocaleManager's locale-name map, in map order,
 * marks the current language and publishes the list through LiveData. selectLanguageSettingItem
 * moves the selection and republishes it, and getCurrentSelect reads it. changeLanguage records
 * that the language was changed and applies the selected locale.
 */
package com.ss.android.ugc.live.manager.language;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.content.Context;
import android.text.TextUtils;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.language.LocaleItem;
import com.ss.android.ugc.core.language.LocaleManager;
import com.ss.android.ugc.core.rxutils.RxViewModel;
import com.ss.android.ugc.core.utils.AppContextHolder;
import com.ss.android.ugc.live.appsettings.AppSettingKeys;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class LanguageViewModel extends RxViewModel {
    public static IMoss changeQuickRedirect;
    /**
     * Set in the constructor and never reassigned in this class, so the getValue calls below get a
     * list rather than null.
     */
    private MutableLiveData<List<LocaleItem>> languageList = new MutableLiveData<>();

    public LanguageViewModel() {
        LinkedHashMap<Locale, String> localeNameMap = LocaleManager.getLocaleNameMap();
        List<LocaleItem> projectList = new ArrayList<>();
        for (Map.Entry<Locale, String> entry : localeNameMap.entrySet()) {
            projectList.add(new LocaleItem(entry.getKey(), entry.getValue()));
        }
        // Marking happens before setValue, so the first value any observer receives already
        // carries the selection.
        markSelectedLocale(projectList);
        this.languageList.setValue(projectList);
    }

    public LiveData<List<LocaleItem>> getProjectListObservable() {
        return this.languageList;
    }

    public LocaleItem getCurrentSelect() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 10020, new Class[0], LocaleItem.class)) {
            return (LocaleItem) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 10020, new Class[0], LocaleItem.class);
        }
        List<LocaleItem> list = this.languageList.getValue();
        for (LocaleItem item : list) {
            if (item.isSelected()) {
                return item;
            }
        }
        // Fallback when no item is selected: a new item that is not in the list, so callers get
        // English rather than null.
        return new LocaleItem(Locale.ENGLISH, "English");
    }

    public void selectLanguageSettingItem(LocaleItem item) {
        if (MossProxy.iS(new Object[]{item}, this, changeQuickRedirect, false, 10021, new Class[]{LocaleItem.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{item}, this, changeQuickRedirect, false, 10021, new Class[]{LocaleItem.class}, Void.TYPE);
            return;
        }
        List<LocaleItem> list = this.languageList.getValue();
        // Every flag is cleared and the match is found by full Locale equality, country included;
        // if several items match, the last one wins. With no match all flags stay false and
        // setValue is skipped, so getCurrentSelect then returns the English fallback.
        int selectPosition = -1;
        int i = 0;
        while (i < list.size()) {
            LocaleItem localeItem = list.get(i);
            if (localeItem.getLocale().equals(item.getLocale())) {
                selectPosition = i;
            }
            localeItem.setSelected(false);
            i++;
        }
        if (selectPosition != -1) {
            list.get(selectPosition).setSelected(true);
            // The same list object is set again; LiveData does not compare values, so observers
            // are still notified.
            this.languageList.setValue(list);
        }
    }

    private void markSelectedLocale(List<LocaleItem> localeNameList) {
        if (MossProxy.iS(new Object[]{localeNameList}, this, changeQuickRedirect, false, 10023, new Class[]{List.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{localeNameList}, this, changeQuickRedirect, false, 10023, new Class[]{List.class}, Void.TYPE);
            return;
        }
        // When LocaleManager.getLaHaveSetInAppSp is true, the last selected locale is used;
        // otherwise the current configuration's locale is used.
        Locale selectLocale = LocaleManager.getLaHaveSetInAppSp(AppContextHolder.getContext()) ? LocaleManager.getLastSelectLocale(AppContextHolder.getContext()) : AppContextHolder.getContext().getResources().getConfiguration().locale;
        for (int i = 0; i < localeNameList.size(); i++) {
            LocaleItem item = localeNameList.get(i);
            // Only the language code is compared, so Locale("pt","BR") selects the first item
            // whose language is "pt". The return stops at that first match.
            if (TextUtils.equals(item.getLocale().getLanguage(), selectLocale.getLanguage())) {
                item.setSelected(true);
                return;
            }
        }
    }

    public void changeLanguage(Context context) {
        if (MossProxy.iS(new Object[]{context}, this, changeQuickRedirect, false, 10022, new Class[]{Context.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{context}, this, changeQuickRedirect, false, 10022, new Class[]{Context.class}, Void.TYPE);
            return;
        }
        // The flag is set before the locale change is applied.
        AppSettingKeys.HAS_CHANGE_LANGUAGE.setValue(true);
        LocaleManager.changeLanguage(getCurrentSelect().getLocale(), context);
    }
}
