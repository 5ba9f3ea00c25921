package unnamed;

public final class ScaleTransform implements Callback {
    public final long duration;
    public final float scale;

    public ScaleTransform(long duration, float scale) {
        this.duration = duration;
        this.scale = scale;
    }

    @Override // unnamed.Callback
    public final Object invoke(Object obj) {
        DrawScope surface = (DrawScope) obj;
        surface.getClass();
        // The size packs the width in the high 32 bits and the height in the low 32 bits.
        float width = Float.intBitsToFloat((int) (surface.getSize() >> 32)) * this.scale;
        float height = Float.intBitsToFloat((int) (surface.getSize() & 4294967295L));
        // The height bits are masked so their sign bit cannot spill into the width half.
        long size = (long) Float.floatToRawIntBits(width) << 32 | (Float.floatToRawIntBits(height) & 4294967295L);
        DrawScope.drawRectDefault(surface, this.duration, 0L, size, 0.0F, 122);
        return UnitValue.INSTANCE;
    }
}
