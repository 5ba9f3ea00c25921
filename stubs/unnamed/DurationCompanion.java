// Stands in for Kotlin's kotlin.time.Duration.Companion under the name DurationCompanion (see DurationUtil).
package unnamed;

public final class DurationCompanion {
    public static final DurationCompanion INSTANCE = new DurationCompanion();

    private DurationCompanion() {
    }
}
