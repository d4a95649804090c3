/*
 * Robolectric tests for the home screen and the settings screen: each test starts a real activity
 * through Launch.start, clicks views or changes selections, and reads the activity's shadow to see
 * which intent was started. Started intents wait in a queue on the shadow, and each read takes the
 * next one, so the order of clicks and checks matters. Before each test the static
 * UpdateManagerFactory.component is set back to null, because a static field keeps its value from
 * one test to the next in the same JVM.
 */
package com.talroria.screen.prank.prankscreen.prankwatch.crackyourscreen.watchface.wear;

import static com.talroria.screen.prank.prankscreen.prankwatch.crackyourscreen.watchface.wear.Launch.assertOpened;
import static com.talroria.screen.prank.prankscreen.prankwatch.crackyourscreen.watchface.wear.Launch.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import appupdate.UpdateManagerFactory;

@RunWith(RobolectricTestRunner.class)
public class HomeSettingsTest {
    @Before
    public void forgetUpdateComponent() {
        UpdateManagerFactory.component = null;
    }

    /**
     * Clicks the view with the given id and returns the intent it started. Returns null when the
     * click started nothing, as the language button does.
     */
    private static Intent click(Activity activity, int button) {
        activity.findViewById(button).performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void homeShowsTheCarouselAndItsButtonsOpenTheirScreens() {
        BrokenScreenWFHomeApp home = start(BrokenScreenWFHomeApp.class);
        assertEquals(5, home.banner.getRealCount());
        // The ads-free button must open the store's details page for this app's own package.
        assertEquals("market://details?id=" + home.getPackageName(), click(home, R.id.btnAdsFree).getDataString());
        // assertOpened takes the next queued intent, so each click must be checked before the next
        // click.
        home.findViewById(R.id.btnInfo).performClick();
        assertOpened(BrokenScreenWFFirstGuide.class, home);
        home.findViewById(R.id.btnClick).performClick();
        assertOpened(AppSettings.class, home);
    }

    @Test
    public void bottomNavigationOpensItsScreens() {
        BrokenScreenWFHomeApp home = start(BrokenScreenWFHomeApp.class);
        home.bottomNavigation.setSelectedItemId(R.id.nav_guide);
        assertOpened(BrokenScreenWFFirstGuide.class, home);
        home.bottomNavigation.setSelectedItemId(R.id.nav_settings);
        assertOpened(AppSettings.class, home);
        home.bottomNavigation.setSelectedItemId(R.id.nav_home);
        // The guide and settings intents were already taken above, so null here means selecting
        // the home tab started nothing.
        assertNull(shadowOf(home).getNextStartedActivity());
    }

    @Test
    public void spinnerChoiceIsStoredAndComesBackInANewHome() {
        BrokenScreenWFHomeApp home = start(BrokenScreenWFHomeApp.class);
        home.spinner.setSelection(3);
        // Runs the main-thread work the selection queued, such as the selection callback, before
        // the status text is read.
        shadowOf(Looper.getMainLooper()).idle();
        String choice = home.spinner.getItemAtPosition(3).toString();
        assertEquals(choice, home.statusText.getText().toString());
        // A second, new home activity reads the stored choice back, so index 3 and its label must
        // both be restored.
        BrokenScreenWFHomeApp again = start(BrokenScreenWFHomeApp.class);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(3, again.selectedIndex);
        assertEquals(choice, again.statusText.getText().toString());
    }

    @Test
    @Config(qualifiers = "fr")
    public void settingsButtonsStartTheirIntentsOrApplyEnglish() {
        AppSettings settings = start(AppSettings.class);
        String store = "market://details?id=" + settings.getPackageName();
        // The language button starts no activity; it shows the English button instead.
        assertNull(click(settings, R.id.btnLanguage));
        assertEquals(View.VISIBLE, settings.findViewById(R.id.btnEnglish).getVisibility());
        assertEquals(settings.getString(R.string.privacy_policy_url), click(settings, R.id.btnPrivacy_app).getDataString());
        assertEquals(store, click(settings, R.id.btnRate_app).getDataString());
        assertEquals(store, click(settings, R.id.btnUpdate_app).getDataString());
        // Share wraps its intent in a chooser, so the real intent is read from EXTRA_INTENT.
        Intent shared = click(settings, R.id.btnShare_app).getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(shared.getStringExtra(Intent.EXTRA_TEXT).endsWith("?id=" + settings.getPackageName()));
        assertEquals("market://search?q=pub:" + settings.getString(R.string.developer_name),
                click(settings, R.id.btnMoreApps_app).getDataString());
        settings.findViewById(R.id.btnEnglish).performClick();
        // After the English click, the first locale of the application context's configuration
        // must be English.
        assertEquals("en", settings.getApplicationContext().getResources().getConfiguration().getLocales().get(0).getLanguage());
    }

    @Test
    public void settingsBackButtonFinishesIt() {
        AppSettings settings = start(AppSettings.class);
        settings.findViewById(R.id.btnBack).performClick();
        assertTrue(settings.isFinishing());
    }
}
