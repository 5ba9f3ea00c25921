// Stands in for the restart block of PlayerUtils.renderLabel (Compose's Image of a painter): runs it again with the same arguments.
package unnamed;

import kotlin.jvm.functions.Function2;

public final class LabelRestartLambda implements Function2 {
    private final Painter painter;
    private final String contentDescription;
    private final UiModifier modifier;
    private final ContentAlignment alignment;
    private final ScaleMode scaleMode;
    private final float alpha;
    private final TintFilter tint;
    private final int changed;
    private final int defaults;

    public LabelRestartLambda(Painter painter, String contentDescription, UiModifier modifier, ContentAlignment alignment, ScaleMode scaleMode,
            float alpha, TintFilter tint, int changed, int defaults) {
        this.painter = painter;
        this.contentDescription = contentDescription;
        this.modifier = modifier;
        this.alignment = alignment;
        this.scaleMode = scaleMode;
        this.alpha = alpha;
        this.tint = tint;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        PlayerUtils.renderLabel(painter, contentDescription, modifier, alignment, scaleMode, alpha, tint, (UiComposer) composer,
                CommonUtilsKt.updateChangedFlags(changed | 1), defaults);
        return kotlin.Unit.INSTANCE;
    }
}
