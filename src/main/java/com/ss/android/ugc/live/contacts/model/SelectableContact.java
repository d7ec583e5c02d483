/*
 * Extends PhoneContact with a selection flag and a contact id. Neither field has a SerializedName
 * mapping, and selected starts false, so a new contact begins unselected.
 */
package com.ss.android.ugc.live.contacts.model;

import com.bytedance.moss.IMoss;

public class SelectableContact extends PhoneContact {
    public static IMoss changeQuickRedirect;
    private boolean selected;
    private String contactId;

    public SelectableContact() {
    }

    public String getContactId() {
        return this.contactId;
    }

    public boolean isSelected() {
        return this.selected;
    }

    public void setContactId(String contactId) {
        this.contactId = contactId;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
