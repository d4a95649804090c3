package appupdate;

/**
 * The app's client of the store's in-app update service.
 */
public interface UpdateManager {
}
