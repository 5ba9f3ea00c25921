// Stands in for Compose's updateChangedFlags and Updater.set under the merged helper name ComposeUtils (see CommonUtilsKt, NodeUpdater).
package unnamed;

public class ComposeUtils {
    protected ComposeUtils() {
    }

    public static int updateChangedFlags(int flags) {
        return CommonUtilsKt.updateChangedFlags(flags);
    }

    /** Closes the nodes and groups a column layout opened, innermost first: each flag says whether it is a node. */
    public static void closeColumn(Composer composer, boolean first, boolean second, boolean third) {
        composer.end(first);
        composer.end(second);
        composer.end(third);
    }

    /** Three strings joined. */
    public static String join3(String a, String b, String c) {
        return a + b + c;
    }

    /** Updater.set: applies setter to the current node when the node is new or the value changed. */
    public static void updateNode(kotlin.jvm.functions.Function2 setter, Composer composer, Object value) {
        NodeUpdater.set(setter, composer, value);
    }

    /**
     * What the emitting composables call after the node's locals and key hash are set: the compact core applies each
     * setter as it is called, so nothing is left pending here.
     */
    public static void markNodeUpdated(Composer composer) {
    }

    /**
     * The app's component form card (merged into this helper class; ComposeBlock2 kind 0 puts the install form in it):
     * the content in a padded box on the theme's surface variant colour.
     */
    public static void componentInputCard(kotlin.jvm.functions.Function2 content, Composer composer, int changed) {
        composer.startReplaceGroup(-1372936294);
        long surface = ((ThemeColors) composer.consume(ThemeColorResolver.LocalThemeColors)).getSurfaceVariant();
        Modifier2 card = SizeModifiers.padded(ListUtils.background(SizeModifiers.fillWidth(DefaultModifier.instance), surface, ListUtils.rectangleShape), 12.0F);
        MediaUtils.container(card, content, composer, 0, 0);
        composer.endReplaceGroup();
    }
}
