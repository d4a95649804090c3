/*
 * Used with a TabLayoutMediator, it names each tab by its zero-based position plus one, so
 * position 0 reads "1".
 */
package helpers;

import androidx.annotation.NonNull;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

/**
 * Labels each guide tab with its page number.
 */
public class GuideTabStrategy implements TabLayoutMediator.TabConfigurationStrategy {
    public GuideTabStrategy(int index) {
    }

    @Override
    public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
        tab.setText(String.valueOf(position + 1));
    }
}
