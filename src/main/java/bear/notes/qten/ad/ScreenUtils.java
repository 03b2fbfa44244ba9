/*
 * Reads the display metrics of the context's resources. pxToDp divides by density; for example,
 * 1080 px at density 2.75 gives about 392.7 dp.
 */
package bear.notes.qten.ad;

import android.content.Context;

/**
 * Screen sizes for the ad slots.
 */
public class ScreenUtils {

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public static float getScreenWidthDp(Context context) {
        return pxToDp(context, getScreenWidth(context));
    }

    public static float pxToDp(Context context, float px) {
        return px / context.getResources().getDisplayMetrics().density;
    }
}
