package unnamed;

/**
 * The list display row's edit (mode 3): the TV config with listDisplay set to the chosen display.
 */
public final class DisplayModeAction implements Callback {
    public final DisplayMode2 display;
    public final int mode;

    public DisplayModeAction(DisplayMode2 display, int mode) {
        this.display = display;
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object obj) {
        if (this.mode != 3) {
            throw new IllegalArgumentException("DisplayModeAction mode " + this.mode);
        }
        return SettingsState.copy((SettingsState) obj, this.display, false, null, false, false, 0, null, null, 254);
    }
}
