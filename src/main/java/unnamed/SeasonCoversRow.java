package unnamed;

import java.util.List;
import kotlin.Unit;

/**
 * The season covers row of the detail page's episodes section (SeasonListComposable with showSeasonCoversInDetail, in
 * ComposeHelpers2.IconButton; its call names the first commit's grid body, which no file holds, by the name of the
 * grid's item, SeasonListLambda, which stays out): the series' seasons in a lazy row on listState, spacing apart, a
 * card each with its title (and episode count); the season shown is marked. While the focus is outside the row only
 * that season's card takes it; focusing or choosing another card shows its season (TaskCallback kind 12 on the page's
 * state, as the season selector does).
 */
public final class SeasonCoversRow implements SuspendFunction2 {
    public final int selected;
    public final Scheduler listState;
    public final float spacing;
    public final List seasons;
    public final MutableValueHolder uiState;
    public final PlaybackViewModel model;

    public SeasonCoversRow(int selected, boolean loading, boolean playing, Scheduler listState, FlingState focus, Supplier2 theme,
            float spacing, List seasons, MutableValueHolder uiState, PlaybackViewModel model) {
        this.selected = selected;
        this.listState = listState;
        this.spacing = spacing;
        this.seasons = seasons;
        this.uiState = uiState;
        this.model = model;
    }

    @Override
    public Object invoke(Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        Object remembered = composer.rememberedValue();
        if (remembered == ComposerEmptyValue.EMPTY) {
            remembered = StateUtils.mutableOf(Boolean.FALSE);
            composer.updateRememberedValue(remembered);
        }
        MutableValueHolder rowFocused = (MutableValueHolder) remembered;
        Callback onSeason = new TaskCallback(this.seasons, this.model, this.uiState, 12);
        Modifier2 row = FocusModifiers.onFocusChanged(DefaultModifier.instance, focus -> {
            Boolean inside = ((FocusState) focus).hasFocus();
            if (!inside.equals(rowFocused.getValue())) {
                rowFocused.setValue(inside);
            }
            return Unit.INSTANCE;
        });
        LazyLists.lazyRow(row, this.listState, null, new SpacedAlignedArrangement(this.spacing, true, null), null, null, true, null,
                (Callback) scope -> {
                    ((LazyListScope) scope).items(this.seasons.size(), null, null, (ComposableItem) (item, index, c, flags) -> {
                        card((Integer) index, onSeason, rowFocused, (Composer) c);
                        return Unit.INSTANCE;
                    });
                    return Unit.INSTANCE;
                }, composer, 0, 0);
        return Unit.INSTANCE;
    }

    private void card(int index, Callback onSeason, MutableValueHolder rowFocused, Composer composer) {
        Season season = (Season) this.seasons.get(index);
        boolean shown = index == this.selected;
        Modifier2 card = FocusModifiers.onFocusChanged(RememberIconPainter.focusTag(FocusModifiers.canFocus(DefaultModifier.instance,
                shown || Boolean.TRUE.equals(rowFocused.getValue())), "season:".concat(AppUtils2.buildCacheKey(season.identity)), null,
                composer, 0, 2), focus -> {
            Season current = ((DetailState) this.uiState.getValue()).season;
            if (((FocusState) focus).isFocused() && (current == null || !season.identity.equals(current.identity))) {
                onSeason.invoke(index);
            }
            return Unit.INSTANCE;
        });
        String count = season.episodeCount == null ? null
                : season.episodeCount + " " + LocalizedStrings.stringResource("\u96c6", "episodes", composer);
        UiComponents.SelectableChip(season.title != null ? season.title : "", shown, () -> onSeason.invoke(index), card, count, true, false,
                null, composer, 0, 0);
    }
}
