/*
 * Handles a successful update-info Bundle from the store request and starts the flow only when an
 * update is offered.
 */
package helpers;

import android.app.PendingIntent;
import android.content.IntentSender;
import android.os.Bundle;
import android.util.Log;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.play.core.install.model.UpdateAvailability;

import com.talroria.screen.prank.prankscreen.prankwatch.crackyourscreen.watchface.wear.BrokenScreenWFHomeApp;

/**
 * The store's update info: when it offers a newer version, the store's update flow starts for
 * result 89, which the home's onActivityResult handles.
 */
public class UpdateInfoListener implements OnSuccessListener<Bundle> {
    private final BrokenScreenWFHomeApp activity;

    public UpdateInfoListener(BrokenScreenWFHomeApp activity, int index) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Bundle info) {
        // Any availability other than UPDATE_AVAILABLE only logs, including a missing key, which
        // reads as 0.
        if (info.getInt("availability") != UpdateAvailability.UPDATE_AVAILABLE) {
            Log.e("===Update===", "==No update");
            return;
        }
        // The store supplies the flow's PendingIntent under "flow"; its IntentSender launches the
        // store's update screen.
        PendingIntent flow = info.getParcelable("flow");
        try {
            // A null fill-in intent and zero flags send the intent unchanged.
            activity.startIntentSenderForResult(flow.getIntentSender(), 89, null, 0, 0, 0);
        } catch (IntentSender.SendIntentException e) {
            Log.e("===Update===", "==" + e);
        }
    }
}
