package bear.notes.qten;

import android.app.Application;

import org.litepal.LitePal;

/**
 * The application: keeps the instance for code without a context and opens the note store.
 */
public class App extends Application {

    private static App instance;

    public static App getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        LitePal.initialize(this);
    }
}
