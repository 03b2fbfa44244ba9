/*
 * Holds a response with a numeric code, a message and a PolicyInfoObjModel payload, with plain
 * getters and setters.
 */
package bear.notes.qten.entity;

public final class PolicyInfoModel {
    private int code;
    private String msg;

    public final String getMsg() {
        return this.msg;
    }

    public final void setMsg(String msg) {
        this.msg = msg;
    }

    private PolicyInfoObjModel obj;

    public final PolicyInfoObjModel getObj() {
        return this.obj;
    }

    public final void setObj(PolicyInfoObjModel obj) {
        this.obj = obj;
    }

    /**
     * Starts msg as empty text and obj as a fresh PolicyInfoObjModel, so getObj stays non-null
     * until setObj is given null.
     */
    public PolicyInfoModel() {
        this.msg = "";
        this.obj = new PolicyInfoObjModel();
    }

    public final int getCode() {
        return this.code;
    }

    public final void setCode(int code) {
        this.code = code;
    }

    @Override
    public String toString() {
        return "PolicyInfoModel(code=" + this.code + ", msg='" + this.msg + "', obj=" + this.obj + ")";
    }

}
