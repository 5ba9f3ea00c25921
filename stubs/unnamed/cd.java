// Stands in for the task MainActivity posts when touch exploration changes (its AccessibilityStateCallback) under the obfuscated name cd.
package unnamed;

public interface cd extends Runnable {
}
