package unnamed;

/**
 * A component's Update (kind 0), Move up (kind 1) and Move down (kind 2) rows (ModuleSettingsContent): the component
 * screen's view model updates the component from its address, or moves it one place in the component list.
 */
public final class MoveAction implements rh2 {
    public final ComponentScreenViewModel viewModel;
    public final String name;
    public final int kind;

    public MoveAction(ComponentScreenViewModel viewModel, String name, int kind) {
        this.viewModel = viewModel;
        this.name = name;
        this.kind = kind;
    }

    @Override
    public Object b() {
        if (kind == 0) {
            viewModel.update(name);
        } else {
            viewModel.move(name, kind == 1 ? -1 : 1);
        }
        return kotlin.Unit.INSTANCE;
    }
}
