/*
 * Builds a rating dialog around a five-star RatingBar made in code. The context given to the
 * constructor supplies the preferences and the package name, while the activity passed to
 * RatDialogManage owns the dialog and starts the store page.
 */
package video.compress.optimizasyon.utilts;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.RatingBar;

import androidx.appcompat.app.AlertDialog;

import video.compress.optimizasyon.R;
import video.compress.optimizasyon.SharedPrefManager;

/**
 * Asks the user to rate the app. Rating stores "rated", so the screens that check it stop asking,
 * and opens this app's store page; "Later" only closes the dialog.
 */
public class RatDialog {
    private final Context context;

    public RatDialog(Context context) {
        this.context = context;
    }

    public void RatDialogManage(Activity activity) {
        RatingBar ratingBar = new RatingBar(activity);
        ratingBar.setNumStars(5);
        // A step of 1 keeps the rating to whole stars.
        ratingBar.setStepSize(1);
        new AlertDialog.Builder(activity)
                .setTitle(R.string.rate_title)
                .setView(ratingBar)
                .setPositiveButton(R.string.rate_now, (dialog, which) -> {
                    new SharedPrefManager(context).setBoolean("rated", true);
                    String appId = context.getPackageName();
                    try {
                        // The market: scheme opens the store app; where no app handles it, the
                        // exception falls back to the store's web page for the same package id.
                        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appId)));
                    } catch (ActivityNotFoundException anfe) {
                        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appId)));
                    }
                })
                .setNegativeButton(R.string.later, null)
                .show();
    }
}
