/*
 * Registered enabled by passing true to the super constructor, it takes back presses on settings
 * and only finishes the activity.
 */
package helpers;

import androidx.activity.OnBackPressedCallback;

import com.talroria.screen.prank.prankscreen.prankwatch.crackyourscreen.watchface.wear.AppSettings;

/**
 * Back from settings finishes it, back to home.
 */
public class SettingsBackCallback extends OnBackPressedCallback {
    private final AppSettings activity;

    public SettingsBackCallback(AppSettings activity) {
        super(true);
        this.activity = activity;
    }

    @Override
    public void handleOnBackPressed() {
        activity.finish();
    }
}
