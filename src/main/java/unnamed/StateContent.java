package unnamed;

import kotlin.Unit;

/**
 * The resources panel's lambdas over one of its dialog states (ServerPanelContent): kind 2 is the layout block of the
 * selected resource's detail box, whose content is placed as measured at its top left; kind 3 is the routes dialog's
 * Close, which sets the state false.
 */
public final class StateContent implements TriFunction {
    private final MutableValueHolder state;
    private final int kind;

    public StateContent(MutableValueHolder state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3) {
        if (kind == 2) {
            lr4 placeable = ((yv3) p2).t(((ConstraintsHolder) p3).constraints);
            return ((fw3) p1).I(placeable.k, placeable.l, py1.k, (th2) placement -> {
                ((kr4) placement).placeRelative(placeable, 0, 0);
                return Unit.INSTANCE;
            });
        }
        Composer composer = (Composer) p2;
        SheetHost.action(LocalizedStrings.stringResource("\u5173\u95ed", "Close", composer), () -> {
            state.setValue(Boolean.FALSE);
            return Unit.INSTANCE;
        }, composer);
        return Unit.INSTANCE;
    }
}
