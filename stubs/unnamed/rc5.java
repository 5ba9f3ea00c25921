// Stands in for Compose's Updater.set, mutableStateOf and rememberUpdatedState (J) under the merged helper name rc5; h is the app's settings dialog, merged in (see SettingsDialogFrames).
package unnamed;

public class rc5 extends NodeUpdater {
    /** The app's settings dialog: title, content (called with the column's scope) and a close action running onDismiss. */
    public static void h(String title, kotlin.jvm.functions.Function0 onDismiss, Object content, androidx.compose.runtime.Composer composer, int changed) {
        SettingsDialogFramesKt.SettingsDialog(title, onDismiss, content, composer, 0);
    }

    /** A new state holding the value, compared structurally. */
    public static SnapshotMutableState D(Object value) {
        return new SnapshotMutableState(value, Clock.STRUCTURAL);
    }

    /** rememberUpdatedState: one state per slot, holding the value of the latest composition. */
    public static d94 J(Object value, androidx.compose.runtime.Composer composer) {
        Object remembered = composer.rememberedValue();
        if (!(remembered instanceof d94)) {
            remembered = D(value);
            composer.updateRememberedValue(remembered);
        }
        d94 state = (d94) remembered;
        state.setValue(value);
        return state;
    }

    /**
     * The layout node's update step between its key hash and its modifier (Compose UI's check that
     * a deactivated node is not updated); the core's nodes have nothing to check.
     */
    public static void I(androidx.compose.runtime.Composer composer) {
    }

    /** TextRange(start, end), packed as rp6 reads it: start in the high 32 bits, end in the low. */
    public static long m(int start, int end) {
        return ((long) start << 32) | (end & 0xFFFFFFFFL);
    }
}
