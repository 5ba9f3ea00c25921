// Stands in for the restart block of PlayerUtils.renderFlowRow (Compose's FlowRow): runs it again with the same arguments.
package unnamed;

import kotlin.jvm.functions.Function2;

public final class FlowRowRestartLambda implements Function2 {
    private final UiModifier modifier;
    private final HorizontalArrangement horizontal;
    private final VerticalArrangement vertical;
    private final CrossAlignment alignment;
    private final int maxItemsInLine;
    private final int maxLines;
    private final ComposableLambdaImpl content;
    private final int changed;
    private final int defaults;

    public FlowRowRestartLambda(UiModifier modifier, HorizontalArrangement horizontal, VerticalArrangement vertical, CrossAlignment alignment,
            int maxItemsInLine, int maxLines, ComposableLambdaImpl content, int changed, int defaults) {
        this.modifier = modifier;
        this.horizontal = horizontal;
        this.vertical = vertical;
        this.alignment = alignment;
        this.maxItemsInLine = maxItemsInLine;
        this.maxLines = maxLines;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        PlayerUtils.renderFlowRow(modifier, horizontal, vertical, alignment, maxItemsInLine, maxLines, content, (UiComposer) composer,
                CommonUtilsKt.updateChangedFlags(changed | 1), defaults);
        return kotlin.Unit.INSTANCE;
    }
}
