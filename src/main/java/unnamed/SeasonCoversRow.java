package unnamed;

import java.util.List;
import kotlin.Unit;

/**
 * The season covers row of the detail page's episodes section (SeasonListComposable with showSeasonCoversInDetail, in
 * ComposeHelpers2.IconButton; its call names the first commit's grid body, which no file holds, by the name of the
 * grid's item, SeasonListLambda): the series' seasons in a lazy row on listState, spacing apart, each the first
 * commit's season cover (SeasonListLambda: the poster card of the season's image, its title, "Not in library" for a
 * season no server holds, and its episode count), its image requested at the poster card's size. While the focus is
 * outside the row only the shown season's cover lets it in; focusing or choosing another cover shows its season.
 */
public final class SeasonCoversRow implements SuspendFunction2 {
    public final int selected;
    public final Scheduler listState;
    public final float spacing;
    public final List seasons;
    public final MutableValueHolder uiState;
    public final PlaybackViewModel model;
    public final FlingState focus;

    public SeasonCoversRow(int selected, boolean loading, boolean playing, Scheduler listState, FlingState focus, Supplier2 theme,
            float spacing, List seasons, MutableValueHolder uiState, PlaybackViewModel model) {
        this.selected = selected;
        this.listState = listState;
        this.spacing = spacing;
        this.seasons = seasons;
        this.uiState = uiState;
        this.model = model;
        this.focus = focus;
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
        android.content.Context context = (android.content.Context) composer.consume(AndroidLocals.context);
        he1 density = (he1) composer.consume(pu0.h);
        int width = Math.max(1, density.t0(DimensRes.resolve(CardSize.Poster.baseDimen, composer) * 1.15F));
        int height = Math.max(1, (int) (width / CardSize.Poster.aspectRatio));
        SeasonListLambda cover = new SeasonListLambda(this.seasons, (ChannelInfo) composer.consume(ChannelLocals.localChannelInfo), context,
                width, height, this.focus, this.uiState, this.seasons, this.model, ((Typography) composer.consume(CacheHolder.cache)).caption);
        // The row spans the page, as the page's other rows do, so that Up and Down weigh it as one of them.
        Modifier2 row = FocusModifiers.onFocusChanged(SizeModifiers.fillWidth(DefaultModifier.instance), focus -> {
            Boolean inside = ((FocusState) focus).hasFocus();
            if (!inside.equals(rowFocused.getValue())) {
                rowFocused.setValue(inside);
            }
            return Unit.INSTANCE;
        });
        LazyLists.lazyRow(row, this.listState, null, new SpacedAlignedArrangement(this.spacing, true, null), null, null, true, null,
                (Callback) scope -> {
                    ((LazyListScope) scope).items(this.seasons.size(), null, null, (ComposableItem) (item, index, c, flags) -> {
                        boolean shown = (Integer) index == this.selected;
                        Modifier2 enter = FocusModifiers.focusProperties(DefaultModifier.instance, properties -> {
                            ((SlotOwner) properties).onLoaded(slot -> {
                                if (!shown && !Boolean.TRUE.equals(rowFocused.getValue())) {
                                    ((SlotState) slot).pinned = true;
                                }
                                return Unit.INSTANCE;
                            });
                            return Unit.INSTANCE;
                        });
                        SheetHost.column(enter, (inner, innerChanged) -> cover.invoke(item, index, inner, 0), (Composer) c);
                        return Unit.INSTANCE;
                    });
                    return Unit.INSTANCE;
                }, composer, 0, 0);
        return Unit.INSTANCE;
    }
}
