// Stands in for Compose's Shape under the name ShapeValue (Shape is the interface every shape implements).
package unnamed;

public interface ShapeValue extends y56 {
}
