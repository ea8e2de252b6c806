/*
 * Keeps the running Application in a static field so any code can reach the app's private "bible"
 * SharedPreferences without a Context. getPreferences works only after onCreate has set it.
 */
package king.james.bible.android;

import android.app.Application;
import android.content.SharedPreferences;

public class BibleApplication extends Application {
    private static BibleApplication instance;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }

    public static SharedPreferences getPreferences() {
        return instance.getSharedPreferences("bible", MODE_PRIVATE);
    }
}
