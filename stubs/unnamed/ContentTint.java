// Stands in for Compose's LocalContentColor under the name ContentTint (see ContentColors).
package unnamed;

public final class ContentTint {
    public static final LocalKey KEY = (LocalKey) ContentColors.current;

    private ContentTint() {
    }
}
