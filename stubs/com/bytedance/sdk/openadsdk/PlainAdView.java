/*
 * Stub ads show this grey panel and button instead of the real SDK's ad content.
 */
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * What the stand-in ads show: a plain panel with a label and a close button.
 */
class PlainAdView {

    static FrameLayout create(Context context, String label, String closeText, Runnable onClose) {
        FrameLayout panel = new FrameLayout(context);
        panel.setBackgroundColor(Color.parseColor("#37474F"));
        panel.setClickable(true);
        TextView text = new TextView(context);
        text.setText(label);
        text.setTextColor(Color.WHITE);
        panel.addView(text, new FrameLayout.LayoutParams(-2, -2, Gravity.CENTER));
        Button close = new Button(context);
        close.setText(closeText);
        close.setOnClickListener((View view) -> onClose.run());
        panel.addView(close, new FrameLayout.LayoutParams(-2, -2, Gravity.END | Gravity.TOP));
        return panel;
    }
}
