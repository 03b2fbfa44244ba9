/*
 * Shows just a title and a state label, without the library controller's play, seek and
 * full-screen buttons.
 */
package com.xiao.nicevideoplayer;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

/**
 * Stand-in for the player's default controls: a plain panel with the title and the play state.
 */
public class TxVideoPlayerController extends NiceVideoPlayerController {

    private final TextView text;
    private String title = "";

    public TxVideoPlayerController(Context context) {
        super(context);
        setBackgroundColor(Color.BLACK);
        text = new TextView(context);
        text.setTextColor(Color.WHITE);
        text.setGravity(Gravity.CENTER);
        addView(text, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    public void setTitle(String title) {
        this.title = title;
        text.setText(title);
    }

    @Override
    protected void onPlayStateChanged(boolean playing) {
        text.setText(title + (playing ? "  播放中" : "  已停止"));
    }
}
