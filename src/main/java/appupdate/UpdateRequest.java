/*
 * Carries one store update call from queueing to its Task. A kind 2 request goes through the
 * connector, which runs the wrapped kind 0 or 1 request once bound. That request makes one binder
 * transaction and settles its completion source with either the reply Bundle or an
 * InstallException.
 */
package appupdate;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.play.core.install.InstallException;
import com.google.android.play.core.install.model.InstallErrorCode;

import binder.ServiceConnector;

/**
 * One request to the store's update service. Kind 0 asks for the package's update info, 1 completes
 * the update, 2 runs the wrapped request once the connector is bound. The store answers each
 * transaction (FIRST_CALL_TRANSACTION + kind, the package name) with a Bundle whose "error" is
 * an InstallErrorCode, 0 when none.
 */
public class UpdateRequest implements Runnable {
    private final UpdateService service;
    private final ServiceConnector connector;
    private final TaskCompletionSource<Bundle> source;
    private final String packageName;
    /**
     * The wrapped request; only the kind 2 constructor sets it.
     */
    private final UpdateRequest request;
    private final int kind;

    /**
     * Each public constructor passes its result argument as the source that run and fail settle.
     */
    private UpdateRequest(UpdateService service, ServiceConnector connector, TaskCompletionSource<Bundle> source, String packageName, UpdateRequest request, int kind) {
        this.service = service;
        this.connector = connector;
        this.source = source;
        this.packageName = packageName;
        this.request = request;
        this.kind = kind;
    }

    public UpdateRequest(UpdateService service, TaskCompletionSource<Bundle> source, String packageName, TaskCompletionSource<Bundle> result) {
        this(service, null, result, packageName, null, 0);
    }

    public UpdateRequest(UpdateService service, TaskCompletionSource<Bundle> source, TaskCompletionSource<Bundle> result, String packageName, int kind) {
        this(service, null, result, packageName, null, kind);
    }

    public UpdateRequest(ServiceConnector connector, TaskCompletionSource<Bundle> source, TaskCompletionSource<Bundle> result, UpdateRequest request, int kind) {
        this(null, connector, result, null, request, kind);
    }

    public void fail(Exception exception) {
        source.trySetException(exception);
    }

    @Override
    public void run() {
        // Kind 2 returns here and never reads service or packageName, which its constructor leaves
        // null.
        if (kind == 2) {
            connector.run(request);
            return;
        }
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeString(packageName);
            // Reading service.connector.binder needs a bound connector, so kinds 0 and 1 must run
            // through ServiceConnector. With FIRST_CALL_TRANSACTION equal to 1, kind 1 sends code
            // 2.
            service.connector.binder.transact(IBinder.FIRST_CALL_TRANSACTION + kind, data, reply, 0);
            Bundle result = reply.readBundle(getClass().getClassLoader());
            // A missing "error" key reads as 0, NO_ERROR, so such a reply counts as success.
            int error = result.getInt("error");
            if (error != InstallErrorCode.NO_ERROR) {
                UpdateService.logger.log("onError(%d)", error);
                // The trySet calls ignore a source that is already settled, so a later failure
                // cannot overwrite a result.
                fail(new InstallException(error));
            } else {
                source.trySetResult(result);
            }
        } catch (RemoteException e) {
            // A failed or dead binder call is reported as ERROR_INTERNAL_ERROR rather than thrown.
            fail(new InstallException(InstallErrorCode.ERROR_INTERNAL_ERROR));
        } finally {
            // Both parcels go back to the pool on every path, including failure.
            data.recycle();
            reply.recycle();
        }
    }
}
