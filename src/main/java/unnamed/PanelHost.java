package unnamed;

/** A panel's host (AppSuspendTask mode 12): while it is not open, the panel's expanded flag is cleared. */
public final class PanelHost {
    public boolean open;
}
