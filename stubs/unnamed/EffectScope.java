// Stands in for Compose's DisposableEffectScope under the name EffectScope: the receiver a disposable effect's block is run with.
package unnamed;

public final class EffectScope {
}
