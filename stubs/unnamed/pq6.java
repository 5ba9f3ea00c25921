// Stands in for kotlinx.coroutines.ThreadContextElement under the obfuscated name pq6.
package unnamed;

public interface pq6 extends kotlinx.coroutines.ThreadContextElement {
}
