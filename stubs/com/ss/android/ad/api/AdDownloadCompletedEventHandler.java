// Stand-in for the maker's ad download SDK: handles the events of finished ad downloads.
package com.ss.android.ad.api;

public interface AdDownloadCompletedEventHandler {
}
