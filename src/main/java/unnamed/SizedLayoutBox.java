/*
 * Layout spec with a fixed width and height. A measure delegate is built from these and the
 * density, and measuring and placing children go to that delegate. The two frame getters return
 * the stored dimensions.
 */
package unnamed;

/**
 * 固定宽高的规格，取值计算委托给 MeasureDelegate。
 */
public final class SizedLayoutBox implements FrameRangeSource {

    /**
     * 固定宽度
     */
    public final int width;

    /**
     * 固定高度
     */
    public final int height;

    /**
     * 委托对象
     */
    public final MeasureDelegate delegate;

    /**
     * @param width 宽度
     * @param height 高度
     * @param density 密度
     */
    public SizedLayoutBox(int width, int height, Density2 density) {
        // The dimensions are stored before they are handed to the configuration, so the getters
        // and the delegate see the same values.
        this.width = width;
        this.height = height;

        // 创建配置
        LayoutConfig config = new LayoutConfig(width, height, density);

        // 创建委托
        this.delegate = new MeasureDelegate(config);
    }

    /**
     * Placement goes straight to the delegate, which sizes by the fixed configuration built in the
     * constructor.
     */
    @Override
    public final FloatSequence placeChild(
        long constraints,
        FloatSequence measurables,
        FloatSequence positions,
        FloatSequence sizes
    ) {
        // 委托给 MeasureDelegate 处理
        return delegate.placeChild(constraints, measurables, positions, sizes);
    }

    @Override
    public final int getLeadFrames() {
        // The lead frame count is the fixed height, while the core frame count below is the fixed
        // width.
        return height;
    }

    @Override
    public final int getCoreFrames() {
        return width;
    }

    @Override
    public final FloatSequence measureChild(
        long constraints,
        FloatSequence measurables,
        FloatSequence positions,
        FloatSequence sizes
    ) {
        // 委托给 MeasureDelegate 处理
        return delegate.measureChild(constraints, measurables, positions, sizes);
    }
}
