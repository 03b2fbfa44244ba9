package bear.notes.qten.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The article page's WebView with a progress bar; the same view as the other versions' screens
 * use, so that web_ui serves both.
 */
public class ProgressWebView extends com.valberex.comi.view.ProgressWebView {

    public ProgressWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
