// Stands in for the design system's focus registry (FocusRegistry, FocusHandle) under the obfuscated name ud2, as the lambdas hand it on.
package unnamed;

public interface ud2 {
}
