// Stands in for the top/bottom retainer's scan filter (a Kotlin lambda): it lets rows through until the scan has
// decided (state.skipped), which ends the scan.
package unnamed;

public final class ScanFilter implements Callback {
    public final ScanState state;

    /** kind and policy name the scan that asks; the filter reads only its state. */
    public ScanFilter(int kind, Retainer policy, ScanState state) {
        this.state = state;
    }

    @Override
    public Object invoke(Object row) {
        return !state.skipped;
    }
}
