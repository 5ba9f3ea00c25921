/*
 * One tab's slot in the row. It runs the shared content lambda with the captured tab as its first
 * argument, or skips when the composer allows it.
 */
package unnamed;

/**
 * The body of one tab of UiUtils.TypeTabRow: the row's content composed for that tab.
 */
public final class TypeTabContent implements hi2 {
    public final ComposableLambdaImpl content;
    public final TypeTab tab;

    public TypeTabContent(ComposableLambdaImpl content, TypeTab tab) {
        this.content = content;
        this.tab = tab;
    }

    @Override
    public Object l(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        int changed = ((Number) changedObject).intValue();
        // Bit 0 of changed forces the run. Low bits other than 2 also mean it must run; when they
        // are 2, skipToGroupEnd keeps the tab's earlier output.
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            content.invoke(tab, composer, Integer.valueOf(0));
        } else {
            composer.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
