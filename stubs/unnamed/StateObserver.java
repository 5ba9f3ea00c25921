// Stands in for Compose's RememberObserver under the name StateObserver: a remembered value told when it is remembered,
// forgotten or abandoned (the compact runtime core tells every RememberObserver).
package unnamed;

public interface StateObserver extends RememberedObserver {
}
