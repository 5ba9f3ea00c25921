// Stands in for Compose's CompositionErrorContext under the name SessionContextElement: what a failing remember callback is
// attached to (the type only; nothing here calls it).
package unnamed;

public interface SessionContextElement {
}
