/*
 * Swaps the guide's two buttons as the carousel's selected page changes, and ignores scroll
 * progress and scroll state.
 */
package helpers;

import android.view.View;

import com.youth.banner.listener.OnPageChangeListener;

import com.talroria.screen.prank.prankscreen.prankwatch.crackyourscreen.watchface.wear.BrokenScreenWFGuide;

/**
 * The guide carousel: the secondary button shows on the last slide only, Next on the others.
 */
public class GuidePageChangeListener implements OnPageChangeListener {
    private final BrokenScreenWFGuide activity;

    public GuidePageChangeListener(BrokenScreenWFGuide activity, int index) {
        this.activity = activity;
    }

    @Override
    public void onPageSelected(int position) {
        // The position is compared with the real item count minus one; with five slides, only
        // position 4 shows the secondary button.
        boolean last = position == activity.bannerCarousel.getRealCount() - 1;
        // INVISIBLE rather than GONE keeps the hidden button's space, so the layout does not shift
        // between slides.
        activity.secondaryButton.setVisibility(last ? View.VISIBLE : View.INVISIBLE);
        activity.actionButton.setVisibility(last ? View.INVISIBLE : View.VISIBLE);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
