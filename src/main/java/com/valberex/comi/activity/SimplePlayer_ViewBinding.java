/*
 * Butter Knife binding for SimplePlayer: it finds the top bar, the NiceVideoPlayer and the banner
 * container by id in the root view and assigns them to the activity's fields, failing with an
 * error that names the field if a view is missing or has a different type.
 */
package com.valberex.comi.activity;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.xiao.nicevideoplayer.NiceVideoPlayer;

import tai.diary.products.R;

public class SimplePlayer_ViewBinding implements Unbinder {
  @UiThread
  public SimplePlayer_ViewBinding(SimplePlayer target, View source) {
    target.topBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topBar'", QMUITopBarLayout.class);
    target.videoPlayer = Utils.findRequiredViewAsType(source, R.id.video_player, "field 'videoPlayer'", NiceVideoPlayer.class);
    target.bannerView = Utils.findRequiredViewAsType(source, R.id.bannerView, "field 'bannerView'", ViewGroup.class);
  }

  /**
   * No references are cleared, so the player field stays set for onBackPressed and onDestroy after
   * unbind.
   */
  @Override
  public void unbind() {
    // Nothing to release.
  }
}
