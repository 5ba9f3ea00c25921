// Stands in for Compose's BoxScope under the obfuscated name r20: the receiver of a Box's content (BoxScopeImpl is the instance).
package unnamed;

public interface r20 extends BoxArea {
}
