package unnamed;

/** A settings panel with nothing to show. */
public final class EmptyPanel extends PanelState {
    public static final EmptyPanel INSTANCE = new EmptyPanel();

    private EmptyPanel() {
    }
}
