/*
 * Adapts a lifecycle Observer to LanguageSettingActivity. Each onChanged casts the emitted value
 * to a LocaleItem list and passes it, together with the adapter captured at construction, to
 * updateLanguageList.
 */
package com.ss.android.ugc.live.manager.language;

import android.arch.lifecycle.Observer;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.language.LocaleItem;

import java.util.List;

/**
 * Forwards language list updates to the activity.
 */
public final class LanguageListObserver implements Observer {

    public static IMoss changeQuickRedirect;
    private final LanguageSettingActivity activity;

    private final LanguageAdapter adapter;

     LanguageListObserver(LanguageSettingActivity activity, LanguageAdapter adapter) {
        this.activity = activity;
        this.adapter = adapter;
    }

    @Override
    public void onChanged(Object data) {
        if (MossProxy.iS(new Object[]{data}, this, changeQuickRedirect, false, 10010, new Class[]{Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{data}, this, changeQuickRedirect, false, 10010, new Class[]{Object.class}, Void.TYPE);
            return;
        }
        // The unchecked cast does not inspect the elements, so a wrong element type fails only
        // when the list is later read; null passes through unchanged.
        activity.updateLanguageList(adapter, (List<LocaleItem>) data);
    }
}
