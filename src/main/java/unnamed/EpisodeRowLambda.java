package unnamed;

/**
 * The modifier factory of the detail page's episode strip header (SeasonEpisodeItem, made in composition through
 * SettingsItemKt.withClickable): it holds the page's values the strip's header reads (its season's key, the page's
 * click, focus and text states, the focus block onEpisodeFocus). The strip's cards handle their own focus and clicks
 * (EpisodeQuickContent), so the header keeps the modifier it is given.
 */
public final class EpisodeRowLambda implements kotlin.jvm.functions.Function3 {
    public final boolean showBadge;
    public final String seasonKey;
    public final Callback onEpisodeFocus;

    public EpisodeRowLambda(boolean showBadge, String seasonKey, long background, FlagState onEnter, FlagState onExit,
            FlingController padding, FlagState onLongClick, FlagState onDismiss, PersistentValueState season, LoaderHandle listener,
            MutableValueHolder titleState, MutableValueHolder subtitleState, MutableValueHolder imageState,
            MutableValueHolder progressState, MutableValueHolder stateHolder, AnimatedPair theme, MutableValueHolder badgeState,
            Callback onEpisodeFocus, Scheduler contentModifier, int maxLines, ItemArrangement arrangement, float elevation,
            AnimatedPair textStyle, MutableValueHolder focusState, FlagState onAction, int lines) {
        this.showBadge = showBadge;
        this.seasonKey = seasonKey;
        this.onEpisodeFocus = onEpisodeFocus;
    }

    @Override
    public Object invoke(Object modifier, Object composer, Object changed) {
        return modifier;
    }
}
