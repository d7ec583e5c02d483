/*
 * Shows a tabbed screen of experiment settings where each tab is an ABTestFragment, with titles
 * and fragmentClassNames supplying one label and one argument row per page. onCreate inflates the
 * layout, binds the views through ButterKnife and then runs setupViews to wire the pager adapter
 * and tab strip. The header button clears local settings through SettingUtil and then walks the
 * pager's view tree, telling every RecyclerView adapter found to redraw. newInstance starts the
 * screen from any Context.
 */
package com.ss.android.ugc.live.setting.local;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ss.android.ugc.core.activity.BaseActivity;
import com.ss.android.ugc.core.setting.SettingUtil;
import com.ss.android.ugc.live.R;
import com.ss.android.ugc.live.setting.ABTestSettings;

public class ABTestActivity extends BaseActivity {

    @BindView(R.id.title) TextView title;
    @BindView(R.id.right_text_btn) TextView reset;
    @BindView(R.id.tablayout) TabLayout tablayout;
    @BindView(R.id.viewpager) ViewPager viewpager;

    /**
     * Parallel to fragmentClassNames: index i of each array describes page i, so both must keep
     * the same length, since getCount reads only titles.length.
     */
    private String[] titles = new String[] {"主业务"};

    private String[][] fragmentClassNames = new String[][]{
            {ABTestSettings.class.getCanonicalName()},
    };

    /**
     * Depth-first walk that does not descend into a RecyclerView; only views currently attached
     * under the pager are reached.
     */
    private void notifyAdaptersRecursively(final ViewGroup viewGroup) {
        for (int i = 0; i < viewGroup.getChildCount(); i++) {
            View child = viewGroup.getChildAt(i);
            if (child instanceof RecyclerView) {
                RecyclerView r = (RecyclerView) child;
                r.getAdapter().notifyDataSetChanged();
            } else if (child instanceof ViewGroup) {
                notifyAdaptersRecursively((ViewGroup) child);
            }
        }
    }

    private void setupViews() {
        title.setText(R.string.setting_abtest);
        reset.setVisibility(View.VISIBLE);
        reset.setText(R.string.setting_abtest_reset);

        // FragmentPagerAdapter keeps created fragments in the fragment manager, so getItem runs
        // only when no fragment exists yet for a position.
        viewpager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public int getCount() {
                return titles.length;
            }

            @Override
            public Fragment getItem(int position) {
                Fragment f = new ABTestFragment();
                Bundle args = new Bundle();
                // Each page receives its own row of class names as its fragment argument.
                args.putStringArray("SETTING_KEY_CLASS", fragmentClassNames[position]);
                f.setArguments(args);
                return f;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return titles[position];
            }
        });

        // Tab labels come from the adapter's getPageTitle, so this must run after setAdapter.
        tablayout.setupWithViewPager(viewpager);
    }

    public static void newInstance(Context context) {
        Intent intent = new Intent(context, ABTestActivity.class);
        // Starting an activity from a non-Activity context such as an Application or Service
        // requires FLAG_ACTIVITY_NEW_TASK.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @OnClick(R.id.back)
    public void onBackClick(View view) {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_abtest_preferences);
        // Binding must follow setContentView because views are looked up in the inflated layout,
        // and setupViews uses the bound fields.
        ButterKnife.bind(this);
        setupViews();
    }

    @OnClick(R.id.right_text_btn)
    public void onRightTextClick(View view) {
        SettingUtil.clearLocalSettings();
        // Clearing storage does not refresh visible lists by itself, so their adapters are told to
        // rebind.
        notifyAdaptersRecursively(viewpager);
    }
}
