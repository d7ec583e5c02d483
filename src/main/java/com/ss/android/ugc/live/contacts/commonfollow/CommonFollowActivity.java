/*
 * Shows a pull-to-refresh list for one user id that arrives in the launching Intent. startActivity
 * packs the user id, entry point and refer value into extras. onCreate binds the views, reads
 * those extras and, in setupViews, wires the injected adapter to a view model started with that
 * id. A swipe goes through RefreshListener to loadData, which restarts the view model for the same
 * id. The view model's refresh status comes back through RefreshStatObserver to handleStat, which
 * shows or hides the spinner. Every method except proxySuperd5a9 first asks MossProxy.iS whether
 * to redirect; if so, the arguments go to MossProxy.aD and the normal body is skipped.
 */
package com.ss.android.ugc.live.contacts.commonfollow;

import android.app.Activity;
import android.arch.lifecycle.ViewModelProvider;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.boomlite.R;
import com.ss.android.ugc.core.injection.InjectableActivity;
import com.ss.android.ugc.core.network.NetworkStat;
import com.ss.android.ugc.live.contacts.commonfollow.adapter.CommonFollowAdapter;
import com.ss.android.ugc.live.contacts.commonfollow.vm.CommonFollowViewModel;

import java.util.HashMap;
import java.util.Map;

public class CommonFollowActivity extends InjectableActivity {
    /**
     * Static hook handed to every MossProxy.iS and MossProxy.aD call in this class.
     */
    public static IMoss changeQuickRedirect;

    @BindView(R.id.recycler_view) RecyclerView recyclerView;
    @BindView(R.id.title) TextView titleView;

    /**
     * Set by CommonFollowActivity_MembersInjector together with viewModelFactory; setupViews
     * dereferences both, so injection must be done before it runs.
     */
    CommonFollowAdapter adapter;
    ViewModelProvider.Factory viewModelFactory;

    CommonFollowViewModel viewModel;

    /**
     * Read in setupViews and reused by loadData, so every refresh reloads the same user.
     */
    private long userId;

    private String enterFrom;

    private String source;

    public static void startActivity(Context context, long userId, String entryFrom, String refer) {
        // The static check passes null as the target and true as the static flag; the long is
        // boxed because the argument array holds objects.
        if (MossProxy.iS(new Object[]{context, new Long(userId), entryFrom, refer}, null,
            changeQuickRedirect, true, 4448, new Class[]{Context.class, Long.TYPE, String.class,
                String.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{context, new Long(userId), entryFrom, refer}, null,
                changeQuickRedirect, true, 4448, new Class[]{Context.class, Long.TYPE,
                    String.class, String.class}, Void.TYPE);
            return;
        }
        Intent intent = new Intent(context, CommonFollowActivity.class);
        intent.putExtra("enter_from", entryFrom);
        intent.putExtra("source", refer);
        intent.putExtra("user_id", userId);
        // A non-Activity context, such as an application or service context, has no task to launch
        // into, so FLAG_ACTIVITY_NEW_TASK is required there.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        if (MossProxy.iS(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 4449,
            new Class[]{Bundle.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 4449,
                new Class[]{Bundle.class}, Void.TYPE);
            return;
        }
        // The order matters: the layout must be set before ButterKnife.bind can find views, and
        // parseIntent must fill enterFrom and source before setupViews puts them into the payload.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_common_follow);
        ButterKnife.bind(this);
        parseIntent(getIntent());
        setupViews();
    }

    private void parseIntent(Intent intent) {
        if (MossProxy.iS(new Object[] { intent }, this, changeQuickRedirect, false, 4450,
            new Class[] { Intent.class }, Void.TYPE)) {
            MossProxy.aD(new Object[] { intent }, this, changeQuickRedirect, false, 4450,
                new Class[] { Intent.class }, Void.TYPE);
            return;
        }

        // A null intent leaves enterFrom and source null, and those nulls then go into the
        // payload, which HashMap accepts.
        if (intent != null) {
            enterFrom = intent.getStringExtra("enter_from");
            source = intent.getStringExtra("source");
        }
    }

    private void setupViews() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 4451, new Class[0],
            Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 4451, new Class[0],
                Void.TYPE);
            return;
        }

        // A missing user_id extra yields 0, and that 0 is what viewModel.start and every later
        // refresh receive.
        userId = getIntent().getLongExtra("user_id", 0);
        // The view model is built by the injected factory and scoped to this activity through
        // ViewModelProviders.
        viewModel =
                ViewModelProviders.of(this, viewModelFactory).get(CommonFollowViewModel.class);

        Map<String, String> payload = new HashMap<>();
        payload.put("event_page", "common_follow");
        payload.put("enter_from", enterFrom);
        payload.put("source", source);
        payload.put("event_module", "");
        // The follow rows (UserFollowViewHolder) read the payload by position: event page, enter
        // from, source, module.
        adapter.setPayload(payload.get("event_page"), payload.get("enter_from"), payload.get("source"), payload.get("event_module"));

        // The adapter is attached and given the view model before start(userId), so it is wired by
        // the time the first load begins.
        recyclerView.setAdapter(adapter);
        adapter.setViewModel(viewModel);
        viewModel.start(userId);

        // Passing this as the lifecycle owner ties the observer to the activity's lifecycle.
        viewModel.refreshStat().observe(this, new RefreshStatObserver(this));
        // swipeRefresh is declared further down but is already bound, because ButterKnife.bind ran
        // in onCreate before setupViews.
        swipeRefresh.setOnRefreshListener(new RefreshListener(this));
        titleView.setText(R.string.follower);
    }

    @BindView(R.id.swipe_refresh_layout) SwipeRefreshLayout swipeRefresh;

    /**
     * Package-private so RefreshListener can call it; it only re-runs start with the stored
     * userId.
     */
    void loadData() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 4452, new Class[0],
            Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 4452, new Class[0],
                Void.TYPE);
            return;
        }
        viewModel.start(userId);
    }

    void handleStat(NetworkStat stat) {
        if (MossProxy.iS(new Object[] { stat }, this, changeQuickRedirect, false, 4453,
            new Class[] { NetworkStat.class }, Void.TYPE)) {
            MossProxy.aD(new Object[] { stat }, this, changeQuickRedirect, false, 4453,
                new Class[] { NetworkStat.class }, Void.TYPE);
            return;
        }
        // The spinner shows only for a non-null stat that reports loading; both null and a
        // finished stat hide it.
        swipeRefresh.setRefreshing(stat != null && stat.isLoading());
    }

    // Dispatches to super methods selected by the hash of their name.
    private Object proxySuperd5a9(String methodName, Object[] args) {
        // Only one name hash is matched, and it calls super.onCreate with args[0] cast to Bundle;
        // any other name does nothing, and the method always returns null.
        switch (methodName.hashCode()) {
            case -151319751:
                super.onCreate((Bundle) args[0]);
                break;
            default:
                break;
        }
        return null;
    }
}
