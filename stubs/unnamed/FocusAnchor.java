// Stands in for the design system's focus registry (FocusRegistry) under the name FocusAnchor, as the screens hand it to their focus groups.
package unnamed;

public interface FocusAnchor {
}
