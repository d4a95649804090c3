/*
 * Advances the first guide's ViewPager2 one page per click, and leaves for the second guide from
 * the last page.
 */
package helpers;

import android.content.Intent;
import android.view.View;

import com.talroria.screen.prank.prankscreen.prankwatch.crackyourscreen.watchface.wear.BrokenScreenWFFirstGuide;
import com.talroria.screen.prank.prankscreen.prankwatch.crackyourscreen.watchface.wear.BrokenScreenWFGuide;

/**
 * Next on the first guide: the next page, and from the last page the second guide.
 */
public class GuideNextClickListener implements View.OnClickListener {
    private final BrokenScreenWFFirstGuide activity;

    public GuideNextClickListener(BrokenScreenWFFirstGuide activity, int index) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        int page = activity.viewPager.getCurrentItem();
        // The last index is the item count minus one. With two pages, a click on page 0 moves to
        // page 1, and a click on page 1 opens the second guide.
        if (page < activity.viewPager.getAdapter().getItemCount() - 1) {
            activity.viewPager.setCurrentItem(page + 1);
        } else {
            activity.startActivity(new Intent(activity, BrokenScreenWFGuide.class));
            // Finishing removes the first guide from the back stack.
            activity.finish();
        }
    }
}
