/*
 * Decides once, at construction, whether update requests can reach the store. It looks up the
 * store package, and only if that succeeds builds a connector whose intent names the bind action
 * inside that package.
 */
package appupdate;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import binder.ServiceConnector;
import logging.PlayLogger;

/**
 * The store's update service: connector is null when the store app is not installed.
 */
public class UpdateService {
    public static final String storePackage = "com.android.vending";
    public static final String bindAction = "com.google.android.play.core.install.BIND_UPDATE_SERVICE";
    public static final PlayLogger logger = new PlayLogger("AppUpdateService");

    public final ServiceConnector connector;

    public UpdateService(Context context) {
        ServiceConnector storeConnector = null;
        try {
            // getPackageInfo throws NameNotFoundException when the store is absent, which skips
            // building the connector.
            context.getPackageManager().getPackageInfo(storePackage, 0);
            storeConnector = new ServiceConnector(context, new Intent(bindAction).setPackage(storePackage));
        } catch (PackageManager.NameNotFoundException e) {
            logger.log("Store app not installed: %s", storePackage);
        }
        // Assigning once after the try keeps connector final whether or not the lookup succeeded.
        connector = storeConnector;
    }
}
