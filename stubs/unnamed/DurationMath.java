// Stands in for Kotlin's kotlin.time unit conversion (convertDurationUnitOverflow) under the name DurationMath.
package unnamed;

import java.util.concurrent.TimeUnit;

public final class DurationMath {
    private DurationMath() {
    }

    /** value of unit in milliseconds, saturating at Long.MIN_VALUE/Long.MAX_VALUE on overflow. */
    public static long toMillis(long value, TimeUnitKind unit) {
        return TimeUnit.MILLISECONDS.convert(value, unit.timeUnit);
    }
}
