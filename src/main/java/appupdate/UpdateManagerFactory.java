package appupdate;

/**
 * Holds the one update component, which the home builds on its first update check.
 */
public class UpdateManagerFactory {
    /**
     * Static, so one component outlives each activity; null until it is first set.
     */
    public static UpdateComponent component;
}
