/*
 * Logs the selected page's position at error level under the ===Banner=== tag, and ignores scroll
 * progress and scroll state.
 */
package pager;

import android.util.Log;

import com.youth.banner.listener.OnPageChangeListener;

/**
 * Logs the home carousel's page.
 */
public class BannerPageListener implements OnPageChangeListener {
    public BannerPageListener(int index) {
    }

    @Override
    public void onPageSelected(int position) {
        Log.e("===Banner===", "==" + position);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
