// Stands in for Compose's LazyListScope under the name ListScope, as list contents hand it on (LazyListScope is the class).
package unnamed;

public interface ListScope {
}
