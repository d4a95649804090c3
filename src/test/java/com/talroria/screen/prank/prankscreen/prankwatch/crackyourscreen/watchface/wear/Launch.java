/*
 * Gives the other tests three helpers and holds one runnable smoke test. installStore makes the
 * store package look installed and routes the app's bind intent to a StoreUpdateService with a
 * chosen version. The start methods build an activity through its whole setup lifecycle.
 * assertOpened checks the next started intent. The start test chains these helpers to go from the
 * launcher intent to the screen the splash opens.
 */
package com.talroria.screen.prank.prankscreen.prankwatch.crackyourscreen.watchface.wear;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

import appupdate.UpdateManagerFactory;
import appupdate.UpdateService;
import store.StoreUpdateService;

/**
 * The start: plays the system's part under Robolectric. It starts the launcher activity, lets the
 * splash hand over, starts the screen it asked for, prints what that screen shows and writes a
 * picture of it to target/launch.png. Run: mvn -q test -Dtest=Launch
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launch {
    /** Installs the store app, whose update service offers the given version code. */
    public static StoreUpdateService installStore(int offeredVersionCode) {
        // Sets the cached update component to null first, so the next update check uses the
        // service installed below.
        UpdateManagerFactory.component = null;
        Application app = RuntimeEnvironment.getApplication();
        PackageInfo store = new PackageInfo();
        store.packageName = UpdateService.storePackage;
        // The store must be listed in the shadow package manager as well as able to bind.
        shadowOf(app.getPackageManager()).installPackage(store);
        StoreUpdateService service = new StoreUpdateService(app, offeredVersionCode);
        // Any bindService call with the bind action and the store package then gets this Binder,
        // so the app's requests reach its onTransact.
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(
                new Intent(UpdateService.bindAction).setPackage(UpdateService.storePackage),
                new ComponentName(UpdateService.storePackage, "UpdateService"), service);
        // Returned so that tests can read updateCompleted.
        return service;
    }

    /**
     * The intent must name an explicit component; the activity class is loaded from its class
     * name.
     */
    static Activity start(Intent intent) throws Exception {
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    static <T extends Activity> T start(Class<T> type) {
        return Robolectric.buildActivity(type).setup().get();
    }

    /** Asserts that the activity's next started intent opens the given screen. */
    static void assertOpened(Class<?> screen, Activity from) {
        // If nothing was started, getNextStartedActivity returns null and this line throws, which
        // also fails the test.
        assertEquals(screen.getName(), shadowOf(from).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void start() throws Exception {
        // Offers version 1, the same offer that UpdateTest expects to start no update flow.
        installStore(1);
        Application app = RuntimeEnvironment.getApplication();
        // The package's launcher intent opens the splash screen.
        Activity splash = start(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        // The screen is whatever intent the splash started during its setup.
        Activity screen = start(shadowOf(splash).getNextStartedActivity());
        System.out.println("Screen: " + screen.getClass().getSimpleName());
        View window = screen.getWindow().getDecorView();
        print(window);
        // The decor view is already laid out by setup; a width or height of zero would make
        // createBitmap throw.
        Bitmap picture = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
        window.draw(new Canvas(picture));
        // The path is relative to the working directory, which must contain a target directory.
        try (FileOutputStream out = new FileOutputStream("target/launch.png")) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /**
     * Walks the view tree depth-first and prints every non-empty TextView, buttons included. An
     * invisible or gone view is skipped along with all of its children.
     */
    private static void print(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
