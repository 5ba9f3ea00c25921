package unnamed;

import java.util.List;

/**
 * The comment sources page's list (BadgePreviewContent case 1; kind 10): ScreenLambda2 kind 4 over the same holders
 * (Add comment source, Restore default comment source, the error, a row for each source opening its editor). The
 * column's scroll state (index) is the page's.
 */
public final class SourceListContent implements TriFunction {
    public final aw5 index;
    public final TriFunction list;
    public final int kind;

    public SourceListContent(aw5 index, List sources, MutableValueHolder userState, MutableValueHolder error, FlowSource isNew,
            MutableValueHolder editing, MutableValueHolder resetDialogVisible, int kind) {
        this.index = index;
        this.list = new ScreenLambda2(sources, userState, error, (Object) isNew, editing, resetDialogVisible, 4);
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        return this.list.invoke(scope, composer, changed);
    }
}
