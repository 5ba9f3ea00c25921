// Stands in for Compose's ComposeUiNode constructor (a Function0) under the obfuscated name o93: u93.d0 makes the UI tree's nodes.
package unnamed;

public interface o93 extends kotlin.jvm.functions.Function0 {
}
