/*
 * Holds the configuration and running state for uploading one file to a list of candidate URLs.
 * The object is assembled through the nested Builder, and callers in the package then drive it
 * with buildUrl, switchUrl, incrementRetryCount and increaseTimeout. buildUrl records in
 * isCurrentIp whether it put the entry's IP in place of the host, and switchUrl reads that flag.
 * So the flag only reflects the latest attempt if buildUrl ran before switchUrl. Timeout growth
 * depends on the step that setTimeout2 fixes when the timeout is set.
 */
package com.bytedance.ies.videoupload;

import android.text.TextUtils;

import com.bytedance.ies.videoupload.exception.CompleteListener;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.List;

public class UploadTask2 {
    public long id;
    public String filePath;
    /**
     * 上传链接列表
     */
    private List<UploadUrl> urls;
    /**
     * 目前使用的UploadUrl
     */
    public UploadUrl currentUrl;
    /**
     * 是否使用IP地址作为上传链接
     */
    private boolean allowIpUrl = true;
    /**
     * 参数
     */
    public UploadParams params;
    /**
     * 经过重试之后，真正的重试次数
     */
    private int actualRetryCount;
    /**
     * 最大的重试次数
     */
    public int allowRetryCount;
    /**
     * 超时时间
     */
    private long timeout;
    /**
     * 重试失败时timeout递增的步长，为初始timeout的一半
     */
    private long timeoutStep;
    /**
     * 是否已经被取消
     */
    public boolean canceled;
    /**
     * 上传回调
     */
    private UploadListener uploadListener;
    /**
     * 上传结束回调
     */
    private CompleteListener completeListener;
    /**
     * 用来处理URL的回调
     */
    private UrlFilter filterUrlHook;
    /**
     * 响应状态码的key，默认取"code"
     */
    public String statusCodeKey = "code";
    /**
     * 上传成功的value
     */
    public int statusCodeValue;
    /**
     * retry的间隔，默认为300
     */
    public long retryInterval = 300;
    /**
     * 最后组装的上传链接
     */
    public String finalUrl;
    /**
     * 当前上传进度
     */
    public int progress;
    /**
     * Set by buildUrl to true only when the host was successfully replaced by the IP. switchUrl
     * uses it to choose between dropping the IP and moving to the next URL.
     */
    public boolean isCurrentIp;

    public boolean useChunkUpload;
    public long chunkStartOffset;
    private int chunkSize;
    public String chunkFileMd5;

    public int getActualRetryCount() {
        return actualRetryCount;
    }

    public int getAllowRetryCount() {
        return allowRetryCount;
    }

    public String getChunkFileMd5() {
        return chunkFileMd5;
    }

    public int getChunkSize() {
        return chunkSize;
    }

    public long getChunkStartOffset() {
        return chunkStartOffset;
    }

    public CompleteListener getCompleteListener() {
        return completeListener;
    }

    public String getFilePath() {
        return filePath;
    }

    public UrlFilter getFilterUrlHook() {
        return filterUrlHook;
    }

    public String getFinalUrl() {
        return finalUrl;
    }

    public long getId() {
        return id;
    }

    public UploadParams getParams() {
        return params;
    }

    public int getProgress() {
        return progress;
    }

    public long getRetryInterval() {
        return retryInterval;
    }

    public String getStatusCodeKey() {
        return statusCodeKey;
    }

    public int getStatusCodeValue() {
        return statusCodeValue;
    }

    public long getTimeout() {
        return timeout;
    }

    public UploadListener getUploadListener() {
        return uploadListener;
    }

    public List<UploadUrl> getUrls() {
        return urls;
    }

    public boolean isCanceled() {
        return canceled;
    }

    public boolean isUseChunkUpload() {
        return useChunkUpload;
    }

    /**
     * Only counts attempts: nothing in this class compares actualRetryCount with allowRetryCount.
     */
    void incrementRetryCount() {
        actualRetryCount++;
    }

    /**
     * Growth is linear because timeoutStep stays fixed: an initial 1000 becomes 1500, then 2000,
     * then 2500.
     */
    void increaseTimeout() {
        this.timeout += this.timeoutStep;
    }

    /**
     * Private, so instances only come from Builder.
     */
    private UploadTask2() {
    }

    /**
     * Every setter writes straight into the one task created with the Builder, and build returns
     * that same instance. Setters called after build therefore still change the returned task, and
     * repeated build calls return the same object.
     */
    public static class Builder {

        /**
         * 通过Builder(id)或Builder(task, id)构造
         * 通过调其他setXX方法来设置请求参数
         */

        private final UploadTask2 task = new UploadTask2();

        public UploadTask2 build() {
            return task;
        }


        public Builder setAllowRetryCount(int allowRetryCount) {
            this.task.allowRetryCount = allowRetryCount;
            return this;
        }

        /**
         * 设置完成的回调
         */
        public Builder setCompleteListener(CompleteListener completeListener) {
            this.task.setCompleteListener(completeListener);
            return this;
        }

        /**
         * 待上传的文件路径
         */
        public Builder setFilePath(String filePath) {
            this.task.filePath = filePath;
            return this;
        }

        /**
         * Upload参数
         */
        public Builder setParams(UploadParams params) {
            this.task.params = params;
            return this;
        }

        /**
         * 设置请求失败重试的间隔
         */
        public Builder setRetryInterval(long retryInterval) {
            this.task.retryInterval = retryInterval;
            return this;
        }

        /**
         * 超时
         */
        public Builder setTimeout(long timeout) {
            // Routed through setTimeout2 so that timeoutStep is set to half of this value at the
            // same time.
            task.setTimeout2(timeout);
            return this;
        }

        /**
         * 上传的回调
         */
        public Builder setUploadListener(UploadListener uploadListener) {
            this.task.setUploadListener(uploadListener);
            return this;
        }

        /**
         * 设置处理Url的回调
         */
        public Builder setUploadUrlFilterHook(UrlFilter urlFilter) {
            this.task.setFilterUrlHook(urlFilter);
            return this;
        }

        /**
         * 上传链接列表，默认使用第一个
         */
        public Builder setUrls(List<UploadUrl> urls) {
            // Routed through setUrls2 so that currentUrl starts at the first entry.
            task.setUrls2(urls);
            return this;
        }
        /**
         * 只有一个参数的构造函数
         */
        public Builder(long id) {
            this.task.id = id;
        }

        /**
         * A null or empty key ignores both arguments, leaving the key "code" with a value of 0
         * unless they were set earlier.
         */
        public Builder setStatusCodeKeyAndValue(String statusCodeKey, int statusCodeValue) {
            if (!TextUtils.isEmpty(statusCodeKey)) {
                task.statusCodeKey = statusCodeKey;
                task.statusCodeValue = statusCodeValue;
            }
            return this;
        }

        /**
         * 复制的构造方法，使用新的id
         */
        public Builder(UploadTask2 task, long id) {
            // Copies configuration only. Retry count, progress, canceled, finalUrl and IP state
            // start fresh, and currentUrl resets to the first URL. The URL list, params and
            // listeners are shared references. The copied timeout is the source's current,
            // possibly increased value, so the new step is half of that.
            this.task.id = id;
            this.task.filePath = task.getFilePath();
            this.task.setUrls2(task.getUrls());
            this.task.params = task.getParams();
            this.task.allowRetryCount = task.getAllowRetryCount();
            this.task.setTimeout2(task.getTimeout());
            this.task.setUploadListener(task.getUploadListener());
            this.task.setCompleteListener(task.getCompleteListener());
            this.task.setFilterUrlHook(task.getFilterUrlHook());
            this.task.statusCodeKey = task.getStatusCodeKey();
            this.task.statusCodeValue = task.getStatusCodeValue();
            this.task.retryInterval = task.getRetryInterval();
            this.task.useChunkUpload = task.isUseChunkUpload();
            this.task.chunkStartOffset = task.getChunkStartOffset();
            this.task.setChunkSize(task.getChunkSize());
            this.task.chunkFileMd5 = task.getChunkFileMd5();
        }

        public Builder setChunkUploadConfig(boolean useChunkUpload, int chunkSize, String chunkFileMd5) {
            // Same as the four-argument form with a chunk start offset of 0.
            return setChunkUploadConfig(useChunkUpload, chunkSize, chunkFileMd5, 0L);
        }
        /**
         * 设置分片上传的配置
         */
        public Builder setChunkUploadConfig(boolean useChunkUpload, int chunkSize, String chunkFileMd5, long chunkStartOffset) {
            this.task.useChunkUpload = useChunkUpload;
            this.task.chunkStartOffset = chunkStartOffset;
            this.task.setChunkSize(chunkSize);
            this.task.chunkFileMd5 = chunkFileMd5;
            return this;
        }

    }

    public String getHost() {
        // Reports the host of the stored URL, never the IP substitution. URI.create throws
        // IllegalArgumentException on a malformed URL. Returns null when there is no current URL
        // or its text is empty.
        if (currentUrl != null && !TextUtils.isEmpty(currentUrl.getUrl())) {
            URI uri = URI.create(currentUrl.getUrl());
            return uri.getHost();
        }
        return null;
    }

    /**
     * 构建URL
     * 如果有设置IP且允许使用IP，则修改URL的host到IP
     */
    String buildUrl() {
        // Returns null when there is no current URL or its text is empty.
        String url = null;
        if (currentUrl != null && !TextUtils.isEmpty(currentUrl.getUrl())) {
            URI uri = URI.create(currentUrl.getUrl());
            // With an IP set and still allowed, only the host changes: scheme, port, path, query
            // and fragment come from the parsed URL.
            if (!TextUtils.isEmpty(currentUrl.getIp()) && allowIpUrl) {
                try {
                    uri = buildUri(uri.getScheme(),
                            currentUrl.getIp(),
                            uri.getPort(),
                            uri.getPath(),
                            uri.getQuery(),
                            uri.getFragment());
                    isCurrentIp = true;
                } catch (URISyntaxException e) {
                    // If the rebuilt string fails to parse, the hostname URI is used and the flag
                    // stays false, so the next switchUrl advances instead of disabling the IP.
                    isCurrentIp = false;
                }
            } else {
                isCurrentIp = false;
            }
            // The filter gets this task and the assembled string, and its return value becomes the
            // result as is.
            url = filterUrlHook == null ? uri.toString() : filterUrlHook.filterUrl(this, uri.toString());
        }
        return url;
    }

    /**
     * 切换URL
     * 当前使用IP时先禁用IP，继续用原URL；否则切换到下一个URL，到末尾后回到第一个
     */
    void switchUrl() {
        // With no URLs, neither currentUrl nor IP permission changes.
        if (this.urls == null || this.urls.isEmpty()) {
            return;
        }
        // A failed IP attempt first retries the same entry by hostname. The next buildUrl then
        // leaves isCurrentIp false, so the following switch advances and re-allows the IP for the
        // new entry.
        if (isCurrentIp) {
            allowIpUrl = false;
            return;
        } else {
            allowIpUrl = true;
        }
        // UploadUrl does not override equals, so indexOf matches by identity. A currentUrl outside
        // the list gives -1 and restarts at index 0. With three URLs, index 2 wraps to 0.
        int index = urls.indexOf(currentUrl);
        if (index < 0 || index >= urls.size() - 1) {
            currentUrl = urls.get(0);
        } else {
            currentUrl = urls.get(index + 1);
        }
    }

    public void setChunkSize(int chunkSize) {
        this.chunkSize = chunkSize;
    }

    public void setCompleteListener(CompleteListener completeListener) {
        this.completeListener = completeListener;
    }

    public void setFilterUrlHook(UrlFilter filterUrlHook) {
        this.filterUrlHook = filterUrlHook;
    }

    public void setUploadListener(UploadListener uploadListener) {
        this.uploadListener = uploadListener;
    }

    void setTimeout2(long timeout) {
        // Integer division: 1001 gives a step of 500, and any timeout below 2 gives a step of 0,
        // so increaseTimeout then never grows it.
        this.timeout = timeout;
        this.timeoutStep = timeout / 2;
    }

    void setUrls2(List<UploadUrl> urls) {
        // A null or empty list leaves currentUrl as it was, which is null on a fresh task.
        this.urls = urls;
        if (this.urls != null && !this.urls.isEmpty()) {
            currentUrl = this.urls.get(0);
        }
    }

    /**
     * 修改URI，主要修改host字段
     *
     * @see URI
     */
    private URI buildUri(String scheme, String host, int port, String path, String query, String fragment)
            throws URISyntaxException {
        // User-info is not carried over. The port is appended only when positive, because
        // URI.getPort returns -1 when none is given. A null host omits the scheme as well, leaving
        // only a path.
        StringBuilder sb = new StringBuilder();
        if (host != null) {
            if (scheme != null) {
                sb.append(scheme);
                sb.append("://");
            }
            sb.append(host);
            if (port > 0) {
                sb.append(':');
                sb.append(port);
            }
        }
        // A null, empty or relative path still yields a leading slash, so an empty path becomes
        // "/".
        if (path == null || !path.startsWith("/")) {
            sb.append('/');
        }
        if (path != null) {
            sb.append(path);
        }
        if (query != null) {
            sb.append('?');
            sb.append(query);
        }
        if (fragment != null) {
            sb.append('#');
            sb.append(fragment);
        }
        // The URI constructor throws URISyntaxException when the assembled text does not parse,
        // and buildUrl catches it.
        return new URI(sb.toString());
    }
}
