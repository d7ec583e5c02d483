/*
 * Screen that hosts a FollowListFragment under a title bar with a back button. Callers start it
 * through startFollowListActivity, which copies chosen entries of a string map into Intent extras,
 * defaults each missing one to an empty string, and derives an event_page value from key and
 * isSelf. onCreate inflates the layout, binds the views and reads key and title back out of the
 * Intent. It then shows the title, makes the back button finish the screen and hands the whole
 * extras bundle to the fragment. Any method may be diverted to MossProxy.aD when MossProxy.iS
 * returns true.
 */
package com.ss.android.ugc.live.notice.di;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bytedance.ies.uikit.rtl.AutoRTLImageView;
import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.boomlite.R;
import com.ss.android.ugc.core.injection.InjectableActivity;
import com.ss.android.ugc.live.notice.ui.FollowListFragment;

import java.util.HashMap;

public class FollowListActivity extends InjectableActivity {
    public static IMoss changeQuickRedirect;
    private String extraKey;
    private String extraTitle;
    /**
     * Filled by ButterKnife.bind in onCreate; null before that and again after the bindings are
     * cleared.
     */
    @BindView(R.id.back_btn)
    AutoRTLImageView backBtn;
    @BindView(R.id.title)
    TextView titleText;

    @Override
    public void onCreate(Bundle bundle) {
        if (MossProxy.iS(new Object[]{bundle}, this, changeQuickRedirect, false, 10428, new Class[]{Bundle.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{bundle}, this, changeQuickRedirect, false, 10428, new Class[]{Bundle.class}, Void.TYPE);
            return;
        }
        super.onCreate(bundle);
        // The layout must be set before ButterKnife.bind, which looks up back_btn and title in it.
        setContentView(R.layout.activity_layout_follow_list);
        ButterKnife.bind(this);
        // Must run before setupTitleAndBack, which reads extraTitle.
        readIntentExtras();
        setupTitleAndBack();
        // The fragment's arguments come straight from the Intent, not from the fields set above.
        showFollowListFragment();
    }

    private void readIntentExtras() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 10429, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 10429, new Class[0], Void.TYPE);
            return;
        }
        Intent intent = getIntent();
        // getStringExtra returns null when an extra is absent; when the screen is started through
        // startFollowListActivity, both values are at least an empty string.
        this.extraKey = intent.getStringExtra("key");
        this.extraTitle = intent.getStringExtra("title");
    }

    private void setupTitleAndBack() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 10430, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 10430, new Class[0], Void.TYPE);
            return;
        }
        this.titleText.setText(this.extraTitle);
        // BackClickListener holds this activity and calls onBackClicked on each tap.
        this.backBtn.setOnClickListener(new BackClickListener(this));
    }

    private void showFollowListFragment() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 10431, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 10431, new Class[0], Void.TYPE);
            return;
        }
        Intent intent = getIntent();
        if (intent != null) {
            Fragment followListFragment = new FollowListFragment();
            if (followListFragment != null) {
                // The extras bundle, including key, userId, noticeId, source and event_page,
                // becomes the fragment's arguments unchanged.
                followListFragment.setArguments(intent.getExtras());
                FragmentTransaction beginTransaction = getSupportFragmentManager().beginTransaction();
                // replace removes any fragment already in fragment_container, so a recreated
                // activity ends up with a single new FollowListFragment there.
                beginTransaction.replace(R.id.fragment_container, followListFragment);
                // commit schedules the transaction, so the fragment is attached after onCreate
                // returns, not during it.
                beginTransaction.commit();
            }
        }
    }

    private static void putExtraOrEmpty(Intent intent, HashMap<String, String> params, String key) {
        if (MossProxy.iS(new Object[]{intent, params, key}, null, changeQuickRedirect, true, 10427, new Class[]{Intent.class, HashMap.class, String.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{intent, params, key}, null, changeQuickRedirect, true, 10427, new Class[]{Intent.class, HashMap.class, String.class}, Void.TYPE);
            return;
        }
        String value = "";
        // A missing key and an empty value are treated alike: with no "userId" in params, or with
        // "userId" mapped to "", the extra is written as "", so readers never get null.
        if (!TextUtils.isEmpty(params.get(key))) {
            value = params.get(key);
        }
        intent.putExtra(key, value);
    }

    private static void putEventPage(Intent intent, HashMap<String, String> params, boolean isSelf) {
        if (MossProxy.iS(new Object[]{intent, params, new Byte(isSelf ? (byte) 1 : 0)}, null, changeQuickRedirect, true, 10432, new Class[]{Intent.class, HashMap.class, Boolean.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{intent, params, new Byte(isSelf ? (byte) 1 : 0)}, null, changeQuickRedirect, true, 10432, new Class[]{Intent.class, HashMap.class, Boolean.TYPE}, Void.TYPE);
            return;
        }
        String followersKey = "followers";
        String eventPage = "notice";
        // For example, key "followers" with isSelf false gives "other_fans", and key "following"
        // with isSelf true gives "my_follow"; any other key, or none at all, keeps "notice".
        if (TextUtils.equals(params.get("key"), followersKey)) {
            String myPage = "my_fans";
            String otherPage = "other_fans";
            if (!isSelf) {
                myPage = otherPage;
            }
            eventPage = myPage;
        } else if (TextUtils.equals(params.get("key"), "following")) {
            String myPage = "my_follow";
            String otherPage = "other_follow";
            if (!isSelf) {
                myPage = otherPage;
            }
            eventPage = myPage;
        }
        // Writes into the caller's map, so the caller sees event_page afterwards; putExtraOrEmpty
        // then copies that value into the intent.
        params.put("event_page", eventPage);
        putExtraOrEmpty(intent, params, "event_page");
    }

    /**
     * Starts the screen with the six extras below plus "event_page", none of them null. As a side
     * effect, params gains an "event_page" entry.
     */
    public static void startFollowListActivity(Context context, HashMap<String, String> params, boolean isSelf) {
        if (MossProxy.iS(new Object[]{context, params, new Byte(isSelf ? (byte) 1 : 0)}, null, changeQuickRedirect, true, 10426, new Class[]{Context.class, HashMap.class, Boolean.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{context, params, new Byte(isSelf ? (byte) 1 : 0)}, null, changeQuickRedirect, true, 10426, new Class[]{Context.class, HashMap.class, Boolean.TYPE}, Void.TYPE);
            return;
        }
        Intent intent = new Intent(context, FollowListActivity.class);
        // Each call copies one entry; a key absent from params still gets an empty-string extra.
        putExtraOrEmpty(intent, params, "key");
        putExtraOrEmpty(intent, params, "title");
        putExtraOrEmpty(intent, params, "userId");
        putExtraOrEmpty(intent, params, "noticeId");
        putExtraOrEmpty(intent, params, "enter_from");
        putExtraOrEmpty(intent, params, "source");
        // Runs last because it writes "event_page" into params before copying it.
        putEventPage(intent, params, isSelf);
        // FLAG_ACTIVITY_NEW_TASK lets context be something other than an Activity, such as an
        // application context.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    final void onBackClicked(View view) {
        if (MossProxy.iS(new Object[]{view}, this, changeQuickRedirect, false, 10433, new Class[]{View.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{view}, this, changeQuickRedirect, false, 10433, new Class[]{View.class}, Void.TYPE);
            return;
        }
        // The view argument is not used; any click simply closes the screen.
        finish();
    }

    // Forwards to super methods, selected by the hash of the given name.
    private Object proxySuper26e5(String name, Object[] args) {
        // A name whose hash matches no case falls through to default and does nothing; in every
        // case the method returns null.
        switch (name.hashCode()) {
            case -151319751:
                super.onCreate((Bundle) args[0]);
                break;
            default:
                break;
        }
        return null;
    }
}
