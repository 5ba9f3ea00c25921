package unnamed;

/** The state of a settings panel as its transition shows it: loading, or ready with its content (LoadingPanel, ReadyPanel). */
public abstract class PanelState {
}
