/*
 * Immutable holder pairing a millisecond time with a MIME type and a path.
 */
package unnamed;

public final class TimedString {

    public final long timeMillis;
    public final String mimeType;

    public final String path;

    public TimedString(long timeMillis, String mimeType, String path) {
        this.timeMillis = timeMillis;
        this.mimeType = mimeType;
        this.path = path;
    }

}
