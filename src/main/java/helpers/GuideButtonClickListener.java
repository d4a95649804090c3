/*
 * Handles both guide buttons with one class, picking the action by the index fixed at
 * construction.
 */
package helpers;

import android.content.Intent;
import android.view.View;

import com.talroria.screen.prank.prankscreen.prankwatch.crackyourscreen.watchface.wear.BrokenScreenWFGuide;
import com.talroria.screen.prank.prankscreen.prankwatch.crackyourscreen.watchface.wear.BrokenScreenWFHomeApp;

/**
 * The guide's buttons: 0 (Next) shows the next slide, 1 (Start) opens home.
 */
public class GuideButtonClickListener implements View.OnClickListener {
    private final BrokenScreenWFGuide activity;
    private final int index;

    public GuideButtonClickListener(BrokenScreenWFGuide activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public void onClick(View view) {
        // Any index other than 0 takes the Start path.
        if (index == 0) {
            activity.bannerCarousel.setCurrentItem(activity.bannerCarousel.getCurrentItem() + 1);
        } else {
            activity.startActivity(new Intent(activity, BrokenScreenWFHomeApp.class));
            // Finishing the guide after starting home keeps it off the back stack, so back from
            // home does not return to it.
            activity.finish();
        }
    }
}
