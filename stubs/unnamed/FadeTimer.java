// Stands in for Compose's FocusRequester under the name FadeTimer (see FocusRequester): the screens keep one per area or layout mode and hand it to the grid it focuses and to the key handlers that move focus there.
package unnamed;

public class FadeTimer extends FocusRequester {
}
