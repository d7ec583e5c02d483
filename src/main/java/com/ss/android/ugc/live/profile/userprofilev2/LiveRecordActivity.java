/*
 * Screen that hosts a LiveRecordFragment for one user. onCreate sets the layout, title and back
 * button, and only on a fresh start builds the fragment from the intent's user_id and
 * need_remind_type extras. onStart then looks the fragment up in fragment_container and marks it
 * visible, so it relies on the fragment having been added by initData or restored by the
 * framework. Each method yields to MossProxy.aD when MossProxy.iS reports a redirect.
 */
package com.ss.android.ugc.live.profile.userprofilev2;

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
import com.ss.android.ugc.live.profile.liverecord.LiveRecordFragment;

public class LiveRecordActivity extends InjectableActivity {
    public static IMoss changeQuickRedirect;

    public LiveRecordActivity() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (MossProxy.iS(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 12140, new Class[]{Bundle.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 12140, new Class[]{Bundle.class}, Void.TYPE);
        } else {
            super.onCreate(savedInstanceState);
            this.setContentView(R.layout.activity_live_record);
            TextView titleView = (TextView)this.findViewById(R.id.title);
            TextView backView = (TextView)this.findViewById(R.id.back);
            titleView.setText(AppContextHolder.getString(R.string.profile_live_record));
            backView.setOnClickListener(new BackClickListener(this));
            // On recreation the FragmentManager restores the earlier fragment itself, so adding
            // again here would put a second copy in the container.
            if (savedInstanceState == null) {
                this.initData();
            }
        }
    }

    public void initData() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 12141, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 12141, new Class[0], Void.TYPE);
        } else {
            Intent intent = this.getIntent();
            // Bundle.getLong yields 0 when user_id is absent, and the fragment is still built with
            // that id.
            long argUid = intent.getExtras().getLong("user_id");
            // A missing need_remind_type becomes 0 through getInt's default. The false flag is
            // passed to inst as is.
            LiveRecordFragment fragment = LiveRecordFragment.inst(argUid, false, intent.getExtras().getInt("need_remind_type"));
            if (fragment != null) {
                FragmentTransaction fragmentTransaction = this.getSupportFragmentManager().beginTransaction();
                fragmentTransaction.add(R.id.fragment_container, fragment);
                fragmentTransaction.commit();
            } else {
                // With no fragment there is nothing to show, so the activity closes rather than
                // leaving fragment_container empty.
                this.finish();
            }

        }
    }

    final void onBackClick(View v) {
        if (MossProxy.iS(new Object[]{v}, this, changeQuickRedirect, false, 12143, new Class[]{View.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{v}, this, changeQuickRedirect, false, 12143, new Class[]{View.class}, Void.TYPE);
        } else {
            this.finish();
        }
    }

    @Override
    public void onStart() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 12142, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 12142, new Class[0], Void.TYPE);
        } else {
            super.onStart();
            // Finds whichever fragment now occupies fragment_container, whether it was added in
            // initData or restored after recreation.
            Fragment fragment = this.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
            fragment.setUserVisibleHint(true);
        }
    }

    // Lets the hotfix framework reach the superclass implementations by name.
    private Object proxySupere8ce(String funName, Object[] arguments) {
        // Picks the super call from the hash of funName, with arguments[0] cast to the Bundle for
        // onCreate. Any other name does nothing, and the result is always null.
        switch(funName.hashCode()) {
            case -1629311490:
                super.onStart();
                break;
            case -151319751:
                super.onCreate((Bundle)arguments[0]);
        }

        return null;
    }
}
