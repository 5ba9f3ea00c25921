// Stands in for Compose's Updater.set, collectAsState and Icon under the merged helper name ComposeUtil, as the settings panels call them.
package unnamed;

public final class ComposeUtil {
    private ComposeUtil() {
    }

    /** Updater.set: hands value to the node being composed when it is new or changed. */
    public static void set(NodeSetter setter, Composer composer, Object value) {
        NodeUpdater.set(setter, composer, value);
    }

    /**
     * What the compiled code calls after setting the composite key hash: Compose re-applies the hash
     * to a reused node there; in the core set(SET_HASH) has already done so, so nothing is left to do.
     */
    public static void applyHash(Composer composer) {
    }

    /** flow.collectAsState(): a state that follows the flow's value, read in this composition. */
    public static androidx.compose.runtime.State observe(Object flow, Composer composer) {
        return StateCollectors.collectAsState(flow, composer, 0);
    }

    /** Whether a flag state holds true. */
    public static boolean isOn(androidx.compose.runtime.State state) {
        return Boolean.TRUE.equals(state.getValue());
    }

    /** Icon(icon, contentDescription, modifier, tint): the design system's icon, drawn as its glyph in the tint. */
    public static void icon(IconKind icon, androidx.compose.ui.Modifier modifier, String contentDescription, long tint, Composer composer,
            int changed, int defaults) {
        composer.startReplaceGroup(icon.ordinal());
        NoteTextKt.text(icon.glyph, modifier == null ? DefaultModifier.instance : (t34) modifier, (defaults & 8) != 0 ? ol0.Unspecified : tint,
                0L, 0L, null, 0L, 0, false, 1, 1, null, null, composer, 0, 0, 0x10000);
        composer.endReplaceGroup();
    }
}
