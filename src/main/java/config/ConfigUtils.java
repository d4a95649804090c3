/*
 * Maps a placement to its config key, the placement's own key.
 */
package config;

import placement.Placement;

public class ConfigUtils {
    public static final ConfigUtils instance = new ConfigUtils();

    public String keyOf(Placement placement) {
        return placement.key;
    }
}
