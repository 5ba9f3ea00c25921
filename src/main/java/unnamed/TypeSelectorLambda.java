package unnamed;

import kotlin.Unit;

/**
 * The resource form's server type choice (its "Server type" row opens it): one button a type, each tagged with the
 * type's name, on the sheets' surface; the one chosen becomes the draft's type (onChosen, when given, is told), and
 * the choice closes (Back closes it too) and the form's type row takes the focus again.
 */
public final class TypeSelectorLambda implements TriFunction {
    public final MutableValueHolder open;
    public final g11 scope;
    public final qe2 registry;
    public final Supplier2 onChosen;
    public final MediaServerResource resource;
    public final ConnectionViewModel viewModel;

    public TypeSelectorLambda(MutableValueHolder open, g11 scope, qe2 registry, Supplier2 onChosen, MediaServerResource resource, ConnectionViewModel viewModel) {
        this.open = open;
        this.scope = scope;
        this.registry = registry;
        this.onChosen = onChosen;
        this.resource = resource;
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke(Object group, Object composerArg, Object changed) {
        // A dialog on the sheets' surface; Back closes it as a choice does, without one.
        BackHandlers.handleBack(true, () -> close(), (Composer) composerArg, 0, 0);
        SheetHost.surfaceColumn(IconSet.padding(FocusModifiers.dialog(DefaultModifier.instance), Dimens.sheetPadding), (c0, flags) -> {
        Composer composer = (Composer) c0;
        for (ServerType type : this.viewModel.getItems()) {
            Supplier2 choose = () -> {
                this.viewModel.serverType(type);
                if (this.onChosen != null) {
                    this.onChosen.invoke();
                }
                return close();
            };
            ActionButton.show(ServerIcon.label(type), choose, RememberIconPainter.rememberIcon(DefaultModifier.instance, type.name(), null, composer, 54, 2),
                    false, type == this.resource.type, null, null, composer, 0, 120);
        }
        return Unit.INSTANCE;
        }, (Composer) composerArg);
        return Unit.INSTANCE;
    }

    /** Closes the choice; the form's type row takes the focus again. */
    private Object close() {
        this.open.setValue(Boolean.FALSE);
        ResourceFormActions.requestFocus(this.scope, this.registry, "type");
        return Unit.INSTANCE;
    }
}
