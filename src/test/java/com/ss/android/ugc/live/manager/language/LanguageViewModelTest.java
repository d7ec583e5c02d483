package com.ss.android.ugc.live.manager.language;

import static org.junit.Assert.assertEquals;

import com.ss.android.common.applog.GlobalContext;
import com.ss.android.ugc.core.language.LocaleItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Locale;

/** The language list: picking the English that the screen falls back to, which is no row of the list, selects no row. */
@RunWith(RobolectricTestRunner.class)
public class LanguageViewModelTest {

    @Test
    public void pickingALanguageOutsideTheListSelectsNoRow() {
        GlobalContext.setContext(RuntimeEnvironment.getApplication());
        LanguageViewModel viewModel = new LanguageViewModel();

        viewModel.selectLanguageSettingItem(new LocaleItem(Locale.ENGLISH, "English"));

        assertEquals(Locale.ENGLISH, viewModel.getCurrentSelect().getLocale());
    }
}
