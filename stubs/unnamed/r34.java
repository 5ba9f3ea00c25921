// Stands in for Compose's Modifier.Element under the obfuscated name r34 (see ComposableElement).
package unnamed;

public interface r34 extends ComposableElement {
}
