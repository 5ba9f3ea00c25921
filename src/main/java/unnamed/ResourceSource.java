/*
 * Looks up a DbConnection by name and reports whether the source is ready.
 */
package unnamed;

public interface ResourceSource {
    DbConnection findItem(String name);

    boolean isReady();
}
