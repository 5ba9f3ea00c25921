// Stands in for Compose's Modifier.Node under the obfuscated name s14 (see s34).
package unnamed;

public abstract class s14 extends LayoutNode2 {
}
