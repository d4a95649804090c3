/*
 * Splash screen that fades its root layout in over two seconds while keeping the screen on, and
 * hands what follows to SplashAnimatorListener. onCreate opens the app_preferences store, enables
 * Firebase Analytics collection, makes the status bar transparent by a path chosen per API level,
 * paints the navigation bar black and starts the fade. onStop and onDestroy clear the screen-on
 * flag and cancel the animator; onDestroy also drops its listeners and reference.
 */
package com.talroria.screen.prank.prankscreen.prankwatch.crackyourscreen.watchface.wear;

import helpers.SplashAnimatorListener;
import helpers.WindowHelper;

import android.animation.ObjectAnimator;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowInsetsController;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.google.firebase.analytics.FirebaseAnalytics;

public class BrokenScreenWFSpalsh extends AppCompatActivity {




    public static final int defaultFlag = 0;

    public SharedPreferences appPreferences;
    public ObjectAnimator fadeAnimator;


    @Override
    public final void onBackPressed() {
        finish();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_firstscren);
        Log.e("===Spalash===", "==");
        appPreferences = getSharedPreferences("app_preferences", MODE_PRIVATE);
        FirebaseAnalytics.getInstance(this).setAnalyticsCollectionEnabled(true);
        // On API 30 and up the insets controller is used: passing 0 with the light-status-bar mask
        // clears that appearance, so status bar icons are drawn light. Older versions use legacy
        // flags that let content lay out under the status bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            WindowHelper.setupWindow(getWindow());
            this.getWindow().setStatusBarColor(Color.TRANSPARENT);
            WindowInsetsController insetsController = getWindow().getInsetsController();
            if (insetsController != null) {
                insetsController.setSystemBarsAppearance(0, WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS);
            }
        } else {
            this.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            this.getWindow().setStatusBarColor(Color.TRANSPARENT);
        }

        this.getWindow().setNavigationBarColor(getResources().getColor(R.color.black));
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        RelativeLayout relativeLayout = findViewById(R.id.main);

        // Alpha goes from 0 to 1 over 2000 ms. The listener is attached after start, which still
        // lets it receive the end callback.
        fadeAnimator = ObjectAnimator.ofFloat(relativeLayout, "alpha", 0f, 1f);
        fadeAnimator.setDuration(2000);
        fadeAnimator.start();

        fadeAnimator.addListener(new SplashAnimatorListener(this, 0));
    }


    @Override
    public final void onStop() {
        // Stop the fade animation if it's running
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        super.onStop();
        // Cancelling a running animator notifies listeners of cancel and then end, so
        // SplashAnimatorListener also sees an end when the user leaves mid-fade.
        if (fadeAnimator != null) {
            fadeAnimator.cancel();
        }
    }

    @Override
    public final void onDestroy() {
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        if (fadeAnimator != null) {
            // Cancel runs before the listeners are removed, so the listener still receives the
            // cancel and end notifications.
            fadeAnimator.cancel();
            fadeAnimator.removeAllListeners();
            fadeAnimator = null;
        }
        super.onDestroy();
    }
}
