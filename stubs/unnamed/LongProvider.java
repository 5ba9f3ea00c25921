// Stands in for the long-valued supplier the app's player code reads its fixed and flagged sources through.
package unnamed;

public interface LongProvider {
    long getValue();
}
