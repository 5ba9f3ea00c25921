package unnamed;

import java.util.function.Consumer;
import kotlin.Unit;

/**
 * The rows of the app's lists and settings (UiComponents.showActionButton's two row forms): a toggle row, its text and
 * a checked or unchecked mark, and a split row, a title over an optional subtitle with an optional trailing slot. Each
 * is one clickable list surface. The row, column and surface helpers here lay out the app's other small composables
 * (ListUtils2's list items, ComposeHelpers4's containers, TextFields, Headings).
 */
public final class RowComponents {
    private RowComponents() {
    }

    /**
     * A row that toggles: text, then the checked or unchecked mark; clicking calls onClick. compact uses the smaller
     * vertical padding. Slots 4 and 7 (defaults 144) are left at their defaults.
     */
    public static void showToggleRow(String text, boolean checked, Supplier2 onClick, Modifier2 modifier, Object leading,
            boolean compact, boolean enabled, Object trailing, Composer composer, int changed, int defaults) {
        composer.startReplaceGroup(-1151526233);
        PaddingValues padding = rowPadding(compact);
        listSurface(onClick, modifier, enabled, null, null, null, composer, (TriFunction) (scope, c, flags) -> {
            Composer rc = (Composer) c;
            row(paddingOf(EmptyModifier.INSTANCE, padding), ListStyleDefaults.iconSpacing, rc, body -> {
                text(text, ((ThemeTextStyles) body.consume(CacheHolder.cache)).bodyLarge, 1, body);
                ComposeHelpers2.AppIcon(checked ? MaterialIcon.CHECKED : MaterialIcon.UNCHECKED,
                        IconSet.size(EmptyModifier.INSTANCE, ListStyleDefaults.iconSize), null, 0L, body, 48, 8);
            });
            return Unit.INSTANCE;
        });
        composer.endReplaceGroup();
    }

    /** A row with the title over the subtitle (when there is one) and the trailing slot after them. */
    public static void showSplitRow(String title, Supplier2 onClick, Modifier2 modifier, String subtitle, boolean compact,
            boolean enabled, ComposableLambdaImpl trailing, Composer composer, int changed, int defaults) {
        composer.startReplaceGroup(-1151310721);
        PaddingValues padding = rowPadding(compact);
        listSurface(onClick, modifier, enabled, null, null, null, composer, (TriFunction) (scope, c, flags) -> {
            Composer rc = (Composer) c;
            row(paddingOf(EmptyModifier.INSTANCE, padding), ListStyleDefaults.iconSpacing, rc, body -> {
                ThemeTextStyles styles = (ThemeTextStyles) body.consume(CacheHolder.cache);
                column(EmptyModifier.INSTANCE, body, inner -> {
                    text(title, styles.bodyLarge, 1, inner);
                    if (subtitle != null) {
                        text(subtitle, styles.bodySmall, 2, inner);
                    }
                });
                if (trailing != null) {
                    trailing.invoke(body, 0);
                }
            });
            return Unit.INSTANCE;
        });
        composer.endReplaceGroup();
    }

    static PaddingValues rowPadding(boolean compact) {
        return compact ? new PaddingValues(16f, 6f, 16f, 6f) : ListStyleDefaults.contentPadding;
    }

    static Modifier2 paddingOf(Modifier modifier, PaddingValues padding) {
        return Effects.padding(modifier, padding.start, padding.top, padding.end, padding.bottom, 0);
    }

    /** Text in the style, at most maxLines lines, in the current content colour. */
    static void text(String text, TextStyle style, int maxLines, Composer composer) {
        // Every attribute but the lines and the style is left at its default (mask).
        NoteTextKt.text(text, null, 0L, 0L, 0L, null, 0L, 0, false, maxLines, 1, null, style, composer, 0, 0, 0xde8e);
    }

    /**
     * A clickable list surface (TV Material's ListItem/Button surface): the list item's shape in every state, the
     * colours (ButtonDefaults.colors() when null), the border in every state (none when null), a
     * slightly larger scale when focused, and no glow.
     */
    static void listSurface(Supplier2 onClick, Modifier modifier, boolean enabled, Border border, ListStyle colors,
            MutableInteractionSource source, Composer composer, TriFunction content) {
        ListStyle style = colors != null ? colors
                : ListStyleDefaults.colors(0L, composer, 0xFF);
        Shape shape = ListStyleDefaults.shape;
        Border b = border != null ? border : Border.NONE;
        Glow none = Glow.NONE;
        ComposableLambdaImpl surfaceContent = ComposableLambdas.rememberLambda(-1151030400, content, composer);
        ComposeHelpers2.ClickableSurface(onClick, modifier == null ? EmptyModifier.INSTANCE : modifier, null, enabled,
                new ClickableSurfaceShape(shape, shape, shape, shape, shape),
                new ClickableSurfaceColors(style.containerColor, style.contentColor, style.focusedContainerColor,
                        style.focusedContentColor, style.focusedContainerColor, style.focusedContentColor,
                        style.containerColor, ColorUtils.withAlpha(style.contentColor, 0.38F)),
                new ClickableSurfaceScale(1.0F, 1.05F, 1.0F, 1.0F, 1.0F), new ClickableSurfaceBorder(b, b, b, b, b),
                new ClickableSurfaceGlow(none, none, none), source, surfaceContent, composer, 0, 0,
                source == null ? 0x404 : 4);
    }

    /** A row node: the children spaced by spacing (dp) and centred vertically. */
    static void row(Modifier modifier, float spacing, Composer composer, Consumer<Composer> children) {
        composer.startReplaceGroup(-1150916001);
        iq5 policy = gq5.a(new SpacedAlignedArrangement(spacing, true, new ExitInfoCast(27)), rz.CenterVertically, composer, 0);
        node(modifier, policy, composer, children);
        composer.endReplaceGroup();
    }

    /** A column node: the children from the top, at the start. */
    static void column(Modifier modifier, Composer composer, Consumer<Composer> children) {
        composer.startReplaceGroup(-1150905121);
        km0 policy = Columns.measurePolicy(Arrangements.TOP, UiConstants.START, composer, 0);
        node(modifier, policy, composer, children);
        composer.endReplaceGroup();
    }

    /** A box node: the children at the centre. */
    static void centred(Modifier modifier, Composer composer, Consumer<Composer> children) {
        composer.startReplaceGroup(-1150893337);
        node(modifier, BoxLayouts.measurePolicy(ua.Center, false), composer, children);
        composer.endReplaceGroup();
    }

    private static void node(Modifier modifier, Object policy, Composer composer, Consumer<Composer> children) {
        int keyHash = Long.hashCode(composer.compositeKeyHash);
        PersistentSetMap locals = composer.getCurrentCompositionLocalMap();
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(PlaybackNode.FACTORY);
        } else {
            composer.useNode();
        }
        NodeUpdater.set(PlaybackNode.SetMeasurePolicy, composer, policy);
        NodeUpdater.set(PlaybackNode.SetCompositionLocalMap, composer, locals);
        NodeUpdater.set(PlaybackNode.SetModifier, composer, modifier == null ? DefaultModifier.instance : modifier);
        NodeUpdater.set(PlaybackNode.SetCompositeKeyHash, composer, keyHash);
        children.accept(composer);
        composer.endNode();
    }
}
