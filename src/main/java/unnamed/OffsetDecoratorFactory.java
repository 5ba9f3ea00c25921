package unnamed;

/**
 * What ProvideOffsetDecorator's decorator makes its decoration from: the offset in pixels.
 */
public final class OffsetDecoratorFactory {
    public final float offsetPx;
    public final int kind;

    public OffsetDecoratorFactory(float offsetPx, int kind) {
        this.offsetPx = offsetPx;
        this.kind = kind;
    }
}
