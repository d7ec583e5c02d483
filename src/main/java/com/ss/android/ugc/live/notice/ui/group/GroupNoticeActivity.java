/*
 * Hosts a group notice list in a single fragment container. onCreate inflates the layout, shows
 * the TITLE extra with the tab_message string as fallback, and wires the back view to finish. It
 * then calls initData, which reads GROUP_ID from the launch intent, stores it, and commits a
 * GroupNoticeFragment built for that id. The launch intent must carry extras, since both methods
 * read getExtras() directly.
 */
package com.ss.android.ugc.live.notice.ui.group;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.TextView;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.boomlite.R;
import com.ss.android.ugc.core.injection.InjectableActivity;
import com.ss.android.ugc.core.utils.AppContextHolder;
import com.ss.android.ugc.live.main.MainActivity;

public class GroupNoticeActivity extends InjectableActivity {
    /**
     * Resolved once when the class loads, from the application context, and used as the title when
     * TITLE is absent.
     */
    private static final String DEFAULT_TITLE = AppContextHolder.getString(R.string.tab_message);
    public static IMoss changeQuickRedirect;
    private TextView mBackView;
    /**
     * Set from the GROUP_ID extra in initData; Bundle.getLong gives 0 when the key is missing, and
     * GroupNoticeFragment then falls back to its default loading.
     */
    private long mGroupId;
    private String mTitleStr;
    private TextView mTitleView;

    public long getGroupId() {
        return this.mGroupId;
    }

    public String getTitleStr() {
        return this.mTitleStr;
    }

    /**
     * Builds the fragment from the stored group id, so setGroupId must run first, as initData
     * does; a null result makes initData finish the activity.
     */
    private Fragment createFragment() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 10936, new Class[0], Fragment.class)) {
            return (Fragment) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 10936, new Class[0], Fragment.class);
        }
        return GroupNoticeFragment.newInstance(getGroupId());
    }

    @Override
    public void onDestroy() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 10937, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 10937, new Class[0], Void.TYPE);
            return;
        }
        // As the task root, this screen has nothing in its task to return to, so the main screen
        // is started before teardown, unless the screen is only recreated for a configuration change.
        if (isTaskRoot() && !isChangingConfigurations()) {
            // With both flags, if a MainActivity instance is already in the task, the activities
            // above it are cleared and that instance gets the intent in onNewIntent instead of a
            // new one being created.
            Intent intent = new Intent(this, MainActivity.class);
            // FLAG_ACTIVITY_CLEAR_TOP | FLAG_ACTIVITY_SINGLE_TOP
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
        }
        super.onDestroy();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (MossProxy.iS(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 10934, new Class[]{Bundle.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 10934, new Class[]{Bundle.class}, Void.TYPE);
            return;
        }
        super.onCreate(savedInstanceState);
        // The layout must be set before the findViewById calls below, or they would return null.
        setContentView(R.layout.activity_groupnotice);
        getWindowManager().getDefaultDisplay();
        this.mTitleView = (TextView) findViewById(R.id.title);
        this.mBackView = (TextView) findViewById(R.id.back);
        String title = getIntent().getExtras().getString("TITLE", DEFAULT_TITLE);
        this.mTitleView.setText(title);
        this.mBackView.setOnClickListener(new View.OnClickListener() {
            public static IMoss changeQuickRedirect;

            @Override
            public void onClick(View v) {
                if (MossProxy.iS(new Object[]{v}, this, changeQuickRedirect, false, 10938, new Class[]{View.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{v}, this, changeQuickRedirect, false, 10938, new Class[]{View.class}, Void.TYPE);
                } else {
                    GroupNoticeActivity.this.finish();
                }
            }
        });
        // initData runs after the views are bound, and it finishes the activity if no fragment is
        // created.
        initData();
    }

    public void initData() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 10935, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 10935, new Class[0], Void.TYPE);
            return;
        }
        Intent intent = getIntent();
        long mid = intent.getExtras().getLong("GROUP_ID");
        setGroupId(mid);
        getResources().getString(R.string.like_users_activity_title);
        String title = intent.getExtras().getString("TITLE", intent.getExtras().getString(DEFAULT_TITLE));
        // GROUP_ID is written back into the intent so the extras bundle handed to the fragment
        // below carries it; that bundle replaces the arguments newInstance set, and
        // GroupNoticeFragment.start reads GROUP_ID from them.
        intent.putExtra("GROUP_ID", mid);
        intent.putExtra(DEFAULT_TITLE, title);
        if (intent != null) {
            Fragment fragment = createFragment();
            if (fragment != null) {
                fragment.setArguments(intent.getExtras());
                FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
                fragmentTransaction.replace(R.id.fragment_container, fragment);
                fragmentTransaction.commit();
                return;
            }
        }
        finish();
    }

    public void setGroupId(long groupId) {
        this.mGroupId = groupId;
    }

    public void setTitleStr(String titleStr) {
        this.mTitleStr = titleStr;
    }

    // Dispatches super calls for the hotfix framework, keyed by the method signature's hash.
    private Object proxySuper6091(String name, Object[] args) {
        // Two hash cases are handled, one calling super.onDestroy and the other super.onCreate
        // with args[0] cast to Bundle; every path returns null, including unknown names.
        switch (name.hashCode()) {
            case -1965464390:
                super.onDestroy();
                break;
            case -151319751:
                super.onCreate((Bundle) args[0]);
                break;
            default:
                return null;
        }
        return null;
    }
}
