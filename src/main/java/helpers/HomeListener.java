/*
 * Serves home in two roles: the bottom navigation's item listener, and the consumer that receives
 * the stored image choice from ConfigLoader.
 */
package helpers;

import android.content.Intent;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.core.util.Consumer;

import com.google.android.material.navigation.NavigationBarView;

import com.talroria.screen.prank.prankscreen.prankwatch.crackyourscreen.watchface.wear.AppSettings;
import com.talroria.screen.prank.prankscreen.prankwatch.crackyourscreen.watchface.wear.BrokenScreenWFFirstGuide;
import com.talroria.screen.prank.prankscreen.prankwatch.crackyourscreen.watchface.wear.BrokenScreenWFHomeApp;
import com.talroria.screen.prank.prankscreen.prankwatch.crackyourscreen.watchface.wear.R;

/**
 * 0: the bottom navigation's items. 1 and 2: the stored image choice, from onCreate and onResume.
 */
public class HomeListener implements NavigationBarView.OnItemSelectedListener, Consumer<Integer> {
    private final BrokenScreenWFHomeApp activity;

    public HomeListener(BrokenScreenWFHomeApp activity, int index) {
        this.activity = activity;
    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        // Items other than guide and settings start nothing, but they are still reported as
        // handled.
        if (item.getItemId() == R.id.nav_guide) {
            activity.startActivity(new Intent(activity, BrokenScreenWFFirstGuide.class));
        } else if (item.getItemId() == R.id.nav_settings) {
            activity.startActivity(new Intent(activity, AppSettings.class));
        }
        // Returning true lets the bar show the tapped item as selected.
        return true;
    }

    @Override
    public void accept(Integer selected) {
        // The field and the spinner both take the stored index, so they agree before the user
        // makes any choice.
        activity.selectedIndex = selected;
        activity.spinner.setSelection(selected);
    }
}
