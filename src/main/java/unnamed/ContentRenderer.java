/*
 * Two-argument function that runs the captured content with its index, state and scope, or skips
 * the group when the composer says execution is not needed. It always returns UnitValue.INSTANCE.
 */
package unnamed;

public final class ContentRenderer implements SuspendFunction2 {
    public final ComposableContent content;
    public final int index;
    public final TrackSource state;
    public final ContentScope scope;

    public ContentRenderer(ComposableContent composableContent, int index, TrackSource trackSource, ContentScope contentScope) {
        this.content = composableContent;
        this.index = index;
        this.state = trackSource;
        this.scope = contentScope;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        ComposerHandle composer = (ComposerHandle) first;
        int intValue = ((Number) second).intValue();
        // The lowest bit of the second argument and whether its low two bits equal 2 are passed to
        // shouldExecute; for example, 2 passes bit 0 and false.
        if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
            Integer boxedIndex = this.index;
            Boolean bool = Boolean.FALSE;
            this.content.invoke3(boxedIndex, this.state, this.scope, bool, composer, 27648);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }
}
