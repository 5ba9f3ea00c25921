// Stands in for Compose's DelegatableNode under the obfuscated name ud1 (see s34).
package unnamed;

public interface ud1 extends ElementNode {
}
