// Stands in for Compose's LocalContentColor under the name ContentColors: the colour content draws in, black unless a surface provides its own (AppDefaults.instance).
package unnamed;

public final class ContentColors {
    /** The first commit's LocalContentColor (AppDefaults.instance): one local under every name. */
    public static final SharedFlowBase current = AppDefaults.instance;
    public static final SharedFlowBase LOCAL = current;

    private ContentColors() {
    }
}
