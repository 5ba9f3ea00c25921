// Stands in for Media3's CameraMotionRenderer (renamed ha0): the camera motion track of 360 video; nothing is read.
package unnamed;

public final class ha0 extends PlainRenderer {
    public ha0() {
        super(6);
    }

    @Override
    public String getName() {
        return "CameraMotionRenderer";
    }

    @Override
    public int supportsFormat(AudioFormat format) {
        return "application/x-camera-motion".equals(format.sampleMimeType) ? 4 : 0;
    }
}
