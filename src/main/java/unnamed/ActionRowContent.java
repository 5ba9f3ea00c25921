package unnamed;

import java.util.List;
import kotlin.Unit;

/**
 * The list's action bar inside its box (PagedListUi.actionBar): the actions side by side when
 * their estimated width (dp) fits the box, otherwise one under another. Each action is a button
 * that runs its onClick.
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
            float gap = 0.0F;
            for (Object item : this.items) {
                ListToolbarAction action = (ListToolbarAction) item;
                c.startReplaceGroup(action.id.hashCode());
                // the design system's button (UiComponents.showActionButton), Dimens.itemSpacing apart as the estimate counts them
                UiComponents.button(action.label, action.onClick, MediaUtils.padding(DefaultModifier.instance, fits ? gap : 0.0F, fits ? 0.0F : gap,
                        0.0F, 0.0F), true, false, null, null, c, 0, 0x60);
                gap = Dimens.itemSpacing;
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
