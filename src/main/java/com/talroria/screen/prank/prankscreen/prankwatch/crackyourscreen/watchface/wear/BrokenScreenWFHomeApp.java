/*
 * Home screen that combines an image carousel, a bottom navigation bar, ads, config loading and an
 * in-app update check. onCreate sets up the views and a five-image carousel, then builds the
 * banner, the loader dialog and an interstitial. It wires three buttons to HomeClickListener with
 * indexes 0 to 2, subscribes HomeListener to a ConfigLoader result, and finally requests update
 * info through checkForAppUpdate. That method stores the update manager in appUpdateManager, which
 * onActivityResult relies on when request code 89 returns RESULT_OK. onResume logs network and
 * Bluetooth state, reloads config with another HomeListener and rebuilds the banner; onDestroy
 * releases both ad objects.
 */
package com.talroria.screen.prank.prankscreen.prankwatch.crackyourscreen.watchface.wear;

import helpers.BannerAdListener;
import helpers.HomeClickListener;
import helpers.HomeListener;
import helpers.SpinnerSelectionListener;
import helpers.UpdateInfoListener;

import modules.ContextModule;

import logging.PlayLogger;

import pager.BannerPageListener;

import adapters.ImageBannerAdapter;

import models.BannerImage;

import dialog.LoaderDialogBuilder;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.ads.AdListener;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.InterstitialAd;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.android.gms.tasks.Tasks;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.play.core.install.InstallException;
import com.google.android.play.core.install.model.InstallErrorCode;
import com.youth.banner.Banner;

import appupdate.UpdateComponent;
import appupdate.UpdateManager;
import appupdate.UpdateManagerFactory;
import appupdate.UpdateManagerImpl;
import appupdate.UpdateRequest;
import appupdate.UpdateService;

import binder.ServiceConnector;

import config.ConfigRepositories;
import config.ConfigRepository;
import config.ConfigUtils;

import loader.ConfigLoader;

import placement.Placement;

import java.util.ArrayList;

public class BrokenScreenWFHomeApp extends AppCompatActivity {

    public BottomNavigationView bottomNavigation;
    public ImageView appIcon;
    public Banner banner;

    public LinearLayout adContainer;
    public LinearLayout loadingLayout;
    public InterstitialAd interstitialAd;
    public AdView bannerAdView;
    /**
     * Set by checkForAppUpdate; onActivityResult casts it back to UpdateManagerImpl and reads its
     * context and service.
     */
    public UpdateManager appUpdateManager;
    public TextView statusText;
    public Spinner spinner;
    public static final int defaultIndex = 0;
    public int selectedIndex = defaultIndex;
    /**
     * Null on devices without Bluetooth; fetched again in onResume.
     */
    public BluetoothAdapter bluetoothAdapter;

    /**
     * Destroys any previous banner, empties the container and loads a new one with
     * BannerAdListener index 3. If adContainer is unset or the SDK fails, the exception is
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
            AdListener listener = new BannerAdListener(this, 3);
            bannerAdView.loadAd(bannerAdView.buildLoadAdConfig().withAdListener(listener).build());
        } catch (Exception ignored) {
        }
    }

    public AlertDialog adDialog;

    /**
     * Creates the loader dialog from banner_ad and stores it in adDialog without showing it;
     * full-screen size, dark background and centring apply only when getWindow is non-null.
     */
    public final void showAdDialog() {
        View loaderView = LayoutInflater.from(this).inflate(R.layout.banner_ad, null);
        AlertDialog.Builder builder = new LoaderDialogBuilder(this, R.style.CustomDialogTheme).withView(loaderView).prepare();
        adDialog = builder.create();
        if (adDialog.getWindow() != null) {
            Log.e("===ADS ", "===aDs===");

            adDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            adDialog.getWindow().setBackgroundDrawableResource(android.R.color.background_dark);
            adDialog.getWindow().setGravity(Gravity.CENTER);
        }
    }

    /**
     * Returns true only when the active network reports both internet capability and validation. A
     * network that claims internet but has not passed the system's connectivity check, such as one
     * behind a sign-in page, gives false. So do a missing service, no active network and missing
     * capabilities.
     */
    public final boolean isInternetConnected() {
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager != null) {
            Network network = connectivityManager.getActiveNetwork();
            if (network != null) {
                NetworkCapabilities capabilities = connectivityManager.getNetworkCapabilities(network);
                return capabilities != null && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
            }
        }
        return false;
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 89 is handled. RESULT_OK issues a completeUpdate request through the
        // same service and connector path that checkForAppUpdate uses, so appUpdateManager must
        // already have been set there. Cancel and other result codes are only logged.
        if (requestCode == 89) {
            if (resultCode == RESULT_OK) {
                UpdateManagerImpl manager = (UpdateManagerImpl) appUpdateManager;
                String packageName = manager.context.getPackageName();
                UpdateService service = manager.service;
                ServiceConnector connector = service.connector;
                // Without a connector, the error is logged and a failed task with
                // ERROR_PLAY_STORE_NOT_FOUND is built; no request is sent.
                if (connector == null) {
                    // The message is only formatted when the PlayCore tag is loggable at error level.
                    if (Log.isLoggable("PlayCore", Log.ERROR)) {
                        Log.e("PlayCore", PlayLogger.format(UpdateService.logger.prefix, "onError(%d)", InstallErrorCode.ERROR_PLAY_STORE_NOT_FOUND));
                    }
                    Tasks.forException(new InstallException(InstallErrorCode.ERROR_PLAY_STORE_NOT_FOUND));
                } else {
                    UpdateService.logger.log("completeUpdate(%s)", packageName);
                    TaskCompletionSource<Bundle> source = new TaskCompletionSource<>();
                    // The inner request carries the package name for the service, and the outer
                    // one wraps it for the connector. Posting to the connector's handler runs it
                    // on that handler's thread, not inside this callback.
                    UpdateRequest request = new UpdateRequest(service, source, source, packageName, 1);
                    UpdateRequest connectedRequest = new UpdateRequest(connector, source, source, request, 2);
                    connector.handler().post(connectedRequest);
                }
                Log.e("%%%%%%%%%%Update App", "%%%%%%%%Update App" + resultCode);
            } else if (resultCode == RESULT_CANCELED) {
                Log.e("Update CANCELED)", "Update CANCELED)" + resultCode);
            } else {
                Log.e("Update Error)", "Update Error)" + resultCode);
            }
        }
    }

    // Requests the app's update info and hands the result to UpdateInfoListener on the main thread
    public final void checkForAppUpdate() {
        UpdateComponent component;
        // The shared UpdateComponent is created lazily under a lock on UpdateManagerFactory, so
        // concurrent first calls build it once and later calls reuse it.
        synchronized (UpdateManagerFactory.class) {
            if (UpdateManagerFactory.component == null) {
                Context applicationContext;
                // Prefers the application context, which outlives this activity; the activity
                // itself is used only when that is null.
                ContextModule module = new ContextModule((applicationContext = getApplicationContext()) == null ? this : applicationContext, 2);
                UpdateManagerFactory.component = new UpdateComponent(module);
            }
            component = UpdateManagerFactory.component;
        }
        // The manager comes from the component's provider and is kept in appUpdateManager for
        // onActivityResult.
        UpdateManagerImpl manager = (UpdateManagerImpl) (appUpdateManager = component.managerProvider.get());
        String packageName = manager.context.getPackageName();
        UpdateService service = manager.service;
        ServiceConnector connector = service.connector;
        Task<Bundle> appUpdateInfoTask;
        // With no connector the task is already failed; only a success listener is attached below,
        // so nothing further runs in that case.
        if (connector == null) {
            if (Log.isLoggable("PlayCore", Log.ERROR)) {
                Log.e("PlayCore", PlayLogger.format(UpdateService.logger.prefix, "onError(%d)", InstallErrorCode.ERROR_PLAY_STORE_NOT_FOUND));
            }
            appUpdateInfoTask = Tasks.forException(new InstallException(InstallErrorCode.ERROR_PLAY_STORE_NOT_FOUND));
        } else {
            UpdateService.logger.log("requestUpdateInfo(%s)", packageName);
            TaskCompletionSource<Bundle> source = new TaskCompletionSource<>();
            UpdateRequest request = new UpdateRequest(service, source, packageName, source);
            UpdateRequest connectedRequest = new UpdateRequest(connector, source, source, request, 2);
            connector.handler().post(connectedRequest);
            // This task completes when the posted request sets a result on source.
            appUpdateInfoTask = source.getTask();
        }
        UpdateInfoListener listener = new UpdateInfoListener(this, 0);
        // MAIN_THREAD makes UpdateInfoListener run on the UI thread, whichever thread completes
        // the task.
        appUpdateInfoTask.addOnSuccessListener(TaskExecutors.MAIN_THREAD, listener);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home_main);

        Log.e("2", "2");

        loadingLayout = findViewById(R.id.loadingLayout);
        loadingLayout.setVisibility(View.VISIBLE);
        adContainer = findViewById(R.id.activity_FirstScreen_adContainer);
        adContainer.setVisibility(View.GONE);
        bottomNavigation = findViewById(R.id.bottomNavigation);
        bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        appIcon = findViewById(R.id.app_icon);
        statusText = findViewById(R.id.statusText);
        spinner = findViewById(R.id.spinner);

        LinearLayout ll_bottom_nav = findViewById(R.id.ll_bottom_nav);
        // The wrapper around the bottom navigation starts hidden, though the navigation's item
        // listener is still attached below.
        ll_bottom_nav.setVisibility(View.GONE);
        banner = findViewById(R.id.banner);

        // Create a list to hold the carousel images
        ArrayList<BannerImage> list = new ArrayList<>();
        list.add(new BannerImage(R.drawable.img_launch_home_1));
        list.add(new BannerImage(R.drawable.img_launch_home_2));
        list.add(new BannerImage(R.drawable.img_launch_home_3));
        list.add(new BannerImage(R.drawable.img_launch_home_4));
        list.add(new BannerImage(R.drawable.img_launch_home_5));


        // Create an adapter for the carousel images
        ImageBannerAdapter bannerAdapter = new ImageBannerAdapter(list);

        // Set the adapter and options for the banner
        banner.setAdapter(bannerAdapter)
                .setCurrentItem(defaultIndex)
                .addBannerLifecycleObserver(this)
                .addOnPageChangeListener(new BannerPageListener(2));


        // Find the RecyclerView in the layout
        RecyclerView adsRecyclerView = findViewById(R.id.ads_recycler_view);

        // Set the layout manager to horizontal scrolling
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        adsRecyclerView.setLayoutManager(layoutManager);

        bottomNavigation.setOnItemSelectedListener(new HomeListener(this, 0));
        // loadBannerAd catches its own errors, so this block guards the SDK setup, showAdDialog
        // and the interstitial constructor. A failure leaves interstitialAd null, which onDestroy
        // allows.
        try {
            AudienceNetworkAds.initialize(this);
            loadBannerAd();
            showAdDialog();
            interstitialAd = new InterstitialAd(this, "YOUR_INTERSTITIAL_PLACEMENT_ID");
        } catch (Exception ignored) {
        }



        ImageButton btnAdsFree = findViewById(R.id.btnAdsFree);
        btnAdsFree.setOnClickListener(new HomeClickListener(this, 0));


        ImageButton btnInfo = findViewById(R.id.btnInfo);
        btnInfo.setOnClickListener(new HomeClickListener(this, 1));

        // Config is loaded for the default placement from the shared repository and utilities.
        // HomeListener index 1 receives the result here and index 2 in onResume, so a first start
        // triggers two loads.
        Placement placement = Placement.defaultPlacement;
        ConfigUtils utils = ConfigUtils.instance;
        ConfigRepository appConfigRepository = ConfigRepositories.repository;

        new ConfigLoader(BrokenScreenWFHomeApp.this, BrokenScreenWFHomeApp.this, appConfigRepository, utils, placement)
                .load()
                .subscribe(new HomeListener(this, 1));


        spinner.setOnItemSelectedListener(new SpinnerSelectionListener(BrokenScreenWFHomeApp.this));

        AppCompatButton btnSettings = findViewById(R.id.btnClick);
        btnSettings.setOnClickListener(new HomeClickListener(this, 2));


        // Connectivity and Bluetooth state are only logged here; nothing else in onCreate depends
        // on them.
        if (isInternetConnected()) {
            Log.e("Internet On", "Internet On");
        } else {
            Log.e("Internet Off", "Internet Off");
        }

        if (bluetoothAdapter != null) {
            if (bluetoothAdapter.isEnabled()) {
                Log.e("Bluetooth On", "Bluetooth On");
            } else {
                Log.e("Bluetooth Off", "Bluetooth Off");
            }
        } else {
            Log.e("Bluetooth Off", "Bluetooth Off");
        }


        // Any exception from the update check, including from its casts to UpdateManagerImpl, is
        // swallowed, so the home screen still opens.
        try {
            checkForAppUpdate();
        } catch (Exception ignored) {

        }


    }


    @Override
    public final void onDestroy() {
        // Either ad object may be null if its setup failed in onCreate; both are released before
        // super.onDestroy.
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

        if (isInternetConnected()) {
            Log.e("Internet On", "Internet On");
        } else {
            Log.e("Internet Off", "Internet Off");
        }
        // The adapter is fetched again so each resume logs the current Bluetooth state.
        bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        if (bluetoothAdapter != null) {
            if (bluetoothAdapter.isEnabled()) {
                Log.e("Bluetooth On", "Bluetooth On");
            } else {
                Log.e("Bluetooth Off", "Bluetooth Off");
            }
        } else {
            Log.e("Bluetooth Off", "Bluetooth Off");
        }
        Placement placement = Placement.defaultPlacement;

        ConfigUtils utils = ConfigUtils.instance;
        ConfigRepository appConfigRepository = ConfigRepositories.repository;
        // Runs on every resume, including the first one right after onCreate.
        new ConfigLoader(BrokenScreenWFHomeApp.this, BrokenScreenWFHomeApp.this, appConfigRepository, utils, placement)
                .load()
                .subscribe(new HomeListener(this, 2));
        // On first start this replaces the banner loaded in onCreate.
        loadBannerAd();
    }

}
