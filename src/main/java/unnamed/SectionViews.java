package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/** The library sections' views. */
public final class SectionViews {
    private SectionViews() {
    }

    /**
     * A library section (SwitchLambda3 case 7): its title, then its content, or its error while it
     * has no items.
     */
    public static void section(SectionState state, SectionStyle style, Function2 content, androidx.compose.runtime.Composer c, int changed) {
        Composer composer = (Composer) c;
        composer.startReplaceGroup(-1460153214);
        SheetHost.column((Function2) (inner, innerChanged) -> {
            if (style.title != null) {
                SheetHost.text(style.title, (Composer) inner);
            }
            if (state.items.isEmpty() && state.error != null) {
                SheetHost.text(state.error, (Composer) inner);
            } else {
                content.invoke(inner, 0);
            }
            return kotlin.Unit.INSTANCE;
        }, composer);
        composer.endReplaceGroup();
    }

    /** A section's header: its title as a line. */
    public static void header(String title, boolean primary, Composer composer, int changed, int defaults) {
        SheetHost.text(title, composer);
    }

    /** A section's actions side by side (content is a row block: RowScope, composer, changed). */
    public static void actionsRow(Object content, Composer composer, int changed) {
        composer.startReplaceGroup(-1204473052);
        row(DefaultModifier.instance, (inner, innerChanged) -> {
            ((Function3) content).invoke(ComposeScope.INSTANCE, inner, 6);
            return kotlin.Unit.INSTANCE;
        }, composer);
        composer.endReplaceGroup();
    }

    /** content laid out side by side in a row node with modifier, centred vertically. */
    public static void row(Modifier2 modifier, Function2 content, Composer composer) {
        composer.startReplaceGroup(-1204473053);
        int keyHash = Long.hashCode(composer.compositeKeyHash);
        PersistentSetMap locals = composer.getCurrentCompositionLocalMap();
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(PlaybackNode.FACTORY);
        } else {
            composer.useNode();
        }
        NodeUpdater.set(PlaybackNode.SetMeasurePolicy, composer, RowLayout.measurePolicy(Arrangements.rowArrangement, UiConstants.centerVertically, composer, 0));
        NodeUpdater.set(PlaybackNode.SetCompositionLocalMap, composer, locals);
        NodeUpdater.set(PlaybackNode.SetModifier, composer, modifier);
        NodeUpdater.set(PlaybackNode.SetCompositeKeyHash, composer, keyHash);
        content.invoke(composer, 0);
        composer.endNode();
        composer.endReplaceGroup();
    }
}
