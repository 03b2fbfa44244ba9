/*
 * Carries the fields of one policy entry: a uid, content text, channel id, name and type, a page
 * URL, a creation date string and an int id. Every value except id is a plain string, and nothing
 * is parsed or checked here.
 */
package bear.notes.qten.entity;

public final class PolicyInfoObjModel {
    private String privUid;
    private String privContent;
    private String channelId;
    private String channelName;
    private String channelType;
    private String pageUrl;
    private String createDate;
    private int id;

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

    public final int getId() {
        return this.id;
    }

    public final void setId(int id) {
        this.id = id;
    }

    /**
     * Every string field starts as empty text rather than null, so a caller reading a field that
     * was never set gets an empty string. id keeps its default of 0.
     */
    public PolicyInfoObjModel() {
        this.privUid = "";
        this.privContent = "";
        this.channelId = "";
        this.channelName = "";
        this.channelType = "";
        this.pageUrl = "";
        this.createDate = "";
    }

    @Override
    public String toString() {
        // Prints only pageUrl, so the other seven fields never show in text built from toString.
        return "PolicyInfoObjModel(pageUrl='" + this.pageUrl + "')";
    }

}
