package unnamed;

import java.util.List;
import kotlin.Unit;

/**
 * The list's action bar inside its box (PagedListUi.actionBar): the actions side by side when
 * their estimated width (dp) fits the box, otherwise one under another. Each action is a focusable
 * line that runs its onClick.
 */
public final class ActionRowContent implements TriFunction {
    public final float estimatedWidth;
    public final int kind;
    public final List items;

    public ActionRowContent(float estimatedWidth, int kind, List items) {
        this.estimatedWidth = estimatedWidth;
        this.kind = kind;
        this.items = items;
    }

    @Override
    public Object invoke(Object scope, Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        boolean fits = ((ConstraintsScope) scope).getMaxWidth() >= this.estimatedWidth;
        kotlin.jvm.functions.Function2 actions = (inner, innerChanged) -> {
            Composer c = (Composer) inner;
            for (Object item : this.items) {
                ListToolbarAction action = (ListToolbarAction) item;
                c.startReplaceGroup(action.id.hashCode());
                SheetHost.action(action.label, action.onClick, c);
                c.endReplaceGroup();
            }
            return Unit.INSTANCE;
        };
        composer.startReplaceGroup(fits ? 1 : 2);
        if (fits) {
            SectionViews.row(DefaultModifier.instance, actions, composer);
        } else {
            SheetHost.column(actions, composer);
        }
        composer.endReplaceGroup();
        return Unit.INSTANCE;
    }
}
