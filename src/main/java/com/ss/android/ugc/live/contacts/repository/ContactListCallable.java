/*
 * Adapts a ContactListPageSource to Callable so that Observable.fromCallable runs the contact load
 * only when the Observable is subscribed. call returns whatever MossProxy.aD yields when
 * MossProxy.iS returns true, and otherwise delegates to the source's loadContactList.
 */
package com.ss.android.ugc.live.contacts.repository;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import java.util.concurrent.Callable;

public final class ContactListCallable implements Callable {
    public static IMoss changeQuickRedirect;
    private final ContactListRepository.ContactListPageSource source;

    ContactListCallable(ContactListRepository.ContactListPageSource source) {
        this.source = source;
    }

    @Override
    public Object call() {
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 4655, new Class[0], Object.class) ? (Object) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 4655, new Class[0], Object.class) : this.source.loadContactList();
    }
}
