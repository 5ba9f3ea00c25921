package unnamed;

/** The app update check as the settings' update section drives it. */
public interface UpdateModel {
    void checkForUpdates();
}
