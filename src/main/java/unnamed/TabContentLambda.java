package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * The main screen's tab content wrapper (kind 10): composes a tab's page under the saveable state
 * holder, keyed by the tab, so each tab keeps its own state (SaveableStateProvider(tab) { page() }).
 */
public final class TabContentLambda implements TriFunction {
    public final int kind;
    public final SaveableStates holder;
    public final MainTab tab;

    public TabContentLambda(int kind, SaveableStates holder, MainTab tab) {
        this.kind = kind;
        this.holder = holder;
        this.tab = tab;
    }

    @Override
    public Object invoke(Object page, Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        // The compact core keeps a key's remembered state in its group: the tab is the group's key.
        composer.startMovableGroup(-1508282011, tab);
        ((Function2) page).invoke(composer, ((Number) changed).intValue() & 14);
        composer.endMovableGroup();
        return kotlin.Unit.INSTANCE;
    }
}
