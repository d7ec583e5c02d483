/*
 * Implements FollowNetworkApi by building a URL for each request, wrapping a FollowApi call in a
 * Callable and committing it to TaskManager. Each commit carries the caller's Handler and an
 * integer constant for the request kind. Time-bounded follower and following pages go through
 * queryFollowPage, which chooses the bound by direction, while the offset form of the follower
 * query assembles its query string by hand. Follow and unfollow both end in
 * FollowApi.dealWithFollow and differ only in URL and in whether room data is sent. Every public
 * method first checks MossProxy and, when that returns true, skips its body.
 */
package com.ss.android.ugc.user.follow;

import android.os.Handler;

import com.bytedance.ies.util.thread.TaskManager;
import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.common.util.UrlBuilder;
import com.ss.android.http.legacy.client.HttpResponseException;
import com.ss.android.ugc.core.api.ApiConstants;
import com.ss.android.ugc.core.depend.follow.FollowNetworkApi;

import java.util.Locale;
import java.util.concurrent.Callable;

public class FollowServiceImpl implements FollowNetworkApi {
	/**
	 * Static, so one value serves every MossProxy check in the outer class; each inner Callable
	 * declares its own.
	 */
	public static IMoss changeQuickRedirect;
	/**
	 * Four templates take the user id through %d in String.format; SEARCH_USER_URL has no
	 * placeholder.
	 */
	private static final String FOLLOWINGS_URL = (ApiConstants.API_URL_PREFIX_I + "/hotsoon/user/%d/_followings/");
	private static final String FOLLOWERS_URL = (ApiConstants.API_URL_PREFIX_I + "/hotsoon/user/%d/_followers/");
	private static final String SEARCH_USER_URL = (ApiConstants.API_URL_PREFIX_I + "/hotsoon/search/user/");
	private static final String FOLLOW_URL = (ApiConstants.API_URL_PREFIX_I + "/hotsoon/user/%d/_follow/");
	private static final String UNFOLLOW_URL = (ApiConstants.API_URL_PREFIX_I + "/hotsoon/user/%d/_unfollow/");

	/**
	 * Copies the follow arguments into final fields at construction, so the task posts them
	 * whenever TaskManager runs it. As a non-static inner class, each instance also holds the
	 * enclosing FollowServiceImpl.
	 */
	class FollowCallable implements Callable {
		public static IMoss changeQuickRedirect;
		final long fromRoomId;
		final String fromRoomLabelList;
		final String fromTab;
		final long userId;
		final String url;

		FollowCallable(long userId, String url, String fromTab, long fromRoomId, String fromRoomLabelList) {
			this.userId = userId;
			this.url = url;
			this.fromTab = fromTab;
			this.fromRoomId = fromRoomId;
			this.fromRoomLabelList = fromRoomLabelList;
		}

		@Override
		public Object call() throws HttpResponseException {
			return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 15313, new Class[0], Object.class) ? MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 15313, new Class[0], Object.class) : FollowApi.dealWithFollow(this.userId, this.url, this.fromTab, this.fromRoomId, this.fromRoomLabelList);
		}
	}

	/**
	 * Uses the three-argument dealWithFollow, so only from_label is posted to the unfollow URL,
	 * with no room id or label list.
	 */
	class UnfollowCallable implements Callable {
		public static IMoss changeQuickRedirect;
		final String fromTab;
		final long userId;
		final String url;

		UnfollowCallable(long userId, String url, String fromTab) {
			this.userId = userId;
			this.url = url;
			this.fromTab = fromTab;
		}

		@Override
		public Object call() throws HttpResponseException {
			return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 15314, new Class[0], Object.class) ? MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 15314, new Class[0], Object.class) : FollowApi.dealWithFollow(this.userId, this.url, this.fromTab);
		}
	}

	/**
	 * Runs FollowApi.queryList on a URL that already contains its full query string.
	 */
	class QueryListCallable implements Callable {
		public static IMoss changeQuickRedirect;
		final String url;

		QueryListCallable(String url) {
			this.url = url;
		}

		@Override
		public Object call() throws HttpResponseException {
			return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 15312, new Class[0], Object.class) ? MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 15312, new Class[0], Object.class) : FollowApi.queryList(this.url);
		}
	}

	/**
	 * Offset paging appends the query string directly to the formatted URL. Example: userId 5,
	 * offset 20, count 10 gives .../user/5/_followers/?offset=20&count=10. It is committed with
	 * 103, the same constant as the time-based follower queries.
	 */
	@Override
	public void queryFollowers(Handler handler, long userId, int offset, int count) {
		if (MossProxy.iS(new Object[]{handler, new Long(userId), new Integer(offset), new Integer(count)}, this, changeQuickRedirect, false, 15306, new Class[]{Handler.class, Long.TYPE, Integer.TYPE, Integer.TYPE}, Void.TYPE)) {
			MossProxy.aD(new Object[]{handler, new Long(userId), new Integer(offset), new Integer(count)}, this, changeQuickRedirect, false, 15306, new Class[]{Handler.class, Long.TYPE, Integer.TYPE, Integer.TYPE}, Void.TYPE);
			return;
		}
		TaskManager.inst().commit(handler, new QueryListCallable(String.format(Locale.US, FOLLOWERS_URL, new Object[]{Long.valueOf(userId)}) + "?offset=" + offset + "&count=" + count), 103);
	}

	/**
	 * asc is true, so queryFollowPage sends min_time=time; fromDb is fixed at 0.
	 */
	@Override
	public void queryFollowersInOrder(Handler handler, long userId, long time, int count) {
		if (MossProxy.iS(new Object[]{handler, new Long(userId), new Long(time), new Integer(count)}, this, changeQuickRedirect, false, 15301, new Class[]{Handler.class, Long.TYPE, Long.TYPE, Integer.TYPE}, Void.TYPE)) {
			MossProxy.aD(new Object[]{handler, new Long(userId), new Long(time), new Integer(count)}, this, changeQuickRedirect, false, 15301, new Class[]{Handler.class, Long.TYPE, Long.TYPE, Integer.TYPE}, Void.TYPE);
			return;
		}
		queryFollowPage(handler, String.format(Locale.US, FOLLOWERS_URL, new Object[]{Long.valueOf(userId)}), time, count, 103, true, 0);
	}

	/**
	 * asc is false, so max_time=time is sent; fromDb is fixed at 0.
	 */
	@Override
	public void queryFollowersReverseOrder(Handler handler, long userId, long time, int count) {
		if (MossProxy.iS(new Object[]{handler, new Long(userId), new Long(time), new Integer(count)}, this, changeQuickRedirect, false, 15302, new Class[]{Handler.class, Long.TYPE, Long.TYPE, Integer.TYPE}, Void.TYPE)) {
			MossProxy.aD(new Object[]{handler, new Long(userId), new Long(time), new Integer(count)}, this, changeQuickRedirect, false, 15302, new Class[]{Handler.class, Long.TYPE, Long.TYPE, Integer.TYPE}, Void.TYPE);
			return;
		}
		queryFollowPage(handler, String.format(Locale.US, FOLLOWERS_URL, new Object[]{Long.valueOf(userId)}), time, count, 103, false, 0);
	}

	/**
	 * Committed with 102, the constant shared by both followings queries, instead of the
	 * followers' 103.
	 */
	@Override
	public void queryFollowingsInOrder(Handler handler, long userId, long time, int count) {
		if (MossProxy.iS(new Object[]{handler, new Long(userId), new Long(time), new Integer(count)}, this, changeQuickRedirect, false, 15303, new Class[]{Handler.class, Long.TYPE, Long.TYPE, Integer.TYPE}, Void.TYPE)) {
			MossProxy.aD(new Object[]{handler, new Long(userId), new Long(time), new Integer(count)}, this, changeQuickRedirect, false, 15303, new Class[]{Handler.class, Long.TYPE, Long.TYPE, Integer.TYPE}, Void.TYPE);
			return;
		}
		queryFollowPage(handler, String.format(Locale.US, FOLLOWINGS_URL, new Object[]{Long.valueOf(userId)}), time, count, 102, true, 0);
	}

	/**
	 * This is the only query that forwards a caller-chosen fromDb. It uses if/else where the
	 * others return early, with the same effect.
	 */
	@Override
	public void queryFollowingsReverseOrder(Handler handler, long userId, long time, int count, int fromDb) {
		if (MossProxy.iS(new Object[]{handler, new Long(userId), new Long(time), new Integer(count), new Integer(fromDb)}, this, changeQuickRedirect, false, 15304, new Class[]{Handler.class, Long.TYPE, Long.TYPE, Integer.TYPE, Integer.TYPE}, Void.TYPE)) {
			MossProxy.aD(new Object[]{handler, new Long(userId), new Long(time), new Integer(count), new Integer(fromDb)}, this, changeQuickRedirect, false, 15304, new Class[]{Handler.class, Long.TYPE, Long.TYPE, Integer.TYPE, Integer.TYPE}, Void.TYPE);
		} else {
			queryFollowPage(handler, String.format(Locale.US, FOLLOWINGS_URL, new Object[]{Long.valueOf(userId)}), time, count, 102, false, fromDb);
		}
	}

	/**
	 * Shared by the four time-based queries. When asc is false it adds max_time, and when true it
	 * adds min_time; count and from_db are always added. Example: the followings URL for user 7
	 * with time 1000, count 20, asc false and fromDb 1 gets max_time=1000, count=20 and from_db=1.
	 * type passes through as commit's third argument.
	 */
	private void queryFollowPage(Handler handler, String url, long time, int count, int type, boolean asc, int fromDb) {
		if (MossProxy.iS(new Object[]{handler, url, new Long(time), new Integer(count), new Integer(type), new Byte(asc ? (byte) 1 : (byte) 0), new Integer(fromDb)}, this, changeQuickRedirect, false, 15305, new Class[]{Handler.class, String.class, Long.TYPE, Integer.TYPE, Integer.TYPE, Boolean.TYPE, Integer.TYPE}, Void.TYPE)) {
			MossProxy.aD(new Object[]{handler, url, new Long(time), new Integer(count), new Integer(type), new Byte(asc ? (byte) 1 : (byte) 0), new Integer(fromDb)}, this, changeQuickRedirect, false, 15305, new Class[]{Handler.class, String.class, Long.TYPE, Integer.TYPE, Integer.TYPE, Boolean.TYPE, Integer.TYPE}, Void.TYPE);
			return;
		}
		// Final because the anonymous Callable below captures it. build() runs inside call(), so
		// the URL string is produced when the task executes rather than here.
		final UrlBuilder builder = new UrlBuilder(url);
		if (!asc) {
			builder.addParam("max_time", time);
		} else {
			builder.addParam("min_time", time);
		}
		builder.addParam("count", count);
		builder.addParam("from_db", fromDb);
		TaskManager.inst().commit(handler, new Callable() {
			public static IMoss changeQuickRedirect;

			@Override
			public Object call() throws HttpResponseException {
				return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 15311, new Class[0], Object.class) ? MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 15311, new Class[0], Object.class) : FollowApi.queryList(builder.build());
			}
		}, type);
	}

	/**
	 * Forwards with room_id 0 and no label list, so only from_tab reaches the POST.
	 */
	@Override
	public void follow(Handler handler, long userId, String from_tab) {
		if (MossProxy.iS(new Object[]{handler, new Long(userId), from_tab}, this, changeQuickRedirect, false, 15307, new Class[]{Handler.class, Long.TYPE, String.class}, Void.TYPE)) {
			MossProxy.aD(new Object[]{handler, new Long(userId), from_tab}, this, changeQuickRedirect, false, 15307, new Class[]{Handler.class, Long.TYPE, String.class}, Void.TYPE);
			return;
		}
		follow(handler, userId, from_tab, 0, null);
	}

	/**
	 * Adds a room id but no label list; a room_id of 0 is dropped by dealWithFollow, exactly as in
	 * the shorter form.
	 */
	@Override
	public void follow(Handler handler, long userId, String from_tab, long room_id) {
		if (MossProxy.iS(new Object[]{handler, new Long(userId), from_tab, new Long(room_id)}, this, changeQuickRedirect, false, 15309, new Class[]{Handler.class, Long.TYPE, String.class, Long.TYPE}, Void.TYPE)) {
			MossProxy.aD(new Object[]{handler, new Long(userId), from_tab, new Long(room_id)}, this, changeQuickRedirect, false, 15309, new Class[]{Handler.class, Long.TYPE, String.class, Long.TYPE}, Void.TYPE);
			return;
		}
		follow(handler, userId, from_tab, room_id, null);
	}

	/**
	 * All follow overloads end here, committed with constant 0. dealWithFollow posts room_id only
	 * when nonzero and room_label_list only when non-null.
	 */
	@Override
	public void follow(Handler handler, long userId, String from_tab, long room_id, String room_label_list) {
		if (MossProxy.iS(new Object[]{handler, new Long(userId), from_tab, new Long(room_id), room_label_list}, this, changeQuickRedirect, false, 15308, new Class[]{Handler.class, Long.TYPE, String.class, Long.TYPE, String.class}, Void.TYPE)) {
			MossProxy.aD(new Object[]{handler, new Long(userId), from_tab, new Long(room_id), room_label_list}, this, changeQuickRedirect, false, 15308, new Class[]{Handler.class, Long.TYPE, String.class, Long.TYPE, String.class}, Void.TYPE);
			return;
		}
		// Locale.US makes %d print ASCII digits whatever the device locale; the other URL formats
		// here use it too.
		TaskManager.inst().commit(handler, new FollowCallable(userId, String.format(Locale.US, FOLLOW_URL, new Object[]{Long.valueOf(userId)}), from_tab, room_id, room_label_list), 0);
	}

	/**
	 * Committed with constant 1 through UnfollowCallable; this method has no parameters for room
	 * data.
	 */
	@Override
	public void unfollow(Handler handler, long userId, String from_tab) {
		if (MossProxy.iS(new Object[]{handler, new Long(userId), from_tab}, this, changeQuickRedirect, false, 15310, new Class[]{Handler.class, Long.TYPE, String.class}, Void.TYPE)) {
			MossProxy.aD(new Object[]{handler, new Long(userId), from_tab}, this, changeQuickRedirect, false, 15310, new Class[]{Handler.class, Long.TYPE, String.class}, Void.TYPE);
			return;
		}
		TaskManager.inst().commit(handler, new UnfollowCallable(userId, String.format(Locale.US, UNFOLLOW_URL, new Object[]{Long.valueOf(userId)}), from_tab), 1);
	}
}
