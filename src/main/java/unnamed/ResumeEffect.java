package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * ResourcesScreen's launched effect keyed on the selected resource and whether the screen is
 * active: it tells the view model both.
 */
public final class ResumeEffect implements Function2 {
    public final ResourcesViewModel viewModel;
    public final Resource selected;
    public final boolean active;

    public ResumeEffect(ResourcesViewModel viewModel, Resource selected, boolean active, Object continuation) {
        this.viewModel = viewModel;
        this.selected = selected;
        this.active = active;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        viewModel.setActive(active);
        if (active && selected != null) {
            viewModel.show(selected);
        }
        return Unit.INSTANCE;
    }
}
