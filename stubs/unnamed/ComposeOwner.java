// Stands in for Compose's Owner as a view is one (ViewRootForTest): the host view of a composition, which gives its semantics tree.
package unnamed;

public interface ComposeOwner extends Owner {
    default SemanticsTree getSemanticsOwner() {
        return new SemanticsTree((ComposeHostView) this);
    }
}
