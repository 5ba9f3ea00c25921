/*
 * Maps a TransformInput under the given options; defaultSpec yields NO_OP_SPEC unless an
 * implementation overrides it.
 */
package unnamed;

public interface Transformer extends PairMatcher {

  default TransformSpec defaultSpec() {
    return TransformSpec.NO_OP_SPEC;
  }

  TransformInput transform(TransformInput input, TransformOptions options);
}
