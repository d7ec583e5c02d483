// Stand-in for the maker's ad download SDK: how an ad download opens its app (link mode).
package com.ss.android.ad.download.model;

public interface DownloadLinkMode extends com.ss.android.download.api.download.DownloadController {
}
