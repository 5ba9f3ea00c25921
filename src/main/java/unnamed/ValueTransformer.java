package unnamed;

/**
 * apply also receives a TransformContext.
 */
public interface ValueTransformer {
    Object transform(Object value);

    Object apply(TransformContext context, Object value);
}
