/*
 * Routes clicks on home's buttons by the index fixed at construction. It also exposes storePage,
 * which the settings screen uses for its default case.
 */
package helpers;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.talroria.screen.prank.prankscreen.prankwatch.crackyourscreen.watchface.wear.AppSettings;
import com.talroria.screen.prank.prankscreen.prankwatch.crackyourscreen.watchface.wear.BrokenScreenWFFirstGuide;
import com.talroria.screen.prank.prankscreen.prankwatch.crackyourscreen.watchface.wear.BrokenScreenWFHomeApp;
import com.talroria.screen.prank.prankscreen.prankwatch.crackyourscreen.watchface.wear.R;

/**
 * Home's buttons: 0 the store page, 1 the first guide, 2 settings.
 */
public class HomeClickListener implements View.OnClickListener {
    private final BrokenScreenWFHomeApp activity;
    private final int index;

    public HomeClickListener(BrokenScreenWFHomeApp activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    /** The app's page in the store. */
    public static Intent storePage(Context context) {
        // The market scheme opens the store's details page for this app's own package name;
        // startActivity throws ActivityNotFoundException when no app handles it.
        return new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + context.getPackageName()));
    }

    @Override
    public void onClick(View view) {
        if (index == 0) {
            activity.startActivity(storePage(activity));
        } else if (index == 1) {
            activity.startActivity(new Intent(activity, BrokenScreenWFFirstGuide.class));
        } else {
            activity.startActivity(new Intent(activity, AppSettings.class));
            // The slide animation is set right after startActivity so that it applies to this
            // transition.
            activity.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
        }
    }
}
