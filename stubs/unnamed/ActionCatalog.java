// Stands in for Compose's SemanticsProperties.InvisibleToUser: the Unit-valued semantics key that hides a node from accessibility.
package unnamed;

public final class ActionCatalog {
    public static final SemanticsKey DEFAULT = new SemanticsKey("InvisibleToUser");
}
