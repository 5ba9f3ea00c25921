// Stands in for Compose's Updater.set, mutableStateOf, rememberUpdatedState (J) and snapshotFlow (M) under the merged helper name rc5; h is the app's settings dialog, merged in (see SettingsDialogFrames); p is the app icon (ComposeHelpers2.AppIcon).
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

    /** A form's content block (SettingsPanelContent variant 16's route form): content (a composable lambda) drawn in place. */
    public static void q(Object content, androidx.compose.runtime.Composer composer, int changed) {
        ((kotlin.jvm.functions.Function2) content).invoke(composer, 0);
    }

    /** The app's padded content: content (a composable lambda) in a column padded horizontally by padding. */
    public static void o(float padding, Object content, androidx.compose.runtime.Composer c, int changed) {
        Composer composer = (Composer) c;
        composer.startReplaceGroup(-1227489621);
        int keyHash = Long.hashCode(composer.compositeKeyHash);
        PersistentSetMap locals = composer.getCurrentCompositionLocalMap();
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(PlaybackNode.FACTORY);
        } else {
            composer.useNode();
        }
        NodeUpdater.set(PlaybackNode.SetMeasurePolicy, composer, Columns.measurePolicy(Arrangements.TOP, UiConstants.START, composer, 0));
        NodeUpdater.set(PlaybackNode.SetCompositionLocalMap, composer, locals);
        NodeUpdater.set(PlaybackNode.SetModifier, composer, kv3.k0(q34.b, padding, 0f));
        NodeUpdater.set(PlaybackNode.SetCompositeKeyHash, composer, keyHash);
        ((kotlin.jvm.functions.Function2) content).invoke(composer, 0);
        composer.endNode();
        composer.endReplaceGroup();
    }

    /** snapshotFlow(block): the block's value each time a state it read changes, as the app's flow. */
    public static jb2 M(kotlin.jvm.functions.Function0 block) {
        return Flow.of(androidx.compose.runtime.SnapshotStateKt.snapshotFlow(block));
    }

    /** The app's icon composable (ComposeHelpers2.AppIcon) under the merged name p. */
    public static void p(MaterialIcon icon, t34 modifier, String contentDescription, long tint, bj2 composer, int changed, int defaults) {
        ComposeHelpers2.AppIcon(icon, (Modifier) modifier, contentDescription, tint, composer, changed, defaults);
    }

    /** derivedStateOf(calculation) (see StateUtils). */
    public static DerivedState y(kotlin.jvm.functions.Function0 calculation) {
        return StateUtils.derivedOf(calculation);
    }

    /** derivedStateOf(policy, calculation). */
    public static DerivedState z(kotlin.jvm.functions.Function0 calculation, v63 policy) {
        return new DerivedState(calculation, policy);
    }

    /** The value of a Boolean state (a saving flag's, as the settings panels read it). */
    public static boolean b(d94 state) {
        return (Boolean) state.getValue();
    }
}
