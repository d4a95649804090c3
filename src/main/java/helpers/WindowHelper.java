package helpers;

import android.view.Window;

/**
 * The splash's API 30+ window setup: content is laid out behind the transparent status bar.
 */
public class WindowHelper {
    /**
     * setDecorFitsSystemWindows exists from API 30 only, so call this there alone.
     */
    public static void setupWindow(Window window) {
        window.setDecorFitsSystemWindows(false);
    }
}
