/*
 * Shows one contact entry as a single line of text. The generic bind casts its data to
 * ContactInfo, and the typed bind writes the contact's text, or an empty string when the contact
 * is null.
 */
package com.ss.android.ugc.live.search.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.boomlite.R;
import com.ss.android.ugc.core.viewholder.BaseViewHolder;
import com.ss.android.ugc.live.search.model.ContactInfo;

public class SearchContactViewHolder extends BaseViewHolder {
    public static IMoss changeQuickRedirect;
    @BindView(R.id.text)
    TextView contactDescription;

    public SearchContactViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public void bind(ContactInfo contact, int position) {
        if (MossProxy.iS(new Object[]{contact, new Integer(position)}, this, changeQuickRedirect, false, 12704, new Class[]{ContactInfo.class, Integer.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{contact, new Integer(position)}, this, changeQuickRedirect, false, 12704, new Class[]{ContactInfo.class, Integer.TYPE}, Void.TYPE);
        } else if (contact != null) {
            this.contactDescription.setText(contact.getContactText());
        } else {
            // Clearing the text keeps a recycled holder from showing the previous contact's text.
            this.contactDescription.setText("");
        }
    }

    @Override
    public void bind(Object data, int pos) {
        if (MossProxy.iS(new Object[]{data, new Integer(pos)}, this, changeQuickRedirect, false, 12705, new Class[]{Object.class, Integer.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{data, new Integer(pos)}, this, changeQuickRedirect, false, 12705, new Class[]{Object.class, Integer.TYPE}, Void.TYPE);
        } else {
            // Casts to ContactInfo, so any other data type throws ClassCastException.
            bind((ContactInfo) data, pos);
        }
    }
}
