// Stand-in for the Audience Network SDK (an ad service, not rebuilt here): only the members the app calls.
package com.facebook.ads;

import android.content.Context;

public class AudienceNetworkAds {
    /**
     * Does nothing here, unlike the real SDK initialization.
     */
    public static void initialize(Context context) {
    }
}
