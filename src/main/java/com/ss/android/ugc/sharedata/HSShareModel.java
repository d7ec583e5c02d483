/*
 * Holds what a share dialog needs for one shareable item on one platform: title, description,
 * thumbnail and link. buildHSShareModel must run before any getter that reads shareable, platform
 * or thumbHelper, because only it sets them. The constructor supplies the context and user center
 * that getAppName and getUrl use. setFrom and setFilePath can be called at any time and change
 * what getUrl returns next.
 */
package com.ss.android.ugc.sharedata;

import android.content.Context;
import android.text.TextUtils;

import com.ss.android.ugc.boomlite.R;
import com.ss.android.ugc.core.model.share.ShareStruct;
import com.ss.android.ugc.core.depend.user.IUserCenter;
import com.ss.android.ugc.core.di.DependencyHolder;
import com.ss.android.ugc.core.model.share.IShareAble;
import com.ss.android.ugc.core.model.share.ShareScene;
import com.ss.android.ugc.core.model.share.WebShareContent;
import com.ss.android.ugc.core.share.ShareSuffixHelper;
import com.ss.android.ugc.image.ImageShareData;
import com.ss.android.ugc.image.ShareThumbnail;
import com.ss.di.provider.AppServiceProvider;

/**
 *
 * 类说明：分享弹窗的关联信息
 *
 */
public class HSShareModel implements  WebShareContent, ShareStruct {

	private IShareAble shareable;
	private IShareAble.SharePlatform platform;
	private String title;
	private String description;
	private IUserCenter userCenter ;
	/**
	 * Starts as an empty string rather than null and is passed unchanged into the wrapped share
	 * URL.
	 */
	private String from = "";
	private String filePath;
	protected final Context context;
	protected ShareThumbnail thumbHelper;

	/**
	 * These overrides, down to openInsideApp, return fixed values and are final, so subclasses
	 * cannot change them.
	 */
	@Override
	public final long getAdId() {
		return 0;
	}

	@Override
	public String getDescription() {
		return description;
	}

	public String getFrom() {
		return from;
	}

	@Override
	public final long getItemId() {
		return 0;
	}

	@Override
	public final int getShareContentType() {
		return 0;
	}

	@Override
	public final String getShareText() {
		return null;
	}

	@Override
	public String getTitle() {
		return title;
	}

	@Override
	public final boolean isImageWebPage() {
		return false;
	}

	@Override
	public final boolean openInsideApp() {
		return false;
	}

	@Override
	public byte[] getThumbData() {
		return thumbHelper.getThumbData();
	}

	@Override
	public String getThumbPath() {
		return thumbHelper.getThumbPath();
	}

	@Override
	public String getThumbUrl() {
		return thumbHelper.getThumbUrl();
	}

	@Override
	public String getAppName() {
		return context.getString(R.string.app_name);
	}
	
	@Override
	public final long getGroupId() {
		return shareable.getShareGroupId(platform);
	}

	@Override
	public String getShareSuffix() {
		// Only the DETAIL and PROFILE scenes get the shared suffix; every other scene gets an
		// empty string.
		if(shareable.getShareScene() == ShareScene.DETAIL || shareable.getShareScene() == ShareScene.PROFILE) {
			return ShareSuffixHelper.getShareSuffix();
		}
		return "";
	}
	
	@Override
	public String getUrl() {
		// A file path set through setFilePath takes priority over everything. Weibo then gets an
		// empty URL. Every other platform gets a URL wrapped by the app's share service from the
		// context, user center, shareable, from value and platform.
		if (!TextUtils.isEmpty(filePath)) {
			return filePath;
		}
		else if(platform == IShareAble.SharePlatform.WEIBO){
			return "";
		}else{
			AppServiceProvider provider = DependencyHolder.binding(AppServiceProvider.class);
			return provider.provideShare().getWrapShareUrl(context, userCenter, shareable, from, platform);
		}
	}

	public void setFilePath(String filePath) {
		this.filePath = filePath;
	}

	public void setFrom(String from) {
		this.from = from;
	}

	public HSShareModel(Context context, IUserCenter userCenter){
		this.context = context;
		this.userCenter = userCenter;
	}
	
	public void buildHSShareModel(IShareAble shareAble,String title, String description,
                                       IShareAble.SharePlatform platform){
		// The check compares references, so calling again with the same object returns at once and
		// keeps the earlier platform, title and description.
		if (shareAble==this.shareable)return;
		this.shareable = shareAble;
		this.platform = platform;
		this.title = title;
		this.description = description;
		// This is a static field, so setting it affects every ShareThumbnail in the process, not
		// just this model.
		ShareThumbnail.iconShareType=1;
		thumbHelper = new ShareThumbnail(context,shareable.getShareThumbUrl(platform));
		// Weibo gets an ImageShareData helper and all other platforms get a ShareThumbnail. Both
		// are built from the platform-specific thumbnail URL, and the thumb getters delegate to
		// whichever one is kept.
		if (platform == IShareAble.SharePlatform.WEIBO) {
			thumbHelper = new ImageShareData(context,shareable.getShareThumbUrl(platform));
		} else {
			thumbHelper = new ShareThumbnail(context,shareable.getShareThumbUrl(platform));
		}
	}
	
}
