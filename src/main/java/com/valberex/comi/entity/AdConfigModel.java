/*
 * Carries the ad settings that one config answer holds, as private fields read only through
 * getters. There are no setters or constructor, so each field keeps its default of 0 or null
 * unless it is written directly, field by field, as a reflection-based JSON reader does. The
 * switches are ints rather than booleans, so callers must compare them to decide what turns on.
 */
package com.valberex.comi.entity;

/**
 * The config server's answer to api/queryAdIdByPackage: the code and closeAd as in the
 * program's config, the ad ids, the per-channel versions and the switches.
 */
public class AdConfigModel extends bear.notes.qten.entity.AdConfigModel {
    private int status;
    private String adAppId;
    private String splashCodeId;
    private String videoCodeId;
    private String dialogCodeId;
    private String bannerCodeId;
    private String feedCodeId;
    private String bannerCodeId_600x150;
    private String splashCodeId_other;
    /**
     * One version string per app store channel, plus three; nothing here interprets them, and each
     * is null when the answer leaves it out.
     */
    private String huawei;
    private String oppo;
    private String honor;
    private String xiaomi;
    private String vivo;
    private String tencent;
    private String baidu;
    private String three;
    /**
     * Int switches are 0 when the answer leaves them out, so an absent isShowSplashAd or
     * isShowVideoAd reads the same as an explicit 0.
     */
    private int adMode;
    private int isShowSplashAd;
    private int isShowVideoAd;
    private String umengId;
    private String recordNumber;

    public int getStatus() {
        return status;
    }

    public String getAdAppId() {
        return adAppId;
    }

    public String getSplashCodeId() {
        return splashCodeId;
    }

    public String getVideoCodeId() {
        return videoCodeId;
    }

    public String getDialogCodeId() {
        return dialogCodeId;
    }

    public String getBannerCodeId() {
        return bannerCodeId;
    }

    public String getFeedCodeId() {
        return feedCodeId;
    }

    public String getBannerCodeId_600x150() {
        return bannerCodeId_600x150;
    }

    public String getSplashCodeId_other() {
        return splashCodeId_other;
    }

    public String getHuawei() {
        return huawei;
    }

    public String getOppo() {
        return oppo;
    }

    public String getHonor() {
        return honor;
    }

    public String getXiaomi() {
        return xiaomi;
    }

    public String getVivo() {
        return vivo;
    }

    public String getTencent() {
        return tencent;
    }

    public String getBaidu() {
        return baidu;
    }

    public String getThree() {
        return three;
    }

    public int getAdMode() {
        return adMode;
    }

    public int getIsShowSplashAd() {
        return isShowSplashAd;
    }

    public int getIsShowVideoAd() {
        return isShowVideoAd;
    }

    public String getUmengId() {
        return umengId;
    }

    public String getRecordNumber() {
        return recordNumber;
    }
}
