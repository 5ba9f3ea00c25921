// Stands in for Compose's AnimationSpec under the name AnimationBlueprint: it makes its runner (the vectorized spec) for a value converter.
package unnamed;

public interface AnimationBlueprint {
    AnimationRunner create(ValueConverter converter);
}
