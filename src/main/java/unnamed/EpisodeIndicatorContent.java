package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

/** The episode range tabs' indicator (SpacerKt.renderIndexedRow's block): a bar marking that a range is selected (listIndex 0 or more). */
public final class EpisodeIndicatorContent implements ComposableItem {
    public final int listIndex;

    public EpisodeIndicatorContent(int listIndex) {
        this.listIndex = listIndex;
    }

    @Override
    public Object invoke(Object selectedIndex, Object rowFocused, Object c, Object changed) {
        if (listIndex >= 0) {
            PosterUiKt.colorBackground(ShimmerKt.PLACEHOLDER_COLOR, SizeModifiers.size(DefaultModifier.instance, Dimens.columnWidth(1), 2f), null,
                    (Composer) c, 0, 0);
        }
        return Unit.INSTANCE;
    }
}
