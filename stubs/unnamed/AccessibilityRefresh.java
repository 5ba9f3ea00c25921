// Stands in for the task MainActivity posts when the accessibility state changes (its AccessibilityStateCallback) under the name AccessibilityRefresh.
package unnamed;

public interface AccessibilityRefresh extends Runnable {
}
