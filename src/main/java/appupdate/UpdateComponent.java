package appupdate;

import java.util.function.Supplier;

import modules.ContextModule;

/**
 * Hands out the same update manager on every call.
 */
public class UpdateComponent {
    public final Supplier<UpdateManager> managerProvider;

    /**
     * The manager is built once here, so every get() returns that same instance.
     */
    public UpdateComponent(ContextModule module) {
        UpdateManager manager = new UpdateManagerImpl(module.context);
        managerProvider = () -> manager;
    }
}
