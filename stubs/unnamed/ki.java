// Stands in for Compose animation's AnimatedContentTransitionScope under the obfuscated name ki; TransitionScope is its other name.
package unnamed;

public interface ki extends TransitionScope {
}
