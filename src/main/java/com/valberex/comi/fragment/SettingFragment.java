/*
 * Builds the settings screen: it shows a feed ad, sets the bar title, and shows the
 * personalized-recommendation flag from NoticeSettings as an image toggle. One click handler
 * serves five views. Feedback, about and the two privacy entries open their screens. The toggle
 * flips the stored flag and keeps its icon matching that flag.
 */
package com.valberex.comi.fragment;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.valberex.comi.activity.AboutActivity;
import com.valberex.comi.activity.FeedbackActivity;
import com.valberex.comi.activity.PrivacyActivity;
import com.valberex.comi.ad.AdConfig;
import com.valberex.comi.ad.AdFragment;
import com.valberex.comi.ad.NoticeSettings;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import tai.diary.products.R;

public class SettingFragment extends AdFragment {

    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;

    @BindView(R.id.qib_user_notice)
    ImageView qib_user_notice;
    @BindView(R.id.fl)
    FrameLayout fl;
    @BindView(R.id.tvRecordNumber)
    TextView tvRecordNumber;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_setting_comic;
    }

    @Override
    protected void initView() {
        // Fills the fl container with a feed ad before the rest of the setup runs.
        showFeedAd(fl);
        topBar.setTitle("我的");
        // The icon matches the stored flag when the screen is built, and viewClick keeps it
        // matching after that.
        if (NoticeSettings.isEnabled()) {
            qib_user_notice.setImageResource(R.mipmap.icon_set_notice_open);
        } else {
            qib_user_notice.setImageResource(R.mipmap.icon_set_notice_close);
        }


        // The toggle is shown only when the channel string resource equals one of the three listed
        // values. For any other channel it is GONE and cannot be tapped.
        if ("vivo".equals(getString(R.string.channel))
                || "xiaomi".equals(getString(R.string.channel))
                || "baidu".equals(getString(R.string.channel))) {
            qib_user_notice.setVisibility(View.VISIBLE);
        } else {
            qib_user_notice.setVisibility(View.GONE);
        }

        // The record number is set only when AdConfig holds a non-empty value. Otherwise the text
        // from the layout stays as it is.
        if (!TextUtils.isEmpty(AdConfig.recordNumber)) {
            tvRecordNumber.setText(AdConfig.recordNumber);
        }
    }

    @OnClick({R.id.qib_user_notice, R.id.feedback, R.id.policy, R.id.layoutPrivacy, R.id.layoutAbout})
    public void viewClick(View view) {
        // Only feedback and about build an intent here. The two privacy entries start their screen
        // directly, so intent stays null and the final check does nothing for them.
        Intent intent = null;
        switch (view.getId()) {
            case R.id.feedback:
                intent = new Intent(getActivity(), FeedbackActivity.class);
                break;
            case R.id.layoutAbout:
                intent = new Intent(getActivity(), AboutActivity.class);
                break;
            case R.id.layoutPrivacy:
                // layoutPrivacy passes 0 and policy passes 1 to the same PrivacyActivity.start.
                PrivacyActivity.start(getContext(), 0);
                break;
            case R.id.policy:
                PrivacyActivity.start(getContext(), 1);
                break;
            case R.id.qib_user_notice:
                //个性化推荐
                if (NoticeSettings.isEnabled()) {
                    qib_user_notice.setImageResource(R.mipmap.icon_set_notice_close);
                    NoticeSettings.setEnabled(false);
                    Toast.makeText(getActivity(), "个性化推荐已关闭", Toast.LENGTH_SHORT).show();
                } else {
                    qib_user_notice.setImageResource(R.mipmap.icon_set_notice_open);
                    NoticeSettings.setEnabled(true);
                    Toast.makeText(getActivity(), "个性化推荐已开启", Toast.LENGTH_SHORT).show();
                }
                break;
        }

        if (intent != null) {
            startActivity(intent);
        }
    }
}
