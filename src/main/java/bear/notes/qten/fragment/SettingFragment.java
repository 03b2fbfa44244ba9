/*
 * Builds the settings screen: a banner ad, a title, and rows for feedback, two privacy pages and a
 * personal recommendation toggle. The toggle icon mirrors the flag stored by PersonalRecommend,
 * and each tap flips the icon and the flag together.
 */
package bear.notes.qten.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Toast;

import bear.notes.qten.activity.FeedbackActivity;
import bear.notes.qten.activity.PrivacyActivity;
import bear.notes.qten.ad.AdFragment;
import bear.notes.qten.ad.PersonalRecommend;

import butterknife.BindView;
import butterknife.OnClick;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import tai.diary.products.R;

public class SettingFragment extends AdFragment{


    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;
    @BindView(R.id.qib_user_notice)
    ImageView qib_user_notice;
    @BindView(R.id.fl)
    FrameLayout fl;

    @Override
    protected void initView() {
        showBannerAd(fl);
        topBar.setTitle("我的");
        // The icon is chosen from the stored flag on every initView, so it matches a change made
        // elsewhere.
        if(PersonalRecommend.isEnabled()){
            qib_user_notice.setImageResource(R.mipmap.icon_set_notice_open);
        }else {
            qib_user_notice.setImageResource(R.mipmap.icon_set_notice_close);
        }
        // The toggle is visible only when the channel string is exactly vivo, xiaomi or baidu.
        // Every other channel hides it with GONE, so it takes no space.
        if("vivo".equals(getString(R.string.channel))||"xiaomi".equals(getString(R.string.channel))
                ||"baidu".equals(getString(R.string.channel))){
            qib_user_notice.setVisibility(View.VISIBLE);
        }else {
            qib_user_notice.setVisibility(View.GONE);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_setting_ui;
    }

    @OnClick({R.id.qib_user_notice, R.id.feedback, R.id.policy, R.id.layoutPrivacy})
    public void viewClick(View view){
        switch (view.getId()){
            case R.id.feedback:
                startActivity(new Intent(getActivity(), FeedbackActivity.class));
                break;
            case R.id.qib_user_notice:
                // The icon is swapped before the flag is written, and the toast names the new
                // state. For example, an enabled flag becomes false and shows the closed icon.
                if(PersonalRecommend.isEnabled()){
                    qib_user_notice.setImageResource(R.mipmap.icon_set_notice_close);
                    PersonalRecommend.setEnabled(false);
                    Toast.makeText(getActivity(), "个性化推荐已关闭", Toast.LENGTH_SHORT).show();
                }else {
                    qib_user_notice.setImageResource(R.mipmap.icon_set_notice_open);
                    PersonalRecommend.setEnabled(true);
                    Toast.makeText(getActivity(), "个性化推荐已开启", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.policy:
                // The policy row passes 1 to PrivacyActivity.start, and the layoutPrivacy row
                // passes 0.
                PrivacyActivity.start(getContext(),1);
                break;
            case R.id.layoutPrivacy:
                PrivacyActivity.start(getContext(),0);
                break;
            default:
                break;
        }
    }
}
