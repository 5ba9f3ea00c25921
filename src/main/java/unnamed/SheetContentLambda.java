package unnamed;

import kotlin.Unit;

public final class SheetContentLambda implements TriFunction {
    public final int kind;
    public final boolean forceVisible;

    public SheetContentLambda(boolean forceVisible, int kind) {
        this.kind = kind;
        this.forceVisible = forceVisible;
    }

    @Override
    public final Object invoke(Object scope, Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                ColumnScope columnscope = (ColumnScope) scope;
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                columnscope.getClass();
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    UiKt.sheetContent(forceVisible, null, null, composer, 48);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                ColumnScope columnscope = (ColumnScope) scope;
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                columnscope.getClass();
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    GeneratedStrategy.content(forceVisible, null, false, null, composer, 48, 60);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
