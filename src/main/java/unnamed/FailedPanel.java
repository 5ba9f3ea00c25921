package unnamed;

/** A settings panel whose content could not be loaded, with the reason. */
public final class FailedPanel extends PanelState {
    public final String message;

    public FailedPanel(String message) {
        this.message = message;
    }
}
