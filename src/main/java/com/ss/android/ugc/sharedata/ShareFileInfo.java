/*
 * Gson-mapped description of a file to share: its download_url, file_name and share_content text.
 * Note that the three-argument constructor takes its values in the order URL, name, content, which
 * differs from the field order.
 */
package com.ss.android.ugc.sharedata;

import com.google.gson.annotations.SerializedName;

/**
 *
 * 类说明：分享文件信息
 *
 */
public class ShareFileInfo {

	@SerializedName("share_content")
	private String content;
	
	@SerializedName("download_url")
	private String downloadUrl;
	
	@SerializedName("file_name")
	private String fileName;

	public ShareFileInfo() {}

	public ShareFileInfo(String downloadUrl, String fileName, String content) {
		this.downloadUrl = downloadUrl;
		this.fileName = fileName;
		this.content = content;
	}

	public String getContent() {
		return content;
	}

	public String getDownloadUrl() {
		return downloadUrl;
	}

	public String getFileName() {
		return fileName;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public void setDownloadUrl(String downloadUrl) {
		this.downloadUrl = downloadUrl;
	}

	public void setFileName(String fileName) {
		this.fileName = fileName;
	}

	
}
