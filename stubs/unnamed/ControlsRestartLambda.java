// Stands in for the restart blocks of Compose TV's ListItem and DenseListItem (PlayerUtils.renderItemControls, kind 1, and
// renderControls, kind 0): runs the one of its kind again with the same arguments.
package unnamed;

import kotlin.jvm.functions.Function2;

public final class ControlsRestartLambda implements Function2 {
    private final boolean selected;
    private final kotlin.jvm.functions.Function0 onClick;
    private final ComposableLambdaImpl content;
    private final UiModifier modifier;
    private final boolean enabled;
    private final ComposableLambdaImpl leadingContent;
    private final ComposableLambdaImpl supportingContent;
    private final ComposableLambdaImpl trailingContent;
    private final ItemShapes shapes;
    private final ItemColors colors;
    private final ItemScale scale;
    private final ItemBorders borders;
    private final ItemGlows glows;
    private final int changed;
    private final int changed1;
    private final int defaults;
    private final int kind;

    public ControlsRestartLambda(boolean selected, kotlin.jvm.functions.Function0 onClick, ComposableLambdaImpl content, UiModifier modifier, boolean enabled,
            ComposableLambdaImpl leadingContent, ComposableLambdaImpl supportingContent, ComposableLambdaImpl trailingContent,
            ItemShapes shapes, ItemColors colors, ItemScale scale, ItemBorders borders, ItemGlows glows, int changed, int changed1,
            int defaults, int kind) {
        this.selected = selected;
        this.onClick = onClick;
        this.content = content;
        this.modifier = modifier;
        this.enabled = enabled;
        this.leadingContent = leadingContent;
        this.supportingContent = supportingContent;
        this.trailingContent = trailingContent;
        this.shapes = shapes;
        this.colors = colors;
        this.scale = scale;
        this.borders = borders;
        this.glows = glows;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        int flags = CommonUtilsKt.updateChangedFlags(changed | 1);
        int flags1 = CommonUtilsKt.updateChangedFlags(changed1);
        if (kind == 0) {
            PlayerUtils.renderControls(selected, onClick, content, modifier, enabled, leadingContent, supportingContent, trailingContent,
                    shapes, colors, scale, borders, glows, (UiComposer) composer, flags, flags1, defaults);
        } else {
            PlayerUtils.renderItemControls(selected, onClick, content, modifier, enabled, leadingContent, supportingContent,
                    trailingContent, shapes, colors, scale, borders, glows, (UiComposer) composer, flags, flags1, defaults);
        }
        return kotlin.Unit.INSTANCE;
    }
}
