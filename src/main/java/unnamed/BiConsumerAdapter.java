/*
 * Turns a two-argument callback into one of three renderers applied to the stored UiState: variant
 * 0 and 1 select fixed calls and any other value selects the third. The first argument is cast to
 * Composer and the second is unused. Each call passes spreadBits(1) and returns Unit.
 */
package unnamed;

import kotlin.Unit;

public final class BiConsumerAdapter implements Callback2 {
    public final int variant;
    public final UiState target;

    public BiConsumerAdapter(UiState target, int i, int variant) {
        this.variant = variant;
        this.target = target;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        int variant = this.variant;
        Unit unit = Unit.INSTANCE;
        UiState target = this.target;
        Composer composer = (Composer) p0;
        switch (variant) {
            case 0:
                PlaceholderHelpers.render(target, composer, JsonNullsKt.spreadBits(1));
                return unit;
            case 1:
                MediaUiUtils2.LoadingScreen(target, composer, JsonNullsKt.spreadBits(1));
                return unit;
            default:
                MixedUtils.renderCurrentTime(target, composer, JsonNullsKt.spreadBits(1));
                return unit;
        }
    }
}
