package com.xiao.nicevideoplayer;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * Stand-in for the player's controls: told when playing starts or stops.
 */
public abstract class NiceVideoPlayerController extends FrameLayout {

    public NiceVideoPlayerController(Context context) {
        super(context);
    }

    protected abstract void onPlayStateChanged(boolean playing);
}
