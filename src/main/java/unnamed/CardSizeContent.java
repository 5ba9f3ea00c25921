package unnamed;

import kotlin.Unit;

/**
 * A placeholder card of a loading home row (kind 2; HomeScreenContent.renderPlaceholderRow through
 * ActionHandler kind 13): a block of the card size's width and shape, in the palette's divider
 * colour.
 */
public final class CardSizeContent implements ComposableItem {
    public final CardSize cardSize;
    public final int kind;

    public CardSizeContent(CardSize cardSize, int kind) {
        this.cardSize = cardSize;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object itemScope, Object index, Object composerArg, Object changed) {
        UiComposer composer = (UiComposer) composerArg;
        float width = cardSize.baseDimen;
        float height = width / cardSize.aspectRatio;
        long color = ((Palette) composer.consume(PaletteLocals.LOCAL_PALETTE)).divider;
        Spacers.spacer(composer, ListUtils.background(IconSet.size(DefaultModifier.instance, width, height), color, OutlineShapes.RECTANGLE));
        return Unit.INSTANCE;
    }
}
