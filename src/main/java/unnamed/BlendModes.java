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
}
