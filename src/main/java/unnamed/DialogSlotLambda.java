package unnamed;

import kotlin.Unit;

/**
 * The actions row under a settings screen's body (SectionViews.actionsRow gives it its row scope);
 * kind picks the screen. Kind 16 (IconLibraryContent case 1, the component's icon settings): Use
 * default icon clears the custom image URL of the icon editing view model (enabled while one is
 * set), and Back leaves the screen through onBack. Both are disabled while busy holds true (an
 * icon operation runs).
 */
public final class DialogSlotLambda implements TriFunction {
    public final HeaderController header;
    public final String resourceId;
    public final Callback onBack;
    public final FlowProperty busy;
    public final int kind;

    public DialogSlotLambda(HeaderController header, String resourceId, Callback onBack, FlowProperty busy, int kind) {
        this.header = header;
        this.resourceId = resourceId;
        this.onBack = onBack;
        this.busy = busy;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
        bj2 composer = (bj2) composerArg;
        int changed = (Integer) changedArg;
        if (!composer.U(changed & 1, (changed & 0x11) != 0x10)) {
            composer.X();
            return Unit.INSTANCE;
        }
        boolean idle = !Boolean.TRUE.equals(busy.getValue());
        Object url = header.getTitleState().getValue();
        boolean hasCustomUrl = url instanceof String && !((String) url).isEmpty();
        HeaderController target = header;
        boolean changedHeader = composer.j(target);
        Object clearAction = composer.P();
        if (changedHeader || clearAction == ComposerEmptyValue.a) {
            clearAction = (Callback) unit -> {
                target.setCaption("");
                return Unit.INSTANCE;
            };
            composer.n0(clearAction);
        }
        Callback onClear = (Callback) clearAction;
        // Side by side, spaced as a dialog's OK and Cancel (as DetailsContent's Delete and Cancel).
        RowComponents.row(EmptyModifier.INSTANCE, ListStyleDefaults.iconSpacing, composer, c -> {
            ActionButton.a(LocalizedStrings.stringResource("\u4f7f\u7528\u9ed8\u8ba4\u56fe\u6807", "Use default icon", composer), onClear,
                    RememberIconPainter.rememberPainter(DefaultModifier.instance, "icon-default:" + resourceId, null, composer, 54, 2),
                    idle && hasCustomUrl, false, null, null, composer, 0, 96);
            ActionButton.a(LocalizedStrings.stringResource("\u8fd4\u56de", "Back", composer), onBack,
                    RememberIconPainter.rememberPainter(DefaultModifier.instance, "icon-back:" + resourceId, null, composer, 54, 2),
                    idle, true, null, null, composer, 0, 96);
        });
        return Unit.INSTANCE;
    }
}
