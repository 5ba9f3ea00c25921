// Stands in for the restart block of Compose TV's BaseListItem (PlayerUtils.renderPlayerLayout): runs it again with the same arguments.
package unnamed;

import kotlin.jvm.functions.Function2;

public final class LayoutRestartLambda implements Function2 {
    private final boolean selected;
    private final kotlin.jvm.functions.Function0 onClick;
    private final ContentPadding contentPadding;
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
    private final float minHeight;
    private final float contentSpacing;
    private final TextStyleSpec headlineStyle;
    private final TextStyleSpec supportingStyle;
    private final int changed;
    private final int changed1;
    private final int changed2;

    public LayoutRestartLambda(boolean selected, kotlin.jvm.functions.Function0 onClick, ContentPadding contentPadding, ComposableLambdaImpl content,
            UiModifier modifier, boolean enabled, ComposableLambdaImpl leadingContent, ComposableLambdaImpl supportingContent,
            ComposableLambdaImpl trailingContent, ItemShapes shapes, ItemColors colors, ItemScale scale, ItemBorders borders,
            ItemGlows glows, float minHeight, float contentSpacing, TextStyleSpec headlineStyle, TextStyleSpec supportingStyle,
            int changed, int changed1, int changed2) {
        this.selected = selected;
        this.onClick = onClick;
        this.contentPadding = contentPadding;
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
        this.minHeight = minHeight;
        this.contentSpacing = contentSpacing;
        this.headlineStyle = headlineStyle;
        this.supportingStyle = supportingStyle;
        this.changed = changed;
        this.changed1 = changed1;
        this.changed2 = changed2;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        PlayerUtils.renderPlayerLayout(selected, onClick, contentPadding, content, modifier, enabled, leadingContent, supportingContent,
                trailingContent, shapes, colors, scale, borders, glows, minHeight, contentSpacing, headlineStyle, supportingStyle,
                (UiComposer) composer, CommonUtilsKt.updateChangedFlags(changed | 1), CommonUtilsKt.updateChangedFlags(changed1),
                CommonUtilsKt.updateChangedFlags(changed2));
        return kotlin.Unit.INSTANCE;
    }
}
