package com.valberex.comi.entity;

/**
 * Description 隐私信息的数据类
 */
public final class PolicyInfoObjModel {

    /**
     * Defaults to 0 when never set.
     */
    private int id;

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

    public final void setId(int i) {
        this.id = i;
    }

    public final String getPrivUid() {
        return this.privUid;
    }

    public final void setPrivUid(String str) {
        this.privUid = str;
    }

    public final String getPrivContent() {
        return this.privContent;
    }

    public final void setPrivContent(String str) {
        this.privContent = str;
    }

    public final String getChannelId() {
        return this.channelId;
    }

    public final void setChannelId(String str) {
        this.channelId = str;
    }

    public final String getChannelName() {
        return this.channelName;
    }

    public final void setChannelName(String str) {
        this.channelName = str;
    }

    public final String getChannelType() {
        return this.channelType;
    }

    public final void setChannelType(String str) {
        this.channelType = str;
    }

    public final String getPageUrl() {
        return this.pageUrl;
    }

    public final void setPageUrl(String str) {
        this.pageUrl = str;
    }

    public final String getCreateDate() {
        return this.createDate;
    }

    public final void setCreateDate(String str) {
        this.createDate = str;
    }

    /**
     * Only pageUrl appears in the text; the other fields are left out.
     */
    @Override
    public String toString() {
        return "PolicyInfoObjModel(pageUrl='" + this.pageUrl + "')";
    }
}
