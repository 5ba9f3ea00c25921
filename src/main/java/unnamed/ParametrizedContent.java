package unnamed;

import kotlin.Unit;

public final class ParametrizedContent implements SuspendFunction2 {
    public final int variant;
    public final String text;
    public final Modifier2 modifier;

    public ParametrizedContent(String text, Modifier2 modifier, int flags, int variant) {
        this.variant = variant;
        this.text = text;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int variant = this.variant;
        Unit unit = o57.a;
        Modifier2 modifier = this.modifier;
        String text = this.text;
        UiComposer composer = (UiComposer) obj;
        ((Integer) obj2).getClass();
        switch (variant) {
            case 0:
                // The fixed value given to updateChangedFlags differs by branch: 1 here and in the
                // default branch, 433 for both icon variants.
                UiHelpers.renderImage(text, modifier, composer, CommonUtilsKt.updateChangedFlags(1));
                return unit;
            case 1:
                MediaUiHelper.showPlatformIcon(text, modifier, composer, CommonUtilsKt.updateChangedFlags(433));
                return unit;
            case 2:
                MediaUiHelper.showPlatformIcon(text, modifier, composer, CommonUtilsKt.updateChangedFlags(433));
                return unit;
            default:
                zc.n(text, modifier, composer, CommonUtilsKt.updateChangedFlags(1));
                return unit;
        }
    }
}
