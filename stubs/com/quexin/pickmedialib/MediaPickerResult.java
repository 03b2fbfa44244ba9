// Stand-in for the pickmedialib library: outcome of a pick, with the echoed request code and picked items.
package com.quexin.pickmedialib;

import java.util.ArrayList;
import java.util.List;

public class MediaPickerResult {
    private final boolean success;
    private final int requestCode;
    private final List<MediaModel> resultData;

    public MediaPickerResult(boolean success, int requestCode, List<MediaModel> resultData) {
        this.success = success;
        this.requestCode = requestCode;
        this.resultData = resultData == null ? new ArrayList<>() : resultData;
    }

    public boolean isSuccess() {
        return success;
    }

    public int getRequestCode() {
        return requestCode;
    }

    public List<MediaModel> getResultData() {
        return resultData;
    }
}
