package com.ss.android.ugc.live.main.tabhost;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TabHost;

import java.util.ArrayList;
import java.util.List;

/**
 * The tab host of the main screen: each tab shows a fragment, tagged with the tab's tag, in the
 * container given to setup. Switching tabs detaches the last tab's fragment and attaches (or first
 * adds) the new one; removeFragment drops a tab's fragment so that the tab builds it anew.
 */
public class FragmentTabHost extends TabHost implements TabHost.OnTabChangeListener {

    private final List<Tab> tabs = new ArrayList<>();
    private Context context;
    private FragmentManager fragmentManager;
    private int containerId;
    private Tab lastTab;

    private static final class Tab {
        final String tag;
        final Class<?> fragmentClass;
        final Bundle args;
        Fragment fragment;

        Tab(String tag, Class<?> fragmentClass, Bundle args) {
            this.tag = tag;
            this.fragmentClass = fragmentClass;
            this.args = args;
        }
    }

    public FragmentTabHost(Context context) {
        super(context);
    }

    public FragmentTabHost(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setup(Context context, FragmentManager manager, int containerId) {
        super.setup();
        this.context = context;
        this.fragmentManager = manager;
        this.containerId = containerId;
        setOnTabChangedListener(this);
    }

    public void addTab(TabSpec tabSpec, Class<?> fragmentClass, Bundle args) {
        tabSpec.setContent(new TabContentFactory() {
            @Override
            public View createTabContent(String tag) {
                View view = new View(context);
                view.setMinimumWidth(0);
                view.setMinimumHeight(0);
                return view;
            }
        });
        Tab tab = new Tab(tabSpec.getTag(), fragmentClass, args);
        // A fragment kept by the fragment manager from an earlier instance is taken over.
        tab.fragment = fragmentManager.findFragmentByTag(tab.tag);
        tabs.add(tab);
        addTab(tabSpec);
    }

    /**
     * Removes the fragments of this class from their tabs; a tab whose fragment was removed
     * builds a new one the next time it is shown.
     */
    public void removeFragment(Class<?> fragmentClass) {
        FragmentTransaction transaction = null;
        for (Tab tab : tabs) {
            if (tab.fragmentClass == fragmentClass && tab.fragment != null) {
                if (transaction == null) {
                    transaction = fragmentManager.beginTransaction();
                }
                transaction.remove(tab.fragment);
                tab.fragment = null;
                if (tab == lastTab) {
                    lastTab = null;
                }
            }
        }
        if (transaction != null) {
            transaction.commitAllowingStateLoss();
        }
    }

    @Override
    public void onTabChanged(String tabId) {
        Tab newTab = null;
        for (Tab tab : tabs) {
            if (tab.tag.equals(tabId)) {
                newTab = tab;
            }
        }
        if (newTab == null || newTab == lastTab) {
            return;
        }
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        if (lastTab != null && lastTab.fragment != null) {
            transaction.detach(lastTab.fragment);
        }
        if (newTab.fragment == null) {
            newTab.fragment = Fragment.instantiate(context, newTab.fragmentClass.getName(), newTab.args);
            transaction.add(containerId, newTab.fragment, newTab.tag);
        } else {
            transaction.attach(newTab.fragment);
        }
        lastTab = newTab;
        transaction.commitAllowingStateLoss();
        fragmentManager.executePendingTransactions();
    }
}
