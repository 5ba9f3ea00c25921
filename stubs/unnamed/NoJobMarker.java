// Stands in for the marker kotlinx's JobCancellationException compares in place of a missing job.
package unnamed;

public final class NoJobMarker {
    public static final NoJobMarker NONE = new NoJobMarker();

    private NoJobMarker() {
    }

    @Override
    public String toString() {
        return "NONE";
    }
}
