/*
 * Guide screen that pages through two layout slides with tabs, shows a banner ad and keeps the
 * screen awake while visible. onCreate enables Firebase Analytics collection and looks up the
 * views. It then builds the pager adapter from two layout resource IDs, links the TabLayout to the
 * pager, loads the banner, and wires the next button and a back callback. The banner is rebuilt on
 * each resume and released on destroy.
 */
package com.talroria.screen.prank.prankscreen.prankwatch.crackyourscreen.watchface.wear;

import helpers.BannerAdListener;
import helpers.GuideBackCallback;
import helpers.GuideNextClickListener;
import helpers.GuideTabStrategy;
import helpers.ImageSlideAdapter;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewpager2.widget.ViewPager2;

import com.facebook.ads.AdListener;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.AudienceNetworkAds;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.Arrays;
import java.util.List;

public class BrokenScreenWFFirstGuide extends AppCompatActivity implements View.OnClickListener {
    /**
     * Shared start index, 0; BrokenScreenWFGuide also uses it as its carousel's first item.
     */
    public static final int defaultIndex = 0;

    public LinearLayout adContainer;
    public LinearLayout loadingLayout;
    public AppCompatButton nextButton;
    public AdView bannerAdView;
    public ViewPager2 viewPager;
    public TabLayout tabLayout;


    /**
     * Same steps as the other screens: destroy the old banner, empty the container, then attach
     * and load a new one with BannerAdListener index 1. It needs adContainer to be set, and any
     * failure is swallowed, leaving no banner.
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

            AdListener listener = new BannerAdListener(this, 1);
            bannerAdView.loadAd(bannerAdView.buildLoadAdConfig().withAdListener(listener).build());
        } catch (Exception ignored) {
        }
    }

    @Override
    public final void onBackPressed() {
        finish();
    }


    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.btnBack) {
            // Routed through the dispatcher, so an enabled GuideBackCallback handles the press;
            // with none enabled, the dispatcher falls back to the framework's default handling.
            getOnBackPressedDispatcher().onBackPressed();
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);

        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_first_guide);

        Log.e("===Spalash===", "==");
        ImageButton backButton = findViewById(R.id.btnBack);
        backButton.setOnClickListener(this);

        FirebaseAnalytics.getInstance(this).setAnalyticsCollectionEnabled(true);
        // Set here and again in onResume, cleared in onStop.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        loadingLayout = findViewById(R.id.loadingLayout);
        loadingLayout.setVisibility(View.VISIBLE);
        adContainer = findViewById(R.id.activity_FirstScreen_adContainer);
        adContainer.setVisibility(View.GONE);
        nextButton = findViewById(R.id.nextButton);
        viewPager = findViewById(R.id.view_pager);
        tabLayout = findViewById(R.id.tab_layout);

        // These are layout resource IDs, not drawables, and list order is page order; the mediator
        // makes one tab per page, two here.
        List<Integer> images = Arrays.asList(
                R.layout.app_img_guide_part_a,
                R.layout.app_img_guide_part_b);


        // Creates and loads a banner without a listener; the loadBannerAd call below destroys this
        // one and replaces it with a banner that has a listener.
        try {
            AudienceNetworkAds.initialize(this);
            bannerAdView = new AdView(this, "YOUR_BANNER_PLACEMENT_ID", AdSize.BANNER_HEIGHT_50);
            adContainer.addView(bannerAdView);
            bannerAdView.loadAd();
        } catch (Exception e) {
        }


        ImageSlideAdapter adapter = new ImageSlideAdapter(images);
        viewPager.setAdapter(adapter);
        // attach must follow setAdapter, because TabLayoutMediator refuses to attach to a
        // ViewPager2 that has no adapter.
        new TabLayoutMediator(tabLayout, viewPager, new GuideTabStrategy(0)).attach();

        loadBannerAd();
        nextButton.setOnClickListener(new GuideNextClickListener(this, 0));

        OnBackPressedCallback callback = new GuideBackCallback(this, 0);
        getOnBackPressedDispatcher().addCallback(this, callback);

    }

    @Override
    public final void onStop() {
        // Together with the add in onResume, this keeps the screen awake only while the activity
        // is in the foreground.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        super.onStop();
    }


    @Override
    public final void onDestroy() {
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        if (bannerAdView != null) {
            bannerAdView.destroy();
        }
        super.onDestroy();
    }

    @Override
    public final void onResume() {
        super.onResume();
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // On first start this runs right after onCreate and replaces the banner loaded there.
        loadBannerAd();
    }
}
