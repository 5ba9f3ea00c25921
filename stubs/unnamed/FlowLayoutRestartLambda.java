// Stands in for the restart block of PlayerUtils.renderFlowLayout (Compose's FlowLayout): runs it again with the same arguments.
package unnamed;

import kotlin.jvm.functions.Function2;

public final class FlowLayoutRestartLambda implements Function2 {
    private final UiModifier modifier;
    private final HorizontalArrangement horizontal;
    private final VerticalArrangement vertical;
    private final CrossAlignment alignment;
    private final int maxLines;
    private final LayoutConstants overflow;
    private final ComposableLambdaImpl content;
    private final int changed;

    public FlowLayoutRestartLambda(UiModifier modifier, HorizontalArrangement horizontal, VerticalArrangement vertical, CrossAlignment alignment,
            int maxLines, LayoutConstants overflow, ComposableLambdaImpl content, int changed) {
        this.modifier = modifier;
        this.horizontal = horizontal;
        this.vertical = vertical;
        this.alignment = alignment;
        this.maxLines = maxLines;
        this.overflow = overflow;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        PlayerUtils.renderFlowLayout(modifier, horizontal, vertical, alignment, maxLines, overflow, content, (UiComposer) composer,
                CommonUtilsKt.updateChangedFlags(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
