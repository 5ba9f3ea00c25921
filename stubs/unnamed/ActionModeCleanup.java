// Stands in for what Compose's text toolbar closes when its action mode could not start (the toolbar's hidden state) under the name ActionModeCleanup.
package unnamed;

public interface ActionModeCleanup {
    void close();
}
