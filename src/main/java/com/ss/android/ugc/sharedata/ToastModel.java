/*
 * Gson-mapped toast bubble holding its text (key content), an image URL (key image_url) and a
 * delay. The delay is 0 when the JSON omits it or the no-arg constructor is used. The int
 * constructor sets only the delay.
 */
package com.ss.android.ugc.sharedata;

import com.google.gson.annotations.SerializedName;

/**
 *
 * 类说明：toast气泡
 *
 */
public class ToastModel {
	
	@SerializedName("content")
	private String toastContent;
	
	@SerializedName("image_url")
	private String imgUrl;
	
	@SerializedName("delay")
	private int delayTime;

	public ToastModel() {
		
	}
	
	public ToastModel(int delayTime) {
		this.delayTime = delayTime;
	}
	
	public int getDelayTime() {
		return delayTime;
	}
	public String getImgUrl() {
		return imgUrl;
	}
	public String getToastContent() {
		return toastContent;
	}
	public void setDelayTime(int delayTime) {
		this.delayTime = delayTime;
	}
	public void setImgUrl(String imgUrl) {
		this.imgUrl = imgUrl;
	}
	public void setToastContent(String toastContent) {
		this.toastContent = toastContent;
	}
	
	
}
