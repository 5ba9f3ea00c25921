package unnamed;

/**
 * A component's home sections being edited in its settings (the loaded component, its carousel,
 * sections and editor, saving and errors) as one state flow: the restore-defaults action rebuilds
 * the sections from it with compare-and-set.
 */
public final class CarouselState {
    public final MutableStateFlow2 state;

    public CarouselState(ComponentHomeState initial) {
        this.state = StateFlowFactory.create(initial);
    }
}
