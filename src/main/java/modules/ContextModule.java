package modules;

import android.content.Context;

/**
 * The context that the update component is built from.
 */
public class ContextModule {
    /**
     * UpdateManagerImpl keeps this context for the component's whole life.
     */
    public final Context context;

    public ContextModule(Context context, int index) {
        this.context = context;
    }
}
