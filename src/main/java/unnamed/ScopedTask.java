/*
 * Declares no members of its own and only extends zc1 under this name.
 */
package unnamed;

public interface ScopedTask extends zc1 {

}
