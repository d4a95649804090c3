/*
 * Toggles two views, looked up by id in the given activity, on the com.facebook.ads banner's load
 * result. Any screen that uses it must contain both loadingLayout and
 * activity_FirstScreen_adContainer.
 */
package helpers;

import android.app.Activity;
import android.view.View;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;

import com.talroria.screen.prank.prankscreen.prankwatch.crackyourscreen.watchface.wear.R;

/**
 * Every screen's banner: a loaded banner replaces the loading view; on an error both hide.
 */
public class BannerAdListener implements AdListener {
    private final Activity activity;

    public BannerAdListener(Activity activity, int index) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded(Ad ad) {
        activity.findViewById(R.id.loadingLayout).setVisibility(View.GONE);
        activity.findViewById(R.id.activity_FirstScreen_adContainer).setVisibility(View.VISIBLE);
    }

    @Override
    public void onError(Ad ad, AdError error) {
        // On error the container hides too, so no empty ad space stays on screen.
        activity.findViewById(R.id.loadingLayout).setVisibility(View.GONE);
        activity.findViewById(R.id.activity_FirstScreen_adContainer).setVisibility(View.GONE);
    }
}
