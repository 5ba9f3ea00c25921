// Stands in for Compose's ComposeNodeLifecycleCallback under the name NodeCallback: a node told when it leaves the composition.
package unnamed;

public interface NodeCallback {
    void onDeactivate();

    void onRelease();
}
