/*
 * Holds the payload of one gossip feed entry as Gson parses it from the JSON keys named in each
 * annotation: one media item, a list of media items, one user, a list of users and a comment. The
 * class only stores these values. Any key missing from the JSON leaves its field null.
 */
package com.ss.android.ugc.live.follow.gossip.model.item;

import com.bytedance.moss.IMoss;
import com.google.gson.annotations.SerializedName;
import com.ss.android.ugc.core.model.media.MediaItem;
import com.ss.android.ugc.core.model.user.User;
import com.ss.android.ugc.live.detail.comment.model.ItemComment;

import java.util.List;

public class GossipContent {
	public static IMoss changeQuickRedirect;

	/**
	 * Nothing here checks which of the five fields were filled, so callers must null-check each
	 * one before use.
	 */
	@SerializedName(value = "item_list")
	List<MediaItem> mediaList;
	@SerializedName(value = "item")
	MediaItem media;
	@SerializedName(value = "user")
	User user;
	@SerializedName(value = "user_list")
	List<User> userList;
	@SerializedName(value = "comment")
	ItemComment comment;

	public ItemComment getComment() {
		return this.comment;
	}

	public MediaItem getMedia() {
		return this.media;
	}

	public List<MediaItem> getMediaList() {
		return this.mediaList;
	}

	public User getUser() {
		return this.user;
	}

	public List<User> getUserList() {
		return this.userList;
	}

	public void setComment(ItemComment comment) {
		this.comment = comment;
	}

	public void setMedia(MediaItem media) {
		this.media = media;
	}

	public void setMediaList(List<MediaItem> mediaList) {
		this.mediaList = mediaList;
	}

	public void setUser(User user) {
		this.user = user;
	}

	public void setUserList(List<User> userList) {
		this.userList = userList;
	}
}
