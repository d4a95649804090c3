/*
 * Guide screen showing five drawable slides in a carousel with a rectangle indicator, two buttons
 * and a banner ad, keeping the screen awake while visible. onCreate hides the secondary button and
 * shows the action button. It hands page changes to GuidePageChangeListener and clicks to
 * GuideButtonClickListener. addBannerLifecycleObserver ties the carousel to this activity's
 * lifecycle. The banner is built in onCreate, rebuilt on each resume and released on destroy.
 */
package com.talroria.screen.prank.prankscreen.prankwatch.crackyourscreen.watchface.wear;

import helpers.BannerAdListener;
import helpers.GuideButtonClickListener;
import helpers.GuidePageChangeListener;

import adapters.ImageBannerAdapter;

import models.BannerImage;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.AdListener;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.AudienceNetworkAds;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.youth.banner.Banner;
import com.youth.banner.indicator.RectangleIndicator;

import java.util.ArrayList;

public class BrokenScreenWFGuide extends AppCompatActivity {
    public Button secondaryButton;
    public Button actionButton;
    public Banner bannerCarousel;

    public LinearLayout adContainer;
    public LinearLayout loadingLayout;
    public AdView bannerAdView;


    /**
     * Destroys any previous banner, empties the container and loads a new one with
     * BannerAdListener index 2. If adContainer is not yet set, or the SDK fails, the exception is
     * swallowed and no banner is shown.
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

            AdListener listener = new BannerAdListener(this, 2);
            bannerAdView.loadAd(bannerAdView.buildLoadAdConfig().withAdListener(listener).build());
        } catch (Exception ignored) {
        }
    }

    @Override
    public final void onBackPressed() {
        finish();
    }


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guide);

        Log.e("===Spalash===", "==");

        FirebaseAnalytics.getInstance(this).setAnalyticsCollectionEnabled(true);
        // Set here and again in onResume; onStop and onDestroy clear it.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        loadingLayout = findViewById(R.id.loadingLayout);
        loadingLayout.setVisibility(View.VISIBLE);
        adContainer = findViewById(R.id.activity_FirstScreen_adContainer);
        adContainer.setVisibility(View.GONE);
        secondaryButton = findViewById(R.id.secondaryButton);
        // INVISIBLE rather than GONE keeps the button's space in the layout, so making it visible
        // does not shift the views around it.
        secondaryButton.setVisibility(View.INVISIBLE);
        actionButton = findViewById(R.id.nextButton);
        actionButton.setVisibility(View.VISIBLE);
        bannerCarousel = findViewById(R.id.banner);

        // Five slides in display order; the carousel starts at
        // BrokenScreenWFFirstGuide.defaultIndex, 0, the first slide.
        ArrayList<BannerImage> list = new ArrayList<>();
        list.add(new BannerImage(R.drawable.img_guide_slide_2));
        list.add(new BannerImage(R.drawable.img_guide_slide_3));
        list.add(new BannerImage(R.drawable.img_guide_slide_4));
        list.add(new BannerImage(R.drawable.img_guide_slide_5));
        list.add(new BannerImage(R.drawable.img_guide_slide_6));


        ImageBannerAdapter bannerAdapter = new ImageBannerAdapter(list);

        bannerCarousel.setAdapter(bannerAdapter)
                .setCurrentItem(BrokenScreenWFFirstGuide.defaultIndex)
                .addBannerLifecycleObserver(this)
                .setIndicator(new RectangleIndicator(this))
                .addOnPageChangeListener(new GuidePageChangeListener(this, 0));


        loadBannerAd();

        // The action button gets index 0 and the secondary button index 1 of the same listener
        // class.
        actionButton.setOnClickListener(new GuideButtonClickListener(this, 0));
        secondaryButton.setOnClickListener(new GuideButtonClickListener(this, 1));

    }

    @Override
    public final void onStop() {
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
        // On first start this runs right after onCreate, so the banner loaded there is replaced at
        // once.
        loadBannerAd();
    }
}
