// Stand-in for the store app's in-app update service: the store is the host and is not rebuilt.
// It answers the app's own protocol (appupdate.UpdateRequest) from its own state: the version code
// it offers, against the app's installed versionCode, and whether an update was completed.
package store;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Binder;
import android.os.Bundle;
import android.os.Parcel;

import com.google.android.play.core.install.model.InstallErrorCode;
import com.google.android.play.core.install.model.UpdateAvailability;

public class StoreUpdateService extends Binder {
    private final Context context;
    private final int offeredVersionCode;
    public boolean updateCompleted;

    public StoreUpdateService(Context context, int offeredVersionCode) {
        this.context = context;
        this.offeredVersionCode = offeredVersionCode;
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
        String packageName = data.readString();
        Bundle answer = new Bundle();
        try {
            int installed = context.getPackageManager().getPackageInfo(packageName, 0).versionCode;
            if (code == FIRST_CALL_TRANSACTION) {
                answer.putInt("availability", offeredVersionCode > installed
                        ? UpdateAvailability.UPDATE_AVAILABLE : UpdateAvailability.UPDATE_NOT_AVAILABLE);
                answer.putInt("version_code", offeredVersionCode);
                Intent flow = new Intent("com.google.android.play.core.install.UPDATE").setPackage("com.android.vending");
                answer.putParcelable("flow", PendingIntent.getActivity(context, 0, flow, PendingIntent.FLAG_IMMUTABLE));
            } else {
                updateCompleted = true;
            }
        } catch (PackageManager.NameNotFoundException e) {
            answer.putInt("error", InstallErrorCode.ERROR_APP_NOT_OWNED);
        }
        reply.writeBundle(answer);
        return true;
    }
}
