// Stand-in for the pickmedialib library: what to pick (pictures only) and the request code to echo back.
package com.quexin.pickmedialib;

public class MediaPickerParameter {
    private String mimeType = "image/*";
    private int requestCode;

    public MediaPickerParameter picture() {
        mimeType = "image/*";
        return this;
    }

    public MediaPickerParameter requestCode(int requestCode) {
        this.requestCode = requestCode;
        return this;
    }

    public String getMimeType() {
        return mimeType;
    }

    public int getRequestCode() {
        return requestCode;
    }
}
