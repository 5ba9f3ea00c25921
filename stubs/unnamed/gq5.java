// Stands in for Compose's rowMeasurePolicy: the Row measure policy of an arrangement and an alignment, remembered while they stay the same.
package unnamed;

public final class gq5 {
    private gq5() {
    }

    public static iq5 a(HorizontalArrangement horizontalArrangement, rz verticalAlignment, Composer composer, int changed) {
        composer.startReplaceGroup(-2013098357);
        boolean invalid = composer.changed(horizontalArrangement) | composer.changed(verticalAlignment);
        Object policy = composer.rememberedValue();
        if (invalid || !(policy instanceof iq5)) {
            policy = new iq5(horizontalArrangement, verticalAlignment);
            composer.updateRememberedValue(policy);
        }
        composer.endReplaceGroup();
        return (iq5) policy;
    }
}
