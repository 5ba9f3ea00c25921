// Stands in for Navigation Compose's ComposeNavigator under the name ScreenNavigator: the navigator of composable
// destinations, whose entries the NavHost shows.
package unnamed;

public final class ScreenNavigator extends KeyConfig {
    public ScreenNavigator() {
        super("composable");
    }
}
