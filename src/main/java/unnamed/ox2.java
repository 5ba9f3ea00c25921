package unnamed;

/**
 * The resource icon page's actions (SettingsPanelContent variant 15): the page's icon choice goes
 * back to the default icon, clearing its custom image URL.
 */
public interface ox2 {
    void useDefaultIcon();
}
