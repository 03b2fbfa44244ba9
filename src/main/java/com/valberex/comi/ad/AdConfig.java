/*
 * Holds this run's ad settings as plain static fields shared across the process, with no locking.
 * AdActivity.showBanner, AdFragment.showFeedAd and AdFragment.showAd read closeAd and the banner,
 * feed and video ids, and NoticeSettings.init passes the ad app id to the SDK. The private ids
 * read as null until their setters run, so the setters have to be called before any ad is shown.
 */
package com.valberex.comi.ad;

/**
 * What the launcher learns from the config server about ads for this run: the switches, the ad
 * ids, the analytics id and the record number.
 */
public class AdConfig {

    /**
     * When true, showBanner and showFeedAd request nothing, and showAd runs loadData straight
     * away.
     */
    public static boolean closeAd;
    public static int adMode;
    public static boolean showSplashAd;
    /**
     * Read by showAd only when closeAd is false; false here also makes showAd skip the video and
     * run loadData at once.
     */
    public static boolean showVideoAd;
    public static String umengId = "5f9a3c7e1c4d2b0a8e6f7d21";
    public static String recordNumber;

    private static String adAppId;
    private static String splashCodeId;
    private static String videoCodeId;
    private static String dialogCodeId;
    private static String bannerCodeId;
    private static String feedCodeId;
    private static String bannerCodeId600x150;
    private static String splashCodeIdOther;

    public static String getAdAppId() {
        return adAppId;
    }

    public static void setAdAppId(String adAppId) {
        AdConfig.adAppId = adAppId;
    }

    public static String getSplashCodeId() {
        return splashCodeId;
    }

    public static void setSplashCodeId(String splashCodeId) {
        AdConfig.splashCodeId = splashCodeId;
    }

    public static String getVideoCodeId() {
        return videoCodeId;
    }

    public static void setVideoCodeId(String videoCodeId) {
        AdConfig.videoCodeId = videoCodeId;
    }

    public static void setDialogCodeId(String dialogCodeId) {
        AdConfig.dialogCodeId = dialogCodeId;
    }

    public static String getBannerCodeId() {
        return bannerCodeId;
    }

    public static void setBannerCodeId(String bannerCodeId) {
        AdConfig.bannerCodeId = bannerCodeId;
    }

    public static String getFeedCodeId() {
        return feedCodeId;
    }

    public static void setFeedCodeId(String feedCodeId) {
        AdConfig.feedCodeId = feedCodeId;
    }

    public static void setBannerCodeId600x150(String bannerCodeId600x150) {
        AdConfig.bannerCodeId600x150 = bannerCodeId600x150;
    }

    public static void setSplashCodeIdOther(String splashCodeIdOther) {
        AdConfig.splashCodeIdOther = splashCodeIdOther;
    }
}
