// Stands in for Compose's SemanticsActions under the obfuscated name wz5 (see SemanticsActionKeys): w is RequestFocus.
package unnamed;

public final class wz5 {
    public static final SemanticsKey w = SemanticsActionKeys.REQUEST_FOCUS;

    private wz5() {
    }
}
