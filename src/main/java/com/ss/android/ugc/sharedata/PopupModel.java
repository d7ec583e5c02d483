/*
 * Gson-mapped popup entry that pairs a popup name (JSON key popup_name) with a url. toString
 * prints both values for logging.
 */
package com.ss.android.ugc.sharedata;

import com.google.gson.annotations.SerializedName;

/**
 *
 * 类说明：弹窗
 *
 */
public class PopupModel {

	@SerializedName("popup_name")
	private String popupName;
	@SerializedName("url")
	private String url;
	public String getPopupName() {
		return popupName;
	}
	public String getUrl() {
		return url;
	}

	@Override
	public String toString() {
		return "popup_name: " + popupName + "  url: " + url;
	}

	public void setPopupName(String popupName) {
		this.popupName = popupName;
	}

	public void setUrl(String url) {
		this.url = url;
	}

}
