// Stands in for Media3's FormatHolder: where a sample stream puts the format it reads before the samples in that format.
package unnamed;

public final class SessionHolder {
    public AudioFormat format;

    public void clear() {
        format = null;
    }
}
