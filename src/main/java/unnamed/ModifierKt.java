/*
 * Applies a visual effect to a modifier: with no effect the modifier comes back unchanged,
 * otherwise an element pairing the emitter and effect is chained on. It also holds a cache built
 * once.
 */
package unnamed;

public abstract class ModifierKt {
    public static final ScopedStateFlow defaultCache;

    public static final Modifier2 applyModifier(Modifier2 mod, EventEmitter el, VisualEffect m) {
        return m == null ? mod : (m instanceof VisualEffect ? mod.then(new EffectElement(el, m)) : CoroutinesKt.composedModifier(mod, new ComposableLambdaImpl3(10, m, el)));
    }

    static {
        SwitchingProducer producer = new SwitchingProducer(20);
        defaultCache = new ScopedStateFlow(producer);
    }
}
