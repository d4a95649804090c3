/*
 * Queues update requests until the store service is bound, then runs them on the binder it
 * receives. It serves both as the callers' entry point and as the ServiceConnection that Android
 * calls back.
 */
package binder;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import com.google.android.play.core.install.InstallException;
import com.google.android.play.core.install.model.InstallErrorCode;

import java.util.ArrayList;
import java.util.List;

import appupdate.UpdateRequest;

/**
 * Binds the store's update service on first use; requests posted before the bind completes wait
 * for it, and a failed bind fails them.
 */
public class ServiceConnector implements ServiceConnection {
    private final Context context;
    private final Intent intent;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<UpdateRequest> waiting = new ArrayList<>();
    /**
     * True while a bind is pending or bound; this stops a second bindService call while the first
     * is pending.
     */
    private boolean binding;
    public IBinder binder;

    public ServiceConnector(Context context, Intent intent) {
        this.context = context;
        this.intent = intent;
    }

    public Handler handler() {
        return handler;
    }

    /**
     * With a binder, the request runs at once on the calling thread; otherwise it is queued, and
     * bindService starts unless a bind is already pending.
     */
    public void run(UpdateRequest request) {
        if (binder != null) {
            request.run();
            return;
        }
        waiting.add(request);
        if (!binding) {
            binding = context.bindService(intent, this, Context.BIND_AUTO_CREATE);
            // A refused bind fails every queued request with ERROR_API_NOT_AVAILABLE and leaves
            // binding false, so a later run tries to bind again.
            if (!binding) {
                for (UpdateRequest failed : waiting) {
                    failed.fail(new InstallException(InstallErrorCode.ERROR_API_NOT_AVAILABLE));
                }
                waiting.clear();
            }
        }
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        binder = service;
        // Queued requests run in arrival order, and only after binder is set, since each one reads
        // it for its transaction.
        for (UpdateRequest request : waiting) {
            request.run();
        }
        waiting.clear();
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        // Clearing both makes the next run queue its request and bind again.
        binder = null;
        binding = false;
    }
}
