/*
 * Shows a list of friends found through one platform, chosen by the friend_type extra, and lets
 * the user invite more. onCreate binds the views and then runs four setup steps in a fixed order:
 * read the intent, build the view model and the adapter's event payload, attach the list and a
 * loading observer, then load data. For contacts (type 1), the local contacts may first be
 * uploaded behind a blocking dialog, and the upload result stream then decides when the friend
 * query runs. Other types query at once. The dialog shows while the view model reports loading and
 * is dismissed for any other state.
 */
package com.ss.android.ugc.live.contacts.ui;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProvider;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bytedance.router.SmartRouter;
import com.ss.android.ugc.boomlite.R;
import com.ss.android.ugc.core.depend.share.ShareService;
import com.ss.android.ugc.core.injection.InjectableActivity;
import com.ss.android.ugc.core.network.NetworkStat;
import com.ss.android.ugc.core.widget.dialog.DialogManager;
import com.ss.android.ugc.live.appsettings.AppSettingKeys;
import com.ss.android.ugc.live.contacts.ContactsManager;
import com.ss.android.ugc.live.contacts.adapter.InviteFriendAdapter;
import com.ss.android.ugc.live.contacts.model.FriendPlatform;
import com.ss.android.ugc.live.contacts.viewmodel.ContactsFriendViewModel;

import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class ContactsFriendActivity extends InjectableActivity {
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.back)
    View back;
    @BindView(R.id.list_view)
    RecyclerView recyclerView;
    @BindView(R.id.invite_btn)
    TextView buttonTv;
    @BindView(R.id.bottom_layout)
    View bottomLayout;

    @Inject
    InviteFriendAdapter adapter;
    @Inject
    ContactsManager contactsManager;
    @Inject
    ShareService shareService;
    @Inject
    ViewModelProvider.Factory factory;

    ContactsFriendViewModel viewModel;

    /**
     * Stays 1, the contacts type, until readIntentArgs reads friend_type.
     */
    private int friendType = 1;
    /**
     * Holds the friend_count extra; only whether it is 0 is checked, in uploadContactsIfNeeded.
     */
    private int showCheckedBox;
    private FriendPlatform platform;

    private String pageEnterfrom = "";
    private String eventPage = "";
    private String source = "";

    @Override
    public int showToastType() {
        return 0;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_contacts_friend);
        ButterKnife.bind(this);
        initPage();
    }

    /**
     * The order matters: readIntentArgs sets platform, friendType, eventPage and source, which
     * every later step reads. It also touches views, so it needs the binding done in onCreate.
     */
    private void initPage() {
        readIntentArgs();
        initViewModel();
        initRecyclerView();
        initData();
    }

    private void initData() {
        // eventPage is replaced with the platform's value after initViewModel has already copied
        // the earlier value into the adapter payload. The payload keeps the value from
        // readIntentArgs, while onInviteClick uses this one.
        eventPage = platform.getUmengPage();
        uploadContactsIfNeeded();
        // This subscribes after the upload has been started. The subscription is handed to
        // register, and errors from the stream are dropped.
        this.register(contactsManager.uploadContactResult()
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean isSuccess) throws Exception {
                        handleUploadResult(isSuccess);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // upload errors are ignored here
                    }
                }));
    }

    /**
     * Both outcomes end in a friend query. On success it runs after a delay taken from settings;
     * for example, a setting of 500 runs refreshFriends half a second later. On failure it runs at
     * once, after closing the upload dialog.
     */
    final void handleUploadResult(Boolean isSuccess) {
        if (!isViewValid()) {
            return;
        }
        if (isSuccess) {
            recyclerView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    refreshFriends();
                }
            }, com.ss.android.ugc.live.setting.AppSettingKeys.QUERY_CONTACT_DELAY_MILLISECOND.getValue().intValue());
        } else {
            DialogManager.dismiss(this);
            viewModel.queryFriends(friendType, platform.getUrlPath());
        }
    }

    // 上传成功后延迟拉取数据
    final void refreshFriends() {
        // The view is checked again because the delayed post can run after the activity is gone.
        if (!isViewValid()) {
            return;
        }
        DialogManager.dismiss(this);
        viewModel.queryFriends(friendType, platform.getUrlPath());
    }

    @OnClick(R.id.back)
    public void onBackClick() {
        finish();
    }

    private void initViewModel() {
        viewModel = ViewModelProviders.of(this, factory).get(ContactsFriendViewModel.class);
        adapter.setViewModel(viewModel);
        // A raw map handed to the adapter as its event payload; pageEnterfrom is null here when
        // the intent had no enter_from extra.
        Map extraMap = new HashMap();
        extraMap.put("event_page", eventPage);
        extraMap.put("enter_from", pageEnterfrom);
        extraMap.put("source", source);
        extraMap.put("event_module", "recommend");
        extraMap.put("label", "contacts");
        // Only the contacts type marks rows to show the contact icon.
        if (friendType == 1) {
            extraMap.put("show_contact_icon", "show");
        }

        adapter.setPayload(extraMap);
    }

    private void initRecyclerView() {
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(this,
                LinearLayoutManager.VERTICAL, false));
        title.setText(platform.getTitle());
        // The observer is tied to this activity's lifecycle, so it is removed when the activity is
        // destroyed.
        viewModel.refreshStat().observe(this, new Observer<NetworkStat>() {
            @Override
            public void onChanged(@Nullable NetworkStat networkStat) {
                handleNetworkStat(networkStat);
            }
        });
    }

    private void uploadContactsIfNeeded() {
        // An upload happens only for contacts, and only when contacts were never uploaded and
        // friend_count was 0, or when the manager asks for a fresh upload. Otherwise, and for
        // every other type, friends are queried straight away.
        if (friendType == 1) {
            // upload local contacts first; the upload result then triggers the friend query
            if ((!contactsManager.hasUploadContacts() && showCheckedBox == 0)
                    || contactsManager.shouldUploadContacts()) {
                DialogManager.show(this);
                // The dialog can't be cancelled, so the screen stays blocked until
                // handleUploadResult or refreshFriends dismisses it.
                DialogManager.setCanceled(this, false);
                contactsManager.uploadContacts();
            } else {
                viewModel.queryFriends(friendType, platform.getUrlPath());
            }
        } else {
            viewModel.queryFriends(friendType, platform.getUrlPath());
        }
    }

    @OnClick(R.id.invite_btn)
    public void onInviteClick() {
        // Type 3 shares the invite text from settings to Messenger; every other type opens the
        // invite-friend route.
        if (friendType == 3) {
            shareService.shareTextToMessenger(this, AppSettingKeys.FACEBOOK_INVITE_TEXT.getValue(), "invite_friend", eventPage, null, null);
        } else {
            Intent intent = SmartRouter.buildRoute(this, "//invite/friend").buildIntent();
            this.startActivity(intent);
        }
    }

    private void readIntentArgs() {
        Intent intent = getIntent();
        friendType = intent.getIntExtra("friend_type", 1);
        showCheckedBox = intent.getIntExtra("friend_count", 0);
        pageEnterfrom = intent.getStringExtra("enter_from");
        platform = FriendPlatform.getFriendPlatform(friendType);
        // Types other than 1, 2 and 3 leave eventPage and source as empty strings.
        if (friendType == 1) {
            eventPage = "contact";
            source = "contact";
        } else if (friendType == 2) {
            eventPage = "weibo_friends_page";
            source = "weibo";
        } else if (friendType == 3) {
            eventPage = "facebook";
            source = "facebook";
        }
        String inviteText = intent.getStringExtra("invite_button_text");
        // Null or empty invite text hides the whole bottom bar, so the invite button appears only
        // when the caller passes a label.
        if (TextUtils.isEmpty(inviteText)) {
            bottomLayout.setVisibility(View.GONE);
        } else {
            bottomLayout.setVisibility(View.VISIBLE);
            buttonTv.setText(inviteText);
        }
    }

    final void handleNetworkStat(NetworkStat networkStat) {
        if (networkStat == null) {
            return;
        }
        // Any state other than LOADING, including failure, dismisses the dialog.
        if (networkStat == NetworkStat.LOADING) {
            DialogManager.show(this);
        } else {
            DialogManager.dismiss(this);
        }
    }


}
