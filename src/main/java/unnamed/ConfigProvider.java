/*
 * A Context2 that can also hand out its configuration as a PlayerDelegate.
 */
package unnamed;

public interface ConfigProvider extends Context2 {
    PlayerDelegate getConfig();
}
