/*
 * Pairs a boolean dirty flag with its own yc2 instance, created for each object.
 */
package unnamed;

public final class LockedFlag {
    public final yc2 mutex = new yc2();
    public boolean dirty;
}
