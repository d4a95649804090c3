package config;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.internal.measurement.P1_2;

/**
 * The config repository over the app_preferences that the splash opens; 0 for a missing key.
 */
public class ConfigRepositories {
    public static final P1_2 repository = new P1_2() {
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
