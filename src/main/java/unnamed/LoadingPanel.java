package unnamed;

/** A settings panel whose content is still loading. */
public final class LoadingPanel extends PanelState {
    public static final LoadingPanel INSTANCE = new LoadingPanel();

    private LoadingPanel() {
    }
}
