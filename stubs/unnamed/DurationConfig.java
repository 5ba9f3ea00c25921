// Stands in for Kotlin's duration assertion switch (kotlin.time's DurationJvm durationAssertionsEnabled) under the name DurationConfig: mode 0, no assertions.
package unnamed;

public final class DurationConfig {
    public static final int mode = 0;

    private DurationConfig() {
    }
}
