/*
 * Keeps a per-ad start count in the shared preferences under "app_ad_start_count_" plus the ad id.
 */
package king.james.bible.android.appad;

import king.james.bible.android.BibleApplication;

public class AppAdStorage {
    /**
     * Restore always writes this value. The tests expect it after close, later or cancel.
     */
    static final int START_COUNT = 5;
    private static final AppAdStorage INSTANCE = new AppAdStorage();

    public static AppAdStorage getInstance() {
        return INSTANCE;
    }

    public void restoreStartCount(int id) {
        BibleApplication.getPreferences().edit().putInt("app_ad_start_count_" + id, START_COUNT).apply();
    }

    public void clearStartCount(int id) {
        // Once the key is removed, reads with default 0 return 0, the same as a dismissed ad.
        BibleApplication.getPreferences().edit().remove("app_ad_start_count_" + id).apply();
    }
}
