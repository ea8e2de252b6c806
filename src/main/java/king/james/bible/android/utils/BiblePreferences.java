/*
 * A singleton that reads app settings. Night mode comes from the "night_mode" boolean in the
 * shared preferences and is false when never set.
 */
package king.james.bible.android.utils;

import king.james.bible.android.BibleApplication;

public class BiblePreferences {
    private static final BiblePreferences INSTANCE = new BiblePreferences();

    public static BiblePreferences getInstance() {
        return INSTANCE;
    }

    public boolean isNightMode() {
        return BibleApplication.getPreferences().getBoolean("night_mode", false);
    }
}
