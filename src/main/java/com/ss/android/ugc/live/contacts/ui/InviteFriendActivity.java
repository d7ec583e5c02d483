/*
 * Screen for inviting contacts by SMS. onCreate inflates the layout, binds views with ButterKnife,
 * then runs setup. Setup gets an InviteFriendViewModel, attaches observer objects to its LiveData
 * for start-activity intents, the selected-friend count, toast messages and refresh status, and
 * gives the injected adapter to the list. showInviteCount, showToast and handleNetworkStat are the
 * package-visible hooks that update the invite button text, show messages and toggle a loading
 * dialog. Most methods first check MossProxy.iS and, when it returns true, call MossProxy.aD in
 * place of their own body.
 */
package com.ss.android.ugc.live.contacts.ui;

import android.arch.lifecycle.ViewModelProvider;
import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bytedance.ies.uikit.toast.ToastUtils;
import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.boomlite.R;
import com.ss.android.ugc.core.injection.InjectableActivity;
import com.ss.android.ugc.core.network.NetworkStat;
import com.ss.android.ugc.core.utils.AppContextHolder;
import com.ss.android.ugc.core.widget.dialog.DialogManager;
import com.ss.android.ugc.live.contacts.adapter.FriendAdapter;
import com.ss.android.ugc.live.contacts.viewmodel.InviteFriendViewModel;

public class InviteFriendActivity extends InjectableActivity {
    public static IMoss changeQuickRedirect;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.invite)
    TextView invite;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.contact_title_layout)
    View contactTitleLayout;

    /**
     * This class never assigns it; it must be set before onCreate reaches observeViewModel, which
     * passes it to ViewModelProviders.
     */
    ViewModelProvider.Factory viewModelFactory6;

    /**
     * Also never assigned here; initRecyclerView dereferences it, so it must be set before
     * onCreate.
     */
    FriendAdapter friendListAdapter;

    /**
     * Assigned in observeViewModel; onInviteClick and handleNetworkStat dereference it, so they
     * rely on setup having run.
     */
    private InviteFriendViewModel viewModel;

    private void initHeader() {
    }

    private void initViews() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 4701, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 4701, new Class[0], Void.TYPE);
        } else {
            // Order matters: observeViewModel creates the view model that initRecyclerView hands
            // to the adapter, so swapping them would pass null to setViewModel.
            this.initHeader();
            this.observeViewModel();
            this.initRecyclerView();
            this.initListeners();
        }
    }

    private void initListeners() {
    }

    @OnClick({R.id.back})
    public void onBackClick() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 4705, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 4705, new Class[0], Void.TYPE);
        } else {
            this.finish();
        }
    }

    @OnClick({R.id.invite})
    public void onInviteClick() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 4704, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 4704, new Class[0], Void.TYPE);
        } else {
            this.viewModel.sendSms();
        }
    }

    private void observeViewModel() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 4702, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 4702, new Class[0], Void.TYPE);
        } else {
            // ViewModelProviders.of scopes the view model to this activity, so a configuration
            // change returns the existing instance rather than a new one.
            this.viewModel = ViewModelProviders.of(this, this.viewModelFactory6).get(InviteFriendViewModel.class);
            this.viewModel.startActivityIntent().observe(this, new InviteFriendStartActivityObserver(this));
            this.viewModel.selectedFriendCount().observe(this, new InviteFriendCountObserver(this));
            this.viewModel.toastLiveData().observe(this, new InviteFriendMessageObserver(this));
            // init runs after the first three observers are attached; refreshStat is observed
            // afterwards but still gets its latest value, because LiveData hands the current value
            // to an observer when it becomes active.
            this.viewModel.init();
            this.viewModel.refreshStat().observe(this, new InviteFriendNetworkObserver(this));
        }
    }

    private void initRecyclerView() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 4703, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 4703, new Class[0], Void.TYPE);
        } else {
            this.title.setText(AppContextHolder.getString(R.string.invite_by_sms));
            this.friendListAdapter.setViewModel(this.viewModel);
            this.friendListAdapter.setSupportFooter(false);
            this.recyclerView.setAdapter(this.friendListAdapter);
            this.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        }
    }

    final void showInviteCount(Integer count) {
        if (MossProxy.iS(new Object[]{count}, this, changeQuickRedirect, false, 4708, new Class[]{Integer.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{count}, this, changeQuickRedirect, false, 4708, new Class[]{Integer.class}, Void.TYPE);
        } else {
            // count is the sole format argument of send_invite_sms, so the button text follows the
            // latest selection count.
            this.invite.setText(AppContextHolder.getString(R.string.send_invite_sms, new Object[]{count}));
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        if (MossProxy.iS(new Object[]{bundle}, this, changeQuickRedirect, false, 4700, new Class[]{Bundle.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{bundle}, this, changeQuickRedirect, false, 4700, new Class[]{Bundle.class}, Void.TYPE);
        } else {
            // super.onCreate comes first, then the layout; ButterKnife.bind needs the inflated
            // views, and initViews needs the bound fields.
            super.onCreate(bundle);
            this.setContentView(R.layout.activity_invite_friend);
            ButterKnife.bind(this);
            this.initViews();
        }
    }

    final void handleNetworkStat(NetworkStat stat) {
        if (MossProxy.iS(new Object[]{stat}, this, changeQuickRedirect, false, 4706, new Class[]{NetworkStat.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{stat}, this, changeQuickRedirect, false, 4706, new Class[]{NetworkStat.class}, Void.TYPE);
        } else {
            // Null status is ignored; otherwise at most one branch runs, checked in the order
            // loading, success, failed, so a status that is none of these changes nothing.
            if (stat != null) {
                if (stat.isLoading()) {
                    DialogManager.show(this);
                } else if (stat.isSuccess()) {
                    DialogManager.dismiss(this);
                    // The contact title row is hidden only when a successful load leaves the
                    // listing empty; with one or more items it stays as it was.
                    if (this.viewModel.listing().size() == 0) {
                        this.contactTitleLayout.setVisibility(View.GONE);
                    }
                } else if (stat.isFailed()) {
                    // On failure the title row is hidden whatever the listing holds, the dialog is
                    // closed and a generic load-error toast is shown.
                    this.contactTitleLayout.setVisibility(View.GONE);
                    DialogManager.dismiss(this);
                    ToastUtils.displayToast(this, R.string.load_status_error);
                }
            }

        }
    }

    final void showToast(String message) {
        if (MossProxy.iS(new Object[]{message}, this, changeQuickRedirect, false, 4707, new Class[]{String.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{message}, this, changeQuickRedirect, false, 4707, new Class[]{String.class}, Void.TYPE);
        } else {
            ToastUtils.displayToast(this, message);
        }
    }

    // Dispatches super calls by method hash; not called directly.
    private Object proxySuper29f8(String s, Object[] os) {
        switch (s.hashCode()) {
            case -151319751:
                super.onCreate((Bundle) os[0]);
                break;
            default:
                break;
        }
        // Returns null for every key, matched or not.
        return null;
    }
}
