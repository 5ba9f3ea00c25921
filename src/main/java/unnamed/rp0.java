package unnamed;

/** The home-page editor's open actions, by kind: 0 edits the carousel, 1 adds a section. */
public final class rp0 implements rh2 {
    public final HomeSettingsViewModel viewModel;
    public final int kind;

    public rp0(HomeSettingsViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public Object b() {
        if (kind == 0) {
            viewModel.editCarousel();
        } else {
            viewModel.addSection();
        }
        return kotlin.Unit.INSTANCE;
    }
}
