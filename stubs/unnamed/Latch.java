// Stands in for a flag a lifecycle effect keeps (armed while its observer is registered), under the merged name Latch.
package unnamed;

public final class Latch {
    public boolean armed;

    public Latch(boolean armed) {
        this.armed = armed;
    }
}
