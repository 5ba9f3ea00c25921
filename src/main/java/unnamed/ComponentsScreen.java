package unnamed;

/** The receiver of the components screen's title block (ComposableLambda2's default case): the screen it is the title of. */
public interface ComponentsScreen {
}
