/*
 * Shows a dialog promoting another app from an AppAd model, using the night or day layout
 * according to BiblePreferences and rendering the model's name and text as HTML. Every exit
 * records the outcome in AppAdStorage under the model's id. Close, later and cancel call
 * restoreStartCount. Never-remind and download call clearStartCount, and download then opens the
 * model's URL. Any exception while building or showing the dialog is swallowed, so nothing is
 * shown.
 */
package king.james.bible.android.appad;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import bible.and.strongs.concordance.R;

import king.james.bible.android.utils.BiblePreferences;

public class AppDialog {

    public static void show(final Context context, final AppAd model) {
        // A null context returns at once, before any inflater or builder is created.
        if (context == null) return;
        try {
            LayoutInflater inflater = LayoutInflater.from(context);
            //noinspection ConstantConditions
            final View dialogView = inflater.inflate(BiblePreferences.getInstance().isNightMode() ? R.layout.fragment_app_ad_dialog_n : R.layout.fragment_app_ad_dialog, null, false);

            // The theme is fixed as the light alert style; night mode changes only the inflated
            // layout.
            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context, R.style.Theme_AppCompat_Light_Dialog_Alert);
            alertDialogBuilder.setView(dialogView);
            alertDialogBuilder.setCancelable(true);

            // The dialog is created before the listeners are attached so each anonymous listener
            // can capture it and dismiss it.
            final AlertDialog dialog = alertDialogBuilder.create();

            TextView titleTextView = dialogView.findViewById(R.id.titleTextView);
            TextView textTextView = dialogView.findViewById(R.id.textTextView);

            // A null model throws here, and the outer catch then leaves the dialog unshown.
            titleTextView.setText(Html.fromHtml(model.getName()));
            textTextView.setText(Html.fromHtml(model.getText()));

            dialogView.findViewById(R.id.closeImageButton).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AppAdStorage.getInstance().restoreStartCount(model.getId());
                    dismiss(dialog);
                }
            });

            dialogView.findViewById(R.id.neverRemindButton).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AppAdStorage.getInstance().clearStartCount(model.getId());
                    dismiss(dialog);
                }
            });

            dialogView.findViewById(R.id.laterButton).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AppAdStorage.getInstance().restoreStartCount(model.getId());
                    dismiss(dialog);
                }
            });

            dialogView.findViewById(R.id.downloadButton).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AppAdStorage.getInstance().clearStartCount(model.getId());
                    dismiss(dialog);
                    // The page opens only after the dialog is dismissed and the count is cleared,
                    // so a failed launch still counts as a download.
                    openMarketPage(context, model.getUrl());
                }
            });

            // Because the dialog is cancelable, this covers back presses; button dismissals do not
            // fire cancel, so the count is not updated twice.
            dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialogInterface) {
                    AppAdStorage.getInstance().restoreStartCount(model.getId());
                }
            });

            dialog.show();
        } catch (Exception ignored) {
        }
    }

    /**
     * Wraps dismiss so a failure to close the window cannot escape a click handler.
     */
    private static void dismiss(AlertDialog dialog) {
        try {
            dialog.dismiss();
        } catch (Exception ignored) {
        }
    }

    private static void openMarketPage(Context context, String url) {
        if (context == null) return;
        try {
            // A null or unparsable URL, or no app to handle it, throws and is ignored.
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (Exception ignored) {
        }
    }
}
