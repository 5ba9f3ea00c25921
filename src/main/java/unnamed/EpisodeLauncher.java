package unnamed;

/**
 * The playback row's episode content (StartupScreenLambda kind 1, under the focus-enabled local it
 * provides): the row's state, focus registry, controller, episodes view model, screen scope, items,
 * flag, the row's enter/exit modifier and its two holders. No file holds this content's body: it
 * composes nothing yet.
 */
public final class EpisodeLauncher implements hi2 {
    public final PersistentValueState focus;
    public final PlaybackController controller;
    public final LoadViewModel viewModel;
    public final ScreenScope scope;
    public final FlowSource items;
    public final boolean flag;
    public final UiModifier modifier;
    public final MutableValueHolder state;
    public final MutableValueHolder first;
    public final MutableValueHolder second;

    public EpisodeLauncher(PersistentValueState focus, PlaybackController controller, LoadViewModel viewModel, ScreenScope scope,
            FlowSource items, boolean flag, UiModifier modifier, MutableValueHolder state, MutableValueHolder first,
            MutableValueHolder second) {
        this.focus = focus;
        this.controller = controller;
        this.viewModel = viewModel;
        this.scope = scope;
        this.items = items;
        this.flag = flag;
        this.modifier = modifier;
        this.state = state;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object l(Object composer, Object changed) {
        return kotlin.Unit.INSTANCE;
    }
}
