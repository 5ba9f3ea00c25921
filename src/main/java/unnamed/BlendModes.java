package unnamed;

/**
 * Merged helpers: the names of Compose blend modes and Kotlin's function arity checks.
 */
public abstract class BlendModes {
    private static final String[] BLEND_MODE_NAMES = {"Clear", "Src", "Dst", "SrcOver", "DstOver", "SrcIn", "DstIn",
            "SrcOut", "DstOut", "SrcAtop", "DstAtop", "Xor", "Plus", "Modulate", "Screen", "Overlay", "Darken",
            "Lighten", "ColorDodge", "ColorBurn", "HardLight", "Softlight", "Difference", "Exclusion", "Multiply",
            "Hue", "Saturation", "Color", "Luminosity"};

    protected BlendModes() {
    }

    /** The name a blend mode prints as; codes outside the known modes are "Unknown". */
    public static String blendModeName(int blendMode) {
        return blendMode >= 0 && blendMode < BLEND_MODE_NAMES.length ? BLEND_MODE_NAMES[blendMode] : "Unknown";
    }

    /** Fails with ClassCastException unless the object is a function taking that many arguments. */
    public static Object checkArity(int arity, Object function) {
        return kotlin.jvm.internal.TypeIntrinsics.beforeCheckcastToFunctionOfArity(function, arity);
    }

    public static Object checkFunctionArity(int arity, Object function) {
        return checkArity(arity, function);
    }

    /**
     * MutableSharedFlow(replay, extraBufferCapacity, onBufferOverflow); bits 1, 2 and 4 of mask leave
     * replay and extraBufferCapacity at 0 and onBufferOverflow at SUSPEND.
     */
    public static MutableEventFlow createFlow(int replay, int extraBufferCapacity, Object onBufferOverflow, int mask) {
        return new MutableEventFlow((mask & 1) != 0 ? 0 : replay, (mask & 2) != 0 ? 0 : extraBufferCapacity,
                (mask & 4) != 0 ? null : onBufferOverflow);
    }

    /**
     * A toggle's label: the title in the label style, in the primary colour while selected (bit 2 of
     * defaults leaves selected at false). Recomposes itself (as ComposeLambda3 kind 0 does).
     */
    public static void toggleLabel(String title, boolean selected, Composer composer, int changed, int defaults) {
        composer = composer.startRestartGroup(-1917603125);
        boolean on = (defaults & 2) == 0 && selected;
        ThemeColors colors = (ThemeColors) composer.l(am0.a);
        cp6.b(title, null, on ? colors.getPrimary() : colors.getOnSurfaceVariant(), 0L, 0L, null, 0L, 2, false, 1, 0, null,
                ((z37) composer.l(a47.a)).labelLarge, composer, 0, 3120, 55290);
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((restartComposer, ignored) -> {
                toggleLabel(title, selected, (Composer) restartComposer, changed | 1, defaults);
                return kotlin.Unit.INSTANCE;
            });
        }
    }

    /**
     * A season's item on a series' page (SwitchLambda3 case 12): the season's title (else the
     * series' title with the season number) and, when known, its episode count; current is the
     * item being played or shown, which marks its own season.
     */
    public static void seasonItem(MediaItem series, MediaItem current, Season season, androidx.compose.runtime.Composer c, int changed) {
        Composer composer = (Composer) c;
        composer.startReplaceGroup(1868522447);
        String title = season.title != null ? season.title : series.title + " S" + season.seasonNumber;
        boolean currentSeason = current != null && season.episodes != null && season.episodes.contains(current);
        String episodes = LocalizedStrings.stringResource("\u96c6", "episodes", composer);
        String count = season.episodeCount == null ? null : season.episodeCount + " " + episodes;
        SheetHost.column((kotlin.jvm.functions.Function2) (inner, innerChanged) -> {
            SheetHost.text(currentSeason ? "\u25b6 " + title : title, (Composer) inner);
            if (count != null) {
                SheetHost.text(count, (Composer) inner);
            }
            return kotlin.Unit.INSTANCE;
        }, composer);
        composer.endReplaceGroup();
    }

    /** modifier then a graphics layer that block sets (MediaUiUtils2.W), as the season selector's box chains its layer. */
    public static t34 chain(androidx.compose.ui.Modifier modifier, Callback block) {
        return MediaUiUtils2.W((t34) modifier, block);
    }
}
