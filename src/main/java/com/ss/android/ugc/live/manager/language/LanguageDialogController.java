/*
 * Decides whether to offer a language selection dialog and shows it when a trigger arrives. The
 * singleton's constructor computes canShowDialog from the system locale and two persisted flags.
 * triggerShowDialog may then set shouldShowForAuthor from a user's language. showDialog, or
 * checkShowDialogByInteract, shows SelectLanguageDialog when canShowDialog holds and either a
 * notification or that author flag asks for it. A successful show clears canShowDialog and
 * persists HAS_SHOWED_CHANGE_LANGUAGE_DIALOG, so later triggers do nothing.
 */
package com.ss.android.ugc.live.manager.language;

import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;

import com.bytedance.common.utility.Logger;
import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.api.AppConfig2;
import com.ss.android.ugc.core.language.LocaleManager;
import com.ss.android.ugc.core.model.user.User;
import com.ss.android.ugc.live.appsettings.AppSettingKeys;
import com.ss.android.ugc.live.feed.ForYouFeedFragment;

import java.util.Locale;
import java.util.Map;

public class LanguageDialogController {
    public static IMoss changeQuickRedirect;
    private static LanguageDialogController sInstance;

    /**
     * Computed only in the constructor and only ever cleared afterwards; it gates both
     * triggerShowDialog and showDialog.
     */
    private boolean canShowDialog;
    /**
     * Never reset once true; it lets later non-notification calls show the dialog.
     */
    private boolean shouldShowForAuthor;

    private LanguageDialogController() {
        boolean preCond = isUnsupportedSystemLocale();
        boolean postCond1 = AppSettingKeys.HAS_SHOWED_CHANGE_LANGUAGE_DIALOG.getValue();
        boolean postCond2 = AppSettingKeys.HAS_CHANGE_LANGUAGE.getValue();
        // Allows the dialog only for an unsupported system locale when neither persisted flag is
        // set; the flags are read once, so later changes to them are not seen by this instance.
        canShowDialog = preCond && !postCond1 && !postCond2;
    }

    public static LanguageDialogController getInstance() {
        if (MossProxy.iS(new Object[0], null, changeQuickRedirect, true, 9986, new Class[0], LanguageDialogController.class)) {
            return (LanguageDialogController) MossProxy.aD(new Object[0], null, changeQuickRedirect, true, 9986, new Class[0], LanguageDialogController.class);
        }
        // Creates the singleton lazily under the class lock; the second null check stops two
        // threads that both saw null from creating two instances.
        if (sInstance == null) {
            synchronized (LanguageDialogController.class) {
                if (sInstance == null) {
                    sInstance = new LanguageDialogController();
                }
            }
        }
        return sInstance;
    }

    // True for English in the Middle East or India, or when no app locale matches the system language.
    private boolean isUnsupportedSystemLocale() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 9985, new Class[0], Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 9985, new Class[0], Boolean.TYPE)).booleanValue();
        } else if (!AppConfig2.IS_I18N) {
            return false;
        } else {
            Locale systemLocale = LocaleManager.getSystemLocale();
            String strCountry = "";
            String strSysLanguage = "";
            if (systemLocale != null) {
                strCountry = systemLocale.getCountry();
                strSysLanguage = systemLocale.getLanguage();
            }

            // A system locale of en_IN returns true here; for fr_FR the result depends on whether
            // any key of the locale name map has the language fr.
            if (("en".equals(strSysLanguage) && (LocaleManager.isMiddleEastCountry() || "IN".equals(strCountry)))) {
                return true;
            }
            boolean flag = false;
            // Only the map's keys are used, and only their language part is compared, so any
            // country variant of the system language counts as supported.
            for (Map.Entry entry : ((Map<?, ?>) LocaleManager.getLocaleNameMap()).entrySet()) {
                Locale locale = (Locale) entry.getKey();
                if (locale.getLanguage() != null && locale.getLanguage().equals(strSysLanguage)) {
                    flag = true;
                    break;
                }
            }
            return !flag;
        }
    }

    /**
     * Does nothing until getInstance has created the singleton, and passes false for
     * fromNotification, so it can show the dialog only after shouldShowForAuthor was set.
     */
    public static void checkShowDialogByInteract(FragmentActivity activity) {
        if (MossProxy.iS(new Object[]{activity}, null, changeQuickRedirect, true, 9989, new Class[]{FragmentActivity.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{activity}, null, changeQuickRedirect, true, 9989, new Class[]{FragmentActivity.class}, Void.TYPE);
            return;
        }
        if (sInstance != null)
            sInstance.showDialog(activity, false);
    }

    private void showSelectLanguageDialog(FragmentActivity activity) {
        if (MossProxy.iS(new Object[]{activity}, this, changeQuickRedirect, false, 9990, new Class[]{FragmentActivity.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{activity}, this, changeQuickRedirect, false, 9990, new Class[]{FragmentActivity.class}, Void.TYPE);
            return;
        }
        SelectLanguageDialog selectLanguageDialog = SelectLanguageDialog.getInstance();
        // The isAdded check prevents a second show while the shared dialog is already attached; if
        // getInstance returns null, nothing is shown or recorded.
        if ((selectLanguageDialog != null) && (!selectLanguageDialog.isAdded())) {
            selectLanguageDialog.show(activity.getSupportFragmentManager(), "selectLanguage");
            canShowDialog = false;
            // Persisting this flag stops the constructor from enabling the dialog again on a later
            // start.
            AppSettingKeys.HAS_SHOWED_CHANGE_LANGUAGE_DIALOG.setValue(true);
            ForYouFeedFragment.setHasShownDialog();
        }
    }

    public void triggerShowDialog(User user) {
        if (MossProxy.iS(new Object[]{user}, this, changeQuickRedirect, false, 9987, new Class[]{User.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{user}, this, changeQuickRedirect, false, 9987, new Class[]{User.class}, Void.TYPE);
            return;
        }
        Logger.d("LanguageDialogController", "triggerShowDialog , author " + (user != null ? user.getLanguage() : "null"));
        // Users without a language, or with English, leave the flag untouched; a user whose
        // language is es sets it while canShowDialog is still true.
        if (user != null && canShowDialog && !TextUtils.isEmpty(user.getLanguage())) {
            if (!"en".equals(user.getLanguage())) {
                shouldShowForAuthor = true;
            }
        }
    }

    public void showDialog(FragmentActivity activity, boolean fromNotification) {
        if (MossProxy.iS(new Object[]{activity, Byte.valueOf(fromNotification ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 9988, new Class[]{FragmentActivity.class, Boolean.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{activity, Byte.valueOf(fromNotification ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 9988, new Class[]{FragmentActivity.class, Boolean.TYPE}, Void.TYPE);
            return;
        }
        // With canShowDialog true, showDialog(activity, true) tries to show the dialog, while
        // showDialog(activity, false) tries only after triggerShowDialog saw a non-English author.
        if (canShowDialog) {
            if (fromNotification || shouldShowForAuthor)
                showSelectLanguageDialog(activity);
        }
    }
}
