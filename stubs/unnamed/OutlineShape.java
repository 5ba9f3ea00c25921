// Stands in for Compose's Shape under the name OutlineShape (Shape is the interface every shape implements).
package unnamed;

public interface OutlineShape extends y56 {
}
