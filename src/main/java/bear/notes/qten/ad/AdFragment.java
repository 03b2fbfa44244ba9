package bear.notes.qten.ad;

import android.view.ViewGroup;

import bear.notes.qten.base.BaseFragment;

/**
 * A tab that shows a banner, and whose clicks go through a full-screen ad.
 */
public abstract class AdFragment extends BaseFragment {

    protected void showBannerAd(ViewGroup container) {
        AdManager.getInstance().showBanner(requireActivity(), container);
    }

    /**
     * Shows a full-screen ad, then runs afterInit once it closes; at once when no ad shows.
     */
    protected void showAdAndRun() {
        AdManager.getInstance().showAd(requireActivity(), this::afterInit);
    }
}
