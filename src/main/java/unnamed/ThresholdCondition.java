/*
 * Boolean condition on a SpecScope's offset, read fresh on every invoke. Index 0 tests that offset
 * is below maxOffset, and any other index tests that it is above 0. So equality at either bound
 * gives false.
 */
package unnamed;

public final class ThresholdCondition implements Supplier2 {
    public final int index;
    public final SpecScope scope;

    public ThresholdCondition(SpecScope specMeasureScope, int i) {
        this.index = i;
        this.scope = specMeasureScope;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                return Boolean.valueOf(this.scope.offset.getFloatValue() < this.scope.maxOffset.getFloatValue());
            default:
                return Boolean.valueOf(this.scope.offset.getFloatValue() > 0.0f);
        }
    }
}
