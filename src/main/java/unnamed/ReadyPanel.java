package unnamed;

/** A settings panel with its content. */
public final class ReadyPanel extends PanelState {
    public final Object content;

    public ReadyPanel(Object content) {
        this.content = content;
    }
}
