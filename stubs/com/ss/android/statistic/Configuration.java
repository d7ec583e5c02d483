// Stand-in for the maker's statistic SDK: the configuration handed to every channel.
package com.ss.android.statistic;

import com.ss.android.common.applog.UrlConfig;

public class Configuration {
    public enum BuildType {
        DEBUG, RELEASE
    }

    public int aid;
    public String channel;
    public boolean isAutoActive;
    public String gitBranch;
    public String gitSHA;
    public UrlConfig mUrlConfig;
    public String userId;
    public String versionName;
    public int versionCode;
    public BuildType buildType = BuildType.DEBUG;

    public static class Builder {
        private final Configuration configuration = new Configuration();

        public Builder configureGitInfo(String branch, String sha) {
            configuration.gitBranch = branch;
            configuration.gitSHA = sha;
            return this;
        }

        public Builder setChannel(String channel) {
            configuration.channel = channel;
            return this;
        }

        public Builder setAid(int aid) {
            configuration.aid = aid;
            return this;
        }

        public Builder setBuildType(BuildType buildType) {
            configuration.buildType = buildType;
            return this;
        }

        public Builder setUrlConfig(UrlConfig urlConfig) {
            configuration.mUrlConfig = urlConfig;
            return this;
        }

        public Builder setUserId(String userId) {
            configuration.userId = userId;
            return this;
        }

        public Builder setVersionCode(int versionCode) {
            configuration.versionCode = versionCode;
            return this;
        }

        public Builder setVersionName(String versionName) {
            configuration.versionName = versionName;
            return this;
        }

        public Configuration build() {
            return configuration;
        }
    }
}
