/*
 * Provides the app's one ConfigRepository. Both get and put go through preferences(), so they
 * share one private SharedPreferences file. putInt writes asynchronously with apply().
 */
package config;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The config repository over the app_preferences that the splash opens; 0 for a missing key.
 */
public class ConfigRepositories {
    public static final ConfigRepository repository = new ConfigRepository() {
        @Override
        public int getInt(Context context, String key) {
            return preferences(context).getInt(key, 0);
        }

        @Override
        public void putInt(Context context, String key, int value) {
            preferences(context).edit().putInt(key, value).apply();
        }
    };

    private static SharedPreferences preferences(Context context) {
        return context.getSharedPreferences("app_preferences", Context.MODE_PRIVATE);
    }
}
