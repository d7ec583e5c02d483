// Stand-in for the maker's ad download SDK: which events an ad download reports.
package com.ss.android.ad.download.model;

public interface DownloadEventConfig extends com.ss.android.download.api.download.DownloadEventConfig {
}
