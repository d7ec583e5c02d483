/*
 * A row in the contact selection list that shows a contact's name, phone number, photo and checked
 * state, and toggles selection on tap. The selected count lives in a MutableLiveData from
 * InviteFriendViewModel that all rows share. Each toggle updates the contact's own selected flag
 * and that count together, and a new check is refused once the count is 50. The untyped bind casts
 * the item and forwards it to the typed bind, which installs the click listener.
 */
package com.ss.android.ugc.live.contacts.adapter;

import android.arch.lifecycle.MutableLiveData;
import android.net.Uri;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.boomlite.R;
import com.ss.android.ugc.core.utils.AppContextHolder;
import com.ss.android.ugc.core.viewholder.BaseViewHolder;
import com.ss.android.ugc.core.widget.LiveHeadView;
import com.ss.android.ugc.live.contacts.model.SelectableContact;
import com.ss.android.ugc.live.contacts.util.ContactsHelper;
import com.ss.android.ugc.live.contacts.viewmodel.InviteFriendViewModel;

import dagger.MembersInjector;

public class SelectFriendViewHolder extends BaseViewHolder {
    public static IMoss changeQuickRedirect;
    @BindView(R.id.checkbox)
    CheckBox checkBox;
    @BindView(R.id.user_desc)
    TextView desc;
    /**
     * Set on each bind; the click listener uses the lambda's captured argument rather than this
     * field.
     */
    private SelectableContact friend;
    @BindView(R.id.header_image)
    LiveHeadView avatarImg;
    /**
     * Kept from the constructor so bind can attach the click listener to the whole row.
     */
    private View itemView;
    @BindView(R.id.title)
    TextView title;
    /**
     * Shared with other rows, so the count it holds reflects selections across the whole list.
     */
    private InviteFriendViewModel viewModel;

    public SelectFriendViewHolder(View view, MembersInjector<SelectFriendViewHolder> membersInjector, InviteFriendViewModel inviteFriendViewModel) {
        super(view);
        // Members are injected first and the views bound next; bind relies on both the bound views
        // and the view model stored below.
        membersInjector.injectMembers(this);
        ButterKnife.bind(this, view);
        this.itemView = view;
        this.viewModel = inviteFriendViewModel;
    }

    @Override
    public void bind(Object item, int position) {
        if (MossProxy.iS(new Object[]{item, new Integer(position)}, this, changeQuickRedirect, false, 4444, new Class[]{Object.class, Integer.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{item, new Integer(position)}, this, changeQuickRedirect, false, 4444, new Class[]{Object.class, Integer.TYPE}, Void.TYPE);
            return;
        }
        bind((SelectableContact) item, position);
    }

    public void bind(SelectableContact selectableContact, int position) {
        if (MossProxy.iS(new Object[]{selectableContact, new Integer(position)}, this, changeQuickRedirect, false, 4443, new Class[]{SelectableContact.class, Integer.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{selectableContact, new Integer(position)}, this, changeQuickRedirect, false, 4443, new Class[]{SelectableContact.class, Integer.TYPE}, Void.TYPE);
            return;
        }
        this.friend = selectableContact;
        this.checkBox.setChecked(selectableContact.isSelected());
        this.title.setText(selectableContact.getName());
        this.desc.setText(selectableContact.getPhoneNum());
        try {
            // Integer.parseInt throws NumberFormatException for a non-numeric or null contact id,
            // and the catch then shows the default round head. Any other exception thrown while
            // opening or setting the photo lands there too.
            Uri uri = ContactsHelper.openDisplayPhoto(Integer.parseInt(selectableContact.getContactId()));
            this.avatarImg.getHeadView().setImageURI(uri);
        } catch (Exception unused) {
            this.avatarImg.getHeadView().setImageResource(R.drawable.default_round_head);
        }
        // Set again on every bind, so after recycling the listener toggles the contact this row
        // now shows.
        this.itemView.setOnClickListener(view -> toggleSelection(selectableContact, view));
    }

    /**
     * Example: with the count at 3 and the box unchecked, a tap checks it, marks the contact
     * selected and sets the count to 4. Tapping again unchecks it and returns the count to 3.
     */
    final void toggleSelection(SelectableContact selectableContact, View view) {
        if (MossProxy.iS(new Object[]{selectableContact, view}, this, changeQuickRedirect, false, 4445, new Class[]{SelectableContact.class, View.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{selectableContact, view}, this, changeQuickRedirect, false, 4445, new Class[]{SelectableContact.class, View.class}, Void.TYPE);
        } else {
            MutableLiveData<Integer> selectedFriendCount = this.viewModel.selectedFriendCount();
            // No more than 50 friends may be selected at once
            if (selectedFriendCount.getValue().intValue() == 50 && !this.checkBox.isChecked()) {
                this.viewModel.sendToast(AppContextHolder.getString(R.string.select_no_more_than_n, Integer.valueOf(50)));
                return;
            }
            CheckBox checkBox2 = this.checkBox;
            boolean checked = true;
            if (this.checkBox.isChecked()) {
                checked = false;
            }
            checkBox2.setChecked(checked);
            // The contact's flag is copied from the checkbox after the flip, so the model and the
            // view stay in step.
            selectableContact.setSelected(this.checkBox.isChecked());
            // The delta is +1 or -1 depending on the new state, which keeps the count in line with
            // the toggles applied.
            selectedFriendCount.setValue(selectedFriendCount.getValue().intValue() + (this.checkBox.isChecked() ? 1 : -1));
        }
    }
}
