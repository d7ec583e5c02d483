// Stand-in for the maker's push SDK cache of the latest push message ids, oldest dropped first.
package com.ss.android.pushmanager.app;

import com.ss.android.pushmanager.app.model.NotifyMessageId;

import java.util.LinkedList;

public class MessageIdCache {
    private final int capacity;
    private final LinkedList<MessageId> ids = new LinkedList<>();

    public class MessageId extends NotifyMessageId {
        @Override
        public boolean equals(Object o) {
            return o instanceof NotifyMessageId && ((NotifyMessageId) o).id == id;
        }

        @Override
        public int hashCode() {
            return (int) (id ^ (id >>> 32));
        }
    }

    public MessageIdCache(int capacity) {
        this.capacity = capacity;
    }

    public synchronized void addId(MessageId messageId) {
        if (messageId == null) {
            return;
        }
        ids.remove(messageId);
        ids.addLast(messageId);
        while (ids.size() > capacity) {
            ids.removeFirst();
        }
    }

    public synchronized MessageId getId(MessageId messageId) {
        int index = ids.indexOf(messageId);
        return index < 0 ? null : ids.get(index);
    }

    public synchronized boolean isIdExist(MessageId messageId) {
        return ids.contains(messageId);
    }
}
