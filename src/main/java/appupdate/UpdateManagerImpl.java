/*
 * Keeps the context and builds one UpdateService per manager, which checks for the store on
 * construction.
 */
package appupdate;

import android.content.Context;

public class UpdateManagerImpl implements UpdateManager {
    public final Context context;
    public final UpdateService service;

    public UpdateManagerImpl(Context context) {
        this.context = context;
        this.service = new UpdateService(context);
    }
}
