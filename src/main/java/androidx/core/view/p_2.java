package androidx.core.view;

import android.view.WindowInsetsController;

/**
 * Light status bar icons on the dark splash (API 30+).
 */
public class p_2 {
    public static void k(WindowInsetsController controller) {
        controller.setSystemBarsAppearance(0, WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS);
    }
}
