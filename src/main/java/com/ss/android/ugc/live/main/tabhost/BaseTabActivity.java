package com.ss.android.ugc.live.main.tabhost;

import android.arch.lifecycle.ViewModelProvider;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TabWidget;
import android.widget.TextView;

import com.ss.android.ugc.core.injection.InjectableActivity;
import com.ss.android.ugc.live.main.TabIconHelper;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import dagger.Lazy;

/**
 * An injectable activity with a tab bar at the bottom: each tab shows one fragment in the tab
 * host's content. The layout holds the FragmentTabHost as @android:id/tabhost, its TabWidget as
 * @android:id/tabs and the fragment container as @android:id/tabcontent.
 */
public class BaseTabActivity extends InjectableActivity {

    protected FragmentTabHost mTabHost;
    protected TabWidget tabWidget;
    protected final Map<String, WeakReference<View>> indicatorViews = new HashMap<>();
    protected final Lazy<ViewModelProvider.Factory> viewModelFactoryProvider = this::getViewModelFactory;

    /**
     * One tab: its tag, title and icon resources, and the fragment class (with its arguments)
     * that it shows.
     */
    public static class TabInfo {
        public final String tag;
        public final int title;
        public final int icon;
        public final Class<?> fragmentClass;
        public final Bundle args;

        public TabInfo(String tag, int title, int icon, Class<?> fragmentClass, Bundle args) {
            this.tag = tag;
            this.title = title;
            this.icon = icon;
            this.fragmentClass = fragmentClass;
            this.args = args;
        }
    }

    protected void initTab(Bundle savedInstanceState, List<TabInfo> tabInfos) {
        mTabHost = (FragmentTabHost) findViewById(android.R.id.tabhost);
        mTabHost.setup(this, getSupportFragmentManager(), android.R.id.tabcontent);
        tabWidget = mTabHost.getTabWidget();
        for (TabInfo tabInfo : tabInfos) {
            View indicator = makeIndicator(tabInfo.tag, tabInfo.title, tabInfo.icon);
            indicatorViews.put(tabInfo.tag, new WeakReference<>(indicator));
            mTabHost.addTab(mTabHost.newTabSpec(tabInfo.tag).setIndicator(indicator), tabInfo.fragmentClass, tabInfo.args);
        }
    }

    /**
     * The tab's indicator: the tab indicator layout with the title in @android:id/title and the
     * icon in @android:id/icon.
     */
    public View makeIndicator(String tag, int titleRes, int iconRes) {
        View indicator = LayoutInflater.from(this).inflate(TabIconHelper.getTabIndicatorLayout(), tabWidget, false);
        ((TextView) indicator.findViewById(android.R.id.title)).setText(titleRes);
        ((ImageView) indicator.findViewById(android.R.id.icon)).setImageResource(iconRes);
        return indicator;
    }

    public View getIndicatorView(String tag) {
        WeakReference<View> indicator = indicatorViews.get(tag);
        return indicator != null ? indicator.get() : null;
    }

    public String getTagByView(View view) {
        for (Map.Entry<String, WeakReference<View>> entry : indicatorViews.entrySet()) {
            if (entry.getValue().get() == view) {
                return entry.getKey();
            }
        }
        return null;
    }

    public String getCurrentTabTag() {
        return mTabHost.getCurrentTabTag();
    }

    public Fragment getCurrentFragment() {
        return getSupportFragmentManager().findFragmentByTag(getCurrentTabTag());
    }
}
