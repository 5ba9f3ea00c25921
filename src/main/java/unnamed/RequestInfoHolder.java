package unnamed;

/**
 * Where the version picker (ComposeLambda4 case 0) keeps what it learnt of the picked version's
 * request; the pick's click action receives it with the picked ref.
 */
public interface RequestInfoHolder {
}
