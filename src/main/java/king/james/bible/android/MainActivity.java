/*
 * On each creation, shows the ad dialog for ad id 1, with its name, text and URL taken from string
 * resources.
 */
package king.james.bible.android;

import android.app.Activity;
import android.os.Bundle;

import bible.and.strongs.concordance.R;

import king.james.bible.android.appad.AppAd;
import king.james.bible.android.appad.AppDialog;

public class MainActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // savedInstanceState is never checked, so a recreated activity, such as one rebuilt after
        // rotation, shows the dialog again.
        AppDialog.show(this, new AppAd(1, getString(R.string.app_ad_name), getString(R.string.app_ad_text), getString(R.string.app_ad_url)));
    }
}
