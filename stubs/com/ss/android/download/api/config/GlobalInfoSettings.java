// Stand-in for the maker's ad download SDK: global settings (the file provider of downloaded files).
package com.ss.android.download.api.config;

public interface GlobalInfoSettings {
    String getFileProviderAuthority();
}
