package unnamed;

import kotlin.Unit;

/**
 * The resource form's server type choice (its "Server type" row opens it): one button a type, each tagged with the
 * type's name; the one chosen becomes the draft's type, the choice closes (onChosen, when given, is told) and the
 * form's type row takes the focus again.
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
        RowComponents.column(EmptyModifier.INSTANCE, (Composer) composerArg, composer -> {
        for (ServerType type : this.viewModel.getItems()) {
            Supplier2 choose = () -> {
                this.viewModel.serverType(type);
                this.open.setValue(Boolean.FALSE);
                if (this.onChosen != null) {
                    this.onChosen.invoke();
                }
                ResourceFormActions.requestFocus(this.scope, this.registry, "type");
                return Unit.INSTANCE;
            };
            ActionButton.show(ServerIcon.label(type), choose, RememberIconPainter.rememberIcon(DefaultModifier.instance, type.name(), null, composer, 54, 2),
                    false, type == this.resource.type, null, null, composer, 0, 120);
        }
        });
        return Unit.INSTANCE;
    }
}
