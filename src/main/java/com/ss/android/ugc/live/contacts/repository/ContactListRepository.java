/*
 * Builds a paging list of the contacts that ContactsHelper returns, sorted by their natural order.
 * selectContactList hands a ContactListPageSource to a DelegatingPagingController. On each page
 * request, createObservable wraps a ContactListCallable around the source, and that callable calls
 * loadContactList once the Observable is subscribed. Every request reloads and re-sorts the whole
 * list, whatever offset or count is asked, which matches the Integer.MAX_VALUE page size.
 */
package com.ss.android.ugc.live.contacts.repository;

import android.arch.paging.PagedList;
import android.content.Context;
import android.util.Pair;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.model.CacheExtra;
import com.ss.android.ugc.core.paging.PagingList;
import com.ss.android.ugc.core.paging.pager.DelegatingPagingController;
import com.ss.android.ugc.core.paging.callback.ObservableFactory;
import com.ss.android.ugc.live.contacts.model.SelectableContact;
import com.ss.android.ugc.live.contacts.util.ContactsHelper;

import io.reactivex.Observable;

import java.util.Collections;
import java.util.List;

public class ContactListRepository {
    public static IMoss changeQuickRedirect;

    public PagingList<SelectableContact> selectContactList(Context context) {
        // Each call makes a new page source and controller, so separate lists share nothing but
        // the Context.
        return MossProxy.iS(new Object[]{context}, this, changeQuickRedirect, false, 4652, new Class[]{Context.class}, PagingList.class) ? (PagingList) MossProxy.aD(new Object[]{context}, this, changeQuickRedirect, false, 4652, new Class[]{Context.class}, PagingList.class) : new DelegatingPagingController<SelectableContact>().loadMoreCallback(new ContactListPageSource(context)).pageConfig(new PagedList.Config.Builder().setEnablePlaceholders(false).setPageSize(Integer.MAX_VALUE).build()).build();
    }

    class ContactListPageSource implements ObservableFactory<SelectableContact> {
        public static IMoss changeQuickRedirect;
        private Context context;

        ContactListPageSource(Context context) {
            this.context = context;
        }

        @Override
        public Observable<Pair<List<SelectableContact>, CacheExtra>> createObservable(boolean isNewQuery, Long offset, int count) {
            // isNewQuery, offset and count are ignored. fromCallable defers the read until
            // subscription, and an exception thrown by loadContactList reaches the subscriber as
            // onError.
            return MossProxy.iS(new Object[]{new Byte(isNewQuery ? (byte) 1 : (byte) 0), offset, new Integer(count)}, this, changeQuickRedirect, false, 4653, new Class[]{Boolean.TYPE, Long.class, Integer.TYPE}, Observable.class) ? (Observable) MossProxy.aD(new Object[]{new Byte(isNewQuery ? (byte) 1 : (byte) 0), offset, new Integer(count)}, this, changeQuickRedirect, false, 4653, new Class[]{Boolean.TYPE, Long.class, Integer.TYPE}, Observable.class) : Observable.fromCallable(new ContactListCallable(this));
        }

        final Pair loadContactList() {
            if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 4654, new Class[0], Pair.class)) {
                return (Pair) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 4654, new Class[0], Pair.class);
            } else {
                List contacts = ContactsHelper.getContactList(this.context);
                // Sorts in place, so the returned list must be mutable and its elements
                // Comparable, or sort throws. The pair then carries a null CacheExtra.
                Collections.sort(contacts);
                return Pair.create(contacts, null);
            }
        }
    }
}
