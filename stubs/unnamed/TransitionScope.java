// Stands in for Compose animation's AnimatedContentTransitionScope under the name TransitionScope: the states a content change goes from and to (a NavHost's back stack entries).
package unnamed;

public interface TransitionScope {
    Object initialState();

    Object targetState();
}
