// Stands in for Compose's Shape under the name ShapeSpec (Shape is the interface every shape implements).
package unnamed;

public interface ShapeSpec extends y56 {
}
