// Stands in for Compose's columnMeasurePolicy: the Column measure policy of an arrangement and an alignment, remembered while they stay the same.
package unnamed;

public final class jm0 {
    private jm0() {
    }

    public static km0 a(ll verticalArrangement, qz horizontalAlignment, Composer composer, int changed) {
        composer.startReplaceGroup(-837807694);
        boolean invalid = composer.changed(verticalArrangement) | composer.changed(horizontalAlignment);
        Object policy = composer.rememberedValue();
        if (invalid || !(policy instanceof km0)) {
            policy = new km0(verticalArrangement, horizontalAlignment);
            composer.updateRememberedValue(policy);
        }
        composer.endReplaceGroup();
        return (km0) policy;
    }
}
