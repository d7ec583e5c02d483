/*
 * Backs the invite-by-SMS contact list, a paging view model of selectable contacts. The selection
 * count, toast texts and the intent to start are published as LiveData for the UI. init zeroes the
 * count and loads contacts from the repository. sendSms checks the count, gathers the selected
 * numbers from the listing and posts a SENDTO intent carrying the configured invite text.
 */
package com.ss.android.ugc.live.contacts.viewmodel;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.content.Intent;
import android.net.Uri;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.boomlite.R;
import com.ss.android.ugc.core.paging.viewmodel.PagingViewModel;
import com.ss.android.ugc.core.utils.AppContextHolder;
import com.ss.android.ugc.live.appsettings.AppSettingKeys;
import com.ss.android.ugc.live.contacts.model.SelectableContact;
import com.ss.android.ugc.live.contacts.repository.ContactListRepository;

import dagger.MembersInjector;

import java.util.ArrayList;
import java.util.List;

public class InviteFriendViewModel extends PagingViewModel<SelectableContact> {
    public static IMoss changeQuickRedirect;
    ContactListRepository repository;
    private MutableLiveData<Intent> startActivityIntentData = new MutableLiveData();
    private MutableLiveData<Integer> selectedCountData = new MutableLiveData();
    private MutableLiveData<String> toastData = new MutableLiveData();

    /**
     * Exposed as MutableLiveData so callers can write the selection count that sendSms reads back.
     */
    public MutableLiveData<Integer> selectedFriendCount() {
        return selectedCountData;
    }

    public LiveData<Intent> startActivityIntent() {
        return startActivityIntentData;
    }

    public LiveData<String> toastLiveData() {
        return toastData;
    }

    /**
     * The repository is never assigned in this class and is expected to be set by the injector
     * before init uses it.
     */
    public InviteFriendViewModel(MembersInjector<InviteFriendViewModel> injector) {
        injector.injectMembers(this);
    }

    public void init() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 4767, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 4767, new Class[0], Void.TYPE);
        } else {
            // postValue applies the 0 later on the main thread, not before this call returns.
            selectedCountData.postValue(0);
            this.register(this.repository.selectContactList(AppContextHolder.getContext()));
        }
    }

    public void sendSms() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 4768, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 4768, new Class[0], Void.TYPE);
        } else {
            // Relies on the stored count rather than counting selected items. A count of 0 gives
            // the select-at-least-one toast, 51 gives the limit toast formatted with 50, and 1 to
            // 50 send the SMS.
            int selectedNum = this.selectedCountData.getValue().intValue();
            if (selectedNum == 0) {
                this.toastData.postValue(AppContextHolder.getString(R.string.select_more_than_one_contact));
            } else if (selectedNum > 50) {
                this.toastData.postValue(AppContextHolder.getString(R.string.select_no_more_than_n, 50));
            } else {
                launchSmsIntent(getSelectedPhoneNums(), AppSettingKeys.SMS_INVITE_TEXT.getValue());
            }
        }
    }

    private List<String> getSelectedPhoneNums() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 4769, new Class[0], List.class)) {
            return (List) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 4769, new Class[0], List.class);
        } else {
            // Walks the whole current listing and keeps each selected contact's number in list
            // order; an empty listing yields an empty list.
            List<String> phoneNums = new ArrayList();
            int count = this.listing().size();
            if (count > 0) {
                for(int i = 0; i < count; ++i) {
                    SelectableContact contact = (SelectableContact)this.listing().get(i);
                    if (contact.isSelected()) {
                        phoneNums.add(contact.getPhoneNum());
                    }
                }
            }

            return phoneNums;
        }
    }

    private void launchSmsIntent(List<String> phoneNums, String smsText) {
        if (MossProxy.iS(new Object[]{phoneNums, smsText}, this, changeQuickRedirect, false, 4770, new Class[]{List.class, String.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{phoneNums, smsText}, this, changeQuickRedirect, false, 4770, new Class[]{List.class, String.class}, Void.TYPE);
        } else {
            // Joins the numbers with semicolons after the smsto: prefix; for example, 111 and 222
            // give smsto:111;222, and an empty list gives just smsto:.
            StringBuilder builder = new StringBuilder();
            builder.append("smsto:");
            int size = phoneNums.size();

            for(int i = 0; i < size; ++i) {
                builder.append(phoneNums.get(i));
                if (i != size - 1) {
                    builder.append(";");
                }
            }

            Uri smsToUri = Uri.parse(builder.toString());
            Intent sendIntent = new Intent("android.intent.action.SENDTO", smsToUri);
            sendIntent.putExtra("sms_body", smsText);
            // The intent is not started here; it is posted for observers of startActivityIntent.
            startActivityIntentData.postValue(sendIntent);
        }
    }

    public void sendToast(String text) {
        if (MossProxy.iS(new Object[]{text}, this, changeQuickRedirect, false, 4771, new Class[]{String.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{text}, this, changeQuickRedirect, false, 4771, new Class[]{String.class}, Void.TYPE);
        } else {
            // postValue lets callers send toast text from any thread.
            toastData.postValue(text);
        }
    }
}
