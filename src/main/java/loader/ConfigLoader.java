/*
 * Loads one placement's int in two steps. load reads it synchronously from the repository into a
 * field, and subscribe later delivers that field on the UI thread. load must come first, or the
 * listener gets 0.
 */
package loader;

import android.app.Activity;
import android.content.Context;

import androidx.core.util.Consumer;

import config.ConfigRepository;
import config.ConfigUtils;
import placement.Placement;

/**
 * Reads a placement's stored value and hands it to a listener on the main thread.
 */
public class ConfigLoader {
    private final Context context;
    private final Activity activity;
    private final ConfigRepository repository;
    private final String key;
    private int value;

    public ConfigLoader(Context context, Activity activity, ConfigRepository repository, ConfigUtils utils, Placement placement) {
        this.context = context;
        this.activity = activity;
        this.repository = repository;
        this.key = utils.keyOf(placement);
    }

    public ConfigLoader load() {
        value = repository.getInt(context, key);
        return this;
    }

    public void subscribe(Consumer<Integer> listener) {
        // runOnUiThread runs the listener at once when already on the UI thread, and posts it
        // otherwise.
        activity.runOnUiThread(() -> listener.accept(value));
    }
}
