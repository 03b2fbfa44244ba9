package com.valberex.comi.ad;

import android.content.Context;

/**
 * The program's screen sizes, with px2dp as these screens name it.
 */
public class ScreenUtils extends bear.notes.qten.ad.ScreenUtils {

    public static float px2dp(Context context, float px) {
        return pxToDp(context, px);
    }
}
