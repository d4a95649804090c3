// Stand-in for the Audience Network SDK (an ad service, not rebuilt here): only the members the app calls.
// It shows a plain grey placeholder of the banner's height and reports every load as loaded.
package com.facebook.ads;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

public class AdView extends View implements Ad {
    /** Banners made and not yet destroyed. */
    public static int live;

    public AdView(Context context, String placementId, AdSize size) {
        super(context);
        live++;
        setBackgroundColor(Color.LTGRAY);
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                (int) (size.height * context.getResources().getDisplayMetrics().density)));
    }

    public LoadAdConfig buildLoadAdConfig() {
        return new LoadAdConfig();
    }

    public void loadAd() {
        loadAd(new LoadAdConfig());
    }

    /**
     * Calls onAdLoaded at once and never onError; the real SDK loads over the network.
     */
    public void loadAd(LoadAdConfig config) {
        if (config.listener != null) {
            config.listener.onAdLoaded(this);
        }
    }

    public void destroy() {
        live--;
    }

    public static class LoadAdConfig {
        AdListener listener;

        public LoadAdConfig withAdListener(AdListener listener) {
            this.listener = listener;
            return this;
        }

        public LoadAdConfig build() {
            return this;
        }
    }
}
