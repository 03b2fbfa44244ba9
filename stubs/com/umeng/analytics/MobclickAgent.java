package com.umeng.analytics;

/**
 * Stand-in for the analytics SDK's page statistics (not served): takes the collection mode.
 */
public class MobclickAgent {

    public enum PageMode {
        AUTO
    }

    private static PageMode pageMode;

    public static void setPageCollectionMode(PageMode mode) {
        pageMode = mode;
    }
}
