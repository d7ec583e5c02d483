/*
 * Shows a list of recommended users in one of two modes, set by the is_find_friend extra. One is a
 * find-friends page with a search icon and an auth-info query on start; the other is an
 * interested-users page. onCreate binds the views, then initAll reads the extras into a shared
 * event payload, connects the adapter and observers to the view model, builds the contact-auth
 * header and title, and finally starts the view model. Loading state drives a status view, and
 * errors go to the shared API error handler. A change in contact permission or a return from
 * account binding rebinds the header.
 */
package com.ss.android.ugc.live.contacts.ui;

import android.app.Activity;
import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProvider;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bytedance.ies.uikit.recyclerview.LoadingStatusView;
import com.bytedance.router.SmartRouter;
import com.ss.android.ugc.boomlite.R;
import com.ss.android.ugc.core.api.error.ApiErrorHandler;
import com.ss.android.ugc.core.depend.ILogin;
import com.ss.android.ugc.core.injection.InjectableActivity;
import com.ss.android.ugc.core.monitor.EventLogger;
import com.ss.android.ugc.core.network.NetworkStat;
import com.ss.android.ugc.core.utils.V3Utils;
import com.ss.android.ugc.core.viewholder.ViewHolderFactory;
import com.ss.android.ugc.live.contacts.adapter.ContactAuthViewHolder;
import com.ss.android.ugc.live.contacts.adapter.FindFriendAdapter;
import com.ss.android.ugc.live.contacts.model.ContactAuthInfo;
import com.ss.android.ugc.live.contacts.util.BindAccountDialogs;
import com.ss.android.ugc.live.contacts.viewmodel.FindFriendViewModel;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Provider;

public class FindFriendActivity extends InjectableActivity {
    @Inject
    FindFriendAdapter adapter;
    @Inject
    Map<Integer, Provider<ViewHolderFactory>> viewHolderFactories;
    @Inject
    ViewModelProvider.Factory factory;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.status_view)
    LoadingStatusView loadingStatusView;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.search)
    ImageView searchIv;
    @BindView(R.id.content_layout)
    LinearLayout contentLayout;
    @Inject
    ILogin login;

    /**
     * Shared by reference with the adapter and the header view holder. readIntentExtras fills it
     * before either one receives it, and its values are null when the matching extras are absent.
     */
    Map<String, String> payload = new HashMap<>();
    private FindFriendViewModel viewModel;
    private String source;
    private String pageEnterfrom;
    private String eventPage;
    private boolean isFindFriend;
    private ContactAuthViewHolder contactAuthViewHolder;
    private boolean isFromSearch;
    /**
     * Only this subscription needs disposing by hand; the LiveData observers end with the
     * activity's lifecycle.
     */
    private Disposable readContactsDisposable;

    /**
     * bindViewModel registers handlers that use contactAuthViewHolder, which initViews creates
     * only afterwards. start runs last, once everything is connected.
     */
    private void initAll() {
        readIntentExtras();
        bindViewModel();
        initViews();
        this.viewModel.start();
    }


    private void initViews() {

        // Takes the factory registered under the contact-auth layout id and casts what it creates.
        // The header is added to contentLayout, outside the RecyclerView.
        contactAuthViewHolder = (ContactAuthViewHolder) viewHolderFactories.get(R.layout.item_friend_list_contact_auth).get()
                .create(contentLayout, payload);
        contentLayout.addView(contactAuthViewHolder.getView());

        if (isFindFriend) {
            title.setText(R.string.find_friend);
            searchIv.setVisibility(View.VISIBLE);
            viewModel.setNeedNewRecommend(true);

        } else {
            title.setText(R.string.interested_user);
            searchIv.setVisibility(View.GONE);
            viewModel.setNeedNewRecommend(false);
        }
        LoadingStatusView.Builder builder = LoadingStatusView.Builder.createDefaultBuilder(this);
        // No empty or error view is set, so once a load ends the status view only resets.
        loadingStatusView.setBuilder(builder.setEmptyView(null)
                .setErrorView(null)
                .setUseProgressBar(getResources().getDimensionPixelSize(R.dimen.default_list_progressbar_size)));

        // Coming from search hides the search icon even in find-friend mode, overriding the branch
        // above.
        if(isFromSearch){
            searchIv.setVisibility(View.GONE);
        }
        // The search icon's word lies beside it in its frame, which shows or hides with it.
        ((View) searchIv.getParent()).setVisibility(searchIv.getVisibility());
    }

    @OnClick(R.id.back)
    public void onBack() {
        finish();
    }

    @OnClick(R.id.search)
    public void onSearchClick() {
        SmartRouter.buildRoute(this, "//search/result/v2").open();
    }


    private void readIntentExtras() {
        Intent intent = getIntent();
        int newRecommendNum = 0;
        // With no intent, the fields keep their defaults: null strings, false flags and a
        // recommend count of 0.
        if (intent != null) {
            source = intent.getStringExtra("source");
            pageEnterfrom = intent.getStringExtra("enter_from");
            isFindFriend = intent.getBooleanExtra("is_find_friend", false);
            newRecommendNum = intent.getIntExtra("new_recommend_num", 0);
            isFromSearch = intent.getBooleanExtra("is_from_search", false);
        }
        eventPage = isFindFriend ? "friends_page" : "interest_page";
        if (isFindFriend) {
            // Logged only in find-friend mode, on each onCreate, with enter_from fixed to
            // my_profile whatever the enter_from extra says.
            V3Utils.newEvent(V3Utils.TYPE.PV, "video", eventPage)
                    .putEnterFrom("my_profile")
                    .put("new_recommend_num", newRecommendNum)
                    .compatibleWithV1().submit("friends_page_show");
            EventLogger.onEvent(this, source, "show");
        }
        payload.put("event_page", eventPage);
        payload.put("enter_from", pageEnterfrom);
        payload.put("source", source);
        payload.put("event_module", "recommend");
    }


    private void bindViewModel() {

        adapter.setPayload(payload);
        viewModel = ViewModelProviders.of(this, factory).get(FindFriendViewModel.class);
        adapter.setViewModel(viewModel);
        recyclerView.setAdapter(adapter);
        adapter.isFindFriend(isFindFriend);
        viewModel.refreshStat().observe(this, new Observer<NetworkStat>() {
            @Override
            public void onChanged(@Nullable NetworkStat networkStat) {
                handleNetworkStat(networkStat);
            }
        });
        viewModel.friendAuthInfo().observe(this, new Observer<ContactAuthInfo>() {
            @Override
            public void onChanged(@Nullable ContactAuthInfo authInfo) {
                bindAuthInfo(authInfo);
            }
        });

        // Only find-friend mode asks for auth info on start; both modes still observe
        // friendAuthInfo.
        if (isFindFriend) {
            viewModel.queryFriendAuthInfo(0);
        }
        viewModel.networkThrowable().observe(this, new Observer<Throwable>() {

            @Override
            public void onChanged(@Nullable Throwable throwable) {
                handleError(throwable);
            }
        });

        readContactsDisposable = viewModel.onReadContactsChanged()
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean isNativeAuth) throws Exception {
                        onReadContactsChanged(isNativeAuth);
                    }
                });
    }

    public void onReadContactsChanged(boolean isNativeAuth) {
        // Reuses the header's current auth info and flips its native-contact flag only when it
        // differs. It then rebinds so the header shows the new permission.
        ContactAuthInfo authInfo = contactAuthViewHolder.getFriendAuthInfo();
        if (authInfo.isNativeContactAuth() != isNativeAuth) {
            authInfo.setNativeContactAuth(isNativeAuth);
        }
        contactAuthViewHolder.bind(authInfo);
    }

    final void bindAuthInfo(ContactAuthInfo authInfo) {
        contactAuthViewHolder.bind(authInfo);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_recommend);
        ButterKnife.bind(this);
        initAll();
    }

    @Override
    public void onDestroy() {
        // Guarded because the field stays null until bindViewModel subscribes.
        if (readContactsDisposable != null) {
            readContactsDisposable.dispose();
        }
        super.onDestroy();
    }

    final void handleNetworkStat(NetworkStat networkStat) {

        if (networkStat == null) {
            return;
        }
        // Loading shows the spinner, success and failure both reset it, and any other state leaves
        // it as it is.
        if (networkStat.isLoading()) {
            loadingStatusView.showLoading();
        } else if (networkStat.isSuccess()) {
            loadingStatusView.reset();
        } else if (networkStat.isFailed()) {
            loadingStatusView.reset();
        }
    }

    final void handleError(Throwable throwable) {
        ApiErrorHandler.handleException(this, throwable);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request code 1001 is handled here whatever the result code. A true repeat_bind_error
        // flag shows the bind-failure dialog; anything else, even null data, re-queries auth info
        // with 2.
        if (requestCode == 1001) {
            if (data != null && data.getBooleanExtra("repeat_bind_error", false)) {
                BindAccountDialogs.showFailBindAccountDlg(login, this, false, false, null);
            } else {
                viewModel.queryFriendAuthInfo(2);
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    public static void startActivity(Context context, String enterFrom, String source, boolean isFindFriend) {
        Intent intent = new Intent(context, FindFriendActivity.class);
        intent.putExtra("source", source);
        intent.putExtra("enter_from", enterFrom);
        intent.putExtra("is_find_friend", isFindFriend);
        // Starting an activity from a non-Activity context needs FLAG_ACTIVITY_NEW_TASK.
        // new_recommend_num and is_from_search are not set here, so they read as 0 and false.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

}
