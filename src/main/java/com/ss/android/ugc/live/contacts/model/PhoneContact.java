/*
 * Holds a name and phone number pair mapped through Gson, which sorts by name ignoring case and
 * prints itself as a JSON-like string. compareTo and toString each run a MossProxy.iS check with
 * their own id first and return MossProxy.aD's result when it passes.
 */
package com.ss.android.ugc.live.contacts.model;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.google.gson.annotations.SerializedName;

public class PhoneContact implements Comparable {
    public static IMoss changeQuickRedirect;
    @SerializedName("name")
    private String name;
    @SerializedName("phone_number")
    private String phoneNumber;

    public PhoneContact() {
    }

    public String getName() {
        return this.name;
    }

    public String getPhoneNum() {
        return this.phoneNumber;
    }

    @Override
    public String toString() {
        if(MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 4631, new Class[0], String.class)) {
            return (String)MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 4631, new Class[0], String.class);
        } else {
            // Null fields print as empty quoted strings, so name "Ann" with no number gives {
            // "name": "Ann", "phone_number": "" }.
            StringBuilder builder = new StringBuilder();
            builder.append("{ ");
            builder.append("\"name\": ").append(this.name == null?"\"\"":"\"" + this.name + "\"").append(", ");
            builder.append("\"phone_number\": ").append(this.phoneNumber == null?"\"\"":"\"" + this.phoneNumber + "\"");
            builder.append(" }");
            return builder.toString();
        }
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPhoneNum(String phoneNum) {
        this.phoneNumber = phoneNum;
    }

    @Override
    public int compareTo(Object other) {
        // This raw Comparable entry point casts its argument, so sorting a collection that holds
        // anything other than PhoneContact throws ClassCastException.
        return MossProxy.iS(new Object[]{other}, this, changeQuickRedirect, false, 4633, new Class[]{Object.class}, Integer.TYPE)?((Integer)MossProxy.aD(new Object[]{other}, this, changeQuickRedirect, false, 4633, new Class[]{Object.class}, Integer.TYPE)).intValue():this.compareTo((PhoneContact)other);
    }

    public int compareTo(PhoneContact o) {
        // Both names must be non-null. Lowercasing both sides puts "Alice" before "bob", since
        // "alice" precedes "bob". The phone number is ignored, so two contacts with the same name
        // compare as 0.
        return MossProxy.iS(new Object[]{o}, this, changeQuickRedirect, false, 4632, new Class[]{PhoneContact.class}, Integer.TYPE)?((Integer)MossProxy.aD(new Object[]{o}, this, changeQuickRedirect, false, 4632, new Class[]{PhoneContact.class}, Integer.TYPE)).intValue():this.name.toLowerCase().compareTo(o.name.toLowerCase());
    }
}
