// Stands in for Compose's LayoutDirection under the name LayoutDirectionKind (LayoutDirection is the enum).
package unnamed;

public interface LayoutDirectionKind {
}
