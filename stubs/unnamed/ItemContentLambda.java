// Stands in for the content of Compose TV's BaseListItem under the name ItemContentLambda: in a row at least minHeight high and
// padded by contentPadding, the leading content, then the headline (headlineStyle) over the supporting content
// (supportingStyle), then the trailing content, contentSpacing apart.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ItemContentLambda implements TriFunction {
    private final float minHeight;
    private final ContentPadding contentPadding;
    private final ComposableLambdaImpl supportingContent;
    private final ComposableLambdaImpl trailingContent;
    private final float contentSpacing;
    private final TextStyleSpec headlineStyle;
    private final ComposableLambdaImpl content;
    private final ComposableLambdaImpl leadingContent;
    private final TextStyleSpec supportingStyle;

    public ItemContentLambda(float minHeight, ContentPadding contentPadding, ComposableLambdaImpl supportingContent,
            ComposableLambdaImpl trailingContent, float contentSpacing, TextStyleSpec headlineStyle, ComposableLambdaImpl content,
            ComposableLambdaImpl leadingContent, TextStyleSpec supportingStyle) {
        this.minHeight = minHeight;
        this.contentPadding = contentPadding;
        this.supportingContent = supportingContent;
        this.trailingContent = trailingContent;
        this.contentSpacing = contentSpacing;
        this.headlineStyle = headlineStyle;
        this.content = content;
        this.leadingContent = leadingContent;
        this.supportingStyle = supportingStyle;
    }

    @Override
    public Object invoke(Object scope, Object c, Object changed) {
        Composer composer = (Composer) c;
        Modifier2 modifier = IconSet.heightIn(DefaultModifier.instance, minHeight, Float.NaN, 2);
        // Only a cl4 contentPadding pads the row in this stub, and any other padding value is
        // ignored, whereas Compose TV's list item always pads its row by its contentPadding.
        if (contentPadding instanceof cl4) {
            cl4 padding = (cl4) contentPadding;
            modifier = MediaUtils.padding(modifier, padding.a, padding.b, padding.c, padding.d, 0);
        }
        int keyHash = Long.hashCode(composer.compositeKeyHash);
        PersistentSetMap locals = composer.getCurrentCompositionLocalMap();
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(PlaybackNode.FACTORY);
        } else {
            composer.useNode();
        }
        NodeUpdater.set(PlaybackNode.SetMeasurePolicy, composer, RowPolicies.rowPolicy(Arrangements.rowArrangement, rz.CenterVertically, composer, 0));
        NodeUpdater.set(PlaybackNode.SetCompositionLocalMap, composer, locals);
        NodeUpdater.set(PlaybackNode.SetModifier, composer, modifier);
        NodeUpdater.set(PlaybackNode.SetCompositeKeyHash, composer, keyHash);
        if (leadingContent != null) {
            leadingContent.invoke(null, composer, 0);
            spacer(composer);
        }
        SheetHost.column((Function2) (c2, f) -> {
            styled(headlineStyle, content, (Composer) c2);
            if (supportingContent != null) {
                styled(supportingStyle, supportingContent, (Composer) c2);
            }
            return Unit.INSTANCE;
        }, composer);
        if (trailingContent != null) {
            spacer(composer);
            trailingContent.invoke(null, composer, 0);
        }
        composer.endNode();
        return Unit.INSTANCE;
    }

    private void spacer(Composer composer) {
        SheetHost.column(IconSet.size(DefaultModifier.instance, contentSpacing), null, composer);
    }

    private static void styled(TextStyleSpec style, ComposableLambdaImpl block, Composer composer) {
        LocalProviders.provide(NoteTextKt.LocalTextStyle.provides(style), (Function2) (c, f) -> {
            block.invoke((Composer) c, 0);
            return Unit.INSTANCE;
        }, composer, 56);
    }
}
