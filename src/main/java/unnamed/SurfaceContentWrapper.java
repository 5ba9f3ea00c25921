package unnamed;

import kotlin.Unit;

/**
 * A surface's content (a box content) that shows a content at the centre of a 40 dp box: UiComponents.showChart's
 * switch surface holds its icon content so. Kind 2 is the only one UiComponents makes.
 */
public final class SurfaceContentWrapper implements TriFunction {
    public final ComposableLambdaImpl content;
    public final int kind;

    public SurfaceContentWrapper(ComposableLambdaImpl content, int kind) {
        this.content = content;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        RowComponents.centred(IconSet.size(EmptyModifier.INSTANCE, 40.0F), (Composer) composer, c -> content.invoke(null, c, 0));
        return Unit.INSTANCE;
    }
}
