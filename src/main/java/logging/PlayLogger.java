/*
 * Formats messages with a prefix per logger and the US locale.
 */
package logging;

import android.util.Log;

import java.util.Locale;

/**
 * Logs under the PlayCore tag, each message behind its prefix.
 */
public class PlayLogger {
    public final String prefix;

    public PlayLogger(String name) {
        prefix = name + " : ";
    }

    public static String format(String prefix, String format, Object... args) {
        // For example, prefix "AppUpdateService : " with ("onError(%d)", -6) gives
        // "AppUpdateService : onError(-6)".
        return prefix + String.format(Locale.US, format, args);
    }

    public void log(String format, Object... args) {
        // Formatting is skipped unless the tag is loggable at INFO.
        if (Log.isLoggable("PlayCore", Log.INFO)) {
            Log.i("PlayCore", format(prefix, format, args));
        }
    }
}
