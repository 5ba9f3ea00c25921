package unnamed;

/**
 * Opens one of a media list's panels from its header (kind 25 the sort panel, 26 the display panel,
 * 27 the overview): the panel state holds the key of the button that opened it, which the panel's
 * close (CloseActionReference kinds 3 and 4, PagedListUi.launchPending) focuses again.
 */
public final class PanelKeyAction implements ClickAction2 {
    public final d94 panel;
    public final int kind;

    public PanelKeyAction(d94 panel, int kind) {
        this.panel = panel;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 25:
                this.panel.setValue("sort");
                break;
            case 26:
                this.panel.setValue("display");
                break;
            default:
                this.panel.setValue("description");
                break;
        }
        return UnitValue.INSTANCE;
    }
}
