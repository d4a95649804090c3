package models;

/**
 * One carousel image, a drawable id.
 */
public class BannerImage {
    /**
     * Handed to setImageResource, so it must be a drawable resource id.
     */
    public final int imageRes;

    public BannerImage(int imageRes) {
        this.imageRes = imageRes;
    }
}
