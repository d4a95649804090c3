// Stand-in for the Audience Network SDK (an ad service, not rebuilt here): only the members the app calls.
package com.facebook.ads;

public class AdSize {
    public static final AdSize BANNER_HEIGHT_50 = new AdSize(50);

    public final int height;

    private AdSize(int height) {
        this.height = height;
    }
}
