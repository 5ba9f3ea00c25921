package unnamed;

/**
 * The second overload also receives a TransformContext.
 */
public interface ValueTransformer {
    Object transform(Object value);

    Object transform(TransformContext context, Object value);
}
