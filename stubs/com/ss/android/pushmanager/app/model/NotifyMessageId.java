// Stand-in for the maker's push SDK: the id and time of a shown push message.
package com.ss.android.pushmanager.app.model;

public class NotifyMessageId {
    public long id;
    public long time;
}
