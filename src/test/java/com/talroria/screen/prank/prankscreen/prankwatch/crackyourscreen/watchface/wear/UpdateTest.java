/*
 * Tests the app's in-app update check against the fake store from Launch.installStore. They cover
 * an offered version that leads to an update flow, the result that completes that flow, and the
 * cases where the bind fails or the store is absent. Each home activity is started and then idled,
 * so that the service connection and the store's reply are handled before anything is asserted.
 */
package com.talroria.screen.prank.prankscreen.prankwatch.crackyourscreen.watchface.wear;

import static com.talroria.screen.prank.prankscreen.prankwatch.crackyourscreen.watchface.wear.Launch.installStore;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import appupdate.UpdateManagerFactory;
import appupdate.UpdateService;
import store.StoreUpdateService;

@RunWith(RobolectricTestRunner.class)
public class UpdateTest {
    private static BrokenScreenWFHomeApp home() {
        BrokenScreenWFHomeApp home = Launch.start(BrokenScreenWFHomeApp.class);
        // The bind and the store's reply reach the app through the main looper, so the queue must
        // run first.
        shadowOf(Looper.getMainLooper()).idle();
        return home;
    }

    @Test
    public void newerVersionStartsTheFlowAndOnlyOkCompletesTheUpdate() {
        StoreUpdateService store = installStore(2);
        BrokenScreenWFHomeApp home = home();
        // The flow is started as an intent-sender request with request code 89.
        assertEquals(89, shadowOf(home).getLastIntentSenderRequest().requestCode);
        // A canceled result must not complete the update; only RESULT_OK under code 89 leads to
        // the store's completion call.
        home.onActivityResult(89, Activity.RESULT_CANCELED, null);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(store.updateCompleted);
        home.onActivityResult(89, Activity.RESULT_OK, null);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(store.updateCompleted);
    }

    @Test
    public void sameVersionOrFailedBindStartsNoFlow() {
        installStore(1);
        assertNull(shadowOf(home()).getLastIntentSenderRequest());
        // Version 2 would start a flow, but the bind action is declared unbindable, so the check
        // never reaches the store.
        installStore(2);
        shadowOf(RuntimeEnvironment.getApplication()).declareActionUnbindable(UpdateService.bindAction);
        assertNull(shadowOf(home()).getLastIntentSenderRequest());
    }

    @Test
    public void withoutTheStoreTheCheckFailsWithMinus9() {
        // No store package or service is installed in this test.
        UpdateManagerFactory.component = null;
        assertNull(shadowOf(home()).getLastIntentSenderRequest());
        // With no store, the failure shows up only in the log under tag PlayCore, as a message
        // ending in onError(-9).
        assertTrue(ShadowLog.getLogsForTag("PlayCore").stream().anyMatch(log -> log.msg.endsWith("onError(-9)")));
    }
}
