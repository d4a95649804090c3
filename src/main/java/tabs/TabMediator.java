package tabs;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

/**
 * Links a tab strip to pager pages, handing on to material's TabLayoutMediator.
 */
public class TabMediator {
    private final TabLayoutMediator mediator;

    public TabMediator(TabLayout tabLayout, ViewPager2 viewPager, TabLayoutMediator.TabConfigurationStrategy strategy) {
        mediator = new TabLayoutMediator(tabLayout, viewPager, strategy);
    }

    public void attach() {
        mediator.attach();
    }
}
