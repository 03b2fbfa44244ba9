package com.bytedance.sdk.openadsdk;

/**
 * Stand-in for the ad SDK's start settings: the app id and name, and the user data (such as the
 * personalised-recommendation choice).
 */
public class TTAdConfig {

    private String appId;
    private String appName;
    private String data;

    public String getAppId() {
        return appId;
    }

    public static class Builder {
        private final TTAdConfig config = new TTAdConfig();

        public Builder appId(String appId) {
            config.appId = appId;
            return this;
        }

        public Builder appName(String appName) {
            config.appName = appName;
            return this;
        }

        public Builder data(String data) {
            config.data = data;
            return this;
        }

        public TTAdConfig build() {
            return config;
        }
    }
}
