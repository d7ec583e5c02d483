/*
 * Provider methods for the app-wide find-friend graph, each feeding the next. Retrofit yields
 * FindFriendAppApi, the API yields FindFriendAppRepository, and the repository, user center and
 * context yield the FindFriendManager that is returned as ContactsManager.
 */
package com.ss.android.ugc.live.contacts.di;

import android.content.Context;

import com.bytedance.retrofit2.Retrofit;
import com.ss.android.ugc.core.depend.user.IUserCenter;
import com.ss.android.ugc.live.contacts.ContactsManager;
import com.ss.android.ugc.live.contacts.FindFriendManager;
import com.ss.android.ugc.live.contacts.api.FindFriendAppApi;
import com.ss.android.ugc.live.contacts.repository.FindFriendAppRepository;
import com.ss.android.ugc.live.manager.privacy.PrivacyRepository;

/**
 * App-wide find-friend bindings: the contacts API, its repository and the ContactsManager.
 */
public class FindFriendProviderModule {
    FindFriendAppApi createApi(Retrofit retrofit) {
        return retrofit.create(FindFriendAppApi.class);
    }

    FindFriendAppRepository createRepository(FindFriendAppApi api) {
        return new FindFriendAppRepository(api);
    }

    /**
     * Each call constructs a new FindFriendManager from the user center, the repository and the
     * context.
     */
    ContactsManager createContactManager(IUserCenter userCenter, PrivacyRepository privacyRepository, FindFriendAppRepository repository, Context context) {
        return new FindFriendManager(userCenter, repository, context);
    }
}
