package unnamed;

/**
 * The playback settings' row clicks (SettingsPageContent kind 0), by kind: 7 opens the playback logs, 8 the MPV
 * configuration and 9 the video version priorities, each by setting its sheet's visibility state; 20 (the disk
 * cache row while its settings load) does nothing.
 */
public final class SettingsLambda implements rh2 {
    public final d94 state;
    public final int kind;

    public SettingsLambda(d94 state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object b() {
        if (kind != 20) {
            state.setValue(Boolean.TRUE);
        }
        return kotlin.Unit.INSTANCE;
    }
}
