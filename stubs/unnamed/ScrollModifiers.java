// Stands in for Compose's semantics modifier under the name ScrollModifiers (see SemanticsModifiers).
package unnamed;

public final class ScrollModifiers extends SemanticsModifiers {
    private ScrollModifiers() {
    }
}
