// Stands in for Compose's LocalContentColor under the merged name ContentColorLocals (see ContentColors).
package unnamed;

public final class ContentColorLocals {
    private ContentColorLocals() {
    }

    public static final SharedFlowBase LOCAL = ContentColors.LOCAL;
}
