package placement;

/**
 * Where a stored choice belongs; its key names it in the config.
 */
public class Placement {
    /**
     * The home image choice is stored and read under this placement's key.
     */
    public static final Placement defaultPlacement = new Placement("home_image");

    public final String key;

    public Placement(String key) {
        this.key = key;
    }
}
