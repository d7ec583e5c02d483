// Stand-in for the maker's ad download SDK: download status codes.
package com.ss.android.download.api.constant;

public class Downloads {
    public static class DownloadStatusUtils {
        /** HTTP-like codes: 2xx is a success. */
        public static boolean isStatusSuccess(int status) {
            return status >= 200 && status < 300;
        }
    }
}
