package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** Layout composables of the settings screens, merged under one name: a section's card (its content in a column). */
public final class LayoutViews {
    private LayoutViews() {
    }

    /** A section card in modifier; content is a column block (ColumnScope, composer, changed). */
    public static void sectionCard(Modifier2 modifier, Object style, Object content, Composer composer, int changed, int defaults) {
        SettingsRow.column(modifier, (inner, innerChanged) -> {
            ((Function3) content).invoke(ComposeScope.INSTANCE, inner, 6);
            return Unit.INSTANCE;
        }, composer);
    }

    /** A page's footer: its buttons side by side (content is a row block: RowScope, composer, changed). */
    public static void footerBar(Object content, Composer composer, int changed) {
        SectionViews.actionsRow(content, composer, changed);
    }

    /**
     * A media result's tag line (ComposeBlock2 kind 2): the subtitle, the artwork's labels and the
     * details' tags, joined by " \u00b7 "; nothing when all are empty.
     */
    public static void mediaTags(java.util.List labels, String subtitle, MediaDetails details, Composer composer, int changed) {
        java.util.ArrayList<String> parts = new java.util.ArrayList<>();
        if (subtitle != null && !subtitle.isEmpty()) {
            parts.add(subtitle);
        }
        for (Object label : labels) {
            parts.add(String.valueOf(label));
        }
        if (details != null) {
            parts.addAll(details.tags);
        }
        composer.startReplaceGroup(-1322047188);
        if (!parts.isEmpty()) {
            aq6 style = ((Typography) composer.consume(TypographyLocals.LOCAL)).caption;
            long color = ((ColorScheme) composer.consume(ThemeLocals.LOCAL_COLORS)).secondaryText();
            TextViews.text(String.join(" \u00b7 ", parts), null, color, 0L, 0L, null, 0L, 0, false, 0, 0, null, style, composer, 0, 0, 65530);
        }
        composer.endReplaceGroup();
    }

    /**
     * A media result's actions column (ComposeBlock2 kind 2): where the result comes from (the
     * details' source), when it is known.
     */
    public static void mediaActions(MediaResult result, MediaDetails details, MediaActionState plotState, Composer composer, int changed) {
        composer.startReplaceGroup(-1322047187);
        SourceInfo source = details != null ? details.sourceInfo : null;
        if (source != null) {
            aq6 style = ((Typography) composer.consume(TypographyLocals.LOCAL)).caption;
            long color = ((ColorScheme) composer.consume(ThemeLocals.LOCAL_COLORS)).secondaryText();
            TextViews.text(source.name, null, color, 0L, 0L, null, 0L, 0, false, 0, 0, null, style, composer, 0, 0, 65530);
        }
        composer.endReplaceGroup();
    }
}
