/*
 * Plain data holder for one privacy record: an integer id plus a page address, content, three
 * channel fields and a creation date, each read and written only through its own getter and
 * setter.
 */
package com.valberex.comi.entity;

/**
 * Description 隐私信息的数据类
 */
public final class PolicyInfoObjModel {

    private int id;

    /**
     * Every string field starts as an empty string, so a getter returns null only after its setter
     * was given null; id starts at 0.
     */
    private String privUid = "";

    private String pageUrl = "";

    private String privContent = "";

    private String channelId = "";

    private String channelName = "";

    private String channelType = "";

    private String createDate = "";

    public final int getId() {
        return this.id;
    }

    public final void setId(int id) {
        this.id = id;
    }

    public final String getPrivUid() {
        return this.privUid;
    }

    public final void setPrivUid(String privUid) {
        this.privUid = privUid;
    }

    public final String getPrivContent() {
        return this.privContent;
    }

    public final void setPrivContent(String privContent) {
        this.privContent = privContent;
    }

    public final String getChannelId() {
        return this.channelId;
    }

    public final void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public final String getChannelName() {
        return this.channelName;
    }

    public final void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    public final String getChannelType() {
        return this.channelType;
    }

    public final void setChannelType(String channelType) {
        this.channelType = channelType;
    }

    public final String getPageUrl() {
        return this.pageUrl;
    }

    public final void setPageUrl(String pageUrl) {
        this.pageUrl = pageUrl;
    }

    public final String getCreateDate() {
        return this.createDate;
    }

    public final void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    /**
     * Only pageUrl appears in the text, so two records with the same page but different content
     * print the same.
     */
    @Override
    public String toString() {
        return "PolicyInfoObjModel(pageUrl='" + this.pageUrl + "')";
    }
}
