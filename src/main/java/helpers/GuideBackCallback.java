package helpers;

import androidx.activity.OnBackPressedCallback;

import com.talroria.screen.prank.prankscreen.prankwatch.crackyourscreen.watchface.wear.BrokenScreenWFFirstGuide;

/**
 * The first guide's on-screen back: the previous page, and on the first page it finishes.
 */
public class GuideBackCallback extends OnBackPressedCallback {
    private final BrokenScreenWFFirstGuide activity;

    public GuideBackCallback(BrokenScreenWFFirstGuide activity, int index) {
        // Enabled from the start, so it takes every back press while registered.
        super(true);
        this.activity = activity;
    }

    @Override
    public void handleOnBackPressed() {
        int page = activity.viewPager.getCurrentItem();
        // On page 0 back leaves the guide instead of stepping below the first page.
        if (page > 0) {
            activity.viewPager.setCurrentItem(page - 1);
        } else {
            activity.finish();
        }
    }
}
