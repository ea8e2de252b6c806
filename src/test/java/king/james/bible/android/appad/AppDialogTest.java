/*
 * Robolectric tests of the ad dialog. They seed a stored start count, show an ad, then press each
 * control and check that the dialog closes and that the count ends at 0 or START_COUNT. They also
 * check that download opens the ad's URL, that night mode makes the title white, and that a null
 * context shows nothing.
 */
package king.james.bible.android.appad;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Looper;
import android.widget.TextView;

import bible.and.strongs.concordance.R;

import king.james.bible.android.BibleApplication;
import king.james.bible.android.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class AppDialogTest {
    /**
     * Built for each test instance, so MainActivity.onCreate has already shown its own ad before
     * every test body runs.
     */
    private final MainActivity activity = Robolectric.setupActivity(MainActivity.class);
    private final SharedPreferences preferences = BibleApplication.getPreferences();

    private Dialog show() {
        // Seeds 2, which no answer produces, so a later 0 or START_COUNT proves the answer changed
        // it. commit writes synchronously.
        preferences.edit().putInt("app_ad_start_count_7", 2).commit();
        AppDialog.show(activity, new AppAd(7, "<b>Quiz</b>", "Try <i>it</i>", "market://q"));
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void startShowsTheAdDialog() {
        assertEquals(activity.getString(R.string.app_ad_name), ShadowDialog.getLatestDialog().<TextView>findViewById(R.id.titleTextView).getText().toString());
    }

    @Test
    public void showsTheAdAndDownloadOpensItsStorePage() {
        Dialog dialog = show();
        // The expected plain "Quiz" shows the tags are rendered as markup, not displayed
        // literally.
        assertEquals("Quiz", dialog.<TextView>findViewById(R.id.titleTextView).getText().toString());
        assertEquals("Try it", dialog.<TextView>findViewById(R.id.textTextView).getText().toString());
        dialog.findViewById(R.id.downloadButton).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(0, preferences.getInt("app_ad_start_count_7", 0));
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("market://q", intent.getDataString());
    }

    @Test
    public void neverRemindClearsAndTheOtherAnswersRestore() {
        int full = AppAdStorage.START_COUNT;
        // Each row pairs a control id with the count expected afterwards. An id of 0 means
        // cancelling the dialog instead of clicking.
        for (int[] answer : new int[][]{{R.id.neverRemindButton, 0}, {R.id.closeImageButton, full}, {R.id.laterButton, full}, {0, full}}) {
            Dialog dialog = show();
            if (answer[0] == 0) dialog.cancel();
            else dialog.findViewById(answer[0]).performClick();
            // Runs queued main-thread work so listeners fired by the click or the cancel have
            // finished before the checks.
            shadowOf(Looper.getMainLooper()).idle();
            assertFalse(dialog.isShowing());
            assertEquals(answer[1], preferences.getInt("app_ad_start_count_7", 0));
        }
    }

    @Test
    public void nightModeUsesTheNightLayoutAndNoContextShowsNothing() {
        preferences.edit().putBoolean("night_mode", true).commit();
        Dialog dialog = show();
        // ORing with BLACK forces the alpha byte to 0xFF, so only the RGB part has to be white.
        assertEquals(Color.WHITE, dialog.<TextView>findViewById(R.id.titleTextView).getCurrentTextColor() | Color.BLACK);
        // With a null context no dialog must be created, so the latest dialog is still the one
        // just shown.
        AppDialog.show(null, null);
        assertSame(dialog, ShadowDialog.getLatestDialog());
    }
}
