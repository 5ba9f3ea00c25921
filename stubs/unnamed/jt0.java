// Stands in for Compose's ComposeUiNode under the obfuscated name jt0: c is its Companion, which emitting code null-checks before it reads the node constructor (u93.d0) and the setters.
package unnamed;

public final class jt0 {
    public static final jt0 c = new jt0();

    private jt0() {
    }
}
