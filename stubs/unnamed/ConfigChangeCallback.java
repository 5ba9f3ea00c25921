// Stands in for the app's configuration change callback: what a hidden view runs when the configuration changes.
package unnamed;

public interface ConfigChangeCallback extends Runnable {
}
