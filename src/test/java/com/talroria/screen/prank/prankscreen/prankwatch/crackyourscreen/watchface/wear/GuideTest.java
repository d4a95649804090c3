/*
 * Robolectric tests that drive the screens through their real views and listeners. They cover the
 * splash's first-launch choice, the page flow of both guides, the banner's visibility rules and
 * how banners live across pause and resume.
 */
package com.talroria.screen.prank.prankscreen.prankwatch.crackyourscreen.watchface.wear;

import static com.talroria.screen.prank.prankscreen.prankwatch.crackyourscreen.watchface.wear.Launch.assertOpened;
import static com.talroria.screen.prank.prankscreen.prankwatch.crackyourscreen.watchface.wear.Launch.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;

import com.facebook.ads.AdError;
import com.facebook.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import helpers.BannerAdListener;

@RunWith(RobolectricTestRunner.class)
public class GuideTest {
    @Test
    public void splashOpensFirstGuideOnFirstLaunchThenHome() {
        // The first splash run stores launch_flag, so the second run goes home.
        assertOpened(BrokenScreenWFFirstGuide.class, start(BrokenScreenWFSpalsh.class));
        assertOpened(BrokenScreenWFHomeApp.class, start(BrokenScreenWFSpalsh.class));
    }

    @Test
    public void firstGuideNextWalksThePagesThenOpensTheGuide() {
        BrokenScreenWFFirstGuide guide = start(BrokenScreenWFFirstGuide.class);
        guide.nextButton.performClick();
        assertEquals(1, guide.viewPager.getCurrentItem());
        // The first click starts nothing because page 0 is not the last; with two pages, the
        // second click opens the guide.
        assertNull(shadowOf(guide).getNextStartedActivity());
        guide.nextButton.performClick();
        assertOpened(BrokenScreenWFGuide.class, guide);
        assertTrue(guide.isFinishing());
    }

    @Test
    public void firstGuideBackButtonStepsBackThenFinishes() {
        BrokenScreenWFFirstGuide guide = start(BrokenScreenWFFirstGuide.class);
        // Starting from page 1, the first press steps back; the second press, on page 0, finishes.
        guide.viewPager.setCurrentItem(1);
        guide.findViewById(R.id.btnBack).performClick();
        assertEquals(0, guide.viewPager.getCurrentItem());
        assertFalse(guide.isFinishing());
        guide.findViewById(R.id.btnBack).performClick();
        assertTrue(guide.isFinishing());
    }

    @Test
    public void guideNextWalksTheSlidesAndTheLastOneOpensHome() {
        BrokenScreenWFGuide guide = start(BrokenScreenWFGuide.class);
        assertEquals(0, guide.bannerCarousel.getCurrentItem());
        // Four clicks move from slide 0 to slide 4; the secondary button stays hidden until the
        // fifth, last slide.
        for (int slide = 0; slide < 4; slide++) {
            assertEquals(View.INVISIBLE, guide.secondaryButton.getVisibility());
            guide.actionButton.performClick();
            // Idling the main looper lets posted work from the page change finish before the next
            // visibility check.
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(View.VISIBLE, guide.secondaryButton.getVisibility());
        assertEquals(View.INVISIBLE, guide.actionButton.getVisibility());
        guide.secondaryButton.performClick();
        assertOpened(BrokenScreenWFHomeApp.class, guide);
    }

    @Test
    public void bannerShowsItsContainerWhenLoadedAndHidesItOnError() {
        AppSettings settings = start(AppSettings.class);
        // After start the banner has loaded, so the loading view is gone and the container shows.
        assertEquals(View.GONE, settings.loadingLayout.getVisibility());
        assertEquals(View.VISIBLE, settings.adContainer.getVisibility());
        // Calling onError directly must hide both views, even after the earlier load.
        new BannerAdListener(settings, 0).onError(settings.bannerAdView, new AdError());
        assertEquals(View.GONE, settings.loadingLayout.getVisibility());
        assertEquals(View.GONE, settings.adContainer.getVisibility());
    }

    @Test
    public void bannersReplacedOnCreateAndResumeAreDestroyed() {
        for (Class<? extends Activity> screen : Arrays.asList(AppSettings.class, BrokenScreenWFFirstGuide.class, BrokenScreenWFGuide.class)) {
            // Across create, pause and resume, the live count must rise by exactly one per screen,
            // so the banner built on resume replaces and destroys the one built on create.
            int live = AdView.live;
            Robolectric.buildActivity(screen).setup().pause().resume();
            assertEquals(screen.getSimpleName(), live + 1, AdView.live);
        }
    }
}
