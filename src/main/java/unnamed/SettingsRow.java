package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/** Merged helpers of the settings screens' rows (here renderSettingsRow, AppUtils.InfoTile's layout). */
public final class SettingsRow {
    private SettingsRow() {
    }

    /**
     * An options list's action row (PlaybackOptionsContent: Episode actions, Sources, Audio, Playback kernel...): the settings
     * action row SettingsItemKt.button (label, click, focus-tagged modifier, icon; bit 4 of defaults: enabled); the three
     * trailing arguments are passed as null by every caller.
     */
    public static void actionRow(String label, Supplier2 onClick, Modifier2 modifier, MaterialIcon icon, boolean enabled, Object primary,
            Object trailing, Object description, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        SettingsItemKt.button(label, onClick, modifier, icon, false, (defaults & 0x10) != 0 || enabled, null, (Composer) composer, changed, defaults & 0x08);
    }

    /**
     * A settings action row with its icon (ModuleSettingsContent, a component's actions): the label, and the hint as a second
     * line when one is given; a click runs onClick. Bits of defaults: 0x10 enabled, 0x40 no hint.
     */
    public static void render(String label, rh2 onClick, Modifier2 modifier, RowIcon icon, boolean enabled, Object primary,
            String hint, Object trailing, bj2 composer, int changed, int defaults) {
        boolean isEnabled = (defaults & 0x10) != 0 || enabled;
        if ((defaults & 0x40) == 0 && hint != null) {
            UiComponents.showLabeledButton(label, onClick, modifier, isEnabled, hint, null, null, (Composer) composer, 0);
        } else {
            MaterialIcon symbol = null;
            for (MaterialIcon candidate : MaterialIcon.values()) {
                if (candidate.name().equals(icon.name())) {
                    symbol = candidate;
                }
            }
            UiComponents.showTitleWithSubtitle(label, onClick, modifier, isEnabled, false, symbol, null, (Composer) composer, 0, 0);
        }
    }

    /**
     * A home category card (CategoryRowComposable): its image (image, a composable of the card's column) with the title under
     * it, on the palette's background; a click runs onClick.
     */
    public static void render(String title, Supplier2 onClick, Modifier2 modifier, float elevation, Object badge, Supplier2 palette,
            Object image, androidx.compose.runtime.Composer composer, int changed) {
        Object colors = palette.invoke();
        androidx.compose.ui.Modifier tinted = colors instanceof PosterPalette
                ? ListUtils.background(modifier, ((PosterPalette) colors).background, Shapes.ROUNDED) : modifier;
        // the image fills its place (AsyncImageComposable's fillMaxSize): the place is the card's width at the landscape ratio
        kotlin.jvm.functions.Function3 sized = (scope, c, ch) -> {
            SheetHost.column(AspectModifiers.aspectRatio(DefaultModifier.instance, CardSize.Landscape.aspectRatio, false),
                    (inner, innerChanged) -> ((kotlin.jvm.functions.Function3) image).invoke(scope, inner, 0), (Composer) c);
            return kotlin.Unit.INSTANCE;
        };
        CardsKt.renderCard(CardSize.Landscape, title, onClick, null, tinted, null, 0, null, null, null, null, null, false, 0, null, 0,
                false, 0f, 0f, 0f, null, false, null, null, sized, (Composer) composer, 0, 0, 0, 0);
    }

    /**
     * A home category card with a strip of posters (CategoryRowComposable's network and calendar links): the posters side by
     * side (a null one leaves its place empty) under the icon (a streaming platform's logo, or none), then the title.
     */
    public static void renderRows(String title, Supplier2 onClick, java.util.List posters, Modifier2 modifier, float elevation,
            float spacing, Object badge, Supplier2 palette, TriFunction icon, androidx.compose.runtime.Composer composer, int changed) {
        kotlin.jvm.functions.Function3 strip = (scope, c, ch) -> {
            if (icon != null) {
                icon.invoke(scope, c, 0);
            }
            for (Object poster : posters) {
                if (poster != null) {
                    PlayerUtils.renderLabel((no) poster, null, (UiModifier) DefaultModifier.instance, null, ((no) poster).z, 1f, null, (UiComposer) c, 0, 0x68);
                }
            }
            return kotlin.Unit.INSTANCE;
        };
        render(title, onClick, modifier, elevation, badge, palette, strip, composer, changed);
    }

    /** The extra block of an about-details body (OverlayContentLambda kind 0): the holder's content. */
    public static void aboutBlock(AboutDetailsHolder holder, androidx.compose.runtime.Composer composer, int changed) {
        holder.content.invoke(composer, 0);
    }

    /**
     * The place of an image not loaded (yet) of the kind icon (OverlayContentLambda kind 3, before and under the image): the
     * placeholder colour in the modifier's space, rounded as a card.
     */
    public static void mediaPlaceholder(RowIcon icon, androidx.compose.ui.Modifier modifier, androidx.compose.runtime.Composer composer,
            int changed, int defaults) {
        ShimmerKt.renderShimmerBox(modifier, Shapes.ROUNDED, (Composer) composer, 0, 0);
    }

    /** The position reached in an item (OverlayContentLambda kind 3, over its image's bottom edge): its time, as h:mm:ss. */
    public static void showProgress(long positionMs, androidx.compose.ui.Modifier modifier, androidx.compose.runtime.Composer composer,
            int changed) {
        long seconds = positionMs / 1000L;
        String time = seconds >= 3600L ? String.format(java.util.Locale.ROOT, "%d:%02d:%02d", seconds / 3600L, seconds / 60L % 60L, seconds % 60L)
                : String.format(java.util.Locale.ROOT, "%d:%02d", seconds / 60L, seconds % 60L);
        Texts.text(time, (t34) modifier, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, null,
                (Composer) composer, 0, 0, SheetHost.TEXT_DEFAULTS);
    }

    /**
     * An episode action's button (EpisodeScreen): an action button as the app's others (UiComponents.showTitleWithSubtitle:
     * its surface marks it focused) with its label and icon's symbol (the MaterialIcon of the same name), modifier (its
     * focus tag), running onClick when clicked; enabled defaults to true (bit 4 of defaults). The poster's aspect ratio,
     * the badge and the tint are left to the button's defaults here.
     */
    public static void actionButton(String label, ClickAction2 onClick, androidx.compose.ui.Modifier modifier, RowIcon icon, boolean enabled,
            Float aspectRatio, Object badge, ColorUtils tint, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        UiComponents.showTitleWithSubtitle(label, onClick, (Modifier2) modifier, (defaults & 16) != 0 || enabled, false,
                MaterialIcon.valueOf(icon.name()), null, (Composer) composer, 0, 0);
    }

    /**
     * A titled row: the title, then the content in a column that scrolls by scrollState (scrolls
     * tells whether it scrolls; reverse reverses it) with contentModifier, the whole row with
     * modifier.
     */
    public static void renderSettingsRow(Function2 title, Function2 content, aw5 scrollState, boolean scrolls, t34 contentModifier,
            boolean reverse, t34 modifier, androidx.compose.runtime.Composer c, int changed) {
        Composer composer = (Composer) c;
        composer.startReplaceGroup(-1930215207);
        column((Modifier2) modifier, (Function2) (inner, innerChanged) -> {
            // The title and the content are a column's content (their receiver the column's scope).
            ((Function3) title).invoke(lm0.a, inner, 0);
            Modifier2 scrolled = scrolls ? (Modifier2) y10.Q(contentModifier, scrollState, reverse) : (Modifier2) contentModifier;
            column(scrolled, (Function2) (body, bodyChanged) -> ((Function3) content).invoke(lm0.a, body, 0), (Composer) inner);
            return kotlin.Unit.INSTANCE;
        }, composer);
        composer.endReplaceGroup();
    }

    /**
     * A row's frame (SwitchLambda3 cases 5 and 6): its leading part, its content and its trailing
     * part, one under another.
     */
    public static void frame(Function2 content, Function2 leading, Function2 trailing, androidx.compose.runtime.Composer c, int changed) {
        Composer composer = (Composer) c;
        composer.startReplaceGroup(-1930215208);
        column(DefaultModifier.instance, (Function2) (inner, innerChanged) -> {
            leading.invoke(inner, 0);
            content.invoke(inner, 0);
            trailing.invoke(inner, 0);
            return kotlin.Unit.INSTANCE;
        }, composer);
        composer.endReplaceGroup();
    }

    /** content laid out one under another in a column node with modifier (see SheetHost.column). */
    static void column(Modifier2 modifier, Function2 content, Composer composer) {
        composer.startReplaceGroup(-1518421006);
        int keyHash = Long.hashCode(composer.compositeKeyHash);
        PersistentSetMap locals = composer.getCurrentCompositionLocalMap();
        Modifier2 materialized = zn0.O(composer, modifier);
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(PlaybackNode.FACTORY);
        } else {
            composer.useNode();
        }
        NodeUpdater.set(PlaybackNode.SetMeasurePolicy, composer, Columns.measurePolicy(Arrangements.TOP, UiConstants.START, composer, 0));
        NodeUpdater.set(PlaybackNode.SetCompositionLocalMap, composer, locals);
        NodeUpdater.set(PlaybackNode.SetModifier, composer, materialized);
        NodeUpdater.set(PlaybackNode.SetCompositeKeyHash, composer, keyHash);
        content.invoke(composer, 0);
        composer.endNode();
        composer.endReplaceGroup();
    }

    /**
     * The continue-watching card of source's item (SwitchLambda3 case 0, the grid's item action):
     * the card its track keys in the index.
     */
    public static ContinueWatchingCard resolve(EntryIndex index, TrackSource source) {
        return (ContinueWatchingCard) kotlin.collections.MapsKt.getValue(index.byPrimaryKey, source.getTrack());
    }

    /** A card's long click when none is given: nothing (ContentCards.ContentInfoCard's default). */
    public static final rh2 DEFAULT_ACTION = () -> kotlin.Unit.INSTANCE;

    /**
     * A compact (episode) media card: the landscape image block (image) in the card's width with the title and subtitle under it,
     * on the poster's palette; a click runs onClick, the menu action is styleAction's.
     */
    public static void renderEpisodeCard(String title, rh2 onClick, t34 modifier, String subtitle, float progress, PosterPalette palette,
            Supplier2 styleAction, Object image, bj2 composer, int changed) {
        Modifier2 tinted = palette == null ? SettingsItemKt.modifier2(modifier) : ListUtils.background(modifier, palette.background, Shapes.ROUNDED);
        CardsKt.renderCard(CardSize.Landscape, title, onClick, null, tinted, subtitle, 0, null, progress, null, null, null, false, 0, null, 0,
                false, 0f, 0f, 0f, null, false, styleAction, null, image, composer, 0, 0, 0, 0);
    }

    /**
     * A resource's card (RouteListItem): its image (the server chip) over its title, a focusable action on modifier (the
     * resource's focus key) that runs onClick, then its info (the route it connects by). This build draws no card frame, so
     * width, icon (the loaded icon's painter) and style go unused.
     */
    public static void W(String title, Supplier2 onClick, Modifier2 modifier, float width, Object info, Object icon, Object badge,
            Object style, Object image, androidx.compose.runtime.Composer c, int changed) {
        // One under another (a column), as the card lays them out: a lazy list's item stacks what it holds.
        AppDesignKt.AppColumn(null, (kotlin.jvm.functions.Function2) (inner, innerChanged) -> {
            Composer composer = (Composer) inner;
            ((kotlin.jvm.functions.Function3) image).invoke(null, composer, 0);
            SheetHost.action(title.hashCode(), title, onClick, null, modifier, composer);
            ((kotlin.jvm.functions.Function3) info).invoke(null, composer, 0);
            return kotlin.Unit.INSTANCE;
        }, c, 0, 1);
    }
}
