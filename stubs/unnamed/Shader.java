// Stands in for a Media3 elementary-stream reader as a delegating reader drives it, under the name Shader: it is given the
// time of the packet that starts (timeUs), its tracks' output, the packet payloads, the end of each packet, and a stop.
package unnamed;

public abstract class Shader {
    /** The presentation time of the current packet, or -9223372036854775807. */
    public long timeUs = -9223372036854775807L;

    public abstract void register(ExtractorAdapter output, Header idGenerator);

    public abstract void consume(BitReader data);

    public abstract void packetFinished();

    /** Stops any output not yet finished. */
    public void stopPreview() {
    }
}
