/*
 * Settings screen that wires its buttons to one shared click-listener class and shows an Audience
 * Network banner. onCreate looks up the views, shows the loading layout and hides the ad
 * container. It then builds the banner, the full-screen loader dialog and an interstitial,
 * attaches a SettingsClickListener with its own index (0 to 6) to each of seven buttons, and
 * registers SettingsBackCallback with the back dispatcher. onResume rebuilds the banner each time
 * the screen returns, and onDestroy releases both ad objects. Ad setup failures are caught and
 * ignored, so the screen stays usable without ads.
 */
package com.talroria.screen.prank.prankscreen.prankwatch.crackyourscreen.watchface.wear;

import helpers.BannerAdListener;
import helpers.SettingsBackCallback;
import helpers.SettingsClickListener;

import dialog.LoaderDialogBuilder;

import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.AdListener;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.InterstitialAd;
import com.google.android.material.button.MaterialButton;

public class AppSettings extends AppCompatActivity implements View.OnClickListener {


    public MaterialButton languageButton;
    public MaterialButton moreAppsButton;
    public MaterialButton rateButton;
    public MaterialButton privacyButton;
    public MaterialButton shareButton;
    public MaterialButton updateButton;
    public InterstitialAd interstitialAd;
    /**
     * Current banner; loadBannerAd destroys and replaces it, and onDestroy releases it.
     */
    public AdView bannerAdView;

    public LinearLayout adContainer;
    public LinearLayout loadingLayout;
    public AlertDialog adDialog;

    /**
     * Builds a fresh 50 dp banner and loads it into adContainer. The previous banner is destroyed
     * first and the container emptied, so only one banner is attached no matter how often this
     * runs. It reads adContainer, so it must run after onCreate has set that field; before then
     * the NullPointerException is swallowed by the catch and no banner appears. Any SDK failure
     * likewise leaves the screen without a banner.
     */
    public final void loadBannerAd() {
        try {
            AudienceNetworkAds.initialize(this);
            if (bannerAdView != null) {
                bannerAdView.destroy();
            }
            bannerAdView = new AdView(this, "YOUR_BANNER_PLACEMENT_ID", AdSize.BANNER_HEIGHT_50);
            adContainer.removeAllViews();
            adContainer.addView(bannerAdView);
            // Each activity in this document passes its own integer to BannerAdListener: 0 here,
            // and 1, 2 and 3 in the others.
            AdListener listener = new BannerAdListener(this, 0);
            bannerAdView.loadAd(bannerAdView.buildLoadAdConfig().withAdListener(listener).build());
        } catch (Exception ignored) {
        }
    }

    /**
     * Creates the dialog from the banner_ad layout and stores it in adDialog without showing it.
     * Its window settings are applied only when getWindow returns non-null: full-screen size, dark
     * background, centred.
     */
    public final void showAdDialog() {
        View loaderView = LayoutInflater.from(this).inflate(R.layout.banner_ad, null);
        AlertDialog.Builder builder = new LoaderDialogBuilder(this, R.style.CustomDialogTheme).withView(loaderView).prepare();
        adDialog = builder.create();
        if (adDialog.getWindow() != null) {
            Log.e("===ADS ", "===aDs===");
            // The dialog window fills the screen in both directions.
            adDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            adDialog.getWindow().setBackgroundDrawableResource(android.R.color.background_dark);
            adDialog.getWindow().setGravity(Gravity.CENTER);
        }
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // Only the back button is handled. It goes through the dispatcher rather than finishing
        // directly, so an enabled SettingsBackCallback receives the press. The slide animation is
        // then applied to the screen change that follows.
        if (id == R.id.btnBack) {
            getOnBackPressedDispatcher().onBackPressed();
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);

        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_app_settings);

        ImageButton btnBackMain = findViewById(R.id.btnBack);
        btnBackMain.setOnClickListener(this);

        MaterialButton btnEnglish = findViewById(R.id.btnEnglish);
        languageButton = findViewById(R.id.btnLanguage);
        moreAppsButton = findViewById(R.id.btnMoreApps_app);
        rateButton = findViewById(R.id.btnRate_app);
        privacyButton = findViewById(R.id.btnPrivacy_app);
        shareButton = findViewById(R.id.btnShare_app);
        updateButton = findViewById(R.id.btnUpdate_app);
        loadingLayout = findViewById(R.id.loadingLayout);
        // The loading layout starts visible and the ad container hidden; this class does not
        // change either one again.
        loadingLayout.setVisibility(View.VISIBLE);
        adContainer = findViewById(R.id.activity_FirstScreen_adContainer);
        adContainer.setVisibility(View.GONE);

        // loadBannerAd has its own catch, so this block mainly guards showAdDialog and the
        // interstitial constructor. A failure there leaves interstitialAd null, which onDestroy
        // allows.
        try {
            AudienceNetworkAds.initialize(this);
            loadBannerAd();
            showAdDialog();
            interstitialAd = new InterstitialAd(this, "YOUR_INTERSTITIAL_PLACEMENT_ID");
        } catch (Exception ignored) {
        }
        // All seven buttons share the SettingsClickListener type, each with a distinct index; the
        // English button is looked up only to receive index 1.
        languageButton.setOnClickListener(new SettingsClickListener(this, 0));
        btnEnglish.setOnClickListener(new SettingsClickListener(this, 1));
        privacyButton.setOnClickListener(new SettingsClickListener(this, 2));
        rateButton.setOnClickListener(new SettingsClickListener(this, 3));
        shareButton.setOnClickListener(new SettingsClickListener(this, 4));
        updateButton.setOnClickListener(new SettingsClickListener(this, 5));
        moreAppsButton.setOnClickListener(new SettingsClickListener(this, 6));

        // Registered with this activity as lifecycle owner, so the dispatcher removes it when the
        // activity is destroyed.
        OnBackPressedCallback callback = new SettingsBackCallback(this);
        getOnBackPressedDispatcher().addCallback(this, callback);

    }

    @Override
    public final void onDestroy() {
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // Both ad objects are released before super.onDestroy; either may be null if its setup
        // threw in onCreate.
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
        if (bannerAdView != null) {
            bannerAdView.destroy();
        }
        super.onDestroy();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // On first start this runs right after onCreate, so the banner loaded there is destroyed
        // and replaced at once; later resumes refresh it the same way.
        loadBannerAd();
    }
}
