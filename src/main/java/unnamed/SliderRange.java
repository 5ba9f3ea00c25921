package unnamed;

/**
 * An animation from one value to another by a spec (Compose's TargetBasedAnimation, which an
 * infinite transition's SliderState runs): the spec, the converter between the values and their
 * vectors, the start and target values and the start velocity (null: none).
 */
public final class SliderRange {
    public final Object animationSpec;
    public final FloatVectorConverter typeConverter;
    public final Object initialValue;
    public final Object targetValue;
    public final Object initialVelocity;

    public SliderRange(Object animationSpec, FloatVectorConverter typeConverter, Object initialValue, Object targetValue, Object initialVelocity) {
        this.animationSpec = animationSpec;
        this.typeConverter = typeConverter;
        this.initialValue = initialValue;
        this.targetValue = targetValue;
        this.initialVelocity = initialVelocity;
    }

    /** The start value as a vector. */
    public kj initialVector() {
        return (kj) typeConverter.a.a(initialValue);
    }

    /** The target value as a vector. */
    public kj targetVector() {
        return (kj) typeConverter.a.a(targetValue);
    }
}
