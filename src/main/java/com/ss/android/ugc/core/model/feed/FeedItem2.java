package com.ss.android.ugc.core.model.feed;

import com.ss.android.ugc.core.model.media.TextExtraStruct;
import com.ss.android.ugc.core.model.user.profile.User2;

import java.util.List;

/**
 * An item that can be commented on in the detail page.
 */
public interface FeedItem2 {
    long getId();

    long getLocalId();

    boolean isLocal();

    User2 author();

    boolean isAllowComment();

    String getDescription();

    List<TextExtraStruct> getAiteUserItems();

    String getCommentPrompts();

    int getCommentDelay();

    boolean prefetchComment();
}
