// Stands in for the factory type of Compose's ComposeUiNode.Constructor under the name NodeCreator: a Function0 making a layout node.
package unnamed;

public interface NodeCreator extends kotlin.jvm.functions.Function0 {
}
