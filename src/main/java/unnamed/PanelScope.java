package unnamed;

/** The receiver of a settings panel's error content. */
public interface PanelScope {
}
