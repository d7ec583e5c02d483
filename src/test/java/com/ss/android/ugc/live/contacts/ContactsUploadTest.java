package com.ss.android.ugc.live.contacts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;

import com.google.gson.Gson;
import com.ss.android.ugc.core.depend.user.IUserCenter;
import com.ss.android.ugc.core.di.DependencyHolder;
import com.ss.android.ugc.core.network.legacyclient.ApiCallsTestBase;
import com.ss.android.ugc.live.contacts.api.FindFriendApi;
import com.ss.android.ugc.live.contacts.api.FindFriendAppApi;
import com.ss.android.ugc.live.contacts.model.ContactAuthInfo;
import com.ss.android.ugc.live.contacts.repository.FindFriendAppRepository;
import com.ss.android.ugc.live.contacts.repository.FindFriendRepository;
import com.ss.di.provider.AppServiceProvider;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.lang.reflect.Proxy;

import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.observers.TestObserver;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

/** Find friends through the address book: the contacts are read, uploaded, and the friend found there is counted. */
@RunWith(RobolectricTestRunner.class)
public class ContactsUploadTest extends ApiCallsTestBase {

    /** An address book with one contact, Bo, whose number is written with spaces and dashes. */
    public static class AddressBook extends ContentProvider {
        @Override public boolean onCreate() { return true; }
        @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor cursor;
            if (uri.getPath().startsWith("/contacts")) {
                cursor = new MatrixCursor(new String[]{"_id", "display_name"});
                cursor.addRow(new Object[]{"7", "Bo"});
            } else {
                cursor = new MatrixCursor(new String[]{"data1"});
                cursor.addRow(new Object[]{"1 555-000-1002"});
            }
            return cursor;
        }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    @After
    public void resetSchedulers() {
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
    }

    @Test
    public void uploadedAddressBookFindsTheFriendInIt() throws Exception {
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(s -> Schedulers.trampoline());
        if (DependencyHolder.depends() == null) {
            DependencyHolder.init(stub(AppServiceProvider.class));
        }
        Robolectric.buildContentProvider(AddressBook.class).create("com.android.contacts");
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS);
        post("/hotsoon/user/1002/_unfollow/");

        IUserCenter userCenter = stub(IUserCenter.class);
        FindFriendManager manager = new FindFriendManager(userCenter,
                new FindFriendAppRepository(service(FindFriendAppApi.class)), RuntimeEnvironment.getApplication());
        TestObserver<Boolean> uploaded = manager.uploadContactResult().test();
        manager.uploadContacts();
        uploaded.assertValue(true);
        assertTrue(manager.hasUploadContacts());
        assertEquals(1, manager.newFriendCount().blockingFirst().getMobileCount());

        ContactAuthInfo auth = new FindFriendRepository(service(FindFriendApi.class), userCenter).queryFriendAuthInfo().blockingFirst();
        assertEquals(1, auth.getContactUserCount());
    }

    /** A logged-in user center with no current user; a graph that only gives Gson. */
    @SuppressWarnings("unchecked")
    private static <T> T stub(Class<T> type) {
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class[]{type}, (proxy, method, args) ->
                method.getName().equals("gson") ? new Gson() : method.getReturnType() == boolean.class ? Boolean.TRUE : null);
    }
}
