package helpers;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Intent;

import com.talroria.screen.prank.prankscreen.prankwatch.crackyourscreen.watchface.wear.BrokenScreenWFFirstGuide;
import com.talroria.screen.prank.prankscreen.prankwatch.crackyourscreen.watchface.wear.BrokenScreenWFHomeApp;
import com.talroria.screen.prank.prankscreen.prankwatch.crackyourscreen.watchface.wear.BrokenScreenWFSpalsh;

/**
 * When the splash fade ends: the first guide on the first launch, home on later ones.
 */
public class SplashAnimatorListener extends AnimatorListenerAdapter {
    public static final String launchKey = "launch_flag";

    private final BrokenScreenWFSpalsh activity;

    public SplashAnimatorListener(BrokenScreenWFSpalsh activity, int index) {
        this.activity = activity;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // Back on the splash finishes it, and the fade then ends by its cancel in onStop.
        if (activity.isFinishing()) {
            return;
        }
        Class<?> next = BrokenScreenWFHomeApp.class;
        // First launch: the stored flag still equals defaultFlag. Storing 1 sends later launches
        // to home.
        if (activity.appPreferences.getInt(launchKey, BrokenScreenWFSpalsh.defaultFlag) == BrokenScreenWFSpalsh.defaultFlag) {
            // Written before leaving, so a splash that is killed after this still counts the first
            // launch as done.
            activity.appPreferences.edit().putInt(launchKey, 1).apply();
            next = BrokenScreenWFFirstGuide.class;
        }
        activity.startActivity(new Intent(activity, next));
        // Finishing the splash keeps back from returning to it.
        activity.finish();
    }
}
