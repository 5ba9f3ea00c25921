// Stands in for Media3's PlaybackParameters: the speed and pitch media plays at.
package unnamed;

public final class TransferSource {
    public final float speed;
    public final float pitch;

    public TransferSource(float speed, float pitch) {
        this.speed = speed;
        this.pitch = pitch;
    }
}
