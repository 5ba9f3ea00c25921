// Stands in for Compose's FiniteAnimationSpec under the name FiniteBlueprint: a spec whose runner ends.
package unnamed;

public interface FiniteBlueprint extends AnimationBlueprint {
    @Override
    FiniteAnimationRunner create(ValueConverter converter);
}
