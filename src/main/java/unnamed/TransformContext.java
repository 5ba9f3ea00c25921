package unnamed;

/**
 * The context a serialization rule's worker receives with the value it resolves
 * (ValueTransformer.apply: SerializerPair, the rules of FieldRegistry, MediaContentParser's rule
 * role). The rules only hand it on to their workers.
 */
public interface TransformContext {
}
