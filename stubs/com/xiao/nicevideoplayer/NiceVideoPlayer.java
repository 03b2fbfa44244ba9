/*
 * Plays nothing and ignores player type and headers, and never reports full screen, unlike the
 * library's player, which decodes video and supports full screen.
 */
package com.xiao.nicevideoplayer;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.util.Map;

/**
 * Stand-in for the video player view (a renderer, not rebuilt): keeps the video's address and its
 * state, and shows the controller; it plays nothing.
 */
public class NiceVideoPlayer extends FrameLayout {

    private String url;
    private NiceVideoPlayerController controller;
    private boolean playing;

    public NiceVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPlayerType(int playerType) {
    }

    public void setUp(String url, Map<String, String> headers) {
        this.url = url;
    }

    public void setController(NiceVideoPlayerController controller) {
        this.controller = controller;
        removeAllViews();
        addView(controller, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    public void start() {
        playing = url != null;
        NiceVideoPlayerManager.instance().setCurrentNiceVideoPlayer(this);
        if (controller != null) {
            controller.onPlayStateChanged(playing);
        }
    }

    void release() {
        playing = false;
        if (controller != null) {
            controller.onPlayStateChanged(false);
        }
    }

    public boolean isFullScreen() {
        return false;
    }

    public boolean exitFullScreen() {
        return false;
    }
}
