package bear.notes.qten.ad;

import android.view.ViewGroup;

import bear.notes.qten.base.BaseActivity;

/**
 * A screen that shows banners, and the timing that the full-screen ads share.
 */
public abstract class AdBaseActivity extends BaseActivity {

    /** Shortest time between two full-screen ads, in ms; the config's adDelay gives it in minutes. */
    public static long adIntervalTime = 60 * 1000;
    /** When the last full-screen ad showed, and when the last one was asked for. */
    public static long lastShowTime;
    public static long lastLoadTime;
    /** Set on a cold start: the first full-screen ad after it shows whatever the interval. */
    public static boolean isFirstLaunch;

    protected void showBanner(ViewGroup... containers) {
        for (ViewGroup container : containers) {
            AdManager.getInstance().showBanner(this, container);
        }
    }
}
