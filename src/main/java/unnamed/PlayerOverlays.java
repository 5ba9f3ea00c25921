package unnamed;

import java.util.List;

/** Pieces of the player's overlay and of the rows with actions: action bars, indicators and badges. */
public final class PlayerOverlays {
    private PlayerOverlays() {
    }

    /** The icon of the add-library row. */
    public static final MaterialIcon addLibraryIcon = MaterialIcon.ADD;

    /**
     * An action bar: leading, then trailing, in a row; onAction hears the bar's action key
     * ("leading" or "trailing") with the focus state when the focus enters either part.
     */
    public static void actionsBar(ComposableContent leading, ComposableContent trailing, BiCallback onAction, Composer composer, int changed) {
        composer.startReplaceGroup(1384117040);
        SectionViews.row(DefaultModifier.instance, (inner, innerChanged) -> {
            part(leading, "leading", onAction, (Composer) inner);
            part(trailing, "trailing", onAction, (Composer) inner);
            return kotlin.Unit.INSTANCE;
        }, composer);
        composer.endReplaceGroup();
    }

    /** An action bar of three parts in a row. */
    public static void actionsBar(ComposableContent leading, ComposableContent middle, ComposableContent trailing, Composer composer, int changed) {
        composer.startReplaceGroup(1384117041);
        SectionViews.row(DefaultModifier.instance, (inner, innerChanged) -> {
            part(leading, null, null, (Composer) inner);
            part(middle, null, null, (Composer) inner);
            part(trailing, null, null, (Composer) inner);
            return kotlin.Unit.INSTANCE;
        }, composer);
        composer.endReplaceGroup();
    }

    private static void part(ComposableContent content, String key, BiCallback onAction, Composer composer) {
        if (content == null) {
            return;
        }
        if (onAction == null) {
            content.render(ComposeScope.INSTANCE, composer, 6);
            return;
        }
        composer.startReplaceGroup(key.hashCode());
        Modifier2 watched = FocusModifiers.onFocusChanged(DefaultModifier.instance, state -> {
            if (((FocusState) state).getHasFocus()) {
                onAction.invoke(key, state);
            }
            return kotlin.Unit.INSTANCE;
        });
        SheetHost.column(watched, (inner, innerChanged) -> {
            content.render(ComposeScope.INSTANCE, inner, 6);
            return kotlin.Unit.INSTANCE;
        }, composer);
        composer.endReplaceGroup();
    }

    /** A value shown while it changes (the volume): its percentage. */
    public static void valueIndicator(float value, Composer composer, int changed) {
        SheetHost.text(Math.round(Math.max(0f, Math.min(1f, value)) * 100f) + "%", composer);
    }

    /** The list of sources, one line each (their names). */
    public static void sourceList(List sources, boolean expanded, Composer composer, int changed, int defaults) {
        composer.startReplaceGroup(-1744208133);
        if (sources != null) {
            for (Object source : sources) {
                SheetHost.text(String.valueOf(source), composer);
            }
        }
        composer.endReplaceGroup();
    }

    /** A mark shown while the item whose interactions events carries is focused. */
    public static void eventBadge(EventEmitter events, PlaybackNode node, Composer composer, int changed, int defaults) {
        composer.startReplaceGroup(-1313700520);
        if (events != null && (Boolean) NodeUtils.collectIsFocusedAsState(events, composer, 0).getValue()) {
            SheetHost.text("\u25b8", composer);
        }
        composer.endReplaceGroup();
    }
}
