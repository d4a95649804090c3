package config;

import android.content.Context;

/**
 * The config repository: an int stored by key.
 */
public interface ConfigRepository {
    /**
     * A key never written reads as 0 in ConfigRepositories.repository.
     */
    int getInt(Context context, String key);

    void putInt(Context context, String key, int value);
}
