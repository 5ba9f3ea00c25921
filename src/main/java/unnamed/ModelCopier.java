/*
 * Turns one switch's new value into an updated copy of the settings object it belongs to. invoke
 * casts its argument to the type the mode needs and returns that type's copy, with enabled placed
 * in a single argument position and false in the other boolean slots. The badge and TV modes copy
 * the object directly. The detail display modes first copy the DisplayInfo held in itemColors and
 * then copy the PlayerState around it, so the caller gets back the outer state in every case.
 */
package unnamed;

/**
 * A settings switch's edit: mode picks the setting enabled is written into. Modes 0 to 3 copy the
 * badge settings (PackSettings), 13, 21 and 22 the TV config (SettingsState), 14 to 20 the common
 * settings (PlayerState, the detail display flags). The display's hide flags are shown inverted,
 * so their switches (17 to 19) store the opposite of enabled.
 */
public final class ModelCopier implements Callback {
    /**
     * Stored exactly as given; modes 17 to 19 invert it only when invoke runs.
     */
    public final boolean enabled;
    public final int mode;

    public ModelCopier(boolean enabled, int mode) {
        this.enabled = enabled;
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object obj) {
        // Read once so every branch uses the same value; for example ModelCopier(true, 18) passes
        // false in DisplayInfo.copy's second position.
        boolean on = this.enabled;
        switch (this.mode) {
            case 0:
                return PackSettings.copy((PackSettings) obj, false, false, false, on, null, 23);
            case 1:
                return PackSettings.copy((PackSettings) obj, on, false, false, false, null, 30);
            case 2:
                return PackSettings.copy((PackSettings) obj, false, false, on, false, null, 27);
            case 3:
                return PackSettings.copy((PackSettings) obj, false, on, false, false, null, 29);
            case 13:
                return SettingsState.copy((SettingsState) obj, null, on, null, false, false, 0, null, null, 253);
            case 21:
                return SettingsState.copy((SettingsState) obj, null, false, null, false, on, 0, null, null, 239);
            case 22:
                return SettingsState.copy((SettingsState) obj, null, false, null, on, false, 0, null, null, 247);
            case 14: {
                PlayerState state = (PlayerState) obj;
                return PlayerState.copy(state, false, false, null, null, null, on, null, null, null, null, 991);
            }
            // Every mode not listed above lands here, so the PlayerState cast runs before the mode
            // is checked again; an unknown mode with a non-PlayerState argument fails with
            // ClassCastException, not the IllegalArgumentException below.
            default: {
                PlayerState state = (PlayerState) obj;
                DisplayInfo info = state.itemColors;
                DisplayInfo updated;
                switch (this.mode) {
                    case 15:
                        updated = DisplayInfo.copy(info, false, false, false, on, false, false, null, null, 503);
                        break;
                    case 16:
                        updated = DisplayInfo.copy(info, false, false, false, false, on, false, null, null, 495);
                        break;
                    case 17:
                        updated = DisplayInfo.copy(info, false, false, !on, false, false, false, null, null, 507);
                        break;
                    case 18:
                        updated = DisplayInfo.copy(info, false, !on, false, false, false, false, null, null, 509);
                        break;
                    case 19:
                        updated = DisplayInfo.copy(info, !on, false, false, false, false, false, null, null, 510);
                        break;
                    case 20:
                        updated = DisplayInfo.copy(info, false, false, false, false, false, on, null, null, 447);
                        break;
                    default:
                        // Reached for any mode outside 0 to 3 and 13 to 22, for example 5 or 12.
                        throw new IllegalArgumentException("ModelCopier mode " + this.mode);
                }
                // The result is this outer PlayerState copy carrying the rebuilt DisplayInfo, not
                // the DisplayInfo itself.
                return PlayerState.copy(state, false, false, null, null, null, false, null, null, updated, null, 767);
            }
        }
    }
}
