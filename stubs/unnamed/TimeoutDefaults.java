// Stands in for Compose's ComposeUiNode.Companion under the name TimeoutDefaults: the node factory and setters a layout emits with
// (see PlaybackNode and UiConstants); INSTANCE is the companion itself.
package unnamed;

public final class TimeoutDefaults {
    public static final TimeoutDefaults INSTANCE = new TimeoutDefaults();

    public final kotlin.jvm.functions.Function0 constructor = PlaybackNode.FACTORY;

    private TimeoutDefaults() {
    }
}
